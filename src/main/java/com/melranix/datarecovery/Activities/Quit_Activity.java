/*
 * Starts a native ad with QuitAdViewListener as its listener and offers exit, stay or feedback.
 * Feedback goes to QuitFeedbackListener through FeedbackDialog.Builder.
 */
package com.melranix.datarecovery.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.melranix.datarecovery.R;

import app.filelist.FeedbackDialog;
import app.filelist.QuitAdViewListener;
import app.filelist.QuitFeedbackListener;

/**
 * Asks before leaving: Exit closes the app, Stay goes back to the main menu beneath.
 */
public class Quit_Activity extends AppCompatActivity {
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quit);
        nativeAd = new NativeAd(this, getString(R.string.facebook_native_ad));
        nativeAd.setAdListener(new QuitAdViewListener(this));
        nativeAd.loadAd();

        // finishAffinity closes this activity and those below it in the same task, including
        // MainActivity.
        findViewById(R.id.btnExit).setOnClickListener(v -> finishAffinity());
        // Only this screen finishes, which uncovers the menu that started it.
        findViewById(R.id.btnStay).setOnClickListener(v -> finish());
        findViewById(R.id.btnFeedback).setOnClickListener(v ->
                new FeedbackDialog.Builder(this).setFeedbackListener(new QuitFeedbackListener(this)).build().show());
    }
}
