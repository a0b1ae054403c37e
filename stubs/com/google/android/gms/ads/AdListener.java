// Stand-in for Google Mobile Ads' AdListener (the SDK is an ad service, not rebuilt here).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
