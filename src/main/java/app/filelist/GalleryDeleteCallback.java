/*
 * Reaches ImageGalleryFragment through the confirm listener and the click listener that created
 * it. The selection is read when the ad closes, and any error from deleteFiles is printed and
 * swallowed.
 */
package app.filelist;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;

/**
 * Runs when the interstitial shown before a gallery delete closes. It requests the next ad first,
 * then deletes the current selection.
 */
public class GalleryDeleteCallback extends AdListener {
    public final GalleryDeleteConfirmListener owner;

    public GalleryDeleteCallback(@NonNull GalleryDeleteConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        owner.owner.owner.loadAdRequest();
        try {
            owner.owner.owner.deleteFiles(owner.owner.owner.galleryAdapter.getSelectedItems());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
