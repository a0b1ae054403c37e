/*
 * onCreate wires the grid to the images list, starts the scan animation and launches ImageScanTask
 * with a ScanHandler bound to this activity. The task fills its own list in the background, and
 * only the final message copies it into images. The grid therefore stays empty until the scan
 * ends, while the count text updates throughout. Recover turns the marked items into MediaFile
 * objects for RestoreTask.
 */
package com.melranix.datarecovery.Activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.melranix.datarecovery.R;

import java.util.ArrayList;

import app.adapter.ImageGalleryAdapter;
import app.filelist.ImageScanAdListener;
import app.filelist.ScanDoneAnimationListener;
import app.model.ImageItem;
import app.model.MediaFile;
import app.restore.ImageScanTask;
import app.restore.RestoreTask;

/**
 * Scans external storage for images, shows them in a grid to mark, and recovers the marked ones.
 */
public class Image_Scanner_Activity extends AppCompatActivity {
    public ArrayList<ImageItem> images = new ArrayList<>();
    public ImageGalleryAdapter galleryAdapter;
    public TextView itemCountText;
    public ImageView scanAnimView;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_scanner);
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.facebook_native_banner));
        nativeBannerAd.setAdListener(new ImageScanAdListener(this));
        nativeBannerAd.loadAd();

        // The adapter keeps this same list object, which is why the handler refills it in place
        // instead of replacing it.
        galleryAdapter = new ImageGalleryAdapter(this, images);
        ((GridView) findViewById(R.id.gvGallery)).setAdapter(galleryAdapter);
        itemCountText = findViewById(R.id.tvItems);
        scanAnimView = findViewById(R.id.iv_start_scan_anim);
        scanAnimView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scan_animation));
        // The task gets no argument, so it walks the whole external storage rather than the
        // recovered photos folder.
        new ImageScanTask(new ScanHandler(this)).execute();
        findViewById(R.id.btnRecover).setOnClickListener(v -> recoverSelected());
    }

    public void recoverSelected() {
        ArrayList<ImageItem> selected = galleryAdapter.getSelectedItems();
        if (selected.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please Select an Item", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<MediaFile> files = new ArrayList<>();
        // Marked images become MediaFile entries flagged true; RestoreTask copies each one into
        // the folder chosen by its extension.
        for (ImageItem image : selected) files.add(new MediaFile(image.path, true));
        new RestoreTask(this, files).execute();
    }

    /**
     * 3000: obj is the running count; 2000: refresh; 1000: obj is the final list, after which the
     * scan animation fades out and the done dialog follows.
     */
    @SuppressLint("HandlerLeak")
    public static class ScanHandler extends Handler {
        public final Image_Scanner_Activity activity;

        public ScanHandler(Image_Scanner_Activity activity) {
            // Bound to the main looper, so handleMessage can touch views even though the task
            // sends messages from its worker thread.
            super(Looper.getMainLooper());
            this.activity = activity;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                // Clearing and then adding the task's list keeps the adapter's reference valid; a
                // repeated final message replaces the contents instead of duplicating them.
                activity.images.clear();
                activity.images.addAll((ArrayList<ImageItem>) msg.obj);
                activity.galleryAdapter.notifyDataSetChanged();
                Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                fadeOut.setDuration(500L);
                // Keeps the view transparent after the 500 ms fade instead of snapping back to
                // full opacity.
                fadeOut.setFillAfter(true);
                fadeOut.setAnimationListener(new ScanDoneAnimationListener(this));
                // Ends the running scan animation before the fade starts.
                activity.scanAnimView.clearAnimation();
                activity.scanAnimView.startAnimation(fadeOut);
            } else if (msg.what == 2000) {
                // Sent for each finished folder; images is filled only on 1000, so until then this
                // redraws an empty grid.
                activity.galleryAdapter.notifyDataSetChanged();
            } else if (msg.what == 3000) {
                // obj is the Integer count; for example, 42 gives "42 files found".
                activity.itemCountText.setText(msg.obj + " files found");
            }
        }
    }
}
