/*
 * Holds fixed ad-unit ids for each ad network as public static constants, read directly by other
 * classes, plus the quote background image URLs, which are the only values built from something
 * else.
 */
package com.eltefen.englishtotamiltranslator.utils;

import com.eltefen.englishtotamiltranslator.customutil.ApiClient;

/**
 * Fixed ad ids and the quote backgrounds. The test ids are the ones Google publishes for testing.
 */
public class AppConstants {
    public static final String testInterstitialAdId = "ca-app-pub-3940256099942544/1033173712";
    public static final String testNativeAdId = "ca-app-pub-3940256099942544/2247696110";
    public static final String testBannerAdId = "ca-app-pub-3940256099942544/6300978111";
    public static final String testAppOpenAdId = "ca-app-pub-3940256099942544/9257395921";

    public static final String FB_APP_ID = "YOUR_FB_APP_ID";
    public static final String FB_BANNER_ID = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static final String FB_INTERSTITIAL_ID = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static final String FB_NATIVE_ID = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static final String FB_REWARDED_ID = "YOUR_FB_REWARDED_PLACEMENT_ID";
    public static final String MO_INTERSTITIAL_ID = "YOUR_MO_INTERSTITIAL_ID";
    public static final String MO_NATIVE_ID = "YOUR_MO_NATIVE_ID";

    /**
     * Built once at class load from ApiClient.IMAGE_BASE_URL with no separator added, so that base
     * must already end with one; three entries, indexed 0 to 2.
     */
    public static final String[] backgroundUrls = {
            ApiClient.IMAGE_BASE_URL + "quote_bg1.png",
            ApiClient.IMAGE_BASE_URL + "quote_bg2.png",
            ApiClient.IMAGE_BASE_URL + "quote_bg3.png"
    };
}
