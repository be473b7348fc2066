/*
 * Exercises the registration screen against the stub API server, starting each test from empty
 * shared preferences. fill() completes every field the way a user would, including picking a
 * gender in GenderDialog and a date in the date picker. The tests then press register and judge
 * the outcome by four things: whether the screen finishes, the toast, the stub account record and
 * the stored login. A successful registration must store the new user id and password in
 * preferences. A refused or invalid form must leave the screen open and the preferences without a
 * user id.
 */
package com.selnenia.grandcinema.ui.register;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.components.GenderDialog;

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
public class RegistrationActivityTest {

    private Activity activity;

    @Before
    public void setUp() {
        ApiServer.start();
        // Clearing removes any login an earlier test stored, and the UserId-0 check below depends
        // on that.
        prefs().edit().clear().commit();
        activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
    }

    /** Fills the form as a user would: typed fields, the gender dialog and the date picker. */
    private void fill(String email) throws Exception {
        type(activity, R.string.form_hint_email, email);
        type(activity, R.string.form_hint_password, "secret12");
        type(activity, R.string.form_hint_confirm_password, "secret12");
        type(activity, R.string.form_hint_first_name, "Lina");
        type(activity, R.string.form_hint_last_name, "Nasser");
        type(activity, R.string.form_hint_mobile, "96550005566");
        type(activity, R.string.form_hint_country, "Kuwait");
        type(activity, R.string.form_hint_city, "Jabriya");
        type(activity, R.string.form_hint_nationality, "Lebanese");

        ((View) field(activity, R.string.form_hint_gender).getParent()).performClick();
        idle();
        Dialog genders = ShadowDialog.getLatestDialog();
        assertTrue(genders instanceof GenderDialog);
        ListView list = genders.findViewById(R.id.gender_list);
        screenshot(genders.getWindow().getDecorView(), "registration-gender-dialog");
        // Position 1 is the second row, and the submit test shows that it puts Female in the field
        // and is sent as Gender 2.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        idle();
        // Picking a row must also close the dialog.
        assertFalse(genders.isShowing());

        field(activity, R.string.form_hint_pick_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's latest selectable date is no later than now, so a future birth date cannot
        // be chosen.
        assertTrue(picker.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        // DatePicker counts months from zero, so month 5 appears as 06 in the field.
        picker.updateDate(1995, 5, 20);
        // Pressing the positive button is what hands the chosen date to the screen.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void submitRegistersStoresTheLoginAndCloses() throws Exception {
        fill("lina.nasser@mail.test");
        assertEquals("Female", field(activity, R.string.form_hint_gender).getText().toString());
        assertEquals("20/06/1995", field(activity, R.string.form_hint_pick_date).getText().toString());
        screenshot(activity.findViewById(R.id.registration_form), "registration-filled");

        click(activity, R.string.form_register);
        waitFor(activity::isFinishing);
        JsonObject account = account("lina.nasser@mail.test");
        // The user id stored in preferences must be the one the stub server assigned to the new
        // account.
        assertEquals(account.get("UserId").getAsInt(), prefs().getInt("UserId", 0));
        assertEquals("secret12", prefs().getString("password", null));
        // Gender is sent as a number, and Female from list position 1 becomes 2.
        assertEquals(2, account.get("Gender").getAsInt());
        assertEquals("20/06/1995", account.get("DateOfBirth").getAsString());
        assertEquals("Jabriya", account.get("City").getAsString());
    }

    @Test
    public void theSameEmailAgainShowsTheServersMessage() throws Exception {
        // This address already belongs to a stub account, so the server refuses the registration.
        fill("omar.saleh@mail.test");
        click(activity, R.string.form_register);
        // The toast carries the server's own message, and waiting for that exact text shows the
        // refusal reached the screen.
        waitFor(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // 0 is the default value passed to getInt, so this shows the refusal stored no user id.
        assertEquals(0, prefs().getInt("UserId", 0));
    }

    /** RegistrationViewModel's checks: required fields, e-mail format, matching passwords; a bad form sends nothing. */
    @Test
    public void fieldChecks() throws Exception {
        // Pressing register on an empty form shows the required-field error at once, without any
        // typing first.
        click(activity, R.string.form_register);
        View root = activity.getWindow().getDecorView();
        assertTrue(shows(root, "This Field is required"));

        type(activity, R.string.form_hint_email, "lina@nowhere");
        assertTrue(shows(root, "Invalid Email Format"));
        type(activity, R.string.form_hint_password, "secret12");
        type(activity, R.string.form_hint_confirm_password, "secret13");
        assertTrue(shows(root, "Unmatched password"));
        screenshot(activity.findViewById(R.id.registration_form), "registration-checks");

        // fill keeps the malformed address, so every other field is valid and the e-mail format
        // check alone must stop the request.
        fill("lina@nowhere");
        click(activity, R.string.form_register);
        Thread.sleep(300);
        idle();
        assertFalse(activity.isFinishing());
        // account returns null for an address the stub server has no record of, which shows
        // nothing was sent.
        assertNull(account("lina@nowhere"));

        // an empty mobile number or nationality is not sent (the server would refuse it with a toast)
        type(activity, R.string.form_hint_email, "lina.haddad@mail.test");
        // A valid new address is in place first, so on each pass the emptied field is the only
        // fault, and its value is restored before the next pass.
        for (int hint : new int[] {R.string.form_hint_mobile, R.string.form_hint_nationality}) {
            String value = field(activity, hint).getText().toString();
            type(activity, hint, "");
            click(activity, R.string.form_register);
            Thread.sleep(300);
            idle();
            // No toast has been shown in this test, so null here means no request reached the
            // server to be refused.
            assertNull(ShadowToast.getTextOfLatestToast());
            type(activity, hint, value);
        }
    }
}
