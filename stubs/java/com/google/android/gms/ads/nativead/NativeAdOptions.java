package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads' NativeAdOptions: see com.google.android.gms.ads.MobileAds. */
public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
