package com.google.android.gms.ads.initialization;

import java.util.Map;

/** Stand-in for Google Mobile Ads' InitializationStatus: see MobileAds. */
public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
