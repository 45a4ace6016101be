/*
 * Fetches remote ad settings, caches the raw JSON body in Prefs under ADS_SETTINGS, and later
 * reads that cached copy to render house ads and to fill ad-network ids. loadAdsSettings posts the
 * package and publisher id. On success it stores the body and calls setModelToPrefValue, which
 * copies the fields into individual Prefs keys; on failure it clears the cache and calls
 * setAdsPreferences. The banner, native, short banner, offer and full-screen loaders each parse
 * ADS_SETTINGS again with Gson, so they show nothing until a body has been stored. Clicks on a
 * rendered ad report a hit through setHitCount and then either launch the installed app or open
 * its link, while two dialogs cover missing connectivity and a higher version code.
 */
package com.eltefen.englishtotamiltranslator.customutil.adsclass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eltefen.englishtotamiltranslator.Id;
import com.eltefen.englishtotamiltranslator.Layout;
import com.eltefen.englishtotamiltranslator.Strings;
import com.eltefen.englishtotamiltranslator.TamilDualRedesignApp;
import com.eltefen.englishtotamiltranslator.customutil.ApiClient;
import com.eltefen.englishtotamiltranslator.customutil.DebugLog;
import com.eltefen.englishtotamiltranslator.customutil.FullScreenAdActivity;
import com.eltefen.englishtotamiltranslator.customutil.Prefs;
import com.eltefen.englishtotamiltranslator.customutil.RoundedCornerTransform;
import com.eltefen.englishtotamiltranslator.customutil.SponsorAdapter;
import com.eltefen.englishtotamiltranslator.utils.AppConstants;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only static members and no instance state; the state it shares between calls lives in
 * Prefs, chiefly the cached ADS_SETTINGS string.
 */
public class CustomAdUtility {
    /**
     * Sent with APPLICATION_ID in the request body built by loadAdsSettings; both are mutable
     * statics, so reassigning one changes what the next request sends.
     */
    public static String PUBLISHER_ID = "40";
    public static String APPLICATION_ID = "com.eltefen.englishtotamiltranslator";
    /**
     * Button labels chosen per ad. The click listeners compare the shown label with
     * ANDROID_ENGAGAUGE to choose between launching the installed app and opening its link, so
     * that label must stay different from WEB and ANDROID.
     */
    public static String ANDROID = "Install Now";
    public static String WEB = "Learn More";
    public static String ANDROID_ENGAGAUGE = "Open App";

