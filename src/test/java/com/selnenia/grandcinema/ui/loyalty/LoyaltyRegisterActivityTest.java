package com.selnenia.grandcinema.ui.loyalty;

import android.app.Activity;

import com.selnenia.grandcinema.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.ApiServer;
import unnamed.DateFormatter;

import static com.selnenia.grandcinema.ui.AccountScreens.assumeBindingMapper;
import static com.selnenia.grandcinema.ui.AccountScreens.click;
import static com.selnenia.grandcinema.ui.AccountScreens.screenshot;
import static com.selnenia.grandcinema.ui.AccountScreens.type;
import static com.selnenia.grandcinema.ui.AccountScreens.waitFor;
import static com.selnenia.grandcinema.ui.loyalty.LoyaltyScreens.login;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoyaltyRegisterActivityTest {

    @Test
    public void aNewMemberCanLogIn() throws Exception {
        assumeBindingMapper();
        ApiServer.start();
        Activity activity = Robolectric.buildActivity(LoyaltyRegisterActivity.class).setup().get();
        type(activity, R.string.form_hint_email, "layla.nasser@mail.test");
        type(activity, R.string.form_hint_password, "reel2021");
        type(activity, R.string.form_hint_confirm_password, "reel2021");
        type(activity, R.string.form_hint_first_name, "Sami");
        type(activity, R.string.form_hint_last_name, "Khoury");
        type(activity, R.string.form_hint_mobile, "96550001234");
        click(activity, R.string.form_register);
        waitFor(() -> "A member with this email already exists".equals(ShadowToast.getTextOfLatestToast()));

        type(activity, R.string.form_hint_email, "sami.khoury@mail.test");
        screenshot(activity.getWindow().getDecorView(), "loyalty-register");
        click(activity, R.string.form_register);
        waitFor(activity::isFinishing);
        assertEquals("User Registered Successfully", ShadowToast.getTextOfLatestToast());

        login("sami.khoury@mail.test", "reel2021");
        assertEquals("Khoury", DateFormatter.loyaltyPreference.LoyaltyMember.LastName);
    }
}
