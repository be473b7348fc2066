/*
 * Checks LoginActivity against ApiServer's accounts. login fills both fields by their hint strings
 * and presses the login button. A wrong password must bring the server's message and store no
 * user, the right one must finish the screen with the user id and password saved, and fieldChecks
 * covers the form's messages. setUp clears the preferences before each test, so a login left by
 * one test cannot satisfy another's checks.
 */
package com.selnenia.grandcinema.ui.login;

import android.app.Activity;
import android.view.View;

import com.selnenia.grandcinema.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.ApiServer;

import static com.selnenia.grandcinema.ui.AccountScreens.click;
import static com.selnenia.grandcinema.ui.AccountScreens.idle;
import static com.selnenia.grandcinema.ui.AccountScreens.prefs;
import static com.selnenia.grandcinema.ui.AccountScreens.screenshot;
import static com.selnenia.grandcinema.ui.AccountScreens.shows;
import static com.selnenia.grandcinema.ui.AccountScreens.type;
import static com.selnenia.grandcinema.ui.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        ApiServer.start();
        // commit makes the clear happen before any screen is built.
        prefs().edit().clear().commit();
    }

    private Activity login(String email, String password) {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.string.form_hint_email, email);
        type(activity, R.string.form_hint_password, password);
        click(activity, R.string.form_login);
        return activity;
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // A failed login keeps the screen open and leaves UserId at its unset default of 0.
        Activity activity = login("omar.saleh@mail.test", "not-his");
        waitFor(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(0, prefs().getInt("UserId", 0));
        screenshot(activity.getWindow().getDecorView(), "login-wrong-password");
    }

    @Test
    public void rightPasswordStoresTheLoginAndCloses() throws Exception {
        // For this account the stored UserId is 8, and the password is saved in the preferences as
        // well.
        Activity activity = login("omar.saleh@mail.test", "popcorn8");
        waitFor(activity::isFinishing);
        assertEquals(8, prefs().getInt("UserId", 0));
        assertEquals("popcorn8", prefs().getString("password", null));
    }

    /** LoginViewModel's checks: empty fields and a bad e-mail flag their rows; only a good form is sent. */
    @Test
    public void fieldChecks() throws Exception {
        // Submitting with both fields empty flags both rows.
        Activity activity = login("", "");
        View root = activity.getWindow().getDecorView();
        assertTrue(shows(root, "Invalid Email Format"));
        assertTrue(shows(root, "This Field is required"));

        type(activity, R.string.form_hint_email, "omar.saleh@mail");
        type(activity, R.string.form_hint_password, "popcorn8");
        // With a password typed, only the e-mail message remains.
        assertTrue(shows(root, "Invalid Email Format"));
        assertFalse(shows(root, "This Field is required"));
        click(activity, R.string.form_login);
        // Nothing is sent, so there is no condition to wait for: the test sleeps briefly, drains
        // the looper and then checks that the screen is still open.
        Thread.sleep(300);
        idle();
        assertFalse(activity.isFinishing());

        type(activity, R.string.form_hint_email, "omar.saleh@mail.test");
        assertFalse(shows(root, "Invalid Email Format"));
        screenshot(root, "login-filled");
    }
}
