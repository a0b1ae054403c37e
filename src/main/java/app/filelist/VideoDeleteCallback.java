package app.filelist;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;

/**
 * Runs when the interstitial shown before a gallery delete closes. It requests the next ad first,
 * then deletes the current selection.
 */
public class VideoDeleteCallback extends AdListener {
    public final VideoDeleteConfirmListener owner;

    public VideoDeleteCallback(@NonNull VideoDeleteConfirmListener owner) {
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
