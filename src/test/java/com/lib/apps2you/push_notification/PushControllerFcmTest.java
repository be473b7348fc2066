/*
 * Robolectric tests of the push service against the ApiServer test server. Messages are built as
 * bundles of strings and delivered either through a started service intent or straight to
 * onMessageReceived. They are then checked through the popup intent they start, through the
 * receipts the server recorded, or through the Data that a recording PushSettings captures. The
 * first test runs the whole app path for plain, version 1 and version 2 pushes: delivery, receipt
 * report and popup extras. The second checks parsing per format, including which missing fields
 * cause a message to be dropped.
 */
package com.lib.apps2you.push_notification;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lib.apps2you.push_notification.response.Data;
import com.selnenia.grandcinema.ui.launcher.VersionCheckHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.ApiServer;
import unnamed.NotificationConfig;
import unnamed.PushSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushControllerFcmTest {

    private Application app;

    @Before
    public void setUp() {
        // Started before every test so the library's receipt reports have a server to reach and be
        // recorded on.
        ApiServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Reads the varargs as key, value pairs: ("a","1","b","2") gives a=1 and b=2.
     */
    private static Bundle message(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) bundle.putString(keyValues[i], keyValues[i + 1]);
        return bundle;
    }

    /**
     * Scans the server's recorded push receipts, while holding the ApiServer instance's lock, for
     * one whose PushID and PushVersion both match; returns null when none does.
     */
    private static JsonObject received(String pushId, String pushVersion) {
        synchronized (ApiServer.get()) {
            for (JsonElement e : ApiServer.get().data("push").getAsJsonObject().getAsJsonArray("received")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("PushID").getAsString().equals(pushId) && r.get("PushVersion").getAsString().equals(pushVersion)) return r;
            }
        }
        return null;
    }

    /**
     * Starts the service with a messaging event intent, the way the system delivers a message,
     * then polls until an activity start is recorded and returns that intent. Each call consumes
     * one recorded start, so pushes must be delivered one at a time, in order.
     */
    private Intent deliver(Bundle message) throws InterruptedException {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(message);
        Robolectric.buildService(PushControllerFcm.class, intent).create().startCommand(0, 1);
        Intent[] popup = new Intent[1];
        // The one-element array lets the lambda pass the found intent out, since a lambda can
        // capture only effectively final locals.
        TestScreens.waitFor(() -> (popup[0] = shadowOf(app).getNextStartedActivity()) != null);
        return popup[0];
    }

    @Test
    public void aPushInEachFormatIsReportedAndShownInThePopup() throws Exception {
        // With no PushVersion, the title and body come from the standard gcm.notification keys and
        // the payload arrives in the popup under DataPayload.
        Intent plain = deliver(message("gcm.notification.title", "Hello", "gcm.notification.body", "Plain push", "DataPayload", "p0"));
        assertEquals("com.selnenia.grandcinema.ui.PopupActivity", plain.getComponent().getClassName());
        assertEquals("Hello", plain.getStringExtra("Title"));
        assertEquals("Plain push", plain.getStringExtra("Body"));
        assertEquals("p0", plain.getStringExtra("DataPayload"));

        // Version 1 carries title, body and image as JSON in its Notification entry. The image
        // reaches the popup as Link, and the receipt keeps RefId and IsBroadcast.
        Intent one = deliver(message("PushVersion", "1", "PushID", "P-1001", "IsBroadcast", "1", "RefId", "R1", "DataPayload", "p1",
                "Notification", "{\"title\":\"New this week\",\"body\":\"Three new movies\",\"image\":\"https://img.example/a.png\"}"));
        assertEquals("New this week", one.getStringExtra("Title"));
        assertEquals("Three new movies", one.getStringExtra("Body"));
        assertEquals("https://img.example/a.png", one.getStringExtra("Link"));
        JsonObject reported = received("P-1001", "1");
        assertNotNull("version 1 push reported", reported);
        assertEquals("R1", reported.get("RefId").getAsString());
        assertEquals("1", reported.get("IsBroadcast").getAsString());

        // Version 2 reads title and body from the gcm.notification keys, like the plain push, but
        // it is also reported as received.
        Intent two = deliver(message("PushVersion", "2", "PushID", "P-1002", "IsBroadcast", "0",
                "gcm.notification.title", "Your booking", "gcm.notification.body", "Starts in one hour"));
        assertEquals("Your booking", two.getStringExtra("Title"));
        assertEquals("Starts in one hour", two.getStringExtra("Body"));
        assertNotNull("version 2 push reported", received("P-1002", "2"));
    }

    /** Records the Data each message gives, showing it as the app does. */
    static class RecordingSettings extends PushSettings {
        Data last;

        @Override
        public void onPushIntentReady(Intent intent, Data pushData) {
            last = pushData;
        }
    }

    @Test
    public void eachFormatParsesItsFieldsAndDropsMessagesMissingRequiredOnes() {
        RecordingSettings settings = new RecordingSettings();
        // Installs the recording settings before the service is built, so every message that
        // parses lands in settings.last.
        PushManager.getInstance().initialize(new NotificationConfig(), new VersionCheckHandler(null), settings, app);
        // Built without an intent; messages are passed straight to onMessageReceived, which skips
        // delivery and the popup.
        PushControllerFcm service = Robolectric.buildService(PushControllerFcm.class).create().get();

        // no PushVersion: the notification block is required
        service.onMessageReceived(new RemoteMessage(message("DataPayload", "p")));
        // Nothing was recorded, so the message without a notification block never reached
        // onPushIntentReady.
        assertNull(settings.last);

        // version 1: title and body from the "Notification" JSON, IsBroadcast required, image/RefId optional
        service.onMessageReceived(new RemoteMessage(message("PushVersion", "1.3", "PushID", "P-9", "IsBroadcast", "0",
                "CloseOnClick", "true", "Notification", "{\"title\":\"T\",\"body\":\"B\"}")));
        // PushVersion "1.3" is handled as version 1, so only the major number selects the format.
        assertEquals("T", settings.last.getNotification().getTitle());
        // Optional fields missing from a version 1 message come back as empty strings, not null,
        // and CloseOnClick "true" becomes Boolean.TRUE.
        assertEquals("", settings.last.getNotification().getImage());
        assertEquals("", settings.last.getRefId());
        assertEquals(Boolean.TRUE, settings.last.getCloseOnClick());
        // Reset so that the next two assertions see null only when a message was dropped, not a
        // value left over from this one.
        settings.last = null;
        service.onMessageReceived(new RemoteMessage(message("PushVersion", "1", "PushID", "P-9", "Notification", "{\"title\":\"T\",\"body\":\"B\"}")));
        assertNull("no IsBroadcast", settings.last);
        service.onMessageReceived(new RemoteMessage(message("PushVersion", "1", "PushID", "P-9", "IsBroadcast", "0", "Notification", "{\"title\":\"T\"}")));
        assertNull("no body", settings.last);

        // version 2: the badge comes from the "notification" data entry, 0 when missing
        service.onMessageReceived(new RemoteMessage(message("PushVersion", "2", "PushID", "P-9", "IsBroadcast", "1",
                "gcm.notification.title", "T2", "gcm.notification.body", "B2", "notification", "{\"badge\":\"4\"}")));
        assertEquals("T2", settings.last.getNotification().getTitle());
        // The badge string "4" inside the notification data entry is parsed to the number 4.
        assertEquals(4, settings.last.getNotification().getBadge());
        service.onMessageReceived(new RemoteMessage(message("PushVersion", "2", "PushID", "P-9", "IsBroadcast", "1",
                "gcm.notification.title", "T3", "gcm.notification.body", "B3")));
        // With no notification entry the message is still delivered and its badge defaults to 0.
        assertEquals(0, settings.last.getNotification().getBadge());

        // another major version is dropped
        settings.last = null;
        // last was reset just above, so null here proves that the complete version 3 message was
        // never handed on.
        service.onMessageReceived(new RemoteMessage(message("PushVersion", "3", "PushID", "P-9", "IsBroadcast", "1",
                "gcm.notification.title", "T", "gcm.notification.body", "B")));
        assertNull(settings.last);
    }
}
