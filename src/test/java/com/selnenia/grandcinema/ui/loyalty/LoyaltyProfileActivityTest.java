package com.selnenia.grandcinema.ui.loyalty;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.selnenia.grandcinema.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DateFormatter;

import static com.selnenia.grandcinema.ui.loyalty.LoyaltyScreens.click;
import static com.selnenia.grandcinema.ui.loyalty.LoyaltyScreens.find;
import static com.selnenia.grandcinema.ui.loyalty.LoyaltyScreens.login;
import static com.selnenia.grandcinema.ui.loyalty.LoyaltyScreens.member;
import static com.selnenia.grandcinema.ui.loyalty.LoyaltyScreens.prefs;
import static com.selnenia.grandcinema.ui.loyalty.LoyaltyScreens.screenshot;
import static com.selnenia.grandcinema.ui.loyalty.LoyaltyScreens.type;
import static com.selnenia.grandcinema.ui.loyalty.LoyaltyScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoyaltyProfileActivityTest {

    private static final Intent PROFILE = new Intent().setClassName("com.selnenia.grandcinema", LoyaltyProfileActivity.class.getName());

    @Test
    public void profileSavesThroughTheServerAndLogoutClosesTheProgram() throws Exception {
        ActivityController<LoyaltyProgramActivity> program =
                Robolectric.buildActivity(LoyaltyProgramActivity.class, login("nadia.farah@mail.test", "velvet33")).setup();
        Activity profile = Robolectric.buildActivity(LoyaltyProfileActivity.class, PROFILE).setup().get();
        TextView email = (TextView) find(profile.getWindow().getDecorView(),
                v -> v instanceof TextView && profile.getString(R.string.form_hint_email).contentEquals(String.valueOf(((TextView) v).getHint())));
        assertEquals("nadia.farah@mail.test", email.getText().toString());
        type(profile, R.string.form_hint_last_name, "Farah-Haddad");
        screenshot(profile, "profile");
        click(profile, R.string.form_save);
        waitFor(profile::isFinishing);
        assertEquals("Profile Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Farah-Haddad", member("nadia.farah@mail.test").get("LastName").getAsString());
        assertEquals("Farah-Haddad", DateFormatter.loyaltyPreference.LoyaltyMember.LastName);

        program.pause();
        Activity again = Robolectric.buildActivity(LoyaltyProfileActivity.class, PROFILE).setup().get();
        click(again, R.string.form_logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        screenshot(confirm.getWindow().getDecorView(), "logout-confirm");
        confirm.findViewById(R.id.btn_confirm).performClick();
        assertTrue(again.isFinishing());
        assertNull(DateFormatter.loyaltyPreference);
        assertEquals("", prefs().getString("loyalty", null));
        program.resume();
        assertTrue(program.get().isFinishing());
    }
}
