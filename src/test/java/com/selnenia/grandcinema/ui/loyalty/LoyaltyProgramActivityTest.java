/*
 * Opens the loyalty program screen for a member logged in through LoyaltyScreens.login and checks
 * the card data it loads. It then toggles the rewards list in and out and follows the screen's
 * three buttons. The Config qualifier fixes the screen size the layout and screenshots are made
 * at. The terms page is built from the intent the program actually started, so it is checked with
 * whatever extras the program sends.
 */
package com.selnenia.grandcinema.ui.loyalty;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import static com.selnenia.grandcinema.ui.AccountScreens.screenshot;
import static com.selnenia.grandcinema.ui.AccountScreens.shows;
import static com.selnenia.grandcinema.ui.AccountScreens.waitFor;
import static com.selnenia.grandcinema.ui.loyalty.LoyaltyScreens.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class LoyaltyProgramActivityTest {

    @Test
    public void programShowsTheCardListsRewardsAndOpensItsPages() throws Exception {
        Activity program = Robolectric.buildActivity(LoyaltyProgramActivity.class, login("layla.nasser@mail.test", "stars2024")).setup().get();
        // The progress bar turning GONE marks the end of the member's load; the point balance and
        // card number are only read after that.
        waitFor(() -> program.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals("1250", ((TextView) program.findViewById(R.id.tv_points)).getText().toString());
        assertEquals("6001000012345678", ((TextView) program.findViewById(R.id.tv_card_number)).getText().toString());
        // The QR image is only checked to exist as a bitmap; its content is never read.
        assertNotNull(((BitmapDrawable) ((ImageView) program.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap());

        Button rewards = program.findViewById(R.id.btn_check_rewards);
        RecyclerView list = program.findViewById(R.id.rv_rewards);
        // One button toggles two states: the first click fills the rewards list (four items here)
        // and relabels the button with title_home, and the second click returns to the description
        // and hides the rewards.
        rewards.performClick();
        waitFor(() -> list.getAdapter() != null);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(program.getString(R.string.title_home), rewards.getText().toString());
        // An adapter with the right count does not prove its rows are bound, so the test also
        // waits until a row shows the availability text.
        waitFor(() -> shows(list, "Available: 8"));
        screenshot(program.getWindow().getDecorView(), "loyalty-program-rewards");
        rewards.performClick();
        assertEquals(View.VISIBLE, program.findViewById(R.id.ll_description).getVisibility());
        assertEquals(View.GONE, program.findViewById(R.id.ll_rewards).getVisibility());
        screenshot(program.getWindow().getDecorView(), "loyalty-program");

        program.findViewById(R.id.btn_purchase_history).performClick();
        assertEquals(PurchaseHistoryActivity.class.getName(), Shadows.shadowOf(program).getNextStartedActivity().getComponent().getClassName());
        program.findViewById(R.id.btn_profile_loyalty).performClick();
        assertEquals(LoyaltyProfileActivity.class.getName(), Shadows.shadowOf(program).getNextStartedActivity().getComponent().getClassName());
        program.findViewById(R.id.terms).performClick();
        Activity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class, Shadows.shadowOf(program).getNextStartedActivity()).setup().get();
        assertTrue(shows(terms.getWindow().getDecorView(), terms.getString(R.string.loyalty_terms)));
        screenshot(terms.getWindow().getDecorView(), "loyalty-terms");
    }
}
