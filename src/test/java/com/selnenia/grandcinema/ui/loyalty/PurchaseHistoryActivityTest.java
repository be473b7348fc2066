/*
 * Shows a logged-in member's purchase history. The login stores the member, then
 * PurchaseHistoryActivity loads its transactions, and the list is expected to hold exactly two of
 * them.
 */
package com.selnenia.grandcinema.ui.loyalty;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.selnenia.grandcinema.ui.AccountScreens.screenshot;
import static com.selnenia.grandcinema.ui.AccountScreens.shows;
import static com.selnenia.grandcinema.ui.AccountScreens.waitFor;
import static com.selnenia.grandcinema.ui.loyalty.LoyaltyScreens.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PurchaseHistoryActivityTest {

    @Test
    public void historyListsTheTransactionsThatHaveADate() throws Exception {
        // Only the login's side effect of storing the member is needed here; the intent it returns
        // is ignored.
        login("layla.nasser@mail.test", "stars2024");
        Activity history = Robolectric.buildActivity(PurchaseHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PurchaseHistoryActivity.class)).setup().get();
        RecyclerView list = history.findViewById(R.id.ph_rv);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // A date showing in a row proves the rows are bound; only then are the earned and redeemed
        // points checked as one line of text.
        waitFor(() -> shows(list, "2020-11-02"));
        assertTrue(shows(list, "Earned 80 · Redeemed 150"));
        screenshot(history.getWindow().getDecorView(), "loyalty-purchase-history");
    }
}
