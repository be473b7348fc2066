package com.selnenia.grandcinema.ui.loyalty;

import android.app.Activity;
import android.content.Intent;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.login.ForgotPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stub.ApiServer;
import unnamed.DateFormatter;

import static com.selnenia.grandcinema.ui.AccountScreens.assumeBindingMapper;
import static com.selnenia.grandcinema.ui.AccountScreens.click;
import static com.selnenia.grandcinema.ui.AccountScreens.prefs;
import static com.selnenia.grandcinema.ui.AccountScreens.screenshot;
import static com.selnenia.grandcinema.ui.AccountScreens.type;
import static com.selnenia.grandcinema.ui.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoyaltyFragmentTest {

    @Test
    public void loginStoresTheMemberAndOpensTheProgram() throws Exception {
        assumeBindingMapper();
        ApiServer.start();
        Activity host = Robolectric.buildActivity(LoyaltyScreens.Host.class).setup().get();
        type(host, R.string.form_hint_email, "layla.nasser@mail.test");
        type(host, R.string.form_hint_password, "wrong");
        click(host, R.string.form_login);
        waitFor(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        screenshot(host.getWindow().getDecorView(), "loyalty-login-refused");

        type(host, R.string.form_hint_password, "stars2024");
        click(host, R.string.form_login);
        waitFor(() -> Shadows.shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(LoyaltyProgramActivity.class.getName(), Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals("stars2024", DateFormatter.loyaltyPreference.LoyaltyMember.Password);
        assertEquals("6001000012345678", DateFormatter.loyaltyPreference.LoyaltyMember.CardNumber);
        assertTrue(prefs().getString("loyalty", "").contains("\"Password\":\"stars2024\""));

        // a stored login opens the program at once
        DateFormatter.loyaltyPreference = null;
        Activity again = Robolectric.buildActivity(LoyaltyScreens.Host.class).setup().get();
        assertEquals(LoyaltyProgramActivity.class.getName(), Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals("M1001", DateFormatter.loyaltyPreference.LoyaltyMember.MemberId);
    }

    @Test
    public void linksOpenActivationRegistrationAndTheLoyaltyPasswordReset() throws Exception {
        assumeBindingMapper();
        Activity host = Robolectric.buildActivity(LoyaltyScreens.Host.class).setup().get();
        screenshot(host.getWindow().getDecorView(), "loyalty-login");
        click(host, R.string.form_activate_card);
        assertEquals(ActivateCardActivity.class.getName(), Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(host, R.string.form_register);
        assertEquals(LoyaltyRegisterActivity.class.getName(), Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(host, R.string.form_forgot_password);
        Intent forgot = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), forgot.getComponent().getClassName());
        assertEquals(1, forgot.getIntExtra("redirection", 0));
    }
}
