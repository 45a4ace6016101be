package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' AdapterStatus: see MobileAds. */
public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
