/*
 * Robolectric tests drive MainActivity end to end against the SDK, ad and IP classes, with a
 * MockWebServer answering as the public IP service. Each test builds the activity with start(),
 * clicks views, and then pumps the main looper before it asserts on texts, visibility, dialogs or
 * started intents. Answers from other threads are posted to the main looper. They reach the views
 * only while the test idles it, so waitForText sleeps and idles by turns.
 */
package com.sellanor.rkixtech.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sellanor.rkixtech.R;
import com.sellanor.rkixtech.api.ApiClient;

import d.b.f.n6;
import d.b.f.o6;
import d.b.i.x.t2;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MockWebServer server = new MockWebServer();
    private MainActivity activity;

    @Before
    public void setUp() {
        // The instance map is static, so without clearing it an earlier test's registered SDK and
        // its VPN state would carry over.
        o6.a.clear();
        // The IP service on the loopback, answering on the main looper as Retrofit does on a device.
        final Handler main = new Handler(Looper.getMainLooper());
        // Set before start() so that the activity's IP lookup finds a client already in place,
        // pointed at the mock server.
        ApiClient.retrofit = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void start() {
        // setup() runs create, start and resume; idling then runs the work those steps posted.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits up to 5 s for work from other threads (the server lookup, the IP call) to reach the view.
     */
    private static void waitForText(TextView view, String text) throws InterruptedException {
        // At most 500 turns of 10 ms, about 5 s. Each turn lets other threads post and then runs
        // their posts. If time runs out, the assertEquals below fails and shows the last text.
        for (int i = 0; i < 500 && !text.contentEquals(view.getText()); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(text, view.getText().toString());
    }

    /**
     * Pumps the drawer's animation, which Robolectric never draws.
     */
    private void settleDrawer() {
        // Sixty 16 ms steps advance the looper clock by about 960 ms, and each computeScroll moves
        // the drawer's scroller on.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.drawerLayout.computeScroll();
        }
        idle();
    }

    @Test
    public void startBindsViewsAndShowsDisconnected() {
        start();
        assertEquals(activity.getString(R.string.disconnected), activity.connectionStateTextView.getText().toString());
        assertEquals(View.INVISIBLE, activity.trafficStats.getVisibility());
    }

    @Test
    public void closingScreenStopsPolling() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The stats updater is pending on mainHandler while the screen is live, and destroy must
        // remove it.
        assertTrue(controller.get().mainHandler.hasCallbacks(controller.get().statsUpdater));
        controller.pause().stop().destroy();
        assertFalse(controller.get().mainHandler.hasCallbacks(controller.get().statsUpdater));
    }

    @Test
    public void connectButtonConnectsThenDisconnects() throws InterruptedException {
        start();
        // No country was chosen, so start gets null and connects to the first backend country
        // "us". The country name is then worked out on a worker thread, which is why waitForText
        // is used.
        activity.connectBtnImageView.performClick();
        idle();
        waitForText(activity.selectedServerTextView, "United States");
        assertEquals(activity.getString(R.string.connected), activity.connectionStateTextView.getText().toString());
        assertEquals(View.VISIBLE, activity.trafficStats.getVisibility());

        // Traffic moves only when reported. Advancing the clock 10 s lets the timed stats updater
        // run; 5000 bytes is shown as "5.0 kB".
        n6.d().vpn.report(5000, 3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("Received 5.0 kB", activity.trafficStats.getText().toString());
        assertEquals("Sent 3.0 kB", activity.trafficStats1.getText().toString());

        // The second click disconnects, and the server label is reset to its placeholder.
        activity.connectBtnImageView.performClick();
        idle();
        assertEquals(activity.getString(R.string.disconnected), activity.connectionStateTextView.getText().toString());
        assertEquals(View.INVISIBLE, activity.trafficStats.getVisibility());
        assertEquals("select country", activity.selectedServerTextView.getText().toString());
    }

    @Test
    public void connectLogsInFirstWhenLoggedOut() {
        start();
        // Logged out, the connect click must log in first; otherwise start would fail with "Not
        // logged in".
        n6.d().b().logout();
        activity.connectBtnImageView.performClick();
        idle();
        assertTrue(n6.d().b().a());
        assertEquals(t2.CONNECTED, n6.d().vpn.state);
    }

    @Test
    public void serverButtonShowsAdThenChooserThatConnects() throws InterruptedException {
        start();
        activity.currentServerBtn.performClick();
        // The ad is shown at once, which uses it up. Its close is posted to the main looper, so
        // the chooser appears only after idle, and by then the next ad has loaded.
        assertFalse("the loaded ad is shown", activity.interstitialAd.a());
        assertNull(ShadowDialog.getLatestDialog());
        idle();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        assertTrue("the next ad is loaded", activity.interstitialAd.a());

        // Position 1 of the countries us, de, gb and jp is "de", shown as Germany.
        chooser.getListView().performItemClick(null, 1, 1);
        idle();
        waitForText(activity.selectedServerTextView, "Germany");
        assertEquals("de", n6.d().vpn.country);
    }

    @Test
    public void showsPublicIpFromService() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ip\":\"198.51.100.7\"}"));
        start();
        waitForText(activity.server_ip, "198.51.100.7");
        // The path shows that the lookup asks for the JSON format.
        assertEquals("/?format=json", server.takeRequest().getPath());
    }

    @Test
    public void emptyOrFailedIpAnswerShowsDefault() throws Exception {
        // A 204 answer has no body, so Retrofit hands back null and the screen falls back to the
        // default text.
        server.enqueue(new MockResponse().setResponseCode(204));
        start();
        String fallback = activity.getString(R.string.default_server_ip_text);
        waitForText(activity.server_ip, fallback);

        activity.server_ip.setText("");
        // With the server shut down, the next call fails to connect, which takes the failure path
        // to the same default.
        server.shutdown();
        activity.loadServerIp();
        waitForText(activity.server_ip, fallback);
    }

    @Test
    public void menuOpensDrawerAndShareSendsStoreLink() {
        start();
        activity.menubtn.performClick();
        settleDrawer();
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.leftDrawer));

        // The share item starts an ACTION_SEND with the store link as its text, and it closes the
        // drawer afterwards.
        activity.findViewById(R.id.share_app_link).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.sellanor.rkixtech"));
        settleDrawer();
        assertFalse(activity.drawerLayout.isDrawerOpen(activity.leftDrawer));
    }

    @Test
    public void rateUsOpensStorePage() {
        start();
        // Rate us opens the market page for this package, with the app name as the subject.
        activity.findViewById(R.id.rate_us).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.sellanor.rkixtech", rate.getDataString());
        assertEquals(activity.getString(R.string.app_name), rate.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
