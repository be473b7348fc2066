/*
 * Edits a logged-in member's profile and then logs out. A LoyaltyProgramActivity is kept alive
 * through its controller so the test can pause and later resume it. The profile saves both to the
 * ApiServer, read back with LoyaltyScreens.member, and to DateFormatter.loyaltyPreference. Logout
 * clears both the in-memory preference and the stored "loyalty" value, after which the resumed
 * program finishes itself.
 */
package com.selnenia.grandcinema.ui.loyalty;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.selnenia.grandcinema.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DateFormatter;

import static com.selnenia.grandcinema.ui.AccountScreens.click;
import static com.selnenia.grandcinema.ui.AccountScreens.field;
import static com.selnenia.grandcinema.ui.AccountScreens.prefs;
import static com.selnenia.grandcinema.ui.AccountScreens.screenshot;
import static com.selnenia.grandcinema.ui.AccountScreens.type;
import static com.selnenia.grandcinema.ui.AccountScreens.waitFor;
import static com.selnenia.grandcinema.ui.loyalty.LoyaltyScreens.login;
import static com.selnenia.grandcinema.ui.loyalty.LoyaltyScreens.member;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoyaltyProfileActivityTest {

    /**
     * Names the component by package and class name, so the intent needs no context; both profile
     * screens are built from this one shared intent.
     */
    private static final Intent PROFILE = new Intent().setClassName("com.selnenia.grandcinema", LoyaltyProfileActivity.class.getName());

    @Test
    public void profileSavesThroughTheServerAndLogoutClosesTheProgram() throws Exception {
        ActivityController<LoyaltyProgramActivity> program =
                Robolectric.buildActivity(LoyaltyProgramActivity.class, login("nadia.farah@mail.test", "velvet33")).setup();
        Activity profile = Robolectric.buildActivity(LoyaltyProfileActivity.class, PROFILE).setup().get();
        // The e-mail field is prefilled from the member that the login stored.
        assertEquals("nadia.farah@mail.test", field(profile, R.string.form_hint_email).getText().toString());
        type(profile, R.string.form_hint_last_name, "Farah-Haddad");
        type(profile, R.string.form_hint_mobile, "96551239876");
        screenshot(profile.getWindow().getDecorView(), "loyalty-profile");
        click(profile, R.string.form_save);
        waitFor(profile::isFinishing);
        assertEquals("Profile Updated Successfully", ShadowToast.getTextOfLatestToast());
        // Read from the server's data, which proves the save went through the request and not only
        // into the local preference checked below.
        assertEquals("Farah-Haddad", member("nadia.farah@mail.test").get("LastName").getAsString());
        assertEquals("96551239876", member("nadia.farah@mail.test").get("MobilePhone").getAsString());
        assertEquals("Farah-Haddad", DateFormatter.loyaltyPreference.LoyaltyMember.LastName);

        // Pausing the program stands for it lying behind the profile screen; its resume at the end
        // is when it is expected to notice the logout.
        program.pause();
        Activity again = Robolectric.buildActivity(LoyaltyProfileActivity.class, PROFILE).setup().get();
        click(again, R.string.form_logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        screenshot(confirm.getWindow().getDecorView(), "loyalty-logout-confirm");
        confirm.findViewById(R.id.btn_confirm).performClick();
        assertTrue(again.isFinishing());
        assertNull(DateFormatter.loyaltyPreference);
        // The key is kept but set to the empty string; a removed key would return the null default
        // here instead.
        assertEquals("", prefs().getString("loyalty", null));
        program.resume();
        assertTrue(program.get().isFinishing());
    }
}
