/*
 * Loads movies from the local database and shows them in a bound RecyclerView. The full list drops
 * movies whose DisplayStatus is 4, while the branch list holds only the movie ids the show-time
 * table gives for that branch. Each result is written to two LiveData lists. The observer set in
 * initialize turns every list posted to movies into a new MovieListAdapter, so initialize has to
 * run before results arrive.
 */
package com.selnenia.grandcinema.ui.booking.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.BaseViewModel;
import com.selnenia.grandcinema.localDB.model.GrandCinemaDB;
import com.selnenia.grandcinema.localDB.model.Movie;

import java.util.List;
import java.util.stream.Collectors;

import unnamed.MovieListAdapter;

public class BookingMovieListViewModel extends BaseViewModel {

    /**
     * Both posting methods write the same list to allMovies and then to movies, so observers of
     * movies see a list that allMovies already holds.
     */
    public MutableLiveData<List<Movie>> movies = new MutableLiveData<>();
    private MutableLiveData<List<Movie>> allMovies = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();
    private RecyclerView recyclerView;


    private void filterAndPostMovies(List<Movie> movieList) {
        // For example, statuses [1, 4, 2] keep two movies.
        List<Movie> filtered = movieList.stream().filter(movie -> movie.DisplayStatus != 4)
                                          .collect(Collectors.toList());
        allMovies.setValue(filtered);
        movies.setValue(filtered);
    }

    private void postMovies(List<Movie> movieList) {
        allMovies.setValue(movieList);
        movies.setValue(movieList);
    }

    private void loadMoviesByIds(GrandCinemaDB db, String[] ids) {
        // The query result is observed with the lifecycleOwner, so each change posts a fresh list;
        // unlike getAll, this path does no DisplayStatus filtering.
        db.movieDoa().loadAllByIds(ids).observe(lifecycleOwner, this::postMovies);
    }

    private void showMovies(List<Movie> movieList) {
        // Every posted list builds a new adapter instead of updating the old one. The cast
        // requires lifecycleOwner to be an Activity.
        MovieListAdapter adapter = new MovieListAdapter(((Activity) lifecycleOwner), movieList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initialize() {
        movies.observe(lifecycleOwner, this::showMovies);
    }

    public void bindMovieList(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The query starts only while movies.getValue() returns null, so binding again keeps an existing
        // list.
        if (movies.getValue() == null) {
            GrandCinemaDB db = GrandCinemaDB.getDatabase(((Activity) lifecycleOwner));
            db.movieDoa()
              .getAll()
              .observe(lifecycleOwner, this::filterAndPostMovies);
        }
    }

    public void bindMoviesByBranch(RecyclerView recyclerView, String branchId) {
        this.recyclerView = recyclerView;
        // The guard works as in bindMovieList. Each change to the branch's id list calls
        // loadMoviesByIds, which starts one more observed query.
        if (movies.getValue() == null) {
            GrandCinemaDB db = GrandCinemaDB.getDatabase(((Activity) lifecycleOwner));
            db.showTimeDoa()
              .getMovieIdsByBranch(branchId)
              .observe(lifecycleOwner, s -> loadMoviesByIds(db, s));
        }
    }

}
