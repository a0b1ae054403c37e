// Stand-in for Facebook Audience Network's NativeAdView (the SDK is an ad service, not rebuilt here): the template it renders is empty.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        return new FrameLayout(context);
    }
}
