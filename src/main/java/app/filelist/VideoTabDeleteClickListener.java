/*
 * Reads the tab's adapter through the held VideoFragment. The selection is fetched once for the
 * empty check and again when Yes is tapped.
 */
package app.filelist;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

/**
 * Delete button on the video tab. With nothing selected it shows a toast; otherwise it asks for
 * confirmation, and only "Yes" deletes, through VideoFragment.reloadVideos.
 */
public class VideoTabDeleteClickListener implements View.OnClickListener {
    public final VideoFragment fragment;

    public VideoTabDeleteClickListener(@NonNull VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.adapter.getSelectedFiles().size() < 1)
            Toast.makeText(fragment.getContext(), "Please Select item", Toast.LENGTH_SHORT).show();
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            builder.setMessage("Delete selected items?");
            // A null listener still dismisses the dialog, so No only closes it.
            builder.setNegativeButton("No", null);
            // Passes a selection list built at tap time, so the fragment receives the marks
            // present when Yes is pressed.
            builder.setPositiveButton("Yes", (dialog, which) -> fragment.reloadVideos(fragment.adapter.getSelectedFiles()));
            builder.show();
        }
    }
}
