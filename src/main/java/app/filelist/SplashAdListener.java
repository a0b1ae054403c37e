package app.filelist;

import android.content.Intent;

import com.melranix.datarecovery.Activities.MainActivity;
import com.melranix.datarecovery.Activities.SplashScreen_srk;

/**
 * When the interstitial closes, it loads a fresh request into the splash screen's interstitial, calls
 * loadInterstitialRequest, and then opens MainActivity.
 */
public class SplashAdListener extends com.google.android.gms.ads.AdListener {
    public final SplashScreen_srk.SplashTask task;

    public SplashAdListener(SplashScreen_srk.SplashTask task) {

        this.task = task;
    }

    @Override
    public void onAdClosed() {
        task.screen.googleInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        task.screen.loadInterstitialRequest();
        task.screen.startActivity(new Intent(task.screen, MainActivity.class));
    }
}
