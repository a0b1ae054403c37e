/*
 * Chains listeners by ownership: the dialog buttons receive this click listener, and the confirm
 * listener later reaches the fragment's adapter and interstitial through it.
 */
package app.filelist;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

/**
 * Delete button of ImageGalleryFragment. With nothing selected it shows a toast; otherwise it asks
 * for confirmation, and "Yes" may show an interstitial before deleting.
 */
public class GalleryDeleteClickListener implements View.OnClickListener {
    public final ImageGalleryFragment owner;

    public GalleryDeleteClickListener(@NonNull ImageGalleryFragment owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(View v) {
        // The selection is built here for the empty check and built again when Yes is tapped.
        if (owner.galleryAdapter.getSelectedItems().size() < 1)
            Toast.makeText(owner.getContext(), "Please Select item", Toast.LENGTH_SHORT).show();
        else {
            // Any failure while building or showing the dialog is printed, and the click does
            // nothing more.
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.getActivity());
                builder.setMessage("Delete selected items?");
                builder.setNegativeButton("No", new GalleryDeleteDismissListener(this));
                builder.setPositiveButton("Yes", new GalleryDeleteConfirmListener(this));
                builder.create();
                builder.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
