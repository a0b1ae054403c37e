// Stand-in for Facebook Audience Network's AdError (the SDK is an ad service, not rebuilt here).
package com.facebook.ads;

public class AdError {
}
