package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads' NativeAd: see MobileAds. No load ever gives one. */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
