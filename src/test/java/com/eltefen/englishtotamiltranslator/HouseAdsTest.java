/*
 * Runs each house-ad test against a loopback HTTP server bound to the port of the BASE_URL1
 * string. The server logs every request path with its body, answers /ads_setting with the settings
 * JSON and any other path with status 1. Tests cover fetching and storing settings, ignoring a
 * status 0 answer, the sponsor banner and its hit report, the full-screen ad, and the update
 * dialog and sponsor list on the main screen. Several tests skip the fetch by writing the settings
 * straight into Prefs.
 */
package com.eltefen.englishtotamiltranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.englishtotamiltranslator.customutil.FullScreenAdActivity;
import com.eltefen.englishtotamiltranslator.customutil.Prefs;
import com.eltefen.englishtotamiltranslator.customutil.adsclass.CustomAdUtility;
import com.eltefen.englishtotamiltranslator.ui.DualTamilMainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The house ads against a local test server at the app's BASE_URL1. */
public class HouseAdsTest extends AppTestCase {
    /**
     * Relative path, resolved against the working directory of the test run; AdHelperTest reads
     * the same file.
     */
    static final String SETTINGS_FILE = "stubs/house-ad-server/settings.json";
    private HttpServer server;
    /**
     * Volatile because a test changes it on the test thread while the server thread reads it in
     * the handler.
     */
    private volatile String settingsAnswer;
    /**
     * Copy-on-write because the server thread appends while the test thread reads and streams the
     * list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        settingsAnswer = new String(Files.readAllBytes(Paths.get(SETTINGS_FILE)), StandardCharsets.UTF_8);
        // Only the port comes from BASE_URL1, so the app's own client reaches this server without
        // changes; a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", Uri.parse(app().getString(Strings.BASE_URL1)).getPort()), 0);
        server.createContext("/", exchange -> {
            // Reading the body in full both records it and drains the request before the answer is
            // sent.
            requests.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = (exchange.getRequestURI().getPath().equals("/ads_setting") ? settingsAnswer : "{\"status\":\"1\"}").getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the UTF-8 answer, matching exactly what is written,
            // so the client reads one complete body.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A zero delay frees the port before the next test binds it again.
        server.stop(0);
    }

    @Test
    public void fetchedSettingsAreStoredAndApplied() throws Exception {
        CustomAdUtility.loadAdsSettings(app());
        // Polls until the native banner id is stored, taken as the sign that the fetched settings
        // have been applied; the values checked next come from the stub file.
        waitFor(() -> !Prefs.getString(Prefs.GAN_NATIVE_BANNER_ID).isEmpty());
        assertEquals("40", Prefs.getString(Prefs.APP_ID));
        assertTrue(Prefs.getString(Prefs.ADS_SETTINGS).contains("custom_ads_app_list"));
        // The first request's body must carry the app package as JSON, and the request itself is
        // the message if it does not.
        assertTrue(requests.get(0), requests.get(0).contains("\"package\":\"com.eltefen.englishtotamiltranslator\""));
        assertEquals("ca-app-pub-3940256099942544/6300978111", Prefs.getString(Prefs.GAN_BANNER_ID));
        assertTrue(Prefs.getBoolean(Prefs.GAN_ADS_ENABLED));
        assertFalse(Prefs.getBoolean(Prefs.FB_ADS_ENABLED));
        // FB ads come back disabled, and FB_BANNER_ID is still empty afterwards.
        assertEquals("a disabled network keeps its ids", "", Prefs.getString(Prefs.FB_BANNER_ID));
    }

    @Test
    public void statusZeroKeepsTheEarlierSettings() throws Exception {
        Prefs.putString(Prefs.ADS_SETTINGS, settingsAnswer);
        // Stored settings come from the stub, then the server is switched to answer status 0.
        settingsAnswer = "{\"status\":\"0\"}";
        CustomAdUtility.loadAdsSettings(app());
        // A logged request only proves the call went out; the sleep and idle give the response
        // time to be handled before checking that nothing changed.
        waitFor(() -> !requests.isEmpty());
        Thread.sleep(300);
        idle();
        assertTrue(Prefs.getString(Prefs.ADS_SETTINGS).contains("custom_ads_app_list"));
        // APP_ID stays empty because the status 0 answer is not applied, while ADS_SETTINGS keeps
        // the stub content.
        assertEquals("", Prefs.getString(Prefs.APP_ID));
    }

    @Test
    public void aBannerShowsASponsorAppAndATapReportsTheHit() throws Exception {
        Prefs.putString(Prefs.ADS_SETTINGS, settingsAnswer);
        DualTamilMainActivity screen = Robolectric.buildActivity(DualTamilMainActivity.class).setup().get();
        FrameLayout container = new FrameLayout(screen);
        CustomAdUtility.loadBannerAds(screen, container);
        TextView title = container.findViewById(Id.app_title);
        TextView button = container.findViewById(Id.install_txt);
        // The chosen sponsor is not fixed, so the title only has to be one of the app_name values
        // in the stub.
        assertTrue(settingsAnswer.contains("\"app_name\": \"" + title.getText() + "\""));
        // The button label depends on the chosen entry: WEB for the title Learn Tamil Online,
        // ANDROID for any other.
        boolean web = title.getText().toString().equals("Learn Tamil Online");
        assertEquals(web ? CustomAdUtility.WEB : CustomAdUtility.ANDROID, button.getText().toString());

        // A click opens the sponsor with ACTION_VIEW and sends the hit to /hit_app asynchronously,
        // which is awaited before its body is checked.
        button.performClick();
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        waitFor(() -> requests.stream().anyMatch(request -> request.startsWith("/hit_app ")));
        // The body must begin with app_id 40, the APP_ID the stub settings supply, and a
        // request_id starting with 10; the whole request log is the failure message.
        assertTrue(requests.toString(), requests.stream().anyMatch(request -> request.startsWith("/hit_app {\"app_id\":\"40\",\"request_id\":\"10")));
    }

    @Test
    public void storedSettingsWithStatusOneOpenTheFullScreenAd() {
        Prefs.putString(Prefs.ADS_SETTINGS, settingsAnswer);
        // A bare Activity is enough as host; the stored stub has status 1, and the started
        // activity is checked with no wait, so the launch happens within the call.
        CustomAdUtility.loadFullScreenAds(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(FullScreenAdActivity.class.getName(), startedClass());
    }

    @Test
    public void theMainScreenShowsTheUpdateDialogOver41AndTheSponsorApps() {
        Prefs.putString(Prefs.ADS_SETTINGS, settingsAnswer);
        // With APP_VERSION_CODE 41 no dialog shows, and with 42 one does, so 41 itself must not
        // trigger the update prompt.
        Prefs.putString(Prefs.APP_VERSION_CODE, "41");
        Robolectric.buildActivity(DualTamilMainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        Prefs.putString(Prefs.APP_VERSION_CODE, "42");
        DualTamilMainActivity screen = Robolectric.buildActivity(DualTamilMainActivity.class).setup().get();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // The dialog text must name the app through the app_name string.
        assertTrue(((TextView) update.findViewById(Id.app_details_txt)).getText().toString().contains(screen.getString(Strings.app_name)));

        // The sponsor RecyclerView sits inside the main ad placeholder; it must hold three items
        // with Tamil Word Builder first, in the stub's order.
        RecyclerView sponsors = screen.findViewById(Id.fl_adplaceholder_main).findViewById(Id.sponserRecycler);
        assertEquals(3, sponsors.getAdapter().getItemCount());
        assertEquals("Tamil Word Builder", ((TextView) sponsors.getChildAt(0).findViewById(Id.sponser_title)).getText().toString());
    }
}
