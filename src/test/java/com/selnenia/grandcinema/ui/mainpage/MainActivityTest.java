/*
 * Starts the app as the launcher does and tests the main page. start() builds the splash screen,
 * waits for it to load the catalogue from the ApiServer and start the main page, and builds
 * MainActivity from that intent. Each test then reads rows and chips as strings and compares them
 * whole. settle() sleeps in real time and then runs the main looper, which is how database and
 * network work gets its results onto the page; waitFor repeats it until the text matches.
 */
package com.selnenia.grandcinema.ui.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.StoredCatalogue;
import com.selnenia.grandcinema.ui.booking.BookingDetailActivity;
import com.selnenia.grandcinema.ui.login.LoginActivity;
import com.selnenia.grandcinema.ui.splash.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stub.ApiServer;

/** The main page as the start reaches it: the catalogue's rows, the banners, the filter drawer and the menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so tests can drive the page's lifecycle through pause, resume and destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** The start as the launcher makes it: the splash screen loads the catalogue, then opens the main page. */
    @Before
    public void start() throws Exception {
        ApiServer.start();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        // Polls up to 100 times, about ten seconds, for the splash screen to start the next
        // activity; started activities are read from the application's shadow.
        for (int i = 0; i < 100 && next == null; i++) {
            settle(100);
            next = Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("main page not opened", next);
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        main = controller.get();
        // Waiting for the now showing row here means every test begins with the catalogue already
        // on the page.
        waitFor("[The Lighthouse Keeper, Rocket Pals, Night Circuit, Paper Hearts]", () -> row(R.id.rv_nowShowing));
    }

    @Test
    public void startShowsTheCatalogueRowsAndPagesTheBanners() throws Exception {
        assertEquals("[Frozen Orbit, Grandma's Secret Recipe]", row(R.id.rv_advanced_booking));
        assertEquals("[Quiet Rooms, Iron Tide]", row(R.id.rv_coming_soon));
        assertEquals("[true, true, true]", shown(R.id.rv_nowShowing, R.id.rv_advanced_booking, R.id.rv_coming_soon));

        ViewPager banner = main.findViewById(R.id.banner);
        PageIndicatorView indicator = main.findViewById(R.id.pageIndicatorView);
        // The adapter may not be set yet, so its absence counts as 0 pages while polling.
        waitFor("3", () -> String.valueOf(banner.getAdapter() == null ? 0 : banner.getAdapter().getCount()));
        assertEquals(3, indicator.getCount());
        assertEquals(View.VISIBLE, indicator.getVisibility());
        // The banner moves one page per 6 seconds of looper time and wraps around: 6 s puts it on
        // page 1, and another 12 s goes to page 2 and then back to page 0 of the three.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, banner.getCurrentItem());
        assertEquals(1, indicator.getSelection());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(0, banner.getCurrentItem());
        assertEquals(0, indicator.getSelection());

        // After the page is destroyed, another 6 seconds must leave the banner on page 0, so the
        // paging stops together with the page.
        controller.pause().stop().destroy();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("the closed page keeps paging", 0, banner.getCurrentItem());
    }

    /** Cinema and time slot go through the show times; type and category narrow each row; an empty row hides. */
    @Test
    public void filtersNarrowTheRowsAndHideEmptyOnes() throws Exception {
        // A second tap on the same chip clears it, which is how each step below drops the previous
        // filter before adding the next.
        tap(R.id.locationsRecycler, "Dune Park");
        expectRows("[Night Circuit, Rocket Pals]", null, "[Iron Tide]");

        tap(R.id.locationsRecycler, "Dune Park");
        tap(R.id.timeRecycler, "9-12");
        expectRows("[Rocket Pals, The Lighthouse Keeper]", null, null);

        tap(R.id.locationsRecycler, "City Centre");
        tap(R.id.timeRecycler, "9-12");
        tap(R.id.timeRecycler, "21-24");
        expectRows("[Night Circuit, The Lighthouse Keeper]", null, "[Quiet Rooms]");

        tap(R.id.locationsRecycler, "City Centre");
        tap(R.id.timeRecycler, "21-24");
        tap(R.id.experienceRecycler, "4DX");
        expectRows("[Night Circuit]", null, "[Iron Tide]");

        tap(R.id.experienceRecycler, "4DX");
        tap(R.id.genreRecycler, "Family");
        expectRows("[Rocket Pals]", "[Grandma's Secret Recipe]", null);

        tap(R.id.genreRecycler, "Family");
        tap(R.id.genreRecycler, "Action");
        tap(R.id.experienceRecycler, "IMAX");
        // Action together with IMAX leaves nothing in the first two rows, so both are hidden.
        expectRows(null, null, "[Iron Tide]");

        tap(R.id.locationsRecycler, "Harbour Mall");
        // Clearing Action leaves IMAX still selected, now combined with Harbour Mall.
        tap(R.id.genreRecycler, "Action");
        expectRows("[The Lighthouse Keeper]", null, "[Iron Tide]");
    }

    /** Show times and movies written while the page is open (as the catalogue's refresh writes them): a filter
     *  already dropped brings back none of its rows, each type and category stays one chip, and a category stored
     *  with spaces around it still matches its chip. */
    @Test
    public void dataWrittenWhileOpenKeepsTheChipsAndTheCurrentFilter() throws Exception {
        tap(R.id.locationsRecycler, "Dune Park");
        expectRows("[Night Circuit, Rocket Pals]", null, "[Iron Tide]");
        tap(R.id.locationsRecycler, "Dune Park");
        // After Dune Park is cleared, the now showing row comes back in a different order than at
        // start, and the comparison includes that order.
        String all = "[Paper Hearts, Night Circuit, Rocket Pals, The Lighthouse Keeper] [Frozen Orbit, Grandma's Secret Recipe] [Quiet Rooms, Iron Tide]";
        expectRows(all);

        // The update rewrites every show time without changing a value. Since nothing visible
        // should change, a plain wait of about a second is used instead of waitFor, which would
        // pass before the refresh had even run.
        StoredCatalogue.write(app, "UPDATE ShowTime SET Time = Time");
        for (int i = 0; i < 10; i++) settle(100);
        expectRows(all);

        String types = labels(R.id.experienceRecycler, R.id.drawer_text);
        String categories = labels(R.id.genreRecycler, R.id.drawer_text);
        // The stored category becomes a JSON-style list whose entries carry spaces around them.
        StoredCatalogue.write(app, "UPDATE Movie SET Category = ? WHERE Name = ?", "[\" Animation \", \" Family \"]", "Rocket Pals");
        for (int i = 0; i < 10; i++) settle(100);
        assertEquals(types, labels(R.id.experienceRecycler, R.id.drawer_text));
        assertEquals(categories, labels(R.id.genreRecycler, R.id.drawer_text));
        tap(R.id.genreRecycler, "Family");
        expectRows("[Rocket Pals]", "[Grandma's Secret Recipe]", null);
    }

    /** Booking and history need a login: logged out they open the login screen; logout asks first. */
    @Test
    public void menuChecksTheLoginFirst() throws Exception {
        // While logged out, each of the four buttons opens LoginActivity instead of its own
        // screen.
        for (int id : new int[] {R.id.btn_by_movie, R.id.btn_by_theater, R.id.btn_history, R.id.btn_profile}) {
            main.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }

        // A nonzero UserId in the default shared preferences counts as logged in; apply updates
        // the in-memory values at once, so the next click already sees it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("UserId", 7).apply();
        main.findViewById(R.id.btn_by_theater).performClick();
        Intent booking = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(BookingDetailActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("theater", booking.getStringExtra(main.getString(R.string.book_by)));

        // The page is paused and resumed so it reads the login state again before the login and
        // logout buttons are checked.
        controller.pause().resume();
        assertEquals("[false, true]", shown(R.id.btn_login, R.id.btn_Logout));
        main.findViewById(R.id.btn_Logout).performClick();
        // Logout asks through a dialog; pressing its confirm button resets the UserId to 0 and
        // swaps the buttons back.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getInt("UserId", 0));
        assertEquals("[true, false]", shown(R.id.btn_login, R.id.btn_Logout));
    }

    /**
     * Clicks the chip whose drawer_text matches the label among the list's laid-out children, then
     * settles for 300 ms; a label with no such child fails the test.
     */
    private void tap(int listId, String label) throws Exception {
        RecyclerView list = main.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView chip = list.getChildAt(i).findViewById(R.id.drawer_text);
            if (label.equals(chip.getText().toString())) {
                chip.performClick();
                settle(300);
                return;
            }
        }
        throw new AssertionError("no chip " + label);
    }

    /** Each row's movies, or null where the row is hidden. */
    private void expectRows(String nowShowing, String advancedBooking, String comingSoon) throws Exception {
        // Concatenation turns a null row into the text "null", which is also how visibleRow's null
        // for a hidden row prints. For example, expectRows("[Iron Tide]", null, null) compares
        // against "[Iron Tide] null null".
        expectRows(nowShowing + " " + advancedBooking + " " + comingSoon);
    }

    private void expectRows(String expected) throws Exception {
        waitFor(expected, () -> visibleRow(R.id.rv_nowShowing) + " " + visibleRow(R.id.rv_advanced_booking) + " " + visibleRow(R.id.rv_coming_soon));
    }

    private String visibleRow(int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE ? row(id) : null;
    }

    private String row(int id) {
        return labels(id, R.id.tv_movie);
    }

    /** The text of every item the list's adapter holds, shown or not. */
    private String labels(int id, int textId) {
        RecyclerView list = main.findViewById(id);
        List<String> names = new ArrayList<>();
        // A fresh view holder is created and bound for every adapter position, always with view
        // type 0, so items outside the laid-out area are read too; a list without an adapter gives
        // "[]".
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(textId)).getText().toString());
        }
        return names.toString();
    }

    private String shown(int... ids) {
        List<Boolean> shown = new ArrayList<>();
        // Produces text such as "[false, true]", with one entry per id in the order given.
        for (int id : ids) shown.add(main.findViewById(id).getVisibility() == View.VISIBLE);
        return shown.toString();
    }

    private static void waitFor(String expected, Supplier<String> actual) throws Exception {
        // Runs up to 50 rounds of 100 ms; the final assertEquals then fails with both texts if
        // they still differ.
        for (int i = 0; i < 50 && !expected.equals(actual.get()); i++) settle(100);
        assertEquals(expected, actual.get());
    }

    /** Lets the database's and the network's background work post back to the main looper. */
    private static void settle(long millis) throws InterruptedException {
        // The real sleep gives other threads time to finish; idle then runs whatever they posted
        // to the main looper.
        Thread.sleep(millis);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
