/*
 * Binds search rows for movies whose durations are whole minutes, an empty string and a
 * non-numeric value. It then compares the time and date text of every row as one joined string.
 */
package com.selnenia.grandcinema.ui.search;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.localDB.model.Movie;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What a search row shows of the server's values: duration in minutes as "Xh Ymin", release date as dd/MM/yyyy. */
@RunWith(RobolectricTestRunner.class)
public class MovieAdapterTest {

    @Test
    public void durationAndReleaseDate() {
        List<Movie> movies = new ArrayList<>();
        // Each duration string also serves as the movie's Identity, which gives the five rows
        // distinct ids.
        for (String duration : new String[] {"95", "60", "45", "", "2h"}) {
            Movie m = new Movie();
            m.Identity = duration;
            m.Name = "Movie";
            m.Cast = " A, B ";
            m.Thumbnail = "";
            m.Duration = duration;
            m.ReleaseDate = "2024-03-09T00:00:00";
            movies.add(m);
        }
        // Row views are inflated through a context that carries AppTheme, as they would be on a
        // real screen.
        Context screen = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        MovieAdapter adapter = new MovieAdapter(screen, movies, id -> { });
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < movies.size(); i++) {
            // Each position gets a fresh holder, so no row shows text left over from a previous
            // bind.
            MovieAdapter.MovieViewHolder row = adapter.onCreateViewHolder(new FrameLayout(screen), 0);
            adapter.onBindViewHolder(row, i);
            shown.add(((TextView) row.itemView.findViewById(R.id.tv_movie_time)).getText() + " "
                    + ((TextView) row.itemView.findViewById(R.id.tv_movie_date)).getText());
        }
        // 95 minutes gives 95/60 = 1 hour and 95%60 = 35 minutes, 60 gives 1h 0min, and 45 gives
        // 0h 45min. The empty and non-numeric durations leave the time blank, hence the double
        // space, while their release date is still formatted.
        assertEquals("[1h 35min 09/03/2024, 1h 0min 09/03/2024, 0h 45min 09/03/2024,  09/03/2024,  09/03/2024]", shown.toString());
    }
}
