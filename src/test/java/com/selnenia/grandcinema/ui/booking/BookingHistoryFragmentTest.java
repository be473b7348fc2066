package com.selnenia.grandcinema.ui.booking;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stub.ApiServer;

/** The main menu's booking history lists the logged-in account's bookings from the server. */
@RunWith(RobolectricTestRunner.class)
public class BookingHistoryFragmentTest {

    @Test
    public void listsTheAccountsBookings() throws Exception {
        ApiServer.start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("UserId", 7).commit();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new BookingHistoryFragment()).commitNow();
        RecyclerView list = activity.findViewById(R.id.rv_booking_history);
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Night Circuit", ((TextView) list.getChildAt(0).findViewById(R.id.tv_movie_name)).getText().toString());
        assertEquals("4 tickets · ref. PLT7K9", ((TextView) list.getChildAt(1).findViewById(R.id.tv_tickets)).getText().toString());
        AppScreens.save(activity, "booking-history");
    }
}
