/*
 * Drives the booking screen through its real entry points: the main menu's by-movie and by-theatre
 * buttons, a movie detail's Book button, or a hand-built intent. Every path goes through open,
 * which builds the activity, lets pending work run and dismisses the opening note dialog.
 * pickMovie plays the movie list's round trip by hand. It builds the list from the recorded
 * for-result intent, clicks a row and feeds the list's result back to the booking screen. choose
 * waits for a radio option to appear and clicks it. The tests then assert which theatres, dates
 * and times the cascade offers, how the section headers expand, and where the availability check
 * leads.
 */
package com.selnenia.grandcinema.ui.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.mainpage.MainActivity;
import com.selnenia.grandcinema.ui.moviedetail.MovieDetailActivity;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The booking screen: by movie, by theatre, from a movie's Book button, and the availability check. */
@RunWith(RobolectricTestRunner.class)
public class BookingDetailActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // Each test starts from BookingScreens.start, run before every test method.
        BookingScreens.start();
    }

    private BookingDetailActivity open(String bookBy, String movieId) throws Exception {
        // The extra's key is the text of R.string.book_by, and its value picks the mode, for
        // example the text of R.string.movie; movie_id is added only when one is given.
        Intent intent = new Intent(app, BookingDetailActivity.class).putExtra(app.getString(R.string.book_by), bookBy);
        return open(movieId == null ? intent : intent.putExtra("movie_id", movieId));
    }

    /** The booking screen as the main menu's button opens it. */
    private BookingDetailActivity openFromMenu(int button) throws Exception {
        // The screen is reached through MainActivity's own button, and the intent it started is
        // reused, so the test gets exactly the extras the menu sets.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        return open(shadowOf(app).getNextStartedActivity());
    }

    private BookingDetailActivity open(Intent intent) throws Exception {
        BookingDetailActivity activity = Robolectric.buildActivity(BookingDetailActivity.class, intent).setup().get();
        // The condition never holds; the call is here for the looper work BookingScreens.waitFor
        // does while waiting, so the opening note dialog exists before it is saved and read.
        BookingScreens.waitFor(() -> false);
        BookingScreens.save(activity, "booking-opening-note");
        // Dismissing the opening note with btn_start leaves the booking screen ready for input.
        BookingScreens.dialog().findViewById(R.id.btn_start).performClick();
        return activity;
    }

    /** Picks the movie in the movie list opened from the screen, and hands the list's answer back. */
    private static String pickMovie(BookingDetailActivity activity, String name) throws Exception {
        // Tapping the movie row starts BookingMovieListActivity for a result; the recorded request
        // is what the list gets built from.
        activity.findViewById(R.id.ly_select_movie).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        ActivityController<BookingMovieListActivity> controller = Robolectric.buildActivity(BookingMovieListActivity.class, request.intent);
        BookingMovieListActivity list = controller.get();
        // The calling activity is set before setup, so the list already knows the booking screen
        // as its caller while it creates and later sets its result.
        shadowOf(list).setCallingActivity(new ComponentName(activity, BookingDetailActivity.class));
        controller.setup();
        RecyclerView movies = list.findViewById(R.id.rv_movie);
        // Rows arrive asynchronously, so the wait lasts until the wanted name is laid out.
        BookingScreens.waitFor(() -> BookingScreens.withText(movies, name) != null);
        String shown = "";
        // Joins the names of the rows currently laid out with ", ", for example "Rocket Pals,
        // Night Circuit, Iron Tide"; only attached children are counted.
        for (int i = 0; i < movies.getChildCount(); i++) shown += (i == 0 ? "" : ", ") + ((TextView) movies.getChildAt(i).findViewById(R.id.tv_movie)).getText();
        // The screenshot name ends in the book_by value, so each mode gets its own file.
        BookingScreens.save(list, "booking-movie-list-" + activity.getIntent().getStringExtra(activity.getString(R.string.book_by)));
        ((View) BookingScreens.withText(movies, name).getParent()).performClick();
        assertTrue(list.isFinishing());
        // The two activities were built separately, so the list's result code and intent are
        // passed back to the booking screen by hand.
        shadowOf(activity).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        BookingScreens.waitFor(() -> false);
        return shown;
    }

    /**
     * Waits for the option to exist before clicking it, then lets the cascade that the click
     * triggers settle.
     */
    private static void choose(BookingDetailActivity activity, int group, String text) throws Exception {
        RadioGroup radios = activity.findViewById(group);
        BookingScreens.waitFor(() -> BookingScreens.withText(radios, text) != null);
        BookingScreens.withText(radios, text).performClick();
        BookingScreens.waitFor(() -> false);
    }

    @Test
    public void bookingByMovie() throws Exception {
        BookingDetailActivity activity = openFromMenu(R.id.btn_by_movie);
        String listed = pickMovie(activity, "Rocket Pals");
        // In movie mode the list includes Night Circuit and leaves out Iron Tide; the listed text
        // doubles as the failure message.
        assertTrue(listed, listed.contains("Night Circuit") && !listed.contains("Iron Tide"));
        assertEquals("Rocket Pals", ((TextView) activity.findViewById(R.id.tv_movie)).getText().toString());
        assertEquals("Harbour Mall, Dune Park", BookingScreens.texts(activity.findViewById(R.id.rg_theaters)));
        choose(activity, R.id.rg_theaters, "Dune Park");
        RadioGroup dates = activity.findViewById(R.id.rg_dates);
        assertEquals(3, dates.getChildCount());
        // Dates are labelled from today, so the first label is read from the view rather than
        // written out.
        choose(activity, R.id.rg_dates, ((TextView) dates.getChildAt(0)).getText().toString());
        assertEquals("11:00, 15:15", BookingScreens.texts(activity.findViewById(R.id.rg_times)));
        choose(activity, R.id.rg_times, "15:15");
        assertTrue(BookingScreens.withText(activity.getWindow().getDecorView(), "15:15").isShown());
        BookingScreens.save(activity, "booking-by-movie");

        // Reset must clear the movie label, hide tv_movie, empty all three option groups and
        // remove the chosen time; dates still refers to the same group, now empty.
        activity.findViewById(R.id.btn_reset).performClick();
        BookingScreens.waitFor(() -> false);
        assertEquals("Select movie", ((TextView) activity.findViewById(R.id.tv_selected_movie)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_movie).getVisibility());
        assertEquals(0, ((RadioGroup) activity.findViewById(R.id.rg_theaters)).getChildCount()
                + dates.getChildCount() + ((RadioGroup) activity.findViewById(R.id.rg_times)).getChildCount());
        assertEquals(null, BookingScreens.withText(activity.getWindow().getDecorView(), "15:15"));
        activity.findViewById(R.id.btn_check_availability).performClick();
        // With the movie cleared, the availability check falls back to the no-movie toast.
        assertEquals("Please select a movie.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sectionHeadersOpenAndCloseTheirOwnSections() throws Exception {
        BookingDetailActivity activity = open(app.getString(R.string.movie), "HO00001001");
        ExpandableLayout theaters = activity.findViewById(R.id.expand_theaters);
        ExpandableLayout dates = activity.findViewById(R.id.expand_dates);
        ExpandableLayout times = activity.findViewById(R.id.expand_times);
        assertTrue(theaters.isExpanded());
        // with nothing in them yet, the date and time headers keep their own sections closed and leave the theatres open
        activity.findViewById(R.id.ly_date_header).performClick();
        activity.findViewById(R.id.ly_time_header).performClick();
        activity.findViewById(R.id.ly_ticket_header).performClick();
        // The three states are joined into one string, so a failure shows them all at once.
        assertEquals("true false false", theaters.isExpanded() + " " + dates.isExpanded() + " " + times.isExpanded());
        activity.findViewById(R.id.ly_theater_header).performClick();
        assertEquals(false, theaters.isExpanded());
        activity.findViewById(R.id.ly_theater_header).performClick();
        assertEquals(true, theaters.isExpanded());

        // Choosing a theatre closes the theatre section and opens the dates.
        choose(activity, R.id.rg_theaters, "City Centre");
        assertEquals("false true", theaters.isExpanded() + " " + dates.isExpanded());
        activity.findViewById(R.id.ly_date_header).performClick();
        assertEquals(false, dates.isExpanded());
        activity.findViewById(R.id.ly_date_header).performClick();
        assertEquals(true, dates.isExpanded());

        // The second date is picked, read from its child view.
        choose(activity, R.id.rg_dates, ((TextView) ((RadioGroup) activity.findViewById(R.id.rg_dates)).getChildAt(1)).getText().toString());
        assertEquals("false true", dates.isExpanded() + " " + times.isExpanded());
        activity.findViewById(R.id.ly_time_header).performClick();
        // The time header now closes the times too, and the ticket section stays closed because
        // nothing has opened it.
        assertEquals("false false false", theaters.isExpanded() + " " + dates.isExpanded() + " " + times.isExpanded());
        assertEquals(false, ((ExpandableLayout) activity.findViewById(R.id.expand_tickets)).isExpanded());
    }

    @Test
    public void bookingByTheatre() throws Exception {
        BookingDetailActivity activity = openFromMenu(R.id.btn_by_theater);
        // Theatre mode lists all three cinemas before any movie is chosen, whereas movie mode
        // listed only the movie's own.
        assertEquals("Harbour Mall, City Centre, Dune Park", BookingScreens.texts(activity.findViewById(R.id.rg_theaters)));
        choose(activity, R.id.rg_theaters, "Dune Park");
        // With Dune Park chosen, the movie list offers three movies, and Night Circuit is taken.
        assertEquals("Rocket Pals, Night Circuit, Iron Tide", pickMovie(activity, "Night Circuit"));
        assertEquals("Night Circuit", ((TextView) activity.findViewById(R.id.tv_movie)).getText().toString());
        RadioGroup dates = activity.findViewById(R.id.rg_dates);
        assertEquals(3, dates.getChildCount());
        choose(activity, R.id.rg_dates, ((TextView) dates.getChildAt(0)).getText().toString());
        BookingScreens.save(activity, "booking-by-theatre");

        // after Reset, no cinema brings back the old movie's dates
        activity.findViewById(R.id.btn_reset).performClick();
        BookingScreens.waitFor(() -> false);
        // dates is the same group object, so a count of 0 shows Reset emptied it in place.
        assertEquals(0, dates.getChildCount());
        choose(activity, R.id.rg_theaters, "City Centre");
        assertEquals(0, dates.getChildCount());
    }

    @Test
    public void bookingFromTheMovieDetail() throws Exception {
        // The movie detail's Book button starts the booking screen for HO00001003, which shows as
        // Night Circuit at two cinemas.
        Intent detail = new Intent(app, MovieDetailActivity.class).putExtra("Identity", "HO00001003");
        Robolectric.buildActivity(MovieDetailActivity.class, detail).setup().get().findViewById(R.id.btn_book).performClick();
        BookingDetailActivity activity = open(shadowOf(app).getNextStartedActivity());
        assertEquals("Night Circuit", ((TextView) activity.findViewById(R.id.tv_movie)).getText().toString());
        assertEquals("City Centre, Dune Park", BookingScreens.texts(activity.findViewById(R.id.rg_theaters)));
        BookingScreens.save(activity, "booking-from-detail");
    }

    @Test
    public void checkAvailability() throws Exception {
        BookingDetailActivity activity = open(app.getString(R.string.movie), null);
        activity.findViewById(R.id.btn_check_availability).performClick();
        // With no movie chosen, the check stops at the movie toast before anything else.
        assertEquals("Please select a movie.", ShadowToast.getTextOfLatestToast());
        BookingScreens.save(activity, "booking-check-no-movie");

        pickMovie(activity, "The Lighthouse Keeper");
        choose(activity, R.id.rg_theaters, "Harbour Mall");
        activity.findViewById(R.id.btn_check_availability).performClick();
        // With a movie and a theatre but no time, the check asks for a show time.
        assertEquals("Please select a show time", ShadowToast.getTextOfLatestToast());
        RadioGroup dates = activity.findViewById(R.id.rg_dates);
        choose(activity, R.id.rg_dates, ((TextView) dates.getChildAt(1)).getText().toString());
        choose(activity, R.id.rg_times, "19:00");

        // PG-13: the age warning first; Cancel leaves the screen
        activity.findViewById(R.id.btn_check_availability).performClick();
        BookingScreens.waitFor(() -> BookingScreens.dialog() != null);
        assertEquals(app.getString(R.string.under_13), ((TextView) BookingScreens.dialog().findViewById(R.id.tv_message)).getText().toString());
        BookingScreens.save(activity, "booking-age-warning");
        BookingScreens.dialog().findViewById(R.id.btn_cancel).performClick();
        // Cancel marks the activity as finishing; the same instance keeps taking clicks below.
        assertTrue(activity.isFinishing());

        // Continue: the sponsor offer, from the server
        activity.findViewById(R.id.btn_check_availability).performClick();
        BookingScreens.waitFor(() -> BookingScreens.dialog() != null);
        BookingScreens.dialog().findViewById(R.id.btn_proceed).performClick();
        // Waits for the dialog that carries btn_use_sponsor, not just any dialog, because the age
        // warning comes first.
        BookingScreens.waitFor(() -> BookingScreens.dialog() != null && BookingScreens.dialog().findViewById(R.id.btn_use_sponsor) != null);
        // The sponsor title comes from the server's data.
        assertTrue(((TextView) BookingScreens.dialog().findViewById(R.id.tv_sponsor_title)).getText().toString().contains("Burgan Bank"));
        BookingScreens.save(activity, "booking-sponsor");
        BookingScreens.dialog().findViewById(R.id.btn_use_sponsor).performClick();
        Intent burgan = shadowOf(app).getNextStartedActivity();
        assertEquals(BurganActivity.class.getName(), burgan.getComponent().getClassName());
        // The session id the server's data gives this movie, cinema and 19:00 show.
        String session = "0001-HO00001001-1-1900";
        // All five extras are joined with spaces into one string: cinema 0001, movie HO00001001,
        // the session, sponsor id 3 and the logo file name.
        assertEquals("0001 HO00001001 " + session + " 3 sponsor_burgan.png", burgan.getStringExtra("grandcinema.create_ticket_cinema_id")
                + " " + burgan.getStringExtra("grandcinema.create_ticket_movie_id") + " " + burgan.getStringExtra("grandcinema.create_ticket_session_id")
                + " " + burgan.getIntExtra("grandcinema.create_ticket_sponsor_id", 0) + " " + burgan.getStringExtra("grandcinema.logo"));

        // A third pass goes through the age warning again, then declines the sponsor;
        // TicketTypeActivity must get the same three ids.
        activity.findViewById(R.id.btn_check_availability).performClick();
        BookingScreens.waitFor(() -> BookingScreens.dialog() != null);
        BookingScreens.dialog().findViewById(R.id.btn_proceed).performClick();
        BookingScreens.waitFor(() -> BookingScreens.dialog() != null && BookingScreens.dialog().findViewById(R.id.btn_without_sponsor) != null);
        BookingScreens.dialog().findViewById(R.id.btn_without_sponsor).performClick();
        Intent types = shadowOf(app).getNextStartedActivity();
        assertEquals(TicketTypeActivity.class.getName(), types.getComponent().getClassName());
        assertEquals("0001 HO00001001 " + session, types.getStringExtra("grandcinema.create_ticket_cinema_id")
                + " " + types.getStringExtra("grandcinema.create_ticket_movie_id") + " " + types.getStringExtra("grandcinema.create_ticket_session_id"));
    }
}
