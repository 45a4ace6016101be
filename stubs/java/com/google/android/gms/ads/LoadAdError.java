package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' LoadAdError: see MobileAds. */
public class LoadAdError {
    private final String message;

    public LoadAdError(int code, String message) {
        // The code is dropped.
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
