/*
 * Parses a GetMovies JSON answer with Gson and replaces the local database's movies, branches and
 * show times with its contents, doing all of this on the database's query executor. Once that work
 * ends, whether or not storing succeeded, the callback is posted to the main looper.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;

import com.selnenia.grandcinema.localDB.model.Branch;
import com.selnenia.grandcinema.localDB.model.GrandCinemaDB;
import com.selnenia.grandcinema.localDB.model.Movie;
import com.selnenia.grandcinema.localDB.model.ShowTime;
import com.selnenia.grandcinema.ui.splash.SplashActivity;
import com.google.gson.Gson;

import java.util.List;

/**
 * Stores the GetMovies answer in the local database, which every movie list and the booking screens read.
 */
public class SplashViewModel extends AndroidViewModel {

    /** The GetMovies answer: {"Response", "Msg", "Data": {"Movies": [...], "Branches": [...], "ShowTimes": [...]}}. */
    static class MoviesResponse {
        /**
         * Gson maps by field name, so these names must match the JSON keys exactly; Response and
         * Msg are never read.
         */
        Catalogue Data;
    }

    static class Catalogue {
        List<Movie> Movies;
        List<Branch> Branches;
        List<ShowTime> ShowTimes;
    }

    public SplashViewModel(Application application) {
        super(application);
    }

    /**
     * Replaces the stored catalogue off the main thread (movies before their show times: foreign keys are on),
     * then calls back on the main thread, also when the answer could not be stored.
     */
    public void fetchData(String json, SplashActivity.SplashCallback callback) {
        GrandCinemaDB db = GrandCinemaDB.getDatabase(getApplication());
        Handler mainThread = new Handler(Looper.getMainLooper());
        db.getQueryExecutor().execute(() -> {
            try {
                // Parsing runs before clearAllTables, so malformed JSON leaves the old catalogue
                // in place. An answer without Data parses, but its null catalogue fails on the
                // first insert, after the tables have been cleared.
                Catalogue catalogue = new Gson().fromJson(json, MoviesResponse.class).Data;
                // This runs outside the transaction below, so an insert failure leaves the tables
                // empty rather than restoring the old rows.
                db.clearAllTables();
                // The three inserts commit together or not at all.
                db.runInTransaction(() -> {
                    db.movieDoa().insertAll(catalogue.Movies);
                    db.branchDoa().insertAll(catalogue.Branches);
                    db.showTimeDoa().insertAll(catalogue.ShowTimes);
                });
            } catch (RuntimeException e) {
                Log.e("SplashViewModel", "catalogue not stored", e);
            }
            // It is posted after the try/catch, so a caught failure never skips the callback.
            mainThread.post(callback::onDone);
        });
    }
}
