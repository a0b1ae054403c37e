/*
 * onCreate creates the interstitial with SplashCallback as its first listener and starts loading
 * it, then posts SplashTask to the main looper after SPLASH_WAIT_MS. SplashTask swaps the listener
 * for SplashAdListener just before showing, so the ad's closing events go to that listener.
 */
package com.melranix.datarecovery.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.melranix.datarecovery.R;

import app.filelist.SplashAdListener;
import app.filelist.SplashCallback;

/**
 * Loads the Google interstitial while the splash shows; after the wait SplashTask shows it when
 * it has loaded (closing it opens MainActivity), or opens MainActivity at once.
 */
public class SplashScreen_srk extends AppCompatActivity {
    /**
     * A fixed 3000 ms wait, kept even when the ad loads sooner.
     */
    public static final long SPLASH_WAIT_MS = 3000;

    public InterstitialAd googleInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        googleInterstitial = new InterstitialAd(this);
        googleInterstitial.setAdUnitId(getString(R.string.Google_interstitial));
        googleInterstitial.setAdListener(new SplashCallback(this));
        loadInterstitialRequest();
        new Handler(Looper.getMainLooper()).postDelayed(new SplashTask(this), SPLASH_WAIT_MS);
    }

    public void loadInterstitialRequest() {
        googleInterstitial.loadAd(new AdRequest.Builder().build());
    }

    public static class SplashTask implements Runnable {
        public final SplashScreen_srk screen;

        public SplashTask(SplashScreen_srk screen) {
            this.screen = screen;
        }

        @Override
        public void run() {
            if (screen.googleInterstitial.isLoaded()) {
                // Replaces SplashCallback just before show, so events from showing and closing the
                // ad go to SplashAdListener.
                screen.googleInterstitial.setAdListener(new SplashAdListener(this));
                screen.googleInterstitial.show();
            } else {
                // The splash is not finished here, so it stays under MainActivity in the back
                // stack.
                screen.startActivity(new Intent(screen, MainActivity.class));
            }
        }
    }
}
