/*
 * Loads one movie from the local GrandCinemaDB and exposes it as LiveData for the detail screen.
 * loadMovie observes the movie query, and each result goes to bindMovie. bindMovie fills the text
 * fields and name lists, then observes that movie's showtimes. Each showtimes result goes to
 * loadBranchNames, which looks up the branches, and then to buildShowtimes, which emits one
 * "cinema!@#%times" string per branch on showtimes. All three queries are observed with
 * lifecycleOwner.
 */
package com.selnenia.grandcinema.ui.moviedetail;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.selnenia.grandcinema.BaseViewModel;
import com.selnenia.grandcinema.localDB.model.Branch;
import com.selnenia.grandcinema.localDB.model.GrandCinemaDB;
import com.selnenia.grandcinema.localDB.model.Movie;
import com.selnenia.grandcinema.localDB.model.ShowTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public class MovieDetailViewModel extends BaseViewModel {
    public MutableLiveData<String> movieName = new MutableLiveData<>(),
            description = new MutableLiveData<>(),
            duration = new MutableLiveData<>(),
            rating = new MutableLiveData<>(),
            categories = new MutableLiveData<>(),
            director = new MutableLiveData<>(),
            trailer = new MutableLiveData<>(),
            image = new MutableLiveData<>();
    public MutableLiveData<Long> averageRating = new MutableLiveData<>();
    public ArrayList<String> castNames = new ArrayList<>();
    public ArrayList<String> directorNames = new ArrayList<>();
    public MutableLiveData<Movie> movie = new MutableLiveData<>();
    public MutableLiveData<String> infoMessage = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasNoRating = new MutableLiveData<>();
    public MutableLiveData<String> statusMessage = new MutableLiveData<>();
    public MutableLiveData<String> showtimes = new MutableLiveData<>();

    public MovieDetailViewModel() {
        // These start as empty text and false rather than null.
        statusMessage.setValue("");
        infoMessage.setValue("");
        hasNoRating.setValue(false);
    }

    @Override
    protected void initialize() {

    }

    private void buildShowtimes(List<ShowTime> times, List<Branch> branches) {
        for (Branch branch : branches) {
            StringBuilder sb1 = new StringBuilder();
            // Keeps this branch's times in their natural order; sorted() without a comparator
            // needs ShowTime to be Comparable.
            List<ShowTime> filterTimes = times.stream()
                    .filter(entity -> entity.BranchId.equals(branch.Identity))
                    .sorted().collect(Collectors.toList());

            int i = 1;
            Iterator<ShowTime> itr = filterTimes.iterator();
            while (itr.hasNext()) {
                ShowTime time = itr.next();
                String showtime = time.Time;

                // Skips a time already in the text, found by substring search. i counts times
                // followed by a separator, so odd counts get " - " and even ones a line break;
                // e.g. 10:00, 12:00, 14:00 gives "10:00 - 12:00", a line break, then "14:00".
                if (sb1.indexOf(showtime) < 0) {
                    sb1.append(showtime);
                    if (itr.hasNext()) {
                        if(i%2 == 0)
                            sb1.append("\n");
                        else
                            sb1.append(" - ");
                    i++;
                    }
                }
            }
            // A skipped duplicate at the end can leave a trailing " - "; e.g. 10:00, 10:00 builds
            // "10:00 - " (length 8, '-' at index 6), and deleting indices 5 to 8 leaves "10:00".
            int len = sb1.length();
            if (len > 2 && sb1.charAt(len - 2) == '-') {
                sb1.delete(len - 3, len);
            }

            // Emits once per branch, so observers get one value per cinema rather than a combined
            // list.
            showtimes.setValue(branch.CinemaName + "!@#%" + sb1.toString());
        }
    }

    private void loadBranchNames(GrandCinemaDB dbInstance, List<ShowTime> times) {
        List<String> branchIds = new ArrayList<>();
        List<Branch> branches = new ArrayList<>();

        // Ids are collected per showtime, so the list can repeat a branch id.
        for (ShowTime time : times) {
            branchIds.add(time.BranchId);
        }

        // Each emission of the branch query rebuilds and re-emits the showtimes for every branch
        // it returns.
        dbInstance.branchDoa().getCinemaNameByBranchId(branchIds).observe(lifecycleOwner, names -> {
            buildShowtimes(times, names);
        });
    }

    private void bindMovie(GrandCinemaDB dbInstance, Movie m) {
        movie.setValue(m);
        movieName.setValue(m.Name);
        image.setValue(m.Image);
        trailer.setValue(m.Trailer);
        // Joins categories with "  |  " between entries, e.g. Action, Drama gives "Action  |
        // Drama"; Category must be non-null.
        Iterator<String> itr = m.Category.iterator();
        StringBuilder sb = new StringBuilder();
        while (itr.hasNext()) {
            sb.append(itr.next());
            if (itr.hasNext())
                sb.append("  |  ");
        }
        director.setValue(m.Director);
        categories.setValue(sb.toString());
        // Rounds the average to a whole number, e.g. 3.5 becomes 4.
        averageRating.setValue(Math.round(m.AverageRating));
        rating.setValue(m.Rating);
        // A null or empty Rating marks hasNoRating.
        if(TextUtils.isEmpty(m.Rating))
            hasNoRating.setValue(true);
        description.setValue(m.Description);
        // Splits on bare commas, so names keep their surrounding spaces; ActorAdapter trims them.
        // Cast and Director must be non-null. A query that emits again replaces the names.
        castNames.clear();
        directorNames.clear();
        castNames.addAll(Arrays.asList(m.Cast.split(",")));
        directorNames.addAll(Arrays.asList(m.Director.split(",")));
        duration.setValue(m.Duration + " min");

        dbInstance.showTimeDoa().getMovieShowtime(m.Identity).observe(lifecycleOwner, times -> {
            loadBranchNames(dbInstance, times);
        });
    }

    public void loadMovie(String identity) {
        statusMessage.setValue("");
        infoMessage.setValue("");
        // The load emits every branch again, so a turned screen does not repeat the last one kept.
        showtimes.setValue("");
        Activity activity = (Activity) lifecycleOwner;
        GrandCinemaDB dbInstance = GrandCinemaDB.getDatabase(activity);

        dbInstance.movieDoa().findByIdentity(identity).observe(lifecycleOwner, m -> {
            bindMovie(dbInstance, m);
        });
    }
}
