/*
 * Each button starts its screen on top of this one, so Back from any of them returns here. Photos
 * are found by walking storage in Image_Scanner_Activity, audio is listed from MediaStore in
 * Audio_files_act, and videos open Video_Scanner_activity.
 */
package com.melranix.datarecovery.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melranix.datarecovery.R;

/**
 * Chooses what to recover: photos, videos or audio.
 */
public class RecoverOptions extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover_options);
        findViewById(R.id.btnPhotos).setOnClickListener(v -> startActivity(new Intent(this, Image_Scanner_Activity.class)));
        findViewById(R.id.btnVideos).setOnClickListener(v -> startActivity(new Intent(this, Video_Scanner_activity.class)));
        findViewById(R.id.btnAudio).setOnClickListener(v -> startActivity(new Intent(this, Audio_files_act.class)));
    }
}
