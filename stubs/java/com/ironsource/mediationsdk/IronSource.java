package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Stand-in for the IronSource SDK (not served here; ad services are not rebuilt). The advertiser
 * id is empty, an interstitial load reports no fill on the main looper, and nothing is ever ready.
 */
public class IronSource {
    private static InterstitialListener interstitialListener;

    /**
     * Does nothing here, unlike the real SDK, which initialises with the app key.
     */
    public static void init(Activity activity, String appKey) {
    }

    public static String getAdvertiserId(Context context) {
        return "";
    }

    public static void setUserId(String userId) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (interstitialListener != null) {
                    interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(509, "No ads to show"));
                }
            }
        });
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void showInterstitial() {
    }
}
