/*
 * Loads and shows Google Mobile Ads for one activity. It keeps one interstitial slot, which each
 * load method refills from stored, bundled or resource unit ids, and one native ad kept for later
 * display. Banner and native loads put the ad into the given container when it arrives, replacing
 * what was there; on failure they hand the container to CustomAdUtility for a house ad. Loads are
 * asynchronous, so showInterstitial and showNativeAd use only what has arrived by then.
 */
package com.eltefen.englishtotamiltranslator.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eltefen.englishtotamiltranslator.Id;
import com.eltefen.englishtotamiltranslator.Layout;
import com.eltefen.englishtotamiltranslator.Strings;
import com.eltefen.englishtotamiltranslator.customutil.Prefs;
import com.eltefen.englishtotamiltranslator.customutil.RemoteConfig;
import com.eltefen.englishtotamiltranslator.customutil.adsclass.CustomAdUtility;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Network ads for one screen, with the unit ids stored in Prefs (or Google's test ids while
 * useTestAds is set). A banner or native slot whose network ad fails gets the matching house ad.
 */
public class AdHelper {
    /**
     * Static, so it switches every helper at once; unit() reads it at each load.
     */
    public static boolean useTestAds = false;
    private final Activity activity;
    private InterstitialAd interstitialAd;
    private NativeAd nativeAd;

    public AdHelper(Activity activity) {
        this.activity = activity;
    }

    public void init() {
        // The completion callback is empty, and nothing here waits for it.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    public void loadAds() {
        // Uses the id from the stored ad settings, which is empty if none has been stored.
        loadInterstitial(unit(Prefs.getString(Prefs.GAN_INTERSTITIAL_ID), AppConstants.testInterstitialAdId));
    }

    public void preloadAds() {
        loadAds();
    }

    public void loadSplashAds() {
        // Uses the id from the bundled XML defaults rather than from the stored settings.
        loadInterstitial(unit(RemoteConfig.get(RemoteConfig.interstitialKey), AppConstants.testInterstitialAdId));
    }

    public void loadAppOpenAd() {
        // Takes the app-open id from a string resource and loads it as an interstitial into the
        // same slot.
        loadInterstitial(unit(activity.getString(Strings.ADMOB_NEW_APP_OPEN), AppConstants.testAppOpenAdId));
    }

    public void loadNativeAds() {
        loadNative(null);
    }

    public void showInterstitial() {
        // Does nothing until an interstitial has loaded; the loaded ad is not cleared after it is
        // shown.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

    public void loadBanner(View container) {
        loadBanner((ViewGroup) container, false);
    }

    public void loadBannerAd(FrameLayout container) {
        loadBanner(container, true);
    }

    public void loadNativeAd(FrameLayout container) {
        loadNative(container);
    }

    /** Shows the native ad loaded before, or loads one for the container. */
    public void showNativeAd(FrameLayout container) {
        // Uses the last native ad loaded by any load method; otherwise the container fills when a
        // new ad arrives.
        if (nativeAd != null) {
            showNative(nativeAd, container);
        } else {
            loadNative(container);
        }
    }

    private static String unit(String adUnitId, String testAdUnitId) {
        // With useTestAds true, for example, a stored id is ignored and the test id is returned.
        return useTestAds ? testAdUnitId : adUnitId;
    }

    private void loadInterstitial(String adUnitId) {
        // Only success is handled, so a failed load leaves any earlier interstitial in place.
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    private void loadBanner(final ViewGroup container, final boolean fullBanner) {
        final AdView adView = new AdView(activity);
        // Both banner kinds request the standard banner size; fullBanner only picks which house ad
        // is the fallback.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(unit(Prefs.getString(Prefs.GAN_BANNER_ID), AppConstants.testBannerAdId));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clears the container first, so the ad becomes its only child.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Full banners fall back to the house banner, and short ones to the short house
                // banner.
                if (fullBanner) {
                    CustomAdUtility.loadBannerAds(activity, container);
                } else {
                    CustomAdUtility.loadShortBannerAds(activity, container);
                }
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    private void loadNative(final FrameLayout container) {
        // A null container means preload only: the ad is stored, and nothing is shown or put in
        // its place.
        new AdLoader.Builder(activity, unit(Prefs.getString(Prefs.GAN_NATIVE_ID), AppConstants.testNativeAdId))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        nativeAd = ad;
                        if (container != null) showNative(ad, container);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        if (container != null) CustomAdUtility.loadNativeAds(activity, container);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    private void showNative(NativeAd ad, FrameLayout container) {
        // Inflated without attaching, then added once the container has been emptied.
        View adView = activity.getLayoutInflater().inflate(Layout.ad_native_main, container, false);
        ((TextView) adView.findViewById(Id.ad_headline)).setText(ad.getHeadline());
        ((TextView) adView.findViewById(Id.ad_body)).setText(ad.getBody());
        ((TextView) adView.findViewById(Id.ad_call_to_action)).setText(ad.getCallToAction());
        container.removeAllViews();
        container.addView(adView);
    }
}
