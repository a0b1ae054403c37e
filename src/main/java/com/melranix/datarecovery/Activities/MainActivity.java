/*
 * onCreate requests any missing permission, starts loading a native ad with MainAdListener as its
 * listener, and binds three buttons to their screens or to the feedback dialog. Back never
 * finishes this activity directly; it stacks Quit_Activity on top, and that screen's Stay returns
 * here.
 */
package com.melranix.datarecovery.Activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.facebook.ads.NativeAd;
import com.melranix.datarecovery.R;

import app.filelist.FeedbackDialog;
import app.filelist.MainAdListener;
import app.filelist.MainFeedbackListener;
import app.storage.Permissions;

/**
 * Main menu: recover files, browse the recovered ones, send feedback; Back opens Quit_Activity.
 */
public class MainActivity extends AppCompatActivity {
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Stops at the first permission not granted and requests the whole set at once with
        // request code 1; when all are granted, nothing is asked.
        for (String permission : Permissions.permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, Permissions.permissions, 1);
                break;
            }
        }
        nativeAd = new NativeAd(this, getString(R.string.facebook_native_ad));
        nativeAd.setAdListener(new MainAdListener(this));
        nativeAd.loadAd();

        findViewById(R.id.btnRecover).setOnClickListener(v -> startActivity(new Intent(this, RecoverOptions.class)));
        findViewById(R.id.btnRecovered).setOnClickListener(v -> startActivity(new Intent(this, User_Recover_All_Data.class)));
        findViewById(R.id.btnFeedback).setOnClickListener(v ->
                new FeedbackDialog.Builder(this).setFeedbackListener(new MainFeedbackListener(this)).build().show());
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back does not close the menu.
        startActivity(new Intent(this, Quit_Activity.class));
    }
}
