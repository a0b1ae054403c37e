package app.filelist;

import android.content.Intent;

import com.melranix.datarecovery.Activities.MainActivity;
import com.melranix.datarecovery.Activities.SplashScreen_srk;

/**
 * When a fires, it loads a fresh request into the splash screen's interstitial, calls
 * loadInterstitialRequest, and then opens MainActivity.
 */
public class SplashAdListener extends d.f.b.a.a.b_2 {
    public final SplashScreen_srk.SplashTask activity;

    public SplashAdListener(SplashScreen_srk.SplashTask activity) {

        this.activity = activity;
    }

    @Override
    public void a() {
        activity.screen.googleInterstitial.a(new d.f.b.a.a.d_2.a().a());
        activity.screen.loadInterstitialRequest();
        activity.screen.startActivity(new Intent(activity.screen, MainActivity.class));
    }
}
