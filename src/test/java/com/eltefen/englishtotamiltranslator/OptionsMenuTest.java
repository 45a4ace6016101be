/*
 * Checks the two options-menu actions on the quote screen. Rate must open the Play Store details
 * page for this app's package through ACTION_VIEW, and share must wrap an ACTION_SEND intent in a
 * chooser whose text contains that same page.
 */
package com.eltefen.englishtotamiltranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.eltefen.englishtotamiltranslator.ui.DualQuoteActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OptionsMenuTest extends AppTestCase {

    @Test
    public void rateOpensTheStorePageAndShareSendsTheAppLink() {
        DualQuoteActivity screen = Robolectric.buildActivity(DualQuoteActivity.class).setup().get();
        String storePage = "https://play.google.com/store/apps/details?id=" + app().getPackageName();

        shadowOf(screen).clickMenuItem(Id.rate);
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(storePage, rate.getDataString());

        shadowOf(screen).clickMenuItem(Id.share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real share intent sits inside the chooser under EXTRA_INTENT. Only that the link is
        // contained is checked, so other text may surround it.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(storePage));
    }
}
