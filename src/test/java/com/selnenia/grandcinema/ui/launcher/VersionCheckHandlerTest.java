/*
 * Writes a version-control rule into ApiServer's push data, opens the splash (or the splash and
 * then the main page) and checks the dialog each Status brings. Allow shows no dialog, Deny shows
 * only OK, which ends the app, ForceUpdate opens the store or ends the app, and OptionalUpdate can
 * be dismissed. The app ends itself with System.exit, so a SecurityManager installed for each test
 * turns that call into AppEnded, and press reports whether a click ended in it. tearDown removes
 * the manager and writes Allow back, because the rule lives in shared server data.
 */
package com.selnenia.grandcinema.ui.launcher;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.lib.apps2you.push_notification.TestScreens;
import com.selnenia.grandcinema.ui.mainpage.MainActivity;
import com.selnenia.grandcinema.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

import stub.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The version check on the splash screen and on the screens after it, as the push server answers it. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckHandlerTest {

    /** Thrown instead of ending the JVM when the app calls System.exit. */
    static class AppEnded extends SecurityException {
    }

    /**
     * Set by openSplash so that tests can check whether the splash is finishing.
     */
    private TestScreens.Splash splash;

    @Before
    public void setUp() {
        ApiServer.start();
        // checkPermission does nothing, so every other permission check passes and only exit is
        // intercepted.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new AppEnded(); }
        });
    }

    @After
    public void tearDown() {
        System.setSecurityManager(null);
        // Restores the default answer, since answer changes data that later tests read too.
        answer("Allow", "");
    }

    /**
     * Writes the same rule as the splash's screen entry and as Default, so every screen gets the
     * same answer. It edits the first app in the push data's apps array.
     */
    private static void answer(String status, String message) {
        JsonObject rule = new JsonObject();
        rule.addProperty("Status", status);
        rule.addProperty("Message", message);
        JsonObject control = ApiServer.get().data("push").getAsJsonObject().getAsJsonArray("apps").get(0).getAsJsonObject()
                .getAsJsonObject("VersionControl");
        control.getAsJsonObject("Screens").add("SplashActivity", rule);
        control.add("Default", rule);
    }

    /** Opens the splash and waits for the server's answer; returns the dialog it brought, if any. */
    private AlertDialog openSplash() throws InterruptedException {
        // Remembering the latest dialog beforehand tells a new dialog apart from one left by an
        // earlier call.
        Dialog before = ShadowDialog.getLatestDialog();
        splash = Robolectric.buildActivity(TestScreens.Splash.class).setup().get();
        // Waits at most 3 s; if no new dialog appears by then, null means the check let the app go
        // on.
        long end = System.currentTimeMillis() + 3000;
        TestScreens.waitFor(() -> ShadowDialog.getLatestDialog() != before || System.currentTimeMillis() > end);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == before ? null : (AlertDialog) dialog;
    }

    private static boolean press(AlertDialog dialog, int which) {
        try {
            dialog.getButton(which).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return false;
        } catch (RuntimeException e) {
            // The cause chain is searched in case the click handler's exception arrives wrapped;
            // any failure other than AppEnded is rethrown.
            for (Throwable t = e; t != null; t = t.getCause()) if (t instanceof AppEnded) return true;
            throw e;
        }
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void allowLetsTheAppGoOn() throws Exception {
        answer("Allow", "");
        assertNull(openSplash());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void denyShowsOkAndEndsTheApp() throws Exception {
        answer("Deny", "This version may no longer be used.");
        AlertDialog dialog = openSplash();
        assertTrue(dialog.isShowing());
        assertEquals("This version may no longer be used.", message(dialog));
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // Deny offers no cancel: the negative button is either absent or not visible.
        assertTrue(cancel == null || cancel.getVisibility() != View.VISIBLE);
        assertTrue("OK ends the app", press(dialog, DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void denyHoldsOnTheMainPageAfterTheSplashHandsOver() throws Exception {
        answer("Deny", "This version may no longer be used.");
        ActivityController<SplashActivity> start = Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits for both the splash's dialog and the start of MainActivity, since the splash hands
        // over even while it is denying.
        TestScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Dialog onSplash = ShadowDialog.getLatestDialog();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Destroying the splash before building the main page shows that the main page runs its
        // own check and brings its own dialog.
        start.pause().stop().destroy();

        Robolectric.buildActivity(MainActivity.class, main).setup();
        TestScreens.waitFor(() -> ShadowDialog.getLatestDialog() != onSplash);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog != onSplash && dialog.isShowing());
        assertEquals("This version may no longer be used.", message(dialog));
        assertTrue("OK ends the app", press(dialog, DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void forceUpdateOpensTheStoreOrEndsTheApp() throws Exception {
        answer("ForceUpdate", "Please update the app.");
        AlertDialog dialog = openSplash();
        assertEquals("Please update the app.", message(dialog));
        // The update button starts the store intent and then ends the app, so the intent is read
        // after AppEnded has been caught.
        assertTrue("Update ends the app", press(dialog, DialogInterface.BUTTON_POSITIVE));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.selnenia.grandcinema", store.getDataString());
        assertTrue(splash.isFinishing());

        // A second splash is opened because the first one ended; on this one, cancel also ends the
        // app.
        dialog = openSplash();
        assertTrue("Cancel ends the app", press(dialog, DialogInterface.BUTTON_NEGATIVE));
    }

    @Test
    public void optionalUpdateCanBeDeclined() throws Exception {
        answer("OptionalUpdate", "A new version is out.");
        AlertDialog dialog = openSplash();
        assertEquals("A new version is out.", message(dialog));
        // For an optional update, cancel dismisses the dialog without ending the app, and the
        // splash stays open.
        assertFalse("Cancel goes on", press(dialog, DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(splash.isFinishing());
    }
}
