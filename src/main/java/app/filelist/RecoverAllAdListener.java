/*
 * Fills User_Recover_All_Data's native banner container when the Facebook native banner loads.
 * onAdLoaded accepts only the ad the activity currently holds, clears that ad's previous view
 * registration, inflates the banner layout into native_ad_container1, and adds an ad-options view.
 * It then fills the title, social context, sponsored label and call-to-action from the ad's
 * metadata, and registers the title and button for clicks. The other callbacks are empty, so
 * errors leave the layout as it was.
 */
package app.filelist;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melranix.datarecovery.Activities.User_Recover_All_Data;
import com.melranix.datarecovery.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class RecoverAllAdListener implements NativeAdListener {
    public final User_Recover_All_Data activity;

    public RecoverAllAdListener(User_Recover_All_Data activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Returns early for a missing banner or for a callback about a different ad object.
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            return;
        }
        // Unregister last ad

        activity.nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container1);
        // Inflating with the activity as context applies the activity's theme to the banner
        // layout.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.adContainer =
                (LinearLayout) inflater.inflate(R.layout.facebook_native_banner, activity.nativeAdLayout, false);
        // The inflated container is appended; existing children of native_ad_container1 stay in
        // place.
        activity.nativeAdLayout.addView(activity.adContainer);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = activity.adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeBannerAd, activity.nativeAdLayout);
        // Clearing first ensures the options view is the only child, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.

        AdIconView nativeAdIcon = activity.adContainer.findViewById(R.id.native_icon_view);
        TextView nativeAdTitle = activity.adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = activity.adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(activity.nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space reserved when the ad has no call to action.
        nativeAdCallToAction.setVisibility(activity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(activity.nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(activity.nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(activity.nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only these two views respond to clicks; the icon is handed to registerViewForInteraction
        // as a separate argument.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        activity.nativeBannerAd.registerViewForInteraction(
                activity.adContainer,
                nativeAdIcon,
                clickableViews);

    }
}
