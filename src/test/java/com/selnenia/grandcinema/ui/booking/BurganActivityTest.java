/*
 * Walks through the sponsor card screen once: it opens the card picker dialog, picks the first
 * card, then types a short BIN, an ineligible one and an accepted one, and follows the started
 * intent into TicketTypeActivity. Each step waits on the main looper because the card list, the
 * field check and the verify answer arrive asynchronously. The expected cards, messages and ticket
 * types depend on ApiServer's data for sponsor 3 and on the login that BookingScreens.start sets
 * up.
 */
package com.selnenia.grandcinema.ui.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.selnenia.grandcinema.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The sponsor card screen: the sponsor's cards from the server, the 6-digit BIN check, VerifyBin's answer. */
@RunWith(RobolectricTestRunner.class)
public class BurganActivityTest {

    private static final String SESSION = "0001-HO00001001-1-1900";

    @Test
    public void cardAndBinOpenTheSponsorsTicketTypes() throws Exception {
        // The database and login are seeded here, before the activity is built, so the activity
        // finds them.
        BookingScreens.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, BurganActivity.class).putExtra("grandcinema.create_ticket_cinema_id", "0001")
                .putExtra("grandcinema.create_ticket_movie_id", "HO00001001").putExtra("grandcinema.create_ticket_session_id", SESSION)
                .putExtra("grandcinema.create_ticket_sponsor_id", 3).putExtra("grandcinema.logo", "sponsor_burgan.png");
        BurganActivity activity = Robolectric.buildActivity(BurganActivity.class, intent).setup().get();
        View screen = activity.getWindow().getDecorView();

        // Views are found by their visible text, so changing these strings in layouts or resources
        // breaks the lookups.
        BookingScreens.withText(screen, "Select your card").performClick();
        BookingScreens.waitFor(() -> BookingScreens.dialog() != null);
        ListView cards = BookingScreens.dialog().findViewById(R.id.lv_sponsor_cards);
        assertEquals(3, cards.getAdapter().getCount());
        BookingScreens.save(activity, "burgan-cards");
        shadowOf(cards).performItemClick(0);
        // waitFor(() -> false) runs the looper for its full cap, which lets the selection reach
        // the screen before the card name is checked.
        BookingScreens.waitFor(() -> false);
        assertTrue(BookingScreens.withText(screen, "Visa Platinum").isShown());

        EditText pin = (EditText) BookingScreens.withText(screen, "First 6 digits of your card");
        View verify = BookingScreens.withText(screen, "Verify");
        // Five digits fail the exact-six rule, which shows the length message and keeps Verify
        // disabled.
        pin.setText("41234");
        BookingScreens.waitFor(() -> false);
        assertTrue(BookingScreens.withText(screen, "Just first 6 digits required.").isShown());
        assertFalse(verify.isEnabled());
        BookingScreens.save(activity, "burgan-short-bin");

        // Six digits pass the form check, so the refusal that follows is the server's verify
        // answer, shown as a toast.
        pin.setText("999999");
        BookingScreens.waitFor(() -> false);
        verify.performClick();
        BookingScreens.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This card is not eligible for the Visa Platinum offer", ShadowToast.getTextOfLatestToast());

        pin.setText("412345");
        BookingScreens.waitFor(() -> false);
        verify.performClick();
        // A one-slot array lets the lambda store the intent it finds, since a lambda cannot assign
        // a local variable.
        Intent[] next = new Intent[1];
        BookingScreens.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(TicketTypeActivity.class.getName(), next[0].getComponent().getClassName());
        // Cinema and session pass through unchanged, and BINFOUND is 1 after an accepted verify;
        // the default of 0 would show that the extra is missing.
        assertEquals("0001 " + SESSION + " 1", next[0].getStringExtra("grandcinema.create_ticket_cinema_id") + " "
                + next[0].getStringExtra("grandcinema.create_ticket_session_id") + " " + next[0].getIntExtra("grandcinema.create_ticket_BINFOUND", 0));

        // Building the next screen from the same intent checks that it lists only the sponsor's
        // ticket types.
        TicketTypeActivity types = Robolectric.buildActivity(TicketTypeActivity.class, next[0]).setup().get();
        assertEquals("Burgan card: buy 1 get 1, Burgan card: 25% off", BookingScreens.texts((RadioGroup) types.findViewById(R.id.rg_ticket_types)));
    }
}
