/*
 * No leaves the selection and the files untouched; AlertDialog closes itself after any button tap.
 */
package app.filelist;

import android.content.DialogInterface;

/**
 * "No" button of a delete dialog; its empty handler just lets the dialog close.
 */
public class GalleryDeleteDismissListener implements DialogInterface.OnClickListener {
    public GalleryDeleteDismissListener(GalleryDeleteClickListener galleryDeleteClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
