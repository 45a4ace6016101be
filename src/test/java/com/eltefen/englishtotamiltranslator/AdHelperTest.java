/*
 * Checks that AdHelper falls back to house ads when the network ads do not fill. With ad settings
 * preloaded from the stub file, the banner and native slots start empty. After the main looper
 * runs, each slot gets house-ad content: the banner layout with an install button and no main
 * image, and the native layout with a main image.
 */
package com.eltefen.englishtotamiltranslator;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;

import com.eltefen.englishtotamiltranslator.customutil.Prefs;
import com.eltefen.englishtotamiltranslator.ui.DualTamilMainActivity;
import com.eltefen.englishtotamiltranslator.utils.AdHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AdHelperTest extends AppTestCase {

    @Test
    public void whenTheNetworkAdFailsTheContainerShowsTheHouseAd() throws Exception {
        // Stores the house-ad settings before anything loads, so the fallback has a stored
        // configuration to read.
        Prefs.putString(Prefs.ADS_SETTINGS, new String(Files.readAllBytes(Paths.get(HouseAdsTest.SETTINGS_FILE)), StandardCharsets.UTF_8));
        DualTamilMainActivity screen = Robolectric.buildActivity(DualTamilMainActivity.class).setup().get();
        AdHelper ads = new AdHelper(screen);
        FrameLayout banner = new FrameLayout(screen), nativeSlot = new FrameLayout(screen);
        ads.loadBannerAd(banner);
        ads.loadNativeAd(nativeSlot);
        assertNull("the network ad answers later", banner.findViewById(Id.install_txt));
        // Pumps the main looper until both containers have children, failing after the shared
        // timeout.
        waitFor(() -> banner.getChildCount() > 0 && nativeSlot.getChildCount() > 0);
        assertNotNull(banner.findViewById(Id.install_txt));
        assertNull(banner.findViewById(Id.main_img));
        assertNotNull(nativeSlot.findViewById(Id.main_img));
    }
}
