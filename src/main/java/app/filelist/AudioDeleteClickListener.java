/*
 * Handles the audio tab's delete button. With nothing selected it shows a toast. Otherwise it
 * opens a confirmation dialog whose Yes button runs AudioDeleteConfirmListener and whose No button
 * does nothing.
 */
package app.filelist;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public class AudioDeleteClickListener implements View.OnClickListener {
    public final AudioFilesFragment fragment;

    public AudioDeleteClickListener(@NonNull AudioFilesFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        // Reads the selection from the fragment's current adapter, which loadAudioFiles may
        // replace on each reload.
        if (fragment.adapter.getSelectedItems().size() < 1)
            Toast.makeText(fragment.getContext(), "Please Select item", Toast.LENGTH_SHORT).show();
        else {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                builder.setMessage("Delete selected items?");
                builder.setNegativeButton("No", new AudioDeleteDismissListener(this));
                builder.setPositiveButton("Yes", new AudioDeleteConfirmListener(this));
                builder.create();
                builder.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
