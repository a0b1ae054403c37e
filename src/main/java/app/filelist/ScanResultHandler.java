/*
 * Receives image-scan results on the thread that created it and applies them to an
 * ImageGalleryFragment. Message 1000 carries the full list: it replaces fragment.images in place,
 * hides the count text and fades out the scan animation. Message 2000 only refreshes the grid, and
 * 3000 shows a running count.
 */
package app.filelist;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import app.model.ImageItem;

import java.util.ArrayList;

@SuppressLint("HandlerLeak")
public class ScanResultHandler extends Handler {
    public ScanResultHandler(ImageGalleryFragment fragment) {
        this.fragment = fragment;
    }

    public final ImageGalleryFragment fragment;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // For 1000, msg.obj must be an ArrayList of ImageItem, because the cast below is
        // unchecked.
        if (msg.what == 1000) {

            Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
            fadeOutAnimation.setDuration(500L);
            fadeOutAnimation.setFillAfter(true);
            // HideAnimationListener receives this handler and so can reach the fragment through
            // it.
            fadeOutAnimation.setAnimationListener(new HideAnimationListener(this));

            // Cleared and refilled rather than replaced, because galleryAdapter holds this same
            // list instance.
            fragment.images.clear();
            fragment.images.addAll((ArrayList<ImageItem>) msg.obj);
            fragment.galleryAdapter.notifyDataSetChanged();

            fragment.itemCountText.setVisibility(View.GONE);
            // Stops the running scan animation before the 500 ms fade starts; fill-after keeps the
            // view transparent after the fade.
            fragment.scanAnimView.clearAnimation();
            fragment.scanAnimView.startAnimation(fadeOutAnimation);

        } else if (msg.what == 2000) {
            fragment.galleryAdapter.notifyDataSetChanged();
        } else if (msg.what == 3000) {
            // Uses msg.obj's text form, so an obj of 42 shows "42 files found".
            fragment.itemCountText.setText(msg.obj.toString() + " files found");
        }
    }
}
