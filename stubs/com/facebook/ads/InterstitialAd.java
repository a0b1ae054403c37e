// Stand-in for Facebook Audience Network's InterstitialAd (the SDK is an ad service, not rebuilt here): loading serves nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }
}
