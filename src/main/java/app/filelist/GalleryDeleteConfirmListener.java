/*
 * Handles Yes in the gallery delete dialog, reaching ImageGalleryFragment through owner.owner.
 * Both paths end with the interstitial's listener set to a GalleryDeleteCallback bound to this
 * confirm, so a later close of that ad reloads the ad and deletes the selection as it stands at
 * that time.
 */
package app.filelist;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

public class GalleryDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final GalleryDeleteClickListener owner;

    public GalleryDeleteConfirmListener(@NonNull GalleryDeleteClickListener owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When an interstitial is ready, deletion waits for GalleryDeleteCallback on close.
        // Otherwise the files are deleted at once.
        if (owner.owner.googleInterstitial.isLoaded()) {
            owner.owner.googleInterstitial.show();
        } else {
            try {
                // A deletion error is printed, and the listener swap below still runs.
                owner.owner.deleteFiles(owner.owner.galleryAdapter.getSelectedItems());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Set on every confirm, replacing any earlier listener.
        owner.owner.googleInterstitial.setAdListener(new GalleryDeleteCallback(this));
    }
}
