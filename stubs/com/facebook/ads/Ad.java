// Stand-in for Facebook Audience Network's Ad (the SDK is an ad service, not rebuilt here).
package com.facebook.ads;

public interface Ad {
}
