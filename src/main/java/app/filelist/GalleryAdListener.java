/*
 * Holds the fragment so that a closed ad can call its loadAdRequest; nothing else in the fragment
 * is touched.
 */
package app.filelist;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;

/**
 * When the gallery interstitial closes, this requests a fresh ad so one is ready next time.
 */
public class GalleryAdListener extends AdListener {
    public final ImageGalleryFragment owner;

    public GalleryAdListener(@NonNull ImageGalleryFragment owner) {
        this.owner = owner;
    }


    @Override
    public void onAdClosed() {
        owner.loadAdRequest();
    }
}
