/*
 * Covers the forgot-password screen through the AccountScreens helpers, which find fields and
 * buttons by their string resources. The first test goes from the login screen to a reset request
 * and checks both server answers: an unknown address, then a known one whose account then holds a
 * ResetCode. The second test checks the form's own messages for a missing and a malformed address.
 */
package com.selnenia.grandcinema.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selnenia.grandcinema.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stub.ApiServer;

import static com.selnenia.grandcinema.ui.AccountScreens.account;
import static com.selnenia.grandcinema.ui.AccountScreens.click;
import static com.selnenia.grandcinema.ui.AccountScreens.screenshot;
import static com.selnenia.grandcinema.ui.AccountScreens.shows;
import static com.selnenia.grandcinema.ui.AccountScreens.type;
import static com.selnenia.grandcinema.ui.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Test
    public void forgotPasswordFromTheLoginScreenShowsTheServersMessage() throws Exception {
        ApiServer.start();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.string.form_forgot_password);
        // The login screen's link starts the reset screen with redirection 0; the default of -1
        // shows whether the extra was set at all.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("redirection", -1));

        // Building the screen from the captured intent keeps its extras.
        Activity activity = Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
        // An address with no account makes the server answer with an error, which the screen shows
        // as a toast.
        type(activity, R.string.form_hint_email, "nobody@mail.test");
        click(activity, R.string.form_submit);
        waitFor(() -> "No account is registered with this email".equals(ShadowToast.getTextOfLatestToast()));

        type(activity, R.string.form_hint_email, "maya.haddad@mail.test");
        click(activity, R.string.form_submit);
        waitFor(() -> "An email with a new password has been sent to maya.haddad@mail.test".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the server's account record to check that the reset stored a code, beyond what the
        // toast says.
        assertNotNull(account("maya.haddad@mail.test").get("ResetCode"));
        screenshot(activity.getWindow().getDecorView(), "forgot-password-sent");
    }

    /** ForgetPasswordViewModel's checks: the e-mail is required and must be well formed. */
    @Test
    public void emailChecks() throws Exception {
        ApiServer.start();
        Activity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Submitting empty shows the required message before any format check.
        click(activity, R.string.form_submit);
        assertTrue(shows(root, "This field is required"));
        // The message updates as the text is typed: an address that ends at the bare domain is
        // flagged as malformed, and the full address clears the message.
        type(activity, R.string.form_hint_email, "maya.haddad@mail");
        assertTrue(shows(root, "Invalid email format"));
        screenshot(root, "forgot-password-checks");
        type(activity, R.string.form_hint_email, "maya.haddad@mail.test");
        assertFalse(shows(root, "Invalid email format"));
    }
}
