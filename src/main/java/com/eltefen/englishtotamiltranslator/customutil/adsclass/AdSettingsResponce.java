/*
 * Gson maps the server's JSON answer onto these fields by the exact names in SerializedName. Those
 * names are case-sensitive and spelled as the server sends them, including "rewareded". A key
 * missing from the JSON leaves a string null and a flag false, and keeps the sponsor list empty.
 * Data holds one app's switches and ad unit ids for each network (GAN, FB and MO) plus its sponsor
 * apps as CustomAdsAppListItem entries.
 */
package com.eltefen.englishtotamiltranslator.customutil.adsclass;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The house-ad server's settings answer: the ad networks' switches and ids, and the sponsor apps.
 */
public class AdSettingsResponce {
    /**
     * The status text as sent; nothing here interprets it.
     */
    @SerializedName("status") private String status;
    /**
     * Null when the answer has no data object, so check it before reading any settings.
     */
    @SerializedName("data") private Data data;

    public String getStatus() { return status; }

    public Data getData() { return data; }

    /**
     * Gson builds this class through its implicit no-argument constructor, so field initialisers
     * such as the empty sponsor list run first.
     */
    public static class Data {
        @SerializedName("app_id") private String appId;
        @SerializedName("app_name") private String appName;
        /**
         * Kept as text, not a number, so parse it before comparing it as a version.
         */
        @SerializedName("app_version_code") private String appVersionCode;
        @SerializedName("app_data") private String appData;
        @SerializedName("app_more_apps") private String appMoreApps;
        @SerializedName("app_privacy_policy") private String appPrivacyPolicy;
        /**
         * Booleans the JSON leaves out, such as this one and the network switches, stay false.
         */
        @SerializedName("app_exit_status") private boolean appExitStatus;
        @SerializedName("app_is_live") private boolean appIsLive;
        @SerializedName("app_link") private String appLink;
        /**
         * The network switch; FB_ADS and MO_ADS follow the same pattern, each with its own ids
         * below.
         */
        @SerializedName("GAN_ADS") private boolean gANADS;
        @SerializedName("GAN_id") private String gANId;
        @SerializedName("GAN_interstitial_ads") private String gANInterstitialAds;
        @SerializedName("GAN_banner_ads") private String gANBannerAds;
        /**
         * The spelling matches the server key; changing the string would stop this value from
         * being read.
         */
        @SerializedName("GAN_rewareded_ads") private String gANRewarededAds;
        @SerializedName("GAN_native_ads") private String gANNativeAds;
        @SerializedName("GAN_native_banner") private String gANNativeBanner;
        @SerializedName("FB_ADS") private boolean fBADS;
        @SerializedName("FB_id") private String fBId;
        @SerializedName("FB_interstitial_ads") private String fBInterstitialAds;
        @SerializedName("FB_banner_ads") private String fBBannerAds;
        @SerializedName("FB_rewareded_ads") private String fBRewarededAds;
        @SerializedName("FB_native_ads") private String fBNativeAds;
        @SerializedName("FB_native_banner") private String fBNativeBanner;
        /**
         * MO has no app id and no rewarded unit, unlike GAN and FB.
         */
        @SerializedName("MO_ADS") private boolean mOADS;
        @SerializedName("MO_interstitial_ads") private String mOInterstitialAds;
        @SerializedName("MO_banner_ads") private String mOBannerAds;
        @SerializedName("MO_native_ads") private String mONativeAds;
        @SerializedName("MO_native_banner") private String mONativeBanner;
        /**
         * Starts as an empty list, so a missing key gives no sponsor rows rather than null; an
         * explicit JSON null still sets the field to null.
         */
        @SerializedName("custom_ads_app_list") private List<CustomAdsAppListItem> customAdsAppList = new ArrayList<>();

        public String getAppId() { return appId; }

        public String getAppName() { return appName; }

        public String getAppVersionCode() { return appVersionCode; }

        public String getAppData() { return appData; }

        public String getAppMoreApps() { return appMoreApps; }

        public String getAppPrivacyPolicy() { return appPrivacyPolicy; }

        public boolean isAppExitStatus() { return appExitStatus; }

        public boolean isAppIsLive() { return appIsLive; }

        public String getAppLink() { return appLink; }

        public boolean isGANADS() { return gANADS; }

        public String getGANId() { return gANId; }

        public String getGANInterstitialAds() { return gANInterstitialAds; }

        public String getGANBannerAds() { return gANBannerAds; }

        public String getGANRewarededAds() { return gANRewarededAds; }

        public String getGANNativeAds() { return gANNativeAds; }

        public String getGANNativeBanner() { return gANNativeBanner; }

        public boolean isFBADS() { return fBADS; }

        public String getFBId() { return fBId; }

        public String getFBInterstitialAds() { return fBInterstitialAds; }

        public String getFBBannerAds() { return fBBannerAds; }

        public String getFBRewarededAds() { return fBRewarededAds; }

        public String getFBNativeAds() { return fBNativeAds; }

        public String getFBNativeBanner() { return fBNativeBanner; }

        public boolean isMOADS() { return mOADS; }

        public String getMOInterstitialAds() { return mOInterstitialAds; }

        public String getMOBannerAds() { return mOBannerAds; }

        public String getMONativeAds() { return mONativeAds; }

        public String getMONativeBanner() { return mONativeBanner; }

        public List<CustomAdsAppListItem> getCustomAdsAppList() { return customAdsAppList; }
    }

    /** A sponsor app: "android" apps open from their package when installed, "web" ones by link. */
    public static class CustomAdsAppListItem {
        @SerializedName("app_id") private String appId;
        @SerializedName("app_name") private String appName;
        /**
         * A file name under the server's images folder; SponsorAdapter puts IMAGE_BASE_URL in
         * front of it.
         */
        @SerializedName("app_icon") private String appIcon;
        @SerializedName("app_banner") private String appBanner;
        /**
         * The package name used to check whether the app is installed and to launch it.
         */
        @SerializedName("app_package") private String appPackage;
        /**
         * Opened with a view intent when the package is not installed.
         */
        @SerializedName("app_link") private String appLink;
        /**
         * Read through getApp_type; SponsorAdapter chooses its action by whether the app is
         * installed, not by this type.
         */
        @SerializedName("app_type") private String app_type;

        public String getAppId() { return appId; }

        public String getAppName() { return appName; }

        public String getAppIcon() { return appIcon; }

        public String getAppBanner() { return appBanner; }

        public String getAppPackage() { return appPackage; }

        public String getAppLink() { return appLink; }

        public String getApp_type() { return app_type; }
    }
}
