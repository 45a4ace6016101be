/*
 * Opens Play Store pages with ACTION_VIEW intents started from the held activity. The target is
 * either this app's own listing, built from its package name, or one of two fixed developer pages.
 * It also shares that listing link as plain text through a chooser.
 */
package com.eltefen.englishtotamiltranslator.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Store pages of this app and of the developer's other apps, and sharing this app's link.
 */
public class AppLinksHelper {
    /**
     * Prefix to which the package name is appended; rateApp and shareApp both use it, so they
     * point at the same listing.
     */
    static final String STORE_APP = "https://play.google.com/store/apps/details?id=";
    static final String EDU_APPS = "https://play.google.com/store/apps/developer?id=Example+Developer+Education";
    static final String ENT_APPS = "https://play.google.com/store/apps/developer?id=Example+Developer+Entertainment";
    private final Activity activity;

    public AppLinksHelper(Activity activity) {
        this.activity = activity;
    }

    public void rateApp() {
        open(STORE_APP + activity.getPackageName());
    }

    public void openEduApp() {
        open(EDU_APPS);
    }

    public void openEntApp() {
        open(ENT_APPS);
    }

    public void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "Learn Tamil words every day: " + STORE_APP + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, "Share To.."));
    }

    private void open(String link) {
        // startActivity throws ActivityNotFoundException when no installed app can view the URI,
        // and this method lets it propagate to the caller.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
