/*
 * Runs the startup screen that initializes Firebase and several ad SDKs, then tries to show one
 * full-screen ad before handing off to DualTamilMainActivity. When online, onCreate starts an
 * AdMob interstitial load. That load's failure, or a remote unit id of "0", falls through to
 * loadNativeAd. The native load's failure in turn falls through to an IronSource interstitial
 * prepared by fetchAdvertiserId and initIronSource. Each successful path calls openMainActivity
 * first and then shows its ad on top. The userLeftHint flag stops late callbacks from navigating
 * once the user has left, and a skip button offers a manual exit after 15 seconds.
 */
package com.eltefen.englishtotamiltranslator.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.eltefen.englishtotamiltranslator.Id;
import com.eltefen.englishtotamiltranslator.Layout;
import com.eltefen.englishtotamiltranslator.customutil.DebugLog;
import com.eltefen.englishtotamiltranslator.customutil.RemoteConfig;
import com.eltefen.englishtotamiltranslator.customutil.adsclass.CustomAdUtility;
import com.eltefen.englishtotamiltranslator.utils.AdHelper;
import com.eltefen.englishtotamiltranslator.utils.AlarmScheduler;
import com.eltefen.englishtotamiltranslator.utils.AppConstants;
import com.eltefen.englishtotamiltranslator.utils.AppInitializer;
import com.eltefen.englishtotamiltranslator.utils.DualAlarmReceiver;
import com.eltefen.englishtotamiltranslator.utils.NetworkChecker;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.FirebaseApp;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.Map;

