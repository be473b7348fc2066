package com.selnenia.grandcinema.ui.loyalty;

import android.app.Activity;
import android.content.Intent;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.login.ForgotPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stub.ApiServer;

import static com.selnenia.grandcinema.ui.AccountScreens.assumeBindingMapper;
import static com.selnenia.grandcinema.ui.AccountScreens.click;
import static com.selnenia.grandcinema.ui.AccountScreens.screenshot;
import static com.selnenia.grandcinema.ui.AccountScreens.type;
import static com.selnenia.grandcinema.ui.AccountScreens.waitFor;
import static com.selnenia.grandcinema.ui.loyalty.LoyaltyScreens.login;
import static com.selnenia.grandcinema.ui.loyalty.LoyaltyScreens.member;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PasswordVerificationActivityTest {

    private static String code() {
        return member("rami.saad@mail.test").has("ResetCode") ? member("rami.saad@mail.test").get("ResetCode").getAsString() : null;
    }

    @Test
    public void theIssuedCodeResetsThePassword() throws Exception {
        assumeBindingMapper();
        ApiServer.start();
        Intent forgot = new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class).putExtra("redirection", 1);
        Activity request = Robolectric.buildActivity(ForgotPasswordActivity.class, forgot).setup().get();
        type(request, R.string.form_hint_email, "rami.saad@mail.test");
        click(request, R.string.form_submit);
        waitFor(() -> Shadows.shadowOf(request).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(request).getNextStartedActivity();
        assertEquals("M1004", next.getStringExtra("MemberId"));

        Activity verify = Robolectric.buildActivity(PasswordVerificationActivity.class, next).setup().get();
        String first = code();
        click(verify, R.string.form_resend_code);
        waitFor(() -> !first.equals(code()));

        type(verify, R.string.form_hint_reset_code, "wrong");
        type(verify, R.string.form_hint_new_password, "matinee5");
        type(verify, R.string.form_hint_confirm_password, "matinee5");
        click(verify, R.string.form_reset_password);
        waitFor(() -> "The verification code is not correct".equals(ShadowToast.getTextOfLatestToast()));
        screenshot(verify.getWindow().getDecorView(), "loyalty-reset-refused");

        type(verify, R.string.form_hint_reset_code, code());
        click(verify, R.string.form_reset_password);
        waitFor(verify::isFinishing);
        assertEquals("Password Changed Successfully.", ShadowToast.getTextOfLatestToast());
        login("rami.saad@mail.test", "matinee5");
    }
}
