/*
 * Opens the movie detail screen for one movie saved by StoredCatalogue. It checks what the screen
 * shows, that it shows it again after the activity is recreated, and where its buttons lead. setUp
 * saves the catalogue, builds the activity with the movie's Identity extra and waits until the
 * show-time rows read as expected, since they are filled in asynchronously. The showtimes, text
 * and texts helpers flatten views into strings so that a whole section is compared in one
 * assertion. The fixed screen qualifiers give every run the same layout size.
 */
package com.selnenia.grandcinema.ui.moviedetail;

import static com.selnenia.grandcinema.StoredCatalogue.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.StoredCatalogue;
import com.selnenia.grandcinema.ui.booking.BookingDetailActivity;
import com.selnenia.grandcinema.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The movie detail of a stored movie: what it shows, and its Play, Share, Book and Back buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MovieDetailActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can recreate this same activity and get the new instance.
     */
    private ActivityController<MovieDetailActivity> controller;
    private MovieDetailActivity detail;

    @Before
    public void open() throws Exception {
        StoredCatalogue.store(app);
        controller = Robolectric.buildActivity(MovieDetailActivity.class,
                new Intent(app, MovieDetailActivity.class).putExtra("Identity", "HO00001003")).setup();
        detail = controller.get();
        // Each row reads "location | times"; one location's times can span several lines, as the
        // newline in the first row shows.
        waitFor("[City Centre | 18:00 - 21:00\n23:45, Dune Park | 20:30]", this::showtimes);
    }

    @Test
    public void showsTheStoredMovie() throws Exception {
        StoredCatalogue.screenshot(detail, "detail-night-circuit");
        View root = detail.findViewById(android.R.id.content);
        assertEquals("Night Circuit", text(R.id.tv_movie_name));
        // containsAll only requires these texts to appear somewhere under the content view, in any
        // order or position.
        assertTrue(texts(root).containsAll(List.of("Action  |  Thriller", "126 min", "R", "A courier races across the city before sunrise.")));
        // A delta of 0 demands exactly five stars.
        assertEquals(5f, ((SimpleRatingBar) detail.findViewById(R.id.pr_stars)).getRating(), 0f);
        assertEquals("[Rafe Stone, Noor Daly, Kit Hale]", texts(detail.findViewById(R.id.rv_actors)).toString());
        assertEquals("[Oren Vale, Sia Kent]", texts(detail.findViewById(R.id.directors_list)).toString());
        assertEquals("[City Centre | 18:00 - 21:00\n23:45, Dune Park | 20:30]", showtimes());
    }

    /** A turned screen keeps the view model: the new screen shows its trailer image, grids and stars again. */
    @Test
    public void showsTheMovieAgainAfterTurning() throws Exception {
        // recreate() destroys and rebuilds the activity as a configuration change does. detail is
        // replaced so the helpers read the new instance.
        detail = controller.recreate().get();
        String showtimes = "[City Centre | 18:00 - 21:00\n23:45, Dune Park | 20:30]";
        // The rows are filled in again on the rebuilt screen, so they are waited for rather than
        // read at once.
        assertEquals(showtimes, waitFor(showtimes, this::showtimes));
        // hasController shows an image request was attached to the trailer view on the new
        // instance.
        assertTrue(((SimpleDraweeView) detail.findViewById(R.id.iv_movie_trailer)).hasController());
        assertEquals(5f, ((SimpleRatingBar) detail.findViewById(R.id.pr_stars)).getRating(), 0f);
        assertEquals("[Rafe Stone, Noor Daly, Kit Hale]", texts(detail.findViewById(R.id.rv_actors)).toString());
        assertEquals("[Oren Vale, Sia Kent]", texts(detail.findViewById(R.id.directors_list)).toString());
    }

    @Test
    public void playShareBookAndBack() {
        detail.findViewById(R.id.btn_play).performClick();
        Intent play = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("http://videos.movies-app.example/trailers/HO00001003", play.getDataString());

        detail.findViewById(R.id.btn_share).performClick();
        Intent share = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://videos.movies-app.example/trailers/HO00001003", share.getStringExtra(Intent.EXTRA_TEXT));

        detail.findViewById(R.id.btn_book).performClick();
        // With no stored user id, Book leads to the login screen instead of booking.
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // apply() is enough because it updates the in-memory preferences at once, before the next
        // click reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("UserId", 7).apply();
        detail.findViewById(R.id.btn_book).performClick();
        Intent book = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(BookingDetailActivity.class.getName(), book.getComponent().getClassName());
        // The booking screen receives the movie's Identity under the movie_id key.
        assertEquals("HO00001003", book.getStringExtra("movie_id"));

        detail.findViewById(R.id.btn_back).performClick();
        assertTrue(detail.isFinishing());
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * Builds one "location | times" string per child of the show-times container, in display
     * order.
     */
    private String showtimes() {
        List<String> rows = new ArrayList<>();
        ViewGroup container = detail.findViewById(R.id.showtimes_container);
        for (int i = 0; i < container.getChildCount(); i++) {
            View row = container.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_show_locations)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.tv_show_times)).getText());
        }
        return rows.toString();
    }

    /**
     * Collects every TextView's text under v depth-first in child order, so a RecyclerView's rows
     * come out in display order. Rows that are not laid out are missed.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