    /**
     * Returns true when the package manager knows the given package name; NameNotFoundException is
     * taken as not installed and maps to false.
     */
    public static boolean appInstalledOrNot(Context context, String uri) {
        PackageManager packageManager = context.getPackageManager();
        boolean app_installed = false;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Opens the stored APP_LINK with ACTION_VIEW. The link comes from setModelToPrefValue or from
     * the fallback in setAdsPreferences, and any failure, such as a link no app can handle, is
     * only logged.
     */
    public static void checkAppUpdate(Context context) {
        try {
            String link = Prefs.getString(Prefs.APP_LINK);
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // true only when a network is connected and no VPN interface is up
    public static boolean checkInternetVPNConnectionDailog(Context mcontext) {

        // Worked cases: connected with an up interface named tun0 gives false here, not connected
        // gives false in the next branch, and only connected without such an interface reaches
        // true.
        if (isConnectingToInternet(mcontext) && checkVPN()) {
            return false;
        } else if (!isConnectingToInternet(mcontext)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Walks all network interfaces and returns true as soon as the name of the most recent up
     * interface contains tun, ppp or pptp; a SocketException while listing is logged and counts as
     * no VPN.
     */
    public static boolean checkVPN() {
        String iface = "";
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp())
                    iface = networkInterface.getName();
                // Substring matching, so names such as tun0 or ppp1 both count.
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }

        } catch (SocketException e1) {
            e1.printStackTrace();
        }
        return false;
    }

    /**
     * Compares the cached APP_VERSION_CODE with the constant 41 and shows the update dialog only
     * when the stored value is larger.
     */
    public static void checkVersionCode(Context context) {
        String app_version_code = Prefs.getString(Prefs.APP_VERSION_CODE);
        try {
            DebugLog.info("check_version", app_version_code + "::" + 41 + " :: " + (41 < Integer.parseInt(app_version_code)));
            // Example: a stored 42 gives 41 < 42 and the dialog opens, while a stored 41 shows
            // nothing. A non-numeric or missing value makes parseInt throw, which the catch
            // swallows, so no dialog either.
            if (41 < Integer.parseInt(app_version_code)) {
                showVersionUpdateDailog(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when any network reported by getAllNetworkInfo is in the CONNECTED state; a
     * missing service or a null array yields false.
     */
    public static boolean isConnectingToInternet(Context context) {

        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();

            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
        }
        return false;
    }

    /**
     * Starts the fetch of the ad settings. The call is asynchronous, so code that runs right after
     * this method cannot rely on ADS_SETTINGS being updated yet.
     */
    public static void loadAdsSettings(final Context context) {

        try {
            DebugLog.info("CUSTOMADS", "API CALL START SUCCESSFULLY");
            // Without connectivity, or with a VPN interface up, no request is sent and the
            // no-internet dialog appears instead.
            if (checkInternetVPNConnectionDailog(context)) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("package", APPLICATION_ID);
                jsonObject.put("publisher_id", PUBLISHER_ID);
                // The body is the JSON object holding package and publisher_id, sent as UTF-8
                // JSON.
                RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), jsonObject.toString());
                ApiClient.getApi()
                        .setAdsSetting(body)
                        .enqueue(new Callback<JsonElement>() {
                            @Override
                            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                                try {
                                    // A null body throws here and is caught, so control moves on
                                    // to the second block.
                                    DebugLog.info("CUSTOMADS", "::" + response.body().toString());
                                    JSONObject root = new JSONObject(response.body().toString());
                                    // A status of 0 leaves the cached settings untouched and
                                    // returns from onResponse, which skips the second block below
                                    // as well.
                                    if (root.getString("status").equals("0")) {
                                        return;
                                    }
                                    // The raw body is cached before setModelToPrefValue runs,
                                    // because that method reads the settings back from Prefs
                                    // instead of taking them as an argument.
                                    Prefs.putString(Prefs.ADS_SETTINGS, response.body().toString());
                                       Log.e("CUSTOMADS SPONSERVALUE","native ads---" + response.body().toString());
                                    setModelToPrefValue();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Reached when the status was not 0 or when the first block threw;
                                // it stores the body and applies it again.
                                try {
                                    Prefs.putString(Prefs.ADS_SETTINGS, response.body().toString());
                                    Log.e("CUSTOMADS After SPONSER","native ads---" + response.body().toString());
                                    setModelToPrefValue();
                                } catch (Exception f) {
                                    f.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonElement> call, Throwable t) {
                                Log.d("CUSTOMADS", "ERROR" + t.getLocalizedMessage());
                                // Clearing the cache makes every ad loader see an empty string and
                                // render nothing. setAdsPreferences then finds no JSON and writes
                                // no defaults, so the individual Prefs values from earlier runs
                                // stay in place.
                                Prefs.putString(Prefs.ADS_SETTINGS, "");
                                setAdsPreferences();
                            }

                        });
                // Runs right after enqueue, before either callback has fired.
                DebugLog.debug("request", jsonObject.toString());
            } else {
                showInternetConnectionDailog(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Renders one randomly chosen app from the cached list into custom_banner_ads_1 and appends it
     * to the container. Nothing happens while ADS_SETTINGS is empty, and parse or view errors are
     * only logged.
     */
    public static void loadBannerAds(final Activity context, ViewGroup adsContainer) {
        DebugLog.info("CUSTOMADS", "::loadNativeAds");
        final String data = Prefs.getString(Prefs.ADS_SETTINGS);
        DebugLog.info("CUSTOMADS", "::loadNativeAds" + data);
        if (!TextUtils.isEmpty(data)) {
            try {
                LayoutInflater inflater = context.getLayoutInflater();
                final View contentView = inflater.inflate(Layout.custom_banner_ads_1, null);
                final AdSettingsResponce outer = new Gson().fromJson(data, AdSettingsResponce.class);
                // An empty app list hides the container instead of leaving a blank slot.
                if(outer.getData().getCustomAdsAppList().size()<1){
                    adsContainer.setVisibility(View.GONE);
                   return;
                }   Log.d("Single_ad_responsedata",outer.getStatus()+" :: "+outer.getData().getCustomAdsAppList().size());
                ImageView appinstall_app_icon = contentView.findViewById(Id.appinstall_app_icon);
                TextView app_title = contentView.findViewById(Id.app_title);
                final TextView install_txt = contentView.findViewById(Id.install_txt);
                // nextInt(size) gives an index from 0 to size minus one, so a list of 3 yields 0,
                // 1 or 2 with equal chance; the check above guarantees a size of at least 1.
                int index = new Random().nextInt(outer.getData().getCustomAdsAppList().size());
                final AdSettingsResponce.CustomAdsAppListItem item = outer.getData().getCustomAdsAppList().get(index);
                String appIcon = ApiClient.IMAGE_BASE_URL + item.getAppIcon();
                Glide.with(context)
                        .load(appIcon)
                        .into(appinstall_app_icon);
                app_title.setText(item.getAppName());
                app_title.hasFocusable();
                app_title.setSelected(true);
                // Label choice: an app_type of web in any letter case gives WEB and every other
                // type gives ANDROID. The install check below then overrides either one with
                // ANDROID_ENGAGAUGE.
                if (item.getApp_type().toLowerCase().equals("web")) {
                    install_txt.setText(WEB);
                } else {
                    install_txt.setText(ANDROID);
                }
                try {
                    if (appInstalledOrNot(context, item.getAppPackage())) {
                        install_txt.setText(ANDROID_ENGAGAUGE);

                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
                // The view is added without clearing the container first, so each call appends
                // another ad.
                adsContainer.addView(contentView);
                adsContainer.setVisibility(View.VISIBLE);
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The hit is reported before navigation, using the settings app id and the
                        // clicked item's app id.
                        setHitCount("" + outer.getData().getAppId(), "" + item.getAppId());
                        // The choice rests on the label set when the ad was built, not on a fresh
                        // install check. An app installed or removed after rendering keeps the old
                        // behaviour until the ad is rebuilt.
                        if (install_txt.getText().equals(ANDROID_ENGAGAUGE)) {
                            Intent intent = context.getPackageManager().getLaunchIntentForPackage(item.getAppPackage());
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getAppLink()));
                            context.startActivity(intent);

                        }

                    }
                };
                app_title.setOnClickListener(clickListener);
                install_txt.setOnClickListener(clickListener);
                appinstall_app_icon.setOnClickListener(clickListener);

                // The container also takes the click, so taps outside the three inner views still
                // count.
                adsContainer.setOnClickListener(clickListener);
                adsContainer.setVisibility(View.VISIBLE);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Launches FullScreenAdActivity only when the cached settings report status 1, and the intent
     * carries no extras.
     */
    public static void loadFullScreenAds(final Context context) {
        DebugLog.debug("FULLSCREEN", " DIALOG SHOW");
        try {
            final String data = Prefs.getString(Prefs.ADS_SETTINGS);
            DebugLog.info("CUSTOMADS", "::OFFER" + data);
            JSONObject root = null;
            // An explicit status of 0 stops here. Unparsable or empty data is only logged and
            // falls through to the empty check below.
            try {
                root = new JSONObject(data);
                if (root.getString("status").equals("0")) {
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            if (!TextUtils.isEmpty(data)) {

                AdSettingsResponce outer = new Gson().fromJson(data, AdSettingsResponce.class);
                // Gson reads the same status field a second time, and any value other than 1
                // launches nothing.
                if (outer.getStatus().equals("1")) {

                    Intent intent = new Intent(context, FullScreenAdActivity.class);
                    // setFlags replaces any flags already on the intent with this single one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    context.startActivity(intent);
                }
            } else {
                DebugLog.debug("FULLSCREEN", " NOT LOADED");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the loadBannerAds flow with the larger custom_single_ads layout, which holds an app
     * icon, a banner image and a rounded main image.
     */
    public static void loadNativeAds(Activity context, ViewGroup nativeAdsContainer) {
        DebugLog.info("CUSTOMADS", "::loadNativeAds");
        final String data = Prefs.getString(Prefs.ADS_SETTINGS);
        DebugLog.debug("CUSTOMADS", "::loadNativeAds" + data);
        if (!TextUtils.isEmpty(data)) {
            try {
                LayoutInflater inflater = context.getLayoutInflater();
                final View contentView = inflater.inflate(Layout.custom_single_ads, null);
                final AdSettingsResponce outer = new Gson().fromJson(data, AdSettingsResponce.class);
                if(outer.getData().getCustomAdsAppList().size()<1){
                    nativeAdsContainer.setVisibility(View.GONE);
                    return;
                }
                Log.d("Single_ad_responsedata",outer.getStatus()+" :: "+outer.getData().getCustomAdsAppList().size());
                ImageView cus_banner_ads = contentView.findViewById(Id.cus_banner_ads);
                ImageView appinstall_app_icon = contentView.findViewById(Id.appinstall_app_icon);
                ImageView main_img = contentView.findViewById(Id.main_img);
                TextView app_title = contentView.findViewById(Id.app_title);
                final TextView install_txt = contentView.findViewById(Id.install_txt);
                int index = new Random().nextInt(outer.getData().getCustomAdsAppList().size());
                final AdSettingsResponce.CustomAdsAppListItem item = outer.getData().getCustomAdsAppList().get(index);
                String bannerIcon = ApiClient.IMAGE_BASE_URL + item.getAppBanner();
                String appIcon = ApiClient.IMAGE_BASE_URL + item.getAppIcon();
                // Glide ties these requests to the activity's lifecycle, so they stop if the
                // activity is destroyed.
                Glide.with(context)
                        .load(appIcon)
                        .into(appinstall_app_icon);
                Glide.with(context)
                        .load(appIcon)
                        .into(cus_banner_ads);
                // A second load into the same ImageView replaces the icon request just above, so
                // the banner image is what ends up shown there.
                Glide.with(context)
                        .load(bannerIcon)
                        .into(cus_banner_ads);
                // RoundedCornerTransform is applied only to the main image.
                Glide.with(context)
                        .load(bannerIcon)
                        .transform(new RoundedCornerTransform(context))
                        .into(main_img);
                app_title.setText(item.getAppName());
                app_title.hasFocusable();
                app_title.setSelected(true);


                DebugLog.info("app_type", "::" + item.getApp_type().toLowerCase());
                if (item.getApp_type().toLowerCase().equals("web")) {
                    install_txt.setText(WEB);
                } else {
                    install_txt.setText(ANDROID);
                }
                try {
                    if (appInstalledOrNot(context, item.getAppPackage())) {
                        install_txt.setText(ANDROID_ENGAGAUGE);

                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setHitCount("" + outer.getData().getAppId(), "" + item.getAppId());
                        if (install_txt.getText().equals(ANDROID_ENGAGAUGE)) {
                            Intent intent = context.getPackageManager().getLaunchIntentForPackage(item.getAppPackage());
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getAppLink()));
                            context.startActivity(intent);

                        }
                    }
                };
                app_title.setOnClickListener(clickListener);
                appinstall_app_icon.setOnClickListener(clickListener);
                cus_banner_ads.setOnClickListener(clickListener);
                install_txt.setOnClickListener(clickListener);
                // Here the container gets its listener and the view before it becomes visible.
                // Nothing is removed first, so repeated calls stack ads.
                nativeAdsContainer.setOnClickListener(clickListener);
                nativeAdsContainer.addView(contentView);
                nativeAdsContainer.setVisibility(View.VISIBLE);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Load Promotion Ads Banner
     */
    public static void loadOfferBanner(final Context context, ViewGroup adsContainer) {
        // Unlike the single-ad loaders, this shows the whole app list in a horizontal RecyclerView
        // and clears the container first, so calling it again replaces the strip instead of
        // stacking a second one.
        DebugLog.info("CUSTOMADS", "::OFFER");
        final String data = Prefs.getString(Prefs.ADS_SETTINGS);
        DebugLog.info("CUSTOMADS", "::OFFER" + data);
        DebugLog.debug("SPONSER", " Ads=loadOfferBanner>");
        if (!TextUtils.isEmpty(data)) {
            try {
                // The Context must be an Activity. Any other context fails this cast, and the
                // catch below leaves the container unchanged.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                final View contentView = inflater.inflate(Layout.custom_sponser_ads, null);
                final AdSettingsResponce outer = new Gson().fromJson(data, AdSettingsResponce.class);
                if(outer.getData().getCustomAdsAppList().size()<1){
                    adsContainer.setVisibility(View.GONE);
                    return;
                }
                Log.d("responsedata",outer.getStatus()+" :: "+outer.getData().getCustomAdsAppList().size());

                // The container is made visible and cleared before the new strip is added, so old
                // content never shows beside the new list.
                adsContainer.setVisibility(View.VISIBLE);
                adsContainer.removeAllViews();
                RecyclerView sponserRecycler = contentView.findViewById(Id.sponserRecycler);
                sponserRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                SponsorAdapter adapter = new SponsorAdapter(outer.getData().getCustomAdsAppList(), context);
                // The app id goes through a static setter, so every SponsorAdapter shares it
                // instead of each adapter holding its own.
                SponsorAdapter.setAppId("" + outer.getData().getAppId());
                sponserRecycler.setAdapter(adapter);
                adsContainer.addView(contentView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as loadBannerAds with the custom_short_banner_ads layout. An empty cache does
     * nothing, an empty list hides the container, and otherwise one random app is appended.
     */
    public static void loadShortBannerAds(final Activity context, ViewGroup adsContainer) {
        DebugLog.info("CUSTOMADS", "::loadShortBannerAds");
        final String data = Prefs.getString(Prefs.ADS_SETTINGS);
        DebugLog.info("CUSTOMADS", "::loadShortBannerAds" + data);
        if (!TextUtils.isEmpty(data)) {
            try {
                LayoutInflater inflater = context.getLayoutInflater();
                final View contentView = inflater.inflate(Layout.custom_short_banner_ads, null);
                final AdSettingsResponce outer = new Gson().fromJson(data, AdSettingsResponce.class);
                if(outer.getData().getCustomAdsAppList().size()<1){
                    adsContainer.setVisibility(View.GONE);
                    return;
                }
                Log.d("Single_ad_responsedata","loadShortBannerAds"+ outer.getStatus()+" :: "+outer.getData().getCustomAdsAppList().size());

                ImageView appinstall_app_icon = contentView.findViewById(Id.appinstall_app_icon);
                TextView app_title = contentView.findViewById(Id.app_title);
                final TextView install_txt = contentView.findViewById(Id.install_txt);
                int index = new Random().nextInt(outer.getData().getCustomAdsAppList().size());
                final AdSettingsResponce.CustomAdsAppListItem item = outer.getData().getCustomAdsAppList().get(index);
                String appIcon = ApiClient.IMAGE_BASE_URL + item.getAppIcon();
                Glide.with(context)
                        .load(appIcon)
                        .into(appinstall_app_icon);
                app_title.setText(item.getAppName());
                app_title.hasFocusable();
                app_title.setSelected(true);
                if (item.getApp_type().toLowerCase().equals("web")) {
                    install_txt.setText(WEB);
                } else {
                    install_txt.setText(ANDROID);
                }
                try {
                    if (appInstalledOrNot(context, item.getAppPackage())) {
                        install_txt.setText(ANDROID_ENGAGAUGE);

                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
                // The container is not cleared first, so each call adds one more ad view.
                adsContainer.addView(contentView);
                adsContainer.setVisibility(View.VISIBLE);
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setHitCount("" + outer.getData().getAppId(), "" + item.getAppId());
                        if (install_txt.getText().equals(ANDROID_ENGAGAUGE)) {
                            Intent intent = context.getPackageManager().getLaunchIntentForPackage(item.getAppPackage());
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getAppLink()));
                            context.startActivity(intent);

                        }

                    }
                };
                app_title.setOnClickListener(clickListener);
                install_txt.setOnClickListener(clickListener);
                appinstall_app_icon.setOnClickListener(clickListener);

                adsContainer.setOnClickListener(clickListener);
                adsContainer.setVisibility(View.VISIBLE);


            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Applies the cached settings when they carry status 1. Otherwise it writes built-in defaults
     * for the ad flags, ids and links, but only when some non-empty cached text exists.
     */
    public static void setAdsPreferences() {
        String data = Prefs.getString(Prefs.ADS_SETTINGS);
        try {
            JSONObject root = new JSONObject(data);
            // Status 1 hands everything to setModelToPrefValue and skips the defaults.
            if (root.getString("status").equals("1")) {
                setModelToPrefValue();
                return;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Trace: after onFailure stores an empty string, the parse above throws, this check fails
        // and nothing is written. A non-empty body with status 0, or text that is not JSON,
        // reaches the defaults.
        if (!TextUtils.isEmpty(data)) {
            DebugLog.debug("CUSTOMADS", "::" + data);
            // All three ad groups are enabled and the full-screen interval falls back to 7, the
            // same value setModelToPrefValue uses when the app data is not a number.
            Prefs.putBoolean(Prefs.GAN_ADS_ENABLED, true);
            Prefs.putBoolean(Prefs.FB_ADS_ENABLED, true);
            Prefs.putBoolean(Prefs.MO_ADS_ENABLED, true);
            Prefs.putInt(Prefs.FULLSCREEN_INTERVAL, 7);
            // GAN ids are read from string resources through the application's static context, so
            // that context must already be available when this runs.
            Prefs.putString(Prefs.GAN_INTERSTITIAL_ID, TamilDualRedesignApp.context.getString(Strings.ADMOB_AD_INTERTITIAL_INSIDE));
            Prefs.putString(Prefs.GAN_BANNER_ID, TamilDualRedesignApp.context.getString(Strings.ADMOB_BANNER_ADS));
            Prefs.putString(Prefs.GAN_RECTANGLE_BANNER_ID, TamilDualRedesignApp.context.getString(Strings.ADMOB_RECTANGLE_BANNER_ADS));
            Prefs.putString(Prefs.GAN_NATIVE_ID, TamilDualRedesignApp.context.getString(Strings.ADMOB_NATIVE_AD_UNIT_ID));
            Prefs.putString(Prefs.GAN_APP_ID, TamilDualRedesignApp.context.getString(Strings.ADMOB_NATIVE_AD_UNIT_ID));
            Prefs.putString(Prefs.MO_BANNER_ID, TamilDualRedesignApp.context.getString(Strings.ADMOB_NATIVE_AD_UNIT_ID));
            Prefs.putString(Prefs.FB_INTERSTITIAL_ID, AppConstants.FB_INTERSTITIAL_ID);
            Prefs.putString(Prefs.FB_APP_ID, AppConstants.FB_APP_ID);
            Prefs.putString(Prefs.FB_BANNER_ID, AppConstants.FB_BANNER_ID);
            Prefs.putString(Prefs.FB_REWARDED_ID, AppConstants.FB_REWARDED_ID);
            Prefs.putString(Prefs.FB_NATIVE_BANNER_ID, "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID");
            Prefs.putString(Prefs.FB_NATIVE_ID, AppConstants.FB_NATIVE_ID);
            Prefs.putString(Prefs.MO_NATIVE_ID, AppConstants.MO_NATIVE_ID);
            Prefs.putString(Prefs.MO_INTERSTITIAL_ID, AppConstants.MO_INTERSTITIAL_ID);
            Prefs.putString(Prefs.MO_NATIVE_BANNER_ID, "YOUR_MO_NATIVE_BANNER_ID");
            Prefs.putString(Prefs.MORE_APPS_URL, "https://play.google.com/store/apps/developer?id=Example+Developer");
            // This version fallback equals the constant in checkVersionCode, so with the defaults
            // no update dialog appears.
            Prefs.putString(Prefs.APP_VERSION_CODE, "41");
            Prefs.putString(Prefs.PRIVACY_POLICY_URL, "https://sites.google.com/view/exampledeveloper/");
            Prefs.putString(Prefs.APP_LINK, "https://play.google.com/store/apps/details?id=com.eltefen.englishtotamiltranslator");


        }


    }

    /**
     * Reports an ad click as a JSON post with app_id and request_id. The result is only logged,
     * and no caller waits on it.
     */
    public static void setHitCount(String app_id, String request_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("app_id", app_id);
            jsonObject.put("request_id", request_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), jsonObject.toString());
        Log.e("request", "::" + body.toString());
        ApiClient.getApi().setHitApp(body).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                Log.e("request", "::" + response.body());
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Log.e("request", "::" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Copies the cached settings JSON into the individual Prefs keys that the rest of the app
     * reads. It takes no argument, so callers must store ADS_SETTINGS before calling it.
     */
    public static void setModelToPrefValue() {
        String data = Prefs.getString(Prefs.ADS_SETTINGS);
        DebugLog.info("CUSTOMADS", "::OFFER" + data);
        try {
            JSONObject root = new JSONObject(data);
            // Status 0 leaves every key unchanged, while a JSON parse error is only logged and the
            // Gson parse below still runs.
            if (root.getString("status").equals("0")) {
                return;

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdSettingsResponce responce = new Gson().fromJson(data, AdSettingsResponce.class);
        final AdSettingsResponce.Data settings = responce.getData();
        DebugLog.debug("RESPONCE", "::" + responce.getData().getAppName());
        DebugLog.debug("RESPONCE", "HE IT TRUE::" + settings.getAppName() + " :: " + settings.isGANADS());
        // The three enabled flags are written first because the blocks further down read them back
        // from Prefs to decide which id groups to overwrite.
        Prefs.putBoolean(Prefs.GAN_ADS_ENABLED, settings.isGANADS());
        Prefs.putBoolean(Prefs.FB_ADS_ENABLED, settings.isFBADS());
        Prefs.putBoolean(Prefs.MO_ADS_ENABLED, settings.isMOADS());
        Prefs.putString(Prefs.APP_ID, "" + settings.getAppId());
        Prefs.putString(Prefs.APP_VERSION_CODE, "" + settings.getAppVersionCode());
        // The same app data string is kept raw under INTRESTIAL_CLICK and is parsed below as the
        // full-screen interval.
        Prefs.putString("INTRESTIAL_CLICK", "" + settings.getAppData());
        Prefs.putString(Prefs.MORE_APPS_URL, "" + settings.getAppMoreApps());
        Prefs.putString(Prefs.PRIVACY_POLICY_URL, "" + settings.getAppPrivacyPolicy());
        Prefs.putBoolean("EXIT_STATUS", settings.isAppExitStatus());
        Prefs.putBoolean("FORCE_UPDATE", settings.isAppIsLive());
        Prefs.putString(Prefs.APP_LINK, settings.getAppLink());
        DebugLog.info("version", ":: setModelToPrefValue" + settings.getAppVersionCode() + " :: " + Prefs.getString(Prefs.APP_VERSION_CODE));
        try {
            // Example: app data of 5 stores an interval of 5, while text such as abc or a null
            // value makes parseInt throw and stores 7.
            Prefs.putInt(Prefs.FULLSCREEN_INTERVAL, Integer.parseInt(settings.getAppData()));
        } catch (Exception e) {
            e.printStackTrace();
            Prefs.putInt(Prefs.FULLSCREEN_INTERVAL, 7);
        }
        DebugLog.info("CUSTOMADS", ":: setModelToPrefValue" + Prefs.getBoolean(Prefs.GAN_ADS_ENABLED) + " :: " + settings.getGANInterstitialAds() + " :: " + Prefs.getString(Prefs.GAN_INTERSTITIAL_ID));
        // A disabled group keeps whatever ids were stored before, whether from an earlier response
        // or from setAdsPreferences.
        if (Prefs.getBoolean(Prefs.GAN_ADS_ENABLED)) {
            Prefs.putString(Prefs.GAN_INTERSTITIAL_ID, settings.getGANInterstitialAds());
            Prefs.putString(Prefs.GAN_BANNER_ID, settings.getGANBannerAds());
            Prefs.putString(Prefs.GAN_RECTANGLE_BANNER_ID, settings.getGANRewarededAds());
            Prefs.putString(Prefs.GAN_NATIVE_ID, settings.getGANNativeAds());
            Prefs.putString(Prefs.GAN_APP_ID, settings.getGANId());
            Prefs.putString(Prefs.GAN_NATIVE_BANNER_ID, settings.getGANNativeBanner());

        }
        if (Prefs.getBoolean(Prefs.FB_ADS_ENABLED)) {
            Prefs.putString(Prefs.FB_INTERSTITIAL_ID, settings.getFBInterstitialAds());
            Prefs.putString(Prefs.FB_APP_ID, settings.getFBId());
            Prefs.putString(Prefs.FB_BANNER_ID, settings.getFBBannerAds());
            Prefs.putString(Prefs.FB_NATIVE_BANNER_ID, settings.getFBNativeBanner());
            Prefs.putString(Prefs.FB_NATIVE_ID, settings.getFBNativeAds());
            Prefs.putString(Prefs.FB_REWARDED_ID, settings.getFBRewarededAds());
        }
        if (Prefs.getBoolean(Prefs.MO_ADS_ENABLED)) {
            Prefs.putString(Prefs.MO_INTERSTITIAL_ID, settings.getMOInterstitialAds());
            Prefs.putString(Prefs.MO_BANNER_ID, settings.getMOBannerAds());
            Prefs.putString(Prefs.MO_NATIVE_BANNER_ID, settings.getMONativeBanner());
            Prefs.putString(Prefs.MO_NATIVE_ID, settings.getMONativeAds());
        }
    }

    /**
     * Shows a dialog that cannot be cancelled, so back presses do not close it; the close, cancel
     * and update controls each dismiss it.
     */
    public static void showInternetConnectionDailog(Context mContext) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(Layout.custom_no_internet_found_dialog);
        DebugLog.debug("DAILOG", "INTERNET CONNECTION");
        Button cancel_button = dialog.findViewById(Id.cancel_button);

        ImageView close_img = dialog.findViewById(Id.close_img);
        Button update_bttn = dialog.findViewById(Id.update_bttn);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        update_bttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                // Connectivity is checked again at tap time, and the wireless settings screen
                // opens only while the device is still offline or on a VPN. NEW_TASK lets this
                // start from a context that is not an activity.
                if (!checkInternetVPNConnectionDailog(mContext)) {
                    mContext.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        });
        // Showing a Dialog needs an Activity context for its window, so callers must pass one
        // here.
        dialog.show();
    }

    /**
     * SHOW APP UPDATE DAILOG
     * IF THERE IS  ANY Version Uploads For This Application
     */
    public static void showVersionUpdateDailog(final Context mContext) {
        // Dialog that cannot be cancelled, with the app name placed in its text; close and cancel
        // dismiss it.
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(Layout.custom_dailog_app_update);
        Button cancel_button = dialog.findViewById(Id.cancel_button);
        ImageView close_img = dialog.findViewById(Id.close_img);
        TextView app_details_txt = dialog.findViewById(Id.app_details_txt);
        Button update_bttn = dialog.findViewById(Id.update_bttn);
        app_details_txt.setText("Dear Users, \n" + mContext.getString(Strings.app_name) + " Added Some more words in daily Uses !!");
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        update_bttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Update opens APP_LINK through checkAppUpdate but does not dismiss, so the dialog
                // is still there when the user comes back.
                checkAppUpdate(mContext);
            }
        });
        dialog.show();
    }
}
