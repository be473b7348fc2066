/*
 * Holds the search screen's state as LiveData: the query text, the movie list shown and the sorted
 * set of genres. initialize observes all stored movies, and onMoviesLoaded publishes them and
 * derives the genres. Observers set up by bindGenreList and bindMovieList then rebuild the genre
 * FilterAdapter and install a new MovieAdapter on each emission. A change to the query or the
 * genre selection calls refreshMovies, which loads by name or loads everything, then narrows the
 * result by the selected genres before publishing it. Selecting a movie opens MovieDetailActivity.
 */
package com.selnenia.grandcinema.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.BaseViewModel;
import com.selnenia.grandcinema.localDB.model.GrandCinemaDB;
import com.selnenia.grandcinema.localDB.model.Movie;
import com.selnenia.grandcinema.ui.moviedetail.MovieDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import unnamed.FilterAdapter;
import unnamed.FilterItem;

public class SearchViewModel extends BaseViewModel implements MovieAdapter.MovieClickListener {
    public MutableLiveData<String> searchQuery = new MutableLiveData<>();
    public MutableLiveData<List<Movie>> movies = new MutableLiveData<>();
    /**
     * Assigned in populateGenres and null until genres first arrive, which applyFilters checks
     * for.
     */
    private FilterAdapter genreFilter;
    public MutableLiveData<SortedSet<String>> genres = new MutableLiveData<>();

    // a movie is kept only if it has every selected genre; a blank selection excludes it
    private boolean matchesFilters(Movie movie) {
        // Both sides are trimmed. With "Drama" and "Comedy" selected, a movie whose Type is ["
        // Drama ", "Comedy"] passes, while one with only ["Drama"] fails on "Comedy".
        if(genreFilter.getSelectedItems().size() == 0)
            return true;
        for(String s : genreFilter.getSelectedItems())
        {
            if(s.trim().equals("") || movie.Type.stream().noneMatch(type -> type.trim().equals(s.trim())))
                return false;
        }
        return true;
    }

    private void applyFilters(List<Movie> m)
    {
        // With no filter adapter yet or nothing selected, the list is published unchanged.
        if(genreFilter == null || genreFilter.getSelectedItems().size() == 0)
        {
            movies.setValue(m);
            return;
        }

        List<Movie> filteredMovies = m.stream().filter(x->matchesFilters(x)).collect(Collectors.toList());
        movies.setValue(filteredMovies);
    }

    /**
     * Each genre becomes a FilterItem, and a selection change reruns refreshMovies. After the
     * loop, genreList shows a FilterAdapter over every genre, and genreFilter refers to that same
     * adapter. An empty set leaves both untouched.
     */
    private void populateGenres(ArrayList<FilterItem> allGenres, RecyclerView genreList, SortedSet<String> genres){

        for(final String genre : genres)
        {
            allGenres.add(new FilterItem(genre));
            genreList.setAdapter(genreFilter = new FilterAdapter((Activity)lifecycleOwner, allGenres, () -> {
                refreshMovies();
            }));
        }
    }

    private void showMovies(RecyclerView movieList, List<Movie> allMovies)
    {
        // A new adapter replaces the previous one on every emission. lifecycleOwner is cast to
        // Context here, so it must be an activity.
        movieList.setAdapter(new MovieAdapter((Context) lifecycleOwner, allMovies, this));
    }

    private void onMoviesLoaded(List<Movie> allMovies){
        movies.setValue(allMovies);
        // The TreeSet sorts the genres alphabetically and removes duplicates after trimming, so
        // "Drama" and " Drama" become one entry.
        SortedSet<String> allGenres = new TreeSet<>();
        for (Movie m: allMovies) {
            for(final String s : m.Type) {
                allGenres.add(s.trim());
            }
        }
        genres.setValue(allGenres);
    }

    /**
     * The query argument is unused because refreshMovies reads searchQuery's current value itself.
     */
    private void onQueryChanged(String query)
    {
        refreshMovies();
    }

    @Override
    public void onMovieSelected(String identity) {
        Intent intent = new Intent((Activity) lifecycleOwner, MovieDetailActivity.class);
        // The chosen movie's Identity travels under the extra key "Identity".
        intent.putExtra("Identity",identity);
        ((Activity) lifecycleOwner).startActivity(intent);
    }

    @Override
    protected void initialize() {
        // The first load publishes every movie unfiltered and derives the genre set from it.
        GrandCinemaDB.getDatabase((Activity)lifecycleOwner).movieDoa().getAll().observe(lifecycleOwner, allMovies -> onMoviesLoaded(allMovies));
        searchQuery.observe(lifecycleOwner, query -> onQueryChanged(query));
    }

    void refreshMovies() {
        // A null or empty query reads every movie, and any other query uses findByName. Either
        // result goes through applyFilters.
        GrandCinemaDB db = GrandCinemaDB.getDatabase((Activity)lifecycleOwner);
        (TextUtils.isEmpty(searchQuery.getValue()) ? db.movieDoa().getAll() : db.movieDoa().findByName(searchQuery.getValue()))
                .observe(lifecycleOwner, allMovies -> applyFilters(allMovies));
    }

    void bindGenreList(RecyclerView genreList) {
        // Each emission starts from a fresh ArrayList, so genre items do not pile up from earlier
        // emissions.
        genres.observe(lifecycleOwner, sortedGenres -> populateGenres(new ArrayList<>(), genreList, sortedGenres));
    }

    void bindMovieList(RecyclerView movieList){
        movies.observe(lifecycleOwner, m -> showMovies(movieList, m));
    }
}
