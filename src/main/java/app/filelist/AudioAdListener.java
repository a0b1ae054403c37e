/*
 * Renders an Audience Network native banner into the audio files activity once it loads. The
 * activity owns the ad object and the container fields. This listener reads
 * activity.nativeBannerAd to confirm that the loaded ad is the current one, then creates adView
 * and nativeAdLayout and stores them back on the activity. The other callbacks are empty, so load
 * errors, clicks and impressions change nothing on screen.
 */
package app.filelist;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melranix.datarecovery.Activities.Audio_files_act;
import com.melranix.datarecovery.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;

/**
 * Ad listener for the audio files screen.
 */
public class AudioAdListener implements NativeAdListener {
    @NonNull
    public final Audio_files_act activity;

    public AudioAdListener(@NonNull Audio_files_act activity) {
        this.activity = activity;
    }


    /**
     * Media download, load errors, clicks and impressions are not handled, so a failed load leaves
     * the container as it was.
     */
    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeBannerAd nativeBannerAd = activity.nativeBannerAd;
        // A callback for an ad that is not the activity's current one, or that arrives when none
        // is set, is dropped, so it adds no banner.
        if ((nativeBannerAd == null) || (nativeBannerAd != ad)) {
            return;
        }
        // Inflate Native Banner Ad into Container
        nativeBannerAd.unregisterView();
        // Because attachToRoot is false, inflate does not attach the layout; addView below does
        // that. Each accepted load adds one more child to the container.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container1);
        LayoutInflater inflater = LayoutInflater.from(activity);
        activity.adView = (LinearLayout) inflater.inflate(R.layout.facebook_native_banner, activity.nativeAdLayout, false);
        activity.nativeAdLayout.addView(activity.adView);

        RelativeLayout adChoicesContainer = activity.adView.findViewById(R.id.ad_choices_container);
        // The options view is built against the loaded ad and placed at index 0 after
        // removeAllViews, so the choices container holds just this one child.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, activity.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = activity.adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = activity.adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = activity.adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = activity.adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = activity.adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the button are clickable
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Hands the ad root, the icon view and the two clickable views to the SDK, which tracks
        // interaction on them.
        nativeBannerAd.registerViewForInteraction(activity.adView, nativeAdIconView, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