public class DualTamilSplashActivity extends AppCompatActivity
       {

    /**
     * Set only by onUserLeaveHint and never reset; every ad callback checks it, so a load that
     * finishes after the user left opens no screen and shows no ad.
     */
    boolean userLeftHint = false;

    AdHelper adManager;

    InterstitialAd interstitialAd;
    com.facebook.ads.NativeAd nativeAd;

    /**
     * Assigned only by loadNativeAd and kept as a field so onPause can detach its listeners and
     * drop it.
     */
    AdLoader.Builder nativeAdBuilder;
    /**
     * Holds the loaded AdMob interstitial; onPause and openMainActivity use a non-null value as
     * the signal to clear its content callback and call finishAffinity.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd fullScreenAd;

    boolean adsEnabled=true;
    RelativeLayout skipButton;

    private String ironSourceAppKey = "YOUR_APP_KEY"; // Replace with your app key
    private final String defaultUserId = "userId";
    private Boolean loaded = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        setContentView(Layout.activity_splash_new);


        FirebaseApp.initializeApp(this);
        AppInitializer appInitializer = new AppInitializer();
        appInitializer.initialize();


        CustomAdUtility.setAdsPreferences();

        adManager = new AdHelper(this);
        adManager.init();

        // Initialization is asynchronous and nothing below waits for it; the callback only logs
        // each mediation adapter's name, description and latency.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapter : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapter);
                    Log.d(
                            "MyApp",
                            String.format(
                                    "Adapter name: %s, Description: %s, Latency: %d",
                                    adapter, status.getDescription(), status.getLatency()));
                }
            }
        });

        // Initialize AppLovin SDK
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The completion callback is empty, so startup carries on without waiting for AppLovin.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        });

        adManager = new AdHelper(this);
        skipButton = findViewById(Id.btnSkip);
        // IronSource is initialized here with the remote key and again inside initIronSource once
        // the advertiser ID has been fetched.
        IronSource.init(this,RemoteConfig.get(RemoteConfig.ironSourceKey));

        // Run the integration validation helper with test ads
         if (AdHelper.useTestAds)  IntegrationHelper.validateIntegration(this);

        // Without a connection no ad is attempted and the main screen opens at once, but the
        // AdHelper loads and alarm scheduling below still run in both branches.
        if(NetworkChecker.isOnline(this)){

            try {

                // Show the skip option after 15 seconds
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        skipButton.setVisibility(View.VISIBLE);
                    }
                }, 15000);

                // Starts the AdMob, then native, then IronSource chain; fetchAdvertiserId runs
                // alongside it, so an IronSource interstitial may already be ready by the time the
                // native path fails.
                loadInterstitialAd();

                // Prepare IronSource Ads Flow
                fetchAdvertiserId();

            }catch (Exception e){
                // Any exception while starting the chain sends the user to the main screen and
                // asks CustomAdUtility to load its full-screen ads instead.
                startActivity(new Intent(DualTamilSplashActivity.this, DualTamilMainActivity.class));
                CustomAdUtility.loadFullScreenAds(this);
                finish();
                e.printStackTrace();
            }

        } else {
            startActivity(new Intent(DualTamilSplashActivity.this, DualTamilMainActivity.class));
            finish();
        }

        // These run after either branch, including after finish() has already been called in the
        // offline or exception case.
        adManager.loadSplashAds();
        adManager.preloadAds();
        adManager.loadAppOpenAd();
        adManager.loadNativeAds();

        // This runs synchronously, before the 15000 ms runnable posted above can fire, so the
        // button starts hidden and becomes visible only when that runnable runs.
        skipButton.setVisibility(View.GONE);
        skipButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Skipping opens the main screen and finishes the splash before asking AdHelper
                // for its interstitial, so that ad appears over the main screen.
                startActivity(new Intent(DualTamilSplashActivity.this, DualTamilMainActivity.class));
                finish();
                adManager.showInterstitial();
            }
        });

                // Schedules DualAlarmReceiver through AlarmScheduler on every creation of this
                // screen, online or not.
                AlarmScheduler.schedule(this, DualAlarmReceiver.class, 18, 48);

    }



    /**
     * Fetches advertiser ID asynchronously and initializes IronSource Ads SDK.
     */
    private void fetchAdvertiserId() {
        // The ID lookup runs off the main thread in doInBackground, while onPostExecute runs on
        // the main thread, where IronSource setup and its interstitial load begin.
        AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                // Get advertiser ID
                return IronSource.getAdvertiserId(DualTamilSplashActivity.this);
            }

            @Override
            protected void onPostExecute(String advertiserId) {
                // TextUtils.isEmpty is true for both null and an empty string, so either result
                // falls back to the literal "userId".
                if (TextUtils.isEmpty(advertiserId)) {
                    advertiserId = defaultUserId; // fallback if empty
                }
                DebugLog.log("SPLASH", "ads" + advertiserId);
                // Failures during IronSource setup are only printed; the splash then depends on
                // the AdMob and native paths alone.
                try {
                    // Initialize IronSource with the remote app key
                    initIronSource(RemoteConfig.get(RemoteConfig.ironSourceKey), advertiserId);
                    IronSource.setUserId(advertiserId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        task.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {

        // Removing the IronSource listener means load or show events that arrive after the pause
        // are no longer logged or toasted.
        IronSource.onPause(this);
        IronSource.setInterstitialListener(null);

        // For each ad object still held, its listener is cleared and finishAffinity finishes this
        // activity together with any same-affinity activities directly below it in the task.
        if (fullScreenAd != null) {
            DebugLog.toast(this, "ADMOB INTER ::: inside ");
            fullScreenAd.setFullScreenContentCallback(null);
            finishAffinity();
        }
        if (interstitialAd != null) {
            interstitialAd.buildLoadAdConfig().withAdListener(null);
            finishAffinity();

        }
        if (nativeAdBuilder != null) {
            DebugLog.log("admobbuilder","inside method pause :: " + nativeAdBuilder);
            nativeAdBuilder.forNativeAd(null);
            nativeAdBuilder.withAdListener(null);
            // Nulling the builder makes a later onPause skip this block.
            nativeAdBuilder = null;
            finishAffinity();
            DebugLog.log("admobbuilder","finishAffinity");
        }
         if (nativeAd != null) {
             nativeAd.buildLoadAdConfig().withAdListener(null);
             nativeAd = null;
             finishAffinity();

         }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onUserLeaveHint() {
        // The value is logged before it is set, so the first leave logs false.
        DebugLog.log("splash","userLeavehint :: " + userLeftHint);
        userLeftHint = true;
        super.onUserLeaveHint();
    }

    /**
     * Initializes IronSource with callbacks for interstitial ad.
     */
    private void initIronSource(String key, String id) {
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true); // Required for client-side callbacks
        IronSource.setUserId(id); // Set the user ID
        IronSource.init(this, key); // Initialize SDK

        // Set listener to track ad events
        IronSource.setInterstitialListener(new InterstitialListener() {
            // Ready, load failure and show failure each produce a log line and a debug toast,
            // while the other events only log. Nothing here shows the ad; loadNativeAd's failure
            // path calls showInterstitial when isInterstitialReady is true.
            @Override public void onInterstitialAdReady() {
                // Ad loaded and ready
                DebugLog.log("SPLASH", "IRONSOURCE Splash onInterstitialAdReady");
                DebugLog.toast(DualTamilSplashActivity.this, "onInterstitialAdReady");
            }
            @Override public void onInterstitialAdClicked() {
                DebugLog.log("SPLASH", "onInterstitialAdClicked");
            }
            @Override public void onInterstitialAdLoadFailed(IronSourceError error) {
                // Ad failed to load
                DebugLog.log("SPLASH", "IRONSRC Splash onInterstitialAdLoadFailed" + error.getErrorMessage());
                DebugLog.toast(DualTamilSplashActivity.this, "Ads is Failed" + error.getErrorMessage());
            }
            @Override public void onInterstitialAdOpened() {
                // Ad opened
                DebugLog.log("SPLASH", "Splash onInterstitialAdOpened");
            }
            @Override public void onInterstitialAdClosed() {
                // Ad closed
                DebugLog.log("SPLASH", "Splash onInterstitialAdClosed");
            }
            @Override public void onInterstitialAdShowSucceeded() {
                // Ad showed successfully
                DebugLog.log("SPLASH", "onInterstitialAdShowSucceeded");
            }
            @Override public void onInterstitialAdShowFailed(IronSourceError error) {
                // Ad failed to show
                DebugLog.log("SPLASH", "IRONSRC onInterstitialAdShowFailed" + error.getErrorMessage());
                DebugLog.toast(DualTamilSplashActivity.this, "Ads is Failed" + error.getErrorMessage());
            }
        });

        // Start loading interstitial ad
        IronSource.loadInterstitial();

    }

    /**
     * Load interstitial from Google AdMob, falling back to the native ad when the unit id is "0".
     */
    public void loadInterstitialAd() {

        // The remote value is replaced by the test unit when AdHelper.useTestAds is set, yet the
        // log below always prints the remote value rather than the one used.
        String adUnitId = RemoteConfig.get(RemoteConfig.interstitialKey);

        if(AdHelper.useTestAds){
            adUnitId = AppConstants.testInterstitialAdId;
        }

        DebugLog.log("SPLASHN", "ADMOB INTER ::: " + RemoteConfig.get(RemoteConfig.interstitialKey));
        // A unit id of "0" skips the AdMob interstitial entirely and goes straight to the native
        // path.
        if (adUnitId.equals("0")) {
            loadNativeAd();
        } else {
            com.google.android.gms.ads.interstitial.InterstitialAd.load(
                    this, adUnitId,
                    new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            // Failure clears the field so onPause and openMainActivity do not act
                            // on an old ad, then falls through to the native path.
                            fullScreenAd = null;
                            loadNativeAd();
                        }

                        @Override
                        public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            fullScreenAd = interstitialAd;
                            DebugLog.toast(DualTamilSplashActivity.this, "ADMOB INTER ::: inside ");
                            DebugLog.log("SPLASHN", "ADMOB INTER ::: inside " + RemoteConfig.get(RemoteConfig.interstitialKey));
                            if (!userLeftHint) {
                                // The main screen is started and the splash finished before
                                // show(), so the interstitial appears over DualTamilMainActivity.
                                // Because fullScreenAd is already set, openMainActivity also
                                // clears this ad's content callback and calls finishAffinity.
                                openMainActivity();
                                if (fullScreenAd != null) {
                                    fullScreenAd.setImmersiveMode(true);
                                    fullScreenAd.show(DualTamilSplashActivity.this);

                                }
                            }
                        }
                    });
        }
    }

    public void loadNativeAd() {

        Log.e("SPLASHN ::: ","Admob native inter -- " + RemoteConfig.get(RemoteConfig.nativeKey));
        Log.e("Admob native inter", RemoteConfig.get(RemoteConfig.nativeKey));

        if (AdHelper.useTestAds) {
            nativeAdBuilder = new AdLoader.Builder(this, AppConstants.testNativeAdId);
        } else {
            nativeAdBuilder = new AdLoader.Builder(this, RemoteConfig.get(RemoteConfig.nativeKey));
        }

        AdLoader adLoader = nativeAdBuilder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                DebugLog.log("splash","FullScreenHolderActivity.gadnativeads show done");
                        if (!userLeftHint) {

                            // The ad is passed through a static field on FullScreenHolderActivity.
                            // The main screen is started first and the holder second, so the
                            // holder sits on top of the main screen.
                            FullScreenHolderActivity.sharedNativeAd = nativeAd;
                            openMainActivity();


                            if (FullScreenHolderActivity.sharedNativeAd != null) {
                                Intent intent = new Intent(DualTamilSplashActivity.this, FullScreenHolderActivity.class);
                                startActivity(intent);

                            }

                        }

            }
        }).withAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                    if (!userLeftHint) {

                        // On native failure the shared slot is cleared and the main screen opens.
                        // An IronSource interstitial is shown only if one has already finished
                        // loading; otherwise the user lands on the main screen with no ad.
                        FullScreenHolderActivity.sharedNativeAd = null;
                        openMainActivity();


                        if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial(); // Show IronSource ad
                            DebugLog.log("splash","loadOnlyFBNativeSplashAdsforFullscreen  IronSource.showInterstitial ? " +  IronSource.isInterstitialReady());
                        }

                    }

                }


        }).withNativeAdOptions(new com.google.android.gms.ads.nativead.NativeAdOptions.Builder().build()).build();


        // When a native ad is already in the static slot, no request is made and neither callback
        // runs, so this method opens no screen.
        if (FullScreenHolderActivity.sharedNativeAd == null) {

            adLoader.loadAd(new AdRequest.Builder().build());

        }
    }



    /**
     * Called from every ad-loaded and ad-failed path. When an AdMob interstitial is held, it first
     * clears that ad's content callback and calls finishAffinity, then starts the main screen and
     * finishes the splash.
     */
    public void openMainActivity() {

        DebugLog.log("SPLASH", "SPLASH " + "startSimpleActivity");
        if (fullScreenAd != null) {
            fullScreenAd.setFullScreenContentCallback(null);
            finishAffinity();
        }

        startActivity(new Intent(this, DualTamilMainActivity.class));
        finish();

    }

}
