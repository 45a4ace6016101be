package com.eltefen.englishtotamiltranslator.utils;

import com.eltefen.englishtotamiltranslator.TamilDualRedesignApp;
import com.eltefen.englishtotamiltranslator.customutil.adsclass.CustomAdUtility;

/**
 * Work done once at start: fetches the house-ad settings.
 */
public class AppInitializer {
    /**
     * Reads the static TamilDualRedesignApp.context, which must already be set when this runs.
     */
    public void initialize() {
        CustomAdUtility.loadAdsSettings(TamilDualRedesignApp.context);
    }
}
