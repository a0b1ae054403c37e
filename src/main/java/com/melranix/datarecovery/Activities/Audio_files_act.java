/*
 * Starts loading a native banner ad, then queries the file path of every MediaStore audio entry on
 * the main thread in onCreate. It builds one unmarked AudioItem per row and hands the list to
 * AudioAdapter. The Recover button turns the adapter's marked items into MediaFile objects and
 * gives them to RestoreTask, which copies them in the background.
 */
package com.melranix.datarecovery.Activities;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.melranix.datarecovery.R;

import java.util.ArrayList;

import app.adapter.AudioAdapter;
import app.filelist.AudioAdListener;
import app.model.AudioItem;
import app.model.MediaFile;
import app.restore.RestoreTask;

/**
 * Lists MediaStore's audio files to mark, and recovers the marked ones.
 */
public class Audio_files_act extends AppCompatActivity {
    public ArrayList<AudioItem> audioItems = new ArrayList<>();
    public AudioAdapter audioAdapter;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_files);
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.facebook_native_banner));
        nativeBannerAd.setAdListener(new AudioAdListener(this));
        nativeBannerAd.loadAd();

        String[] projection = {MediaStore.Audio.Media.DATA};
        // Only the DATA column is requested, so column 0 is the path. try-with-resources closes
        // the cursor, and a null cursor leaves the list empty.
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                AudioItem item = new AudioItem(path, false);
                item.path = path;
                // The name is the text after the last slash: /music/a.mp3 gives a.mp3. A path with
                // no slash stays whole, because lastIndexOf gives -1.
                item.name = path.substring(path.lastIndexOf('/') + 1);
                audioItems.add(item);
            }
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view1);
        // A single column makes the grid a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        audioAdapter = new AudioAdapter(this, audioItems, this);
        recyclerView.setAdapter(audioAdapter);
        findViewById(R.id.btnRecover).setOnClickListener(v -> recoverSelected());
    }

    public void recoverSelected() {
        ArrayList<AudioItem> selected = audioAdapter.getSelectedItems();
        if (selected.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please Select an Item", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<MediaFile> files = new ArrayList<>();
        // Each MediaFile is created already marked; RestoreTask copies every file in the list it
        // is given.
        for (AudioItem item : selected) files.add(new MediaFile(item.path, true));
        new RestoreTask(this, files).execute();
    }
}
