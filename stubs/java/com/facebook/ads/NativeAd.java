package com.facebook.ads;

/**
 * Stand-in for Meta Audience Network's NativeAd (not served here; ad services are not rebuilt).
 * The app only clears its listener; nothing here ever loads.
 */
public class NativeAd {
    public InterstitialAd.LoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAd.LoadConfigBuilder();
    }
}
