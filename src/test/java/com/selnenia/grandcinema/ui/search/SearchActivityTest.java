/*
 * Tests the search screen over the catalogue that StoredCatalogue writes into the local database
 * before each test. open() waits until all 8 stored movies are listed. The helpers type into the
 * toolbar's text field, toggle genre chips found by their text, and read either the listed names
 * or every text inside a view. Results are awaited with waitFor because the list changes after a
 * delay, and a rebuild shows up as a new adapter object on the RecyclerView. One test edits the
 * database while the screen is open, showing that the list and the chips follow stored changes.
 */
package com.selnenia.grandcinema.ui.search;

import static com.selnenia.grandcinema.StoredCatalogue.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.StoredCatalogue;
import com.selnenia.grandcinema.ui.moviedetail.MovieDetailActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Search over the stored movies: the name as typed, the chips (every selected one must match), the rows, a tap. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private SearchActivity search;
    private RecyclerView movies;

    @Before
    public void open() throws Exception {
        StoredCatalogue.store(app);
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        movies = search.findViewById(R.id.movie_list);
        // Waiting for all 8 rows keeps the tests from starting on a partially filled list.
        waitFor(8, () -> names().size());
    }

    @Test
    public void nameAndChipsNarrowTheList() throws Exception {
        // The chip strip reads as these four genre labels, in this order.
        assertEquals("[2D, 3D, 4DX, IMAX]", labels(search.findViewById(R.id.genre_list)).toString());

        type("ro");
        // The name match ignores case: Rocket Pals matches on its capital Ro, and Frozen Orbit and
        // Iron Tide match inside a word.
        assertEquals("[Rocket Pals, Frozen Orbit, Iron Tide, Quiet Rooms]", waitFor("[Rocket Pals, Frozen Orbit, Iron Tide, Quiet Rooms]", () -> names().toString()));
        StoredCatalogue.screenshot(search, "search-ro");
        chip("IMAX");
        // A selected chip narrows the name matches, and of these four movies only two carry IMAX.
        assertEquals("[Frozen Orbit, Iron Tide]", waitFor("[Frozen Orbit, Iron Tide]", () -> names().toString()));
        chip("3D");
        // With both IMAX and 3D selected, a movie must have both genres, which leaves one.
        assertEquals("[Iron Tide]", waitFor("[Iron Tide]", () -> names().toString()));
        type("");
        // Clearing the name keeps the chip filter, and no other stored movie has both genres.
        assertEquals("[Iron Tide]", waitFor("[Iron Tide]", () -> names().toString()));
        chip("IMAX");
        // Clicking IMAX again deselects it, so only 3D remains and a second 3D movie appears.
        assertEquals("[Rocket Pals, Iron Tide]", waitFor("[Rocket Pals, Iron Tide]", () -> names().toString()));
    }

    @Test
    public void rowShowsTheMovieAndOpensItsDetail() throws Exception {
        type("rocket");
        waitFor(1, () -> names().size());
        View row = movies.getChildAt(0);
        // The stub catalogue places this release 14 days before today, so the expected text is
        // computed at run time rather than fixed.
        String released = LocalDate.now().minusDays(14).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // labels walks the row in view order: name, duration, release date, then each cast name.
        assertEquals("[Rocket Pals, 1h 35min, " + released + ", Lia Moss, Ben Crail]", labels(row).toString());
        assertEquals(View.GONE, row.findViewById(R.id.border).getVisibility());

        row.performClick();
        Intent open = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), open.getComponent().getClassName());
        // The intent carries the tapped movie's Identity as an extra.
        assertEquals("HO00001002", open.getStringExtra("Identity"));

        // a tap that lands just after the next letter rebuilt the list, on a row already taken away, opens nothing
        RecyclerView.Adapter<?> shown = movies.getAdapter();
        type("rocke");
        // A new adapter object shows the list was rebuilt, while row still refers to a view from
        // the old list.
        waitFor(true, () -> movies.getAdapter() != shown);
        row.performClick();
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    /** Genres stored with spaces around them, written while the screen is open: one chip each, and they match. */
    @Test
    public void genresStoredWithSpacesMatchTheirChip() throws Exception {
        RecyclerView.Adapter<?> shown = movies.getAdapter();
        // The parameters fill the question marks in order: the genre array with padded entries,
        // then the movie name.
        StoredCatalogue.write(app, "UPDATE Movie SET Type = ? WHERE Name = ?", "[\" 2D \", \" 3D \"]", "Rocket Pals");
        // The write is picked up while the screen is open and produces a new adapter.
        waitFor(true, () -> movies.getAdapter() != shown);
        // The padded genres still fold into the same four chips, with no separate chip for a
        // spaced copy.
        assertEquals("[2D, 3D, 4DX, IMAX]", waitFor("[2D, 3D, 4DX, IMAX]", () -> labels(search.findViewById(R.id.genre_list)).toString()));
        chip("3D");
        // Rocket Pals now matches 3D through its padded value.
        assertEquals("[Rocket Pals, Iron Tide]", waitFor("[Rocket Pals, Iron Tide]", () -> names().toString()));
    }

    private void type(String text) {
        // findFocus returns the focused view inside the toolbar, or null when nothing there has
        // focus, in which case the tree search below is used instead.
        EditText field = (EditText) search.findViewById(R.id.toolbar).findFocus();
        if (field == null) field = find(search.findViewById(R.id.toolbar));
        field.setText(text);
    }

    /**
     * The search is depth-first and returns the first EditText in child order, or null when the
     * tree has none.
     */
    private static EditText find(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = find(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    /**
     * Each click toggles the chip, and an unknown label fails the test instead of silently doing
     * nothing.
     */
    private void chip(String label) throws Exception {
        RecyclerView chips = search.findViewById(R.id.genre_list);
        for (int i = 0; i < chips.getChildCount(); i++) {
            TextView chip = chips.getChildAt(i).findViewById(R.id.drawer_text);
            if (label.contentEquals(chip.getText())) {
                chip.performClick();
                return;
            }
        }
        throw new AssertionError("no chip " + label);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < movies.getChildCount(); i++)
            names.add(((TextView) movies.getChildAt(i).findViewById(R.id.tv_movie_name)).getText().toString());
        return names;
    }

    /**
     * Texts are collected in pre-order, and EditText and Button count as TextViews, so their text
     * is included too.
     */
    private static List<String> labels(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(labels(((android.view.ViewGroup) v).getChildAt(i)));
        return out;
    }
}
