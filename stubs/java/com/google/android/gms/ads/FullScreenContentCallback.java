package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback: see MobileAds. */
public abstract class FullScreenContentCallback {
}
