/*
 * Renders MainActivity's Facebook native ad from the standard template once its media has
 * downloaded. The view is added to native_ad_container with full width and a fixed height of 500
 * pixels. The other callbacks are empty, so nothing is shown until media arrives.
 */
package app.filelist;

import android.view.View;
import android.widget.LinearLayout;

import com.melranix.datarecovery.Activities.MainActivity;
import com.melranix.datarecovery.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class MainAdListener implements NativeAdListener {

    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Render the Native Ad Template
        View adView = NativeAdView.render(activity, activity.nativeAd);

        // Add the Ad view into the ad container.
        NativeAdLayout nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        //LayoutParams
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                500);

        // addView appends, so every media-download callback adds another view to the container.
        nativeAdLayout.addView(adView, layoutParams);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }
}
