/*
 * Checks the push library under Robolectric against the local ApiServer, whose "push" data records
 * what the app sends. A splash start must register the device token and store the zones. A tray
 * click that goes through the splash must reach the main page, which reports the click and opens
 * the movie once. parseDataFromIntent must read each intent format it accepts. Each test drives
 * activities and then polls with TestScreens.waitFor until the server's lists or the shared
 * preferences show the effect, and asserts only after that.
 */
package com.lib.apps2you.push_notification;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lib.apps2you.push_notification.fcm.FcmRegistry;
import com.lib.apps2you.push_notification.response.Data;
import com.selnenia.grandcinema.ui.launcher.ApplicationContext;
import com.selnenia.grandcinema.ui.mainpage.MainActivity;
import com.selnenia.grandcinema.ui.moviedetail.MovieDetailActivity;
import com.selnenia.grandcinema.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.ApiServer;
import unnamed.DeviceIdProvider;
import unnamed.PushStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushManagerTest {

    /**
     * The Robolectric application, fetched again before each test; the tests read its shared
     * preferences and ask it for the activities started.
     */
    private Context app;

    @Before
    public void setUp() {
        // The server is started before each test, so the requests the activities send during setup
        // have a place to go.
        ApiServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Returns one named array inside the server's "push" data, for example "devices" for
     * registrations or "clicked" for click reports; the polling lambdas call this again on every
     * round so they see entries added since.
     */
    private static JsonArray server(String list) {
        return ApiServer.get().data("push").getAsJsonObject().getAsJsonArray(list);
    }

    /**
     * Linear search for the first entry whose field key, read as a string, equals value, or null
     * when there is none; the loop runs while holding the lock of the ApiServer instance.
     */
    private static JsonObject find(JsonArray list, String key, String value) {
        synchronized (ApiServer.get()) {
            for (JsonElement e : list) {
                if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void appStartRegistersTheTokenAndStoresTheZonesOnTheSplash() throws Exception {
        // Fails early if Robolectric did not load the app's own application class, on which the
        // start-up work this test waits for depends.
        assertTrue(app instanceof ApplicationContext);
        // TestScreens.Splash reports isSplashScreen() true without the real splash's catalogue
        // load, so only the push library's start-up work runs.
        Robolectric.buildActivity(TestScreens.Splash.class).setup();
        String deviceId = DeviceIdProvider.getDeviceId(app);
        // Waits for both effects, the device entry on the server and the "ZONES" key in
        // PushStorage's file; waitFor gives up after 10 s without failing, so the asserts below
        // say which one is missing.
        TestScreens.waitFor(() -> find(server("devices"), "DeviceId", deviceId) != null
                && app.getSharedPreferences(PushStorage.FILE, 0).contains("ZONES"));

        JsonObject device = find(server("devices"), "DeviceId", deviceId);
        assertNotNull("device registered", device);
        assertEquals(FcmRegistry.getToken(), device.get("Token").getAsString());
        // Storing the registration guid can come later than the server entry, so it gets its own
        // wait; an exception from PushStorage.load counts as not ready yet.
        TestScreens.waitFor(() -> { try { return PushStorage.load(app).getRegistrationGuid() != null; } catch (Exception e) { return false; } });
        assertEquals(device.get("RegistrationGuid").getAsString(), PushStorage.load(app).getRegistrationGuid());
        // The stored zones text must contain a zone name from the server's data.
        assertTrue(app.getSharedPreferences(PushStorage.FILE, 0).getString("ZONES", "").contains("North Mall"));
    }

    @Test
    public void aNotificationClickThatOpensTheAppIsReportedAndOpensItsMovie() throws Exception {
        // the tray click starts the splash with the message's data entries as extras
        Intent click = new Intent(app, SplashActivity.class)
                .putExtra("notification", "{\"title\":\"New this week\",\"body\":\"Three new movies\"}")
                .putExtra("PushVersion", "2").putExtra("PushID", "P-1001").putExtra("IsBroadcast", "1").putExtra("RefId", "R-7")
                .putExtra("DataPayload", "movie:HO00001002");
        // setup() takes the splash through create, start and resume with the click intent, as the
        // tray would start it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, click).setup().get();
        // the splash hands over to the push's main page, and opens none of its own once its catalogue is stored
        long end = System.currentTimeMillis() + 3000;
        // The condition only turns true once the 3 s deadline passes, so this runs the looper for
        // a fixed time rather than until some event.
        TestScreens.waitFor(() -> System.currentTimeMillis() > end);

        // getNextStartedActivity removes the intents in start order; the second call returning
        // null proves the splash started exactly one activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("com.selnenia.grandcinema.ui.mainpage.MainActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The parsed push Data travels to the main page as a Serializable extra under
        // PushManager.receivedNotificationExtra.
        Data data = (Data) next.getSerializableExtra(PushManager.receivedNotificationExtra);
        assertEquals("movie:HO00001002", data.getDataPayload());

        // the main page opens with it, reports the click and opens the movie it carries, once
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // The click report is matched by its PushID in the server's "clicked" list.
        TestScreens.waitFor(() -> find(server("clicked"), "PushID", "P-1001") != null);
        JsonObject clicked = find(server("clicked"), "PushID", "P-1001");
        assertNotNull("click reported", clicked);
        assertEquals(DeviceIdProvider.getDeviceId(app), clicked.get("DeviceId").getAsString());
        // After MainActivity's setup, the next started activity must be the movie detail:
        // "movie:HO00001002" yields the Identity extra "HO00001002".
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("HO00001002", detail.getStringExtra("Identity"));
        // recreate() runs the lifecycle again with the same intent; no further start shows the
        // push is acted on only once.
        main.recreate();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void parseDataFromIntentReadsEachFormat() {
        PushManager manager = PushManager.getInstance();
        // (a) the Data that PushControllerFcm put in the intent
        Data sent = new Data().setPushID("P-1002");
        // Format (a): a Data object put under "RECEIVED_NOTIFICATION" is read back with its
        // PushID.
        assertEquals("P-1002", manager.parseDataFromIntent(new Intent().putExtra("RECEIVED_NOTIFICATION", sent)).getPushID());

        // (b) a notification message's tray click: text extras
        Data tray = manager.parseDataFromIntent(new Intent().putExtra("notification", "{\"title\":\"T\",\"body\":\"B\"}")
                .putExtra("CloseOnClick", "true").putExtra("PushID", "P-1").putExtra("IsBroadcast", "1").putExtra("DataPayload", "x"));
        // Title and body are parsed out of the JSON text of the "notification" extra.
        assertEquals("T", tray.getNotification().getTitle());
        assertEquals("B", tray.getNotification().getBody());
        // Text extras are converted: "true" becomes Boolean.TRUE and "1" becomes the Integer 1.
        assertEquals(Boolean.TRUE, tray.getCloseOnClick());
        assertEquals(Integer.valueOf(1), tray.getIsBroadcast());
        assertEquals("x", tray.getDataPayload());
        // missing or unreadable fields: empty title/body, CloseOnClick false, IsBroadcast 0
        Data bare = manager.parseDataFromIntent(new Intent().putExtra("notification", "not json"));
        // Unparseable notification JSON still gives a notification object, with an empty title.
        assertEquals("", bare.getNotification().getTitle());
        assertEquals(Boolean.FALSE, bare.getCloseOnClick());
        assertEquals(Integer.valueOf(0), bare.getIsBroadcast());

        // (c) payload extras; IsBroadcast must be numeric text
        Data payload = manager.parseDataFromIntent(new Intent().putExtra("DataPayload", "y").putExtra("PushID", "P-2").putExtra("IsBroadcast", "0"));
        // Format (c) has no "notification" extra; the payload extras alone give a Data.
        assertEquals("P-2", payload.getPushID());
        assertEquals(Integer.valueOf(0), payload.getIsBroadcast());
        try {
            // Without IsBroadcast the payload format throws NumberFormatException, while the tray
            // format above falls back to 0.
            manager.parseDataFromIntent(new Intent().putExtra("DataPayload", "y"));
            fail("a payload without IsBroadcast is refused");
        } catch (NumberFormatException expected) {
        }

        // no push data
        assertNull(manager.parseDataFromIntent(new Intent().putExtra("other", "z")));
    }
}
