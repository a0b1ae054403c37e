/*
 * Handles the document tab's delete button. With no selected items it shows a toast. Otherwise it
 * opens a confirmation dialog whose Yes runs ListDeleteConfirmListener and whose No does nothing.
 */
package app.filelist;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public class ListDeleteClickListener implements View.OnClickListener {
    public final DocumentTabFragment owner;

    public ListDeleteClickListener(@NonNull DocumentTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The selection comes from the DocumentTabFragment's adapter; size() < 1 is the empty
        // case.
        if (owner.adapter.getSelectedItems().size() < 1)
            Toast.makeText(owner.getContext(), "Please Select item", Toast.LENGTH_SHORT).show();
        else {
            // Any exception while building or showing the dialog is only logged, so the click then
            // has no visible effect.
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.getActivity());
                builder.setMessage("Delete selected items?");
                builder.setNegativeButton("No", new ListDeleteDismissListener(this));
                builder.setPositiveButton("Yes", new ListDeleteConfirmListener(this));
                builder.create();
                builder.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
