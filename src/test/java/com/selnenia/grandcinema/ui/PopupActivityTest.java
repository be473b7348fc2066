/*
 * Tests the push popup from both ends. The first test builds an FCM messaging-event intent, hands
 * it to PushControllerFcm, and waits for the activity the service starts. It then builds
 * PopupActivity from that same intent to check the rendered title and message and what Open and
 * Dismiss do. The second test skips the service and builds the popup straight from Title and Link
 * extras.
 */
package com.selnenia.grandcinema.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.lib.apps2you.push_notification.PushControllerFcm;
import com.lib.apps2you.push_notification.TestScreens;
import com.selnenia.grandcinema.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stub.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push arrives and shows in the popup: Open brings the main page with the payload, Dismiss closes. */
@RunWith(RobolectricTestRunner.class)
public class PopupActivityTest {

    private static final String POPUP = PopupActivity.class.getName();

    @Test
    public void aPushShowsInThePopupWhichOpensTheMainPageOrCloses() throws Exception {
        ApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Bundle message = new Bundle();
        // The push fields travel as string extras; Notification is a JSON string whose body
        // carries bold markup that the popup is expected to strip.
        message.putString("PushVersion", "1");
        message.putString("PushID", "P-1001");
        message.putString("IsBroadcast", "1");
        message.putString("DataPayload", "movie:42");
        message.putString("Notification", "{\"title\":\"New this week\",\"body\":\"Three new <b>movies</b>\"}");
        // startCommand with flags 0 and start id 1 delivers the messaging event to the service.
        Robolectric.buildService(PushControllerFcm.class, new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(message))
                .create().startCommand(0, 1);
        // A one-element array lets the lambda store the intent that ended the wait.
        Intent[] shown = new Intent[1];
        // getNextStartedActivity removes the intent each time it is called, so the assignment
        // keeps the one non-null intent that stopped the wait.
        TestScreens.waitFor(() -> (shown[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(POPUP, shown[0].getComponent().getClassName());

        // the app's task is running under its first screen
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // Records a running task whose base is the splash screen; the Open assertions below run
        // with this task list in place.
        task.baseActivity = new ComponentName(app, "com.selnenia.grandcinema.ui.splash.SplashActivity");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        // Uses the very intent the service started, so the popup reads the extras the service put
        // there.
        Activity popup = Robolectric.buildActivity(PopupActivity.class, shown[0]).setup().get();
        assertEquals("New this week", ((TextView) popup.findViewById(R.id.popup_title)).getText().toString());
        // The body was "Three new <b>movies</b>", so the shown text must have the tags removed.
        assertEquals("Three new movies", ((TextView) popup.findViewById(R.id.popup_message)).getText().toString());
        popup.findViewById(R.id.popup_btn_open).performClick();
        // Open starts MainActivity carrying the push's DataPayload, "movie:42", and finishes the
        // popup.
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals("com.selnenia.grandcinema.ui.mainpage.MainActivity", main.getComponent().getClassName());
        assertEquals("movie:42", main.getStringExtra("DataPayload"));
        assertTrue(popup.isFinishing());

        // A fresh popup is built because the first one is already finishing.
        popup = Robolectric.buildActivity(PopupActivity.class, shown[0]).setup().get();
        popup.findViewById(R.id.popup_btn_dismiss).performClick();
        assertTrue(popup.isFinishing());
    }

    /** A push with a title and a link but no body shows the link. */
    @Test
    public void aPushWithALinkAndNoBodyShowsTheLink() {
        // No Notification JSON here, only Title and Link extras; with no body, the message view is
        // expected to show the link.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), PopupActivity.class)
                .putExtra("Title", "Trailer out").putExtra("Link", "http://www.movies-app.example/trailers/HO00001003");
        Activity popup = Robolectric.buildActivity(PopupActivity.class, push).setup().get();
        assertEquals("http://www.movies-app.example/trailers/HO00001003", ((TextView) popup.findViewById(R.id.popup_message)).getText().toString());
    }
}
