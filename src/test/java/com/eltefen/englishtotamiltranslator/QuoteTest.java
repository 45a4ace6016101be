/*
 * Tests the quote screen: that shown quotes come from the random.txt asset, the refresh button,
 * plain-text sharing and share-as-image. The image tests click tv_share, then let the main looper
 * run 100 ms of simulated time so the delayed work finishes before the started intent is read. One
 * of them lowers the reported SDK level to take the path for older Android versions.
 */
package com.eltefen.englishtotamiltranslator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.eltefen.englishtotamiltranslator.ui.DualQuoteActivity;
import com.eltefen.englishtotamiltranslator.utils.ImageShareHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class QuoteTest extends AppTestCase {

    /**
     * Reads the quote view and strips the double quotes the screen adds around the text, so "\"Be
     * kind\"" gives "Be kind". It fails, with the shown text as its message, when either quote
     * mark is missing.
     */
    private static String shownQuote(DualQuoteActivity screen) {
        String shown = ((TextView) screen.findViewById(Id.txt_qoutes)).getText().toString();
        assertTrue(shown, shown.startsWith("\"") && shown.endsWith("\""));
        return shown.substring(1, shown.length() - 1);
    }

    /**
     * Both share paths go through a chooser, so this checks the outer action and returns the inner
     * intent.
     */
    private static Intent sharedIntent() {
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void aQuoteFromTheAssetShowsInQuotesAndRefreshPicksAnother() throws Exception {
        List<String> quotes = new BufferedReader(new InputStreamReader(app().getAssets().open("random.txt"), StandardCharsets.UTF_8))
                .lines().collect(Collectors.toList());
        DualQuoteActivity screen = Robolectric.buildActivity(DualQuoteActivity.class).setup().get();
        Set<String> seen = new HashSet<>();
        seen.add(shownQuote(screen));
        // Thirty refreshes give the random pick enough tries to show at least two distinct quotes,
        // which also requires the asset to hold more than one line.
        for (int i = 0; i < 30; i++) {
            screen.findViewById(Id.iv_quotes_img).performClick();
            seen.add(shownQuote(screen));
        }
        // Every shown quote, once stripped of its marks, must equal a whole line of the asset.
        assertTrue(quotes.containsAll(seen));
        assertTrue(seen.size() > 1);
    }

    @Test
    public void shareSendsTheQuoteAsText() {
        DualQuoteActivity screen = Robolectric.buildActivity(DualQuoteActivity.class).setup().get();
        screen.findViewById(Id.iv_bg_img).performClick();
        Intent share = sharedIntent();
        assertEquals("text/plain", share.getType());
        // Text sharing puts the link string first, then a newline and the quote in double quotes,
        // exactly as the screen shows it.
        assertEquals(app().getString(Strings.url_shortner) + "\n\"" + shownQuote(screen) + "\"", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareAsImageBelowAndroid11WithoutPermissionOpensTheAppSettings() {
        DualQuoteActivity screen = Robolectric.buildActivity(DualQuoteActivity.class).setup().get();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, so it is replaced by reflection. The finally block
        // restores it so later tests in the same process see the real level even if the click
        // throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            screen.findViewById(Id.tv_share).performClick();
            // idleFor advances the main looper's clock and runs any tasks posted to fire within
            // those 100 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Below Android 11 and with no storage permission granted, the app sends the user to its
        // own details page in system settings instead of sharing.
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", app().getPackageName(), null), settings.getData());
    }

    @Test
    public void shareAsImageSendsAPngThroughTheFileProviderWithNoStoragePermission() throws Exception {
        DualQuoteActivity screen = Robolectric.buildActivity(DualQuoteActivity.class).setup().get();
        screen.findViewById(Id.tv_share).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent share = sharedIntent();
        assertEquals("image/png", share.getType());
        // The receiver can read the content URI only because of this grant flag. The URI comes
        // from the FileProvider with the "package.fileprovider" authority, so sharing needs no
        // storage permission.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(app().getPackageName() + ".fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith(ImageShareHelper.imageFile.getName()));
        byte[] png = Files.readAllBytes(ImageShareHelper.imageFile.toPath());
        // The first four bytes must match the start of the PNG signature, showing that a real
        // image was written to ImageShareHelper.imageFile.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
    }
}
