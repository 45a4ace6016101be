package com.ironsource.mediationsdk.integration;

import android.app.Activity;

/** Stand-in for IronSource's IntegrationHelper (not served here): there is nothing to validate. */
public class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
    }
}
