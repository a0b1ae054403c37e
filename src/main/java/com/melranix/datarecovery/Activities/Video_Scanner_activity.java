/*
 * Shows the device's videos from MediaStore in a two-column grid and passes the ones the user
 * selects to RestoreTask. onCreate builds the views and ads, then calls loadVideos either at once
 * or from onRequestPermissionsResult once a storage permission is granted. loadVideos refills the
 * shared videoList and replaces videoAdapter. Recoverbtn then reads the selection from that
 * adapter. recyclerView must be assigned in onCreate before loadVideos runs, because loadVideos
 * sets its adapter on it.
 */
package com.melranix.datarecovery.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.melranix.datarecovery.R;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;

import app.adapter.VideoAdapter;
import app.model.MediaFile;
import app.restore.RestoreTask;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class Video_Scanner_activity extends AppCompatActivity {

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public VideoAdapter videoAdapter;
    /**
     * Owned by this activity and handed to each new VideoAdapter; loadVideos clears and refills it
     * in place.
     */
    public ArrayList<MediaFile> videoList = new ArrayList<>();
    public CheckBox picCheckBox;

    public InterstitialAd interstitialAd;

    /**
     * Click handler for the recover button. It takes its argument from the view system and does
     * not use it.
     */
    public void Recoverbtn(View view) {
        // With nothing selected, or nothing loaded yet, only a toast is shown and no restore starts.
        if (videoAdapter == null || videoAdapter.getSelectedFiles().size() < 1) {
            Toast.makeText(getApplicationContext(), "Please Select an Item", Toast.LENGTH_SHORT).show();

        } else {

            try {
                ArrayList<MediaFile> mFilesForRestore = this.videoAdapter.getSelectedFiles();
                if (mFilesForRestore.size() > 0) {
                    try {
                        // The task runs in the background with this activity as its context, so
                        // the code below keeps running without waiting for the restore to finish.
                        new RestoreTask(Video_Scanner_activity.this, mFilesForRestore).execute(new String[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Finishing and relaunching with the same intent gives a fresh instance. That
                // instance queries MediaStore again and starts with an empty selection.
                finish();
                startActivity(getIntent());
            } catch (Exception e2) {
                e2.printStackTrace();
            }

        }

    }

    /**
     * Fills videoList from MediaStore, newest DATE_TAKEN first, and installs a new adapter.
     * Until this has run videoAdapter is null, and Recoverbtn only shows its toast.
     */
    public void loadVideos() {
        // Avoid duplicate entries when this runs more than once (e.g. once per granted permission)
        videoList.clear();

        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Thumbnails.DATA};
        // Newest DATE_TAKEN comes first, so the first grid cell holds the most recent video.
        Cursor c = getApplicationContext().getContentResolver().query(uri, projection, null, null, MediaStore.Video.Media.DATE_TAKEN + " DESC");

        // getColumnIndexOrThrow throws if a projected column is missing from the cursor, so that
        // failure surfaces here and not inside the loop.
        int column_index_data = c.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        int column_index_folder_name = c.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
        int column_index_id = c.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
        int thum = c.getColumnIndexOrThrow(MediaStore.Video.Thumbnails.DATA);

        while (c.moveToNext()) {
            // An exception while reading one row is printed and only that row is skipped. The loop
            // goes on to the next row.
            try {

                String path = c.getString(column_index_data);
                Log.e("Column", path);
                Log.e("Folder", String.valueOf(c.getString(column_index_folder_name)));
                Log.e("column_id", c.getString(column_index_id));
                Log.e("thum", c.getString(thum));
                // The row's path is the MediaFile's identity, and thumbPath is set separately just
                // below.
                MediaFile mediaFile = new MediaFile(path, false);
                mediaFile.thumbPath = c.getString(thum);
                videoList.add(mediaFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        c.close();
        // A new adapter is built on each call, so any selection held by an earlier adapter is
        // dropped.
        videoAdapter = new VideoAdapter(getApplicationContext(), videoList, this);
        recyclerView.setAdapter(videoAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_videofolder);

        // The interstitial is created and loaded here with the ad unit ID from the string
        // resources.
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial));
        // Load a new interstitial ad
        interstitialAd.loadAd();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        AudienceNetworkAds.initialize(this);
        toolbar = findViewById(R.id.toolbarvideo);
        toolbar.setTitle("Tap on video to select");
        setSupportActionBar(toolbar);
        recyclerView = findViewById(R.id.recycler_view1);
        // Two columns: with five videos the grid shows rows of 2, 2 and 1.
        layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        picCheckBox = findViewById(R.id.cbPic);


        // Videos load at once if either storage permission is already granted; only when both are
        // missing are they requested, with code 100 handled in onRequestPermissionsResult. When
        // both were refused before, a toast says why first.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(Video_Scanner_activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && ActivityCompat.shouldShowRequestPermissionRationale(Video_Scanner_activity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(
                        Video_Scanner_activity.this, "The app was not allowed to read or write to your storage. Hence, it cannot function properly. Please consider granting it this permission", Toast.LENGTH_LONG).show();
            }
            ActivityCompat.requestPermissions(Video_Scanner_activity.this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        } else {
            Log.e("Else", "Else");
            loadVideos();
        }

    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back does not finish this activity. RecoverOptions is started on
        // top of it.
        startActivity(new Intent(this, RecoverOptions.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled. Any other code does nothing beyond the super call.
        switch (requestCode) {
            case 100:

                // Each entry in grantResults is handled on its own. For {GRANTED, DENIED},
                // loadVideos runs once and one toast appears. For {GRANTED, GRANTED}, loadVideos
                // runs twice, and the clear at its start keeps the list free of duplicates. An
                // empty array, as when the request is cancelled, skips the loop, so neither
                // happens.
                for (int i = 0; i < grantResults.length; i++) {

                    if (grantResults.length > 0 && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        loadVideos();
                    } else {
                        Toast.makeText(
                                Video_Scanner_activity.this, "The app was not allowed to read or write to your storage. Hence, it cannot function properly. Please consider granting it this permission", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
}
