/*
 * Reads and writes single settings in one private preferences file, app_prefs, through the
 * application context. Each call fetches the file anew, and writes use apply, so the in-memory
 * copy changes at once and the disk write follows in the background. The key constants are the
 * names under which the ad settings are stored and read.
 */
package com.eltefen.englishtotamiltranslator.customutil;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltefen.englishtotamiltranslator.TamilDualRedesignApp;

/**
 * The app's settings, kept in its SharedPreferences. A missing string reads as "", a missing flag
 * as false.
 */
public class Prefs {
    /**
     * Stored key names; the GAN, FB and MO groups each have an enabled flag plus their unit ids.
     */
    public static final String ADS_SETTINGS = "ADS_SETTINGS";
    public static final String APP_ID = "APP_ID";
    public static final String APP_LINK = "APP_LINK";
    public static final String APP_VERSION_CODE = "APP_VERSION_CODE";
    public static final String MORE_APPS_URL = "MORE_APPS_URL";
    public static final String PRIVACY_POLICY_URL = "PRIVACY_POLICY_URL";
    public static final String FULLSCREEN_INTERVAL = "FULLSCREEN_INTERVAL";
    public static final String GAN_ADS_ENABLED = "GAN_ADS_ENABLED";
    public static final String GAN_APP_ID = "GAN_APP_ID";
    public static final String GAN_BANNER_ID = "GAN_BANNER_ID";
    public static final String GAN_INTERSTITIAL_ID = "GAN_INTERSTITIAL_ID";
    public static final String GAN_NATIVE_ID = "GAN_NATIVE_ID";
    public static final String GAN_NATIVE_BANNER_ID = "GAN_NATIVE_BANNER_ID";
    public static final String GAN_RECTANGLE_BANNER_ID = "GAN_RECTANGLE_BANNER_ID";
    public static final String FB_ADS_ENABLED = "FB_ADS_ENABLED";
    public static final String FB_APP_ID = "FB_APP_ID";
    public static final String FB_BANNER_ID = "FB_BANNER_ID";
    public static final String FB_INTERSTITIAL_ID = "FB_INTERSTITIAL_ID";
    public static final String FB_NATIVE_ID = "FB_NATIVE_ID";
    public static final String FB_NATIVE_BANNER_ID = "FB_NATIVE_BANNER_ID";
    public static final String FB_REWARDED_ID = "FB_REWARDED_ID";
    public static final String MO_ADS_ENABLED = "MO_ADS_ENABLED";
    public static final String MO_BANNER_ID = "MO_BANNER_ID";
    public static final String MO_INTERSTITIAL_ID = "MO_INTERSTITIAL_ID";
    public static final String MO_NATIVE_ID = "MO_NATIVE_ID";
    public static final String MO_NATIVE_BANNER_ID = "MO_NATIVE_BANNER_ID";

    /**
     * Needs TamilDualRedesignApp.context, so it works only after the application has started;
     * Android caches SharedPreferences by name, so each lookup returns the same instance.
     */
    private static SharedPreferences prefs() {
        return TamilDualRedesignApp.context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * There is no int getter here; reading this key through getString or getBoolean throws
     * ClassCastException, as SharedPreferences does on a type mismatch.
     */
    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
