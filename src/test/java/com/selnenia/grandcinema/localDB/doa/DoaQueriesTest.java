/*
 * Checks each DAO query's filtering and ordering rule once, on a fresh in-memory database filled
 * before every test: two branches, three movies and four shows. value() observes each LiveData and
 * idles the main looper to get its first result. sessions() sorts session ids, so those checks do
 * not depend on row order. The last check also shows that foreign keys refuse a show whose movie
 * is unknown.
 */
package com.selnenia.grandcinema.localDB.doa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.selnenia.grandcinema.localDB.model.Branch;
import com.selnenia.grandcinema.localDB.model.GrandCinemaDB;
import com.selnenia.grandcinema.localDB.model.Movie;
import com.selnenia.grandcinema.localDB.model.ShowTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Each DAO query's rule once, on a small catalogue: two cinemas, three movies, four shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DoaQueriesTest {

    private GrandCinemaDB db;

    @Before
    public void fill() {
        // Runnable::run as query executor makes Room compute LiveData queries on the calling
        // thread, so value() only has to deliver the posted result.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GrandCinemaDB.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
        // "Harbour" is in the names of M1 and M3, and M2 has the earliest release string.
        db.movieDoa().insertAll(Arrays.asList(
                movie("M1", "Dark Harbour", "2030-01-05T00:00:00", Arrays.asList("Drama", "Crime"), Arrays.asList("2D")),
                movie("M2", "Sky Garden", "2029-12-01T00:00:00", Collections.singletonList("Family"), Arrays.asList("3D", "IMAX")),
                movie("M3", "The Quiet Harbour", "2030-03-01T00:00:00", Collections.emptyList(), Collections.emptyList())));
        db.branchDoa().insertAll(Arrays.asList(branch("B1", "Avenues"), branch("B2", "Marina")));
        // Branch B1 has M1 twice and M2 once; branch B2 has only M2.
        db.showTimeDoa().insertAll(Arrays.asList(
                show("S1", "B1", "M1", "01/01/2030", "10:00"),
                show("S2", "B1", "M1", "02/01/2030", "13:00"),
                show("S3", "B2", "M2", "01/01/2030", "18:00"),
                show("S4", "B1", "M2", "01/01/2030", "21:00")));
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void movieQueries() {
        // getAll returns the movies in M1, M2, M3 order.
        assertEquals("[M1, M2, M3]", ids(value(db.movieDoa().getAll())));
        // Unknown id "X" is left out, and the rows come back as M1, M3 rather than in the order
        // the ids were given.
        assertEquals("[M1, M3]", ids(value(db.movieDoa().loadAllByIds(new String[]{"M3", "M1", "X"}))));
        // The lower-case "harbour" finds both names that contain "Harbour".
        assertEquals("[M1, M3]", ids(value(db.movieDoa().findByName("harbour"))));
        Movie m = value(db.movieDoa().findByIdentity("M2"));
        // The list columns come back as the same lists that were inserted.
        assertEquals(Arrays.asList("3D", "IMAX"), m.Type);
        assertEquals(Collections.singletonList("Family"), m.Category);
        // Every movie is inserted with rating 3.5, which Math.round turns into 4.
        assertEquals(4, Math.round(m.AverageRating));
        // An unknown identity gives a null value, not an exception.
        assertNull(value(db.movieDoa().findByIdentity("X")));
        // natural order is release date order
        List<Movie> sorted = new ArrayList<>(value(db.movieDoa().getAll()));
        // Collections.sort uses Movie's own ordering; by release string M2 comes before M1, which
        // comes before M3.
        Collections.sort(sorted);
        assertEquals("[M2, M1, M3]", ids(sorted));
    }

    @Test
    public void branchQueries() {
        assertEquals(Arrays.asList("B1", "B2"), value(db.branchDoa().getAllIds()));
        // Names that match no branch are left out.
        assertEquals(Collections.singletonList("B2"), value(db.branchDoa().getBranchByCinemaName(Arrays.asList("Marina", "Nowhere"))));
        assertEquals(2, value(db.branchDoa().getAll()).size());
        assertEquals("Avenues", value(db.branchDoa().loadAllByIds(new String[]{"B1"})).get(0).CinemaName);
        // A repeated id still gives one row, which holds the identity and cinema name.
        List<Branch> names = value(db.branchDoa().getCinemaNameByBranchId(Arrays.asList("B2", "B2")));
        assertEquals(1, names.size());
        assertEquals("B2", names.get(0).Identity);
        assertEquals("Marina", names.get(0).CinemaName);
    }

    @Test
    public void showTimeQueries() {
        String[] atAvenues = value(db.showTimeDoa().getMovieIdByBranches(Collections.singletonList("B1")));
        // Sorted because the query's order is not fixed; M1 appears once although B1 has two M1
        // shows.
        Arrays.sort(atAvenues);
        assertArrayEquals(new String[]{"M1", "M2"}, atAvenues);
        ShowTime[] marina = value(db.showTimeDoa().getShowTimesByBranches(Collections.singletonList("B2")));
        // B2's only show, with its session, movie and time.
        assertEquals("S3 M2 18:00", marina[0].SessionId + " " + marina[0].MovieId + " " + marina[0].Time);
        assertEquals(1, marina.length);
        assertEquals("[S4]", sessions(value(db.showTimeDoa().getShowTimesByBranchAndMovie("B1", "M2"))));
        // The argument order here is movie, branch, date, unlike getShowTimesByBranchAndMovie.
        assertEquals("[S2]", sessions(value(db.showTimeDoa().getTimeByBranchMovieDate("M1", "B1", "02/01/2030"))));
        assertEquals("[S1, S2]", sessions(value(db.showTimeDoa().getShowTimeByMovie("M1"))));
        assertEquals("[S3, S4]", sessions(value(db.showTimeDoa().getMovieShowtime("M2"))));
        // The movie ids for branch B2 are just M2.
        assertArrayEquals(new String[]{"M2"}, value(db.showTimeDoa().getMovieIdsByBranch("B2")));
        // foreign keys are on: a show of an unknown movie is refused
        assertThrows(RuntimeException.class, () -> db.showTimeDoa().insertAll(
                Collections.singletonList(show("S9", "B1", "M9", "01/01/2030", "10:00"))));
    }

    /** The LiveData's first value: Room computes it when observed and posts it to the main looper. */
    static <T> T value(LiveData<T> live) {
        // An empty observer makes the LiveData active, which starts Room's query.
        live.observeForever(v -> { });
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return live.getValue();
    }

    private static String ids(List<Movie> movies) {
        // Keeps the query's order, since the movie checks test order.
        List<String> ids = new ArrayList<>();
        for (Movie m : movies) ids.add(m.Identity);
        return ids.toString();
    }

    private static String sessions(List<ShowTime> shows) {
        List<String> ids = new ArrayList<>();
        for (ShowTime s : shows) ids.add(s.SessionId);
        // Sorting makes the session checks independent of the order the query returns.
        Collections.sort(ids);
        return ids.toString();
    }

    private static Movie movie(String id, String name, String release, List<String> category, List<String> type) {
        Movie m = new Movie();
        m.Identity = id;
        m.Name = name;
        m.ReleaseDate = release;
        m.Category = category;
        m.Type = type;
        // The same rating for every movie, so only the rounding of 3.5 is checked.
        m.AverageRating = 3.5;
        return m;
    }

    private static Branch branch(String id, String name) {
        Branch b = new Branch();
        b.Identity = id;
        b.CinemaName = name;
        return b;
    }

    private static ShowTime show(String session, String branch, String movie, String date, String time) {
        ShowTime s = new ShowTime();
        s.SessionId = session;
        s.BranchId = branch;
        s.MovieId = movie;
        s.Date = date;
        s.Time = time;
        return s;
    }
}
