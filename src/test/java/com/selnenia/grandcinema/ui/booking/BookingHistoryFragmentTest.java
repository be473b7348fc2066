/*
 * Opens the history from the main page, checks the rows it lists for the user that
 * BookingScreens.start logs in, and checks that the toolbar shows the back button instead of the
 * menu button only while the history is on screen. Each step waits because the fragment and its
 * adapter appear only after main-looper work and the server's answer.
 */
package com.selnenia.grandcinema.ui.booking;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.mainpage.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main menu's booking history lists the logged-in account's bookings from the server, with the back button in the toolbar until Back. */
@RunWith(RobolectricTestRunner.class)
public class BookingHistoryFragmentTest {

    @Test
    public void listsTheAccountsBookings() throws Exception {
        BookingScreens.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_history).performClick();
        // The click commits the fragment asynchronously, so the list view exists only after the
        // looper has run.
        BookingScreens.waitFor(() -> activity.findViewById(R.id.rv_booking_history) != null);
        RecyclerView list = activity.findViewById(R.id.rv_booking_history);
        // The adapter is set once the bookings arrive, and the expected count and texts must match
        // what ApiServer returns for user 7.
        BookingScreens.waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Night Circuit", ((TextView) list.getChildAt(0).findViewById(R.id.tv_movie_name)).getText().toString());
        assertEquals("4 tickets · ref. PLT7K9", ((TextView) list.getChildAt(1).findViewById(R.id.tv_tickets)).getText().toString());
        BookingScreens.save(activity, "booking-history");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_back).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_menu).getVisibility());

        activity.onBackPressed();
        // Back pops the fragment, and waiting until the list is gone keeps the toolbar checks from
        // running before the pop.
        BookingScreens.waitFor(() -> activity.findViewById(R.id.rv_booking_history) == null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_menu).getVisibility());
        assertEquals(activity.getString(R.string.title_movies), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
