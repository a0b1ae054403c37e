// Stand-in for Facebook Audience Network's NativeBannerAd (the SDK is an ad service, not rebuilt here).
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
