/*
 * Drives the profile edit screen against the stub API server, using the login for user 7 that
 * setUp writes to the shared preferences before each test. open() builds the screen, checks that a
 * LoadingDialog is the latest dialog, and checks that the dialog is gone once the loaded profile
 * fills the first-name field. The tests then read fields by their hint strings, type into them and
 * press save. One test saves twice, reopening the screen after the first save finishes, so the
 * second load reflects the stub account that the first save changed. The other test checks that an
 * invalid form never reaches the server.
 */
package com.selnenia.grandcinema.ui.profile;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.components.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.ApiServer;

import static com.selnenia.grandcinema.ui.AccountScreens.account;
import static com.selnenia.grandcinema.ui.AccountScreens.click;
import static com.selnenia.grandcinema.ui.AccountScreens.field;
import static com.selnenia.grandcinema.ui.AccountScreens.idle;
import static com.selnenia.grandcinema.ui.AccountScreens.prefs;
import static com.selnenia.grandcinema.ui.AccountScreens.screenshot;
import static com.selnenia.grandcinema.ui.AccountScreens.shows;
import static com.selnenia.grandcinema.ui.AccountScreens.type;
import static com.selnenia.grandcinema.ui.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Before
    public void setUp() {
        ApiServer.start();
        // clear() runs before the puts to remove keys left by an earlier test, so each test starts
        // with only this user id and password.
        prefs().edit().clear().putInt("UserId", 7).putString("password", "cinema77").commit();
    }

    private Activity open() throws Exception {
        Activity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // This is read right after setup, so the latest dialog is the one the screen shows while
        // the profile request is running.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof LoadingDialog);
        // A non-empty first name shows that the profile answer has been applied, and only then is
        // the spinner expected to be hidden.
        waitFor(() -> field(activity, R.string.form_hint_first_name).getText().length() > 0);
        assertFalse(spinner.isShowing());
        return activity;
    }

    /**
     * Fields are found by their hint resource rather than by view id, so one lookup serves every
     * row of the form.
     */
    private String text(Activity activity, int hint) {
        return field(activity, hint).getText().toString();
    }

    @Test
    public void editLoadsTheProfileSavesThroughEditProfileAndReadsTheChangeBack() throws Exception {
        Activity activity = open();
        assertEquals("maya.haddad@mail.test", text(activity, R.string.form_hint_email));
        assertEquals("Haddad", text(activity, R.string.form_hint_last_name));
        assertEquals("Female", text(activity, R.string.form_hint_gender));
        assertEquals("14/03/1992", text(activity, R.string.form_hint_pick_date));
        // The confirm field already holds the password setUp stored, so a form saved without
        // retyping it can still pass the matching-password check.
        assertEquals("cinema77", text(activity, R.string.form_hint_confirm_password));
        screenshot(activity.findViewById(R.id.registration_form), "profile-edit-loaded");

        type(activity, R.string.form_hint_city, "Kuwait City");
        type(activity, R.string.form_hint_password, "cinema88");
        type(activity, R.string.form_hint_confirm_password, "cinema88");
        click(activity, R.string.form_save);
        // A save counts as successful only when the screen finishes, so the toast and the stub
        // account are checked after that point, once the request has completed.
        waitFor(activity::isFinishing);
        assertEquals("Profile Updated Successfully.", ShadowToast.getTextOfLatestToast());
        // account(...) reads back the stub server's record, which shows the city reached the
        // server and not only the form.
        assertEquals("Kuwait City", account("maya.haddad@mail.test").get("City").getAsString());

        // the next edit sends the changed password, not the one stored before it
        Activity again = open();
        // The reopened screen shows the city saved above, so this second load came from the
        // updated server record.
        assertEquals("Kuwait City", text(again, R.string.form_hint_city));
        type(again, R.string.form_hint_city, "Salmiya");
        click(again, R.string.form_save);
        waitFor(again::isFinishing);
        // The second save changed only the city, so the password on record can hold the new value
        // only if this edit sent it.
        assertEquals("cinema88", account("maya.haddad@mail.test").get("password").getAsString());
    }

    /** ProfileViewModel's checks: required fields, e-mail format, matching passwords; a bad form is not saved. */
    @Test
    public void fieldChecks() throws Exception {
        Activity activity = open();
        // Error texts are searched from the decor view, so messages shown anywhere in the window
        // are found.
        View root = activity.getWindow().getDecorView();
        type(activity, R.string.form_hint_first_name, "");
        assertTrue(shows(root, "This Field is required"));
        type(activity, R.string.form_hint_email, "maya@");
        assertTrue(shows(root, "Invalid Email Format"));
        type(activity, R.string.form_hint_confirm_password, "cinema78");
        assertTrue(shows(root, "Unmatched password"));
        screenshot(activity.findViewById(R.id.registration_form), "profile-edit-checks");

        click(activity, R.string.form_save);
        // A rejected form gives no finish to wait for, so a fixed pause gives any save that did
        // start time to complete before the negative checks.
        Thread.sleep(300);
        assertFalse(activity.isFinishing());
        // The stub record still has the original first name, so the emptied field was never sent.
        assertEquals("Maya", account("maya.haddad@mail.test").get("FirstName").getAsString());

        // an empty mobile number or nationality is not sent (the server would refuse it with a toast)
        type(activity, R.string.form_hint_first_name, "Maya");
        type(activity, R.string.form_hint_email, "maya.haddad@mail.test");
        type(activity, R.string.form_hint_confirm_password, "cinema77");
        // Each pass empties one field, presses save and then restores the value, so on each press
        // only that one field is missing.
        for (int hint : new int[] {R.string.form_hint_mobile, R.string.form_hint_nationality}) {
            String value = text(activity, hint);
            type(activity, hint, "");
            click(activity, R.string.form_save);
            Thread.sleep(300);
            idle();
            // No toast has appeared in this test, so a server refusal would show up here as a
            // non-null text.
            assertNull(ShadowToast.getTextOfLatestToast());
            type(activity, hint, value);
        }
    }
}
