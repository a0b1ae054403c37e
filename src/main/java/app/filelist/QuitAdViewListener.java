/*
 * Renders Quit_Activity's Facebook native ad from the standard template when its media has
 * downloaded. The view goes into native_ad_container at full width and 500 pixels high. The other
 * callbacks are empty.
 */
package app.filelist;

import android.view.View;
import android.widget.LinearLayout;

import com.melranix.datarecovery.Activities.Quit_Activity;
import com.melranix.datarecovery.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class QuitAdViewListener implements NativeAdListener {

    public final Quit_Activity activity;

    public QuitAdViewListener(Quit_Activity activity) {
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

        // Appends without clearing the container, so each callback adds one more view.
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
