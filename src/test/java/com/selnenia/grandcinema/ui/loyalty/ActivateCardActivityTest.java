package com.selnenia.grandcinema.ui.loyalty;

import android.app.Activity;

import com.selnenia.grandcinema.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.ApiServer;

import static com.selnenia.grandcinema.ui.AccountScreens.assumeBindingMapper;
import static com.selnenia.grandcinema.ui.AccountScreens.click;
import static com.selnenia.grandcinema.ui.AccountScreens.screenshot;
import static com.selnenia.grandcinema.ui.AccountScreens.type;
import static com.selnenia.grandcinema.ui.AccountScreens.waitFor;
import static com.selnenia.grandcinema.ui.loyalty.LoyaltyScreens.login;

@RunWith(RobolectricTestRunner.class)
public class ActivateCardActivityTest {

    @Test
    public void anActivatedCardCanLogIn() throws Exception {
        assumeBindingMapper();
        ApiServer.start();
        Activity activity = Robolectric.buildActivity(ActivateCardActivity.class).setup().get();
        type(activity, R.string.form_hint_card_number, "6001000087654321");
        type(activity, R.string.form_hint_email, "karim.aziz@mail.test");
        type(activity, R.string.form_hint_password, "cinema99");
        type(activity, R.string.form_hint_confirm_password, "cinema99");
        screenshot(activity.getWindow().getDecorView(), "loyalty-activate-card");
        click(activity, R.string.form_activate);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Card activated"));

        login("karim.aziz@mail.test", "cinema99");
    }
}
