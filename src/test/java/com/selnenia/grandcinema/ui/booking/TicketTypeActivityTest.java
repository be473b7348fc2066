/*
 * Opens TicketTypeActivity for one session, waits for the ticket types from ApiServer to fill the
 * radio group, then steps the quantity with + and − across types. The asserts trace the limits:
 * Senior stops at 2 and Child at 4, − stops at 1, and switching to a type with a lower limit
 * clamps the quantity down to it.
 */
package com.selnenia.grandcinema.ui.booking;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selnenia.grandcinema.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ticket types of a session from GetTicketType; the quantity moves with + and − within the chosen type's limit. */
@RunWith(RobolectricTestRunner.class)
public class TicketTypeActivityTest {

    @Test
    public void typesFromTheServerAndQuantityWithinTheLimit() throws Exception {
        BookingScreens.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketTypeActivity.class)
                .putExtra("grandcinema.create_ticket_cinema_id", "0001")
                .putExtra("grandcinema.create_ticket_movie_id", "HO00001001")
                .putExtra("grandcinema.create_ticket_session_id", "0001-HO00001001-1-1900");
        TicketTypeActivity activity = Robolectric.buildActivity(TicketTypeActivity.class, intent).setup().get();
        RadioGroup types = activity.findViewById(R.id.rg_ticket_types);
        // The types arrive from the server on the main looper, so the group is empty until then.
        BookingScreens.waitFor(() -> types.getChildCount() > 0);
        assertEquals("Adult, Child (under 12), Senior", BookingScreens.texts(types));

        View screen = activity.getWindow().getDecorView();
        View plus = BookingScreens.withText(screen, "+");
        View minus = BookingScreens.withText(screen, "−");
        plus.performClick();
        assertEquals("1", quantity(activity));
        BookingScreens.withText(types, "Senior").performClick();
        // From 1, three presses stop at Senior's limit of 2.
        for (int i = 0; i < 3; i++) plus.performClick();
        assertEquals("2", quantity(activity));
        // Three presses down stop at 1, not 0.
        for (int i = 0; i < 3; i++) minus.performClick();
        assertEquals("1", quantity(activity));
        BookingScreens.withText(types, "Child (under 12)").performClick();
        // From 1, five presses stop at Child's limit of 4.
        for (int i = 0; i < 5; i++) plus.performClick();
        assertEquals("4", quantity(activity));
        // Switching back to Senior clamps 4 down to its limit of 2.
        BookingScreens.withText(types, "Senior").performClick();
        assertEquals("2", quantity(activity));
        BookingScreens.save(activity, "ticket-types");
    }

    /** The text between − and +. */
    private static String quantity(TicketTypeActivity activity) throws InterruptedException {
        // Drains the looper first so that the quantity text reflects the last click.
        BookingScreens.waitFor(() -> false);
        // Relies on the row layout: + and the quantity share a parent, with the quantity text at
        // index 2.
        ViewGroup row = (ViewGroup) BookingScreens.withText(activity.getWindow().getDecorView(), "+").getParent();
        return ((TextView) row.getChildAt(2)).getText().toString();
    }
}
