package app.filelist;

import com.melranix.datarecovery.Activities.SplashScreen_srk;

/**
 * When a fires, it asks the splash screen to load another interstitial request.
 */
public class SplashCallback extends d.f.b.a.a.b_2 {
    public final SplashScreen_srk activity;

    public SplashCallback(SplashScreen_srk splashScreen_srk) {
        this.activity = splashScreen_srk;
    }

    @Override
    public void a() {
        activity.loadInterstitialRequest();
    }
}
