package app.filelist;

import com.melranix.datarecovery.Activities.SplashScreen_srk;

/**
 * When the interstitial closes, it asks the splash screen to load another interstitial request.
 */
public class SplashCallback extends com.google.android.gms.ads.AdListener {
    public final SplashScreen_srk activity;

    public SplashCallback(SplashScreen_srk splashScreen_srk) {
        this.activity = splashScreen_srk;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialRequest();
    }
}
