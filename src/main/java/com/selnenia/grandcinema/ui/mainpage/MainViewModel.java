/*
 * Turns the local database's movies into three LiveData lists by DisplayStatus (1 now showing, 2
 * coming soon, 4 advance booking) and binds each list to a RecyclerView, along with type,
 * category, cinema and time filter lists. Every filter adapter calls refreshMovies on change. It
 * either filters the loaded list in memory or chains database LiveData queries from cinema and
 * show times to movies, and every path ends in applyFilters, which splits by status and applies
 * the type and category selections. lifecycleOwner must be an Activity, since it is cast for the
 * database and adapters.
 */
package com.selnenia.grandcinema.ui.mainpage;

import android.app.Activity;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.BaseViewModel;
import com.selnenia.grandcinema.localDB.model.Branch;
import com.selnenia.grandcinema.localDB.model.GrandCinemaDB;
import com.selnenia.grandcinema.localDB.model.Movie;
import com.selnenia.grandcinema.localDB.model.ShowTime;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import unnamed.MovieListAdapter;
import unnamed.FilterItem;
import unnamed.FilterAdapter;

public class MainViewModel extends BaseViewModel {
    /**
     * Each of the three lists is observed in bindAllLists, which rebinds its RecyclerView on every
     * new value.
     */
    public MutableLiveData<List<Movie>> nowShowing = new MutableLiveData<>();
    public MutableLiveData<List<Movie>> comingSoon = new MutableLiveData<>();
    public MutableLiveData<List<Movie>> advanceBooking = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * The last unfiltered movie list from the database, used by refreshMovies when neither cinema
     * nor time is selected.
     */
    private MutableLiveData<List<Movie>> allMovies = new MutableLiveData<>();
    private MutableLiveData<ArrayList<Movie>> moviesWithAtLeastOneTime = new MutableLiveData<>();
    public MutableLiveData<Boolean> nowShowingEmpty = new MutableLiveData<>();
    public MutableLiveData<Boolean> comingSoonEmpty = new MutableLiveData<>();
    public MutableLiveData<Boolean> advanceBookingEmpty = new MutableLiveData<>();
    /**
     * Rebuilt whenever the type labels change; its selected labels drive the type test in the
     * match methods.
     */
    private FilterAdapter typeFilter;
    private FilterAdapter categoryFilter;
    private MutableLiveData<SortedSet<String>> categories = new MutableLiveData<>();
    public MutableLiveData<Boolean> categoryVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> typeVisible = new MutableLiveData<>();
    private FilterAdapter branchFilter;
    private FilterAdapter timeFilter;
    private MutableLiveData<SortedSet<String>> types = new MutableLiveData<>();
    /**
     * Every LiveData the current refreshMovies path has observed, so the next call can remove
     * those observers.
     */
    private ArrayList<LiveData<?>> filterData = new ArrayList<>();

    /**
     * Empty flags start true so the empty state shows until the first list arrives.
     */
    public MainViewModel() {
        loading.setValue(false);
        nowShowingEmpty.setValue(true);
        comingSoonEmpty.setValue(true);
        advanceBookingEmpty.setValue(true);
        categoryVisible.setValue(false);
        typeVisible.setValue(false);
    }

    @Override
    protected void initialize() {
        GrandCinemaDB db = GrandCinemaDB.getDatabase((Activity) lifecycleOwner);
        LiveData<List<Movie>> allData = db.movieDoa().getAll();
        // Each change to the movie table reruns onMoviesLoaded, which resets the three lists and
        // the filter labels.
        allData.observe(lifecycleOwner, this::onMoviesLoaded);
    }

    void bindAllLists(RecyclerView nowShowingList, RecyclerView comingSoonList, RecyclerView advanceBookingList) {
        // Every new value gets a fresh MovieListAdapter rather than an update of the old one.
        nowShowing.observe(lifecycleOwner, movies -> bindNowShowing(nowShowingList, movies));
        comingSoon.observe(lifecycleOwner, movies -> bindComingSoon(comingSoonList, movies));
        advanceBooking.observe(lifecycleOwner, movies -> bindAdvanceBooking(advanceBookingList, movies));
    }

    void bindTypeList(RecyclerView typeList) {
        // A new empty list per emission keeps labels from a previous emission out of the new
        // adapter.
        this.types.observe(lifecycleOwner, values -> bindTypeFilter(new ArrayList<>(), typeList, values));
    }

    void bindCategoryList(RecyclerView categoryList) {
        this.categories.observe(lifecycleOwner, values -> bindCategoryFilter(new ArrayList<>(), categoryList, values));
    }

    void bindCinemaList(RecyclerView cinemaList) {
        // Cinema labels come straight from the branch table, not from the movies.
        GrandCinemaDB db = GrandCinemaDB.getDatabase((Activity) lifecycleOwner);
        LiveData<List<Branch>> allBranches = db.branchDoa().getAll();
        allBranches.observe(lifecycleOwner, values -> bindCinemaFilter(cinemaList, values));
    }

    void bindTimeList(RecyclerView timeList) {
        // Fixed three-hour ranges written as "start-end" in whole hours, later parsed by TimeSlot;
        // the last one covers up to 23:59.
        ArrayList<FilterItem> times = new ArrayList<>();
        times.add(new FilterItem("9-12"));
        times.add(new FilterItem("12-15"));
        times.add(new FilterItem("15-18"));
        times.add(new FilterItem("18-21"));
        times.add(new FilterItem("21-24"));

        timeFilter = new FilterAdapter((Activity) lifecycleOwner, times, this::refreshMovies);
        timeList.setAdapter(timeFilter);
    }

    private void bindNowShowing(RecyclerView nowShowingList, List<Movie> nowShowing) {
        nowShowingList.setAdapter(new MovieListAdapter((Activity) lifecycleOwner, nowShowing));
        // A null or empty list raises the empty flag for that section.
        nowShowingEmpty.setValue(nowShowing == null || nowShowing.size() == 0);
    }

    private void bindComingSoon(RecyclerView comingSoonList, List<Movie> comingSoon) {
        comingSoonList.setAdapter(new MovieListAdapter((Activity) lifecycleOwner, comingSoon));
        comingSoonEmpty.setValue(comingSoon == null || comingSoon.size() == 0);
    }

    private void bindAdvanceBooking(RecyclerView advanceBookingList, List<Movie> advanceBooking) {
        MovieListAdapter adapter = new MovieListAdapter((Activity) lifecycleOwner, advanceBooking);
        adapter.setHasStableIds(true);
        advanceBookingList.setAdapter(adapter);
        advanceBookingEmpty.setValue(advanceBooking == null || advanceBooking.size() == 0);
    }

    /**
     * The adapter is built and set once per label inside the loop, each time over the same growing
     * list, so after the last label the set adapter holds all of them. An empty set builds no
     * adapter and leaves typeFilter unchanged.
     */
    private void bindTypeFilter(ArrayList<FilterItem> types, RecyclerView typeList, SortedSet<String> typeValues) {
        for (String type : typeValues) {
            types.add(new FilterItem(type));

            typeFilter = new FilterAdapter((Activity) lifecycleOwner, types, this::refreshMovies);
            typeList.setAdapter(typeFilter);
        }
    }

    /**
     * Works like bindTypeFilter, for category labels.
     */
    private void bindCategoryFilter(ArrayList<FilterItem> categories, RecyclerView categoryList, SortedSet<String> categoryValues) {
        for (String category : categoryValues) {
            categories.add(new FilterItem(category));

            categoryFilter = new FilterAdapter((Activity) lifecycleOwner, categories, this::refreshMovies);
            categoryList.setAdapter(categoryFilter);
        }
    }

    private void bindCinemaFilter(RecyclerView cinemaList, List<Branch> cinemaValues) {
        ArrayList<FilterItem> cinemas = new ArrayList<>();
        // Labels are cinema names; refreshMovies maps the selected names back to branches through
        // getBranchByCinemaName.
        for (Branch cinema : cinemaValues)
            cinemas.add(new FilterItem(cinema.CinemaName));

        branchFilter = new FilterAdapter((Activity) lifecycleOwner, cinemas, this::refreshMovies);
        cinemaList.setAdapter(branchFilter);
    }

    /**
     * A movie passes when it has any selected type and any selected category; each test passes
     * outright when nothing is selected in it. Labels are compared trimmed, and blank type labels
     * are skipped while blank category labels are not. Example: selected types {"2D"}, no
     * categories, movie Type [" 2D ", "IMAX"]: test1 becomes true through containsTrimmed and
     * test2 is true from the empty selection, so the movie passes.
     */
    private boolean matchesNowShowing(Movie movie) {
        boolean test1 = typeFilter.getSelectedItems().size() == 0;
        boolean test2 = categoryFilter.getSelectedItems().size() == 0;
        for (String type : typeFilter.getSelectedItems())
            if (!type.trim().equals(""))
                if (containsTrimmed(movie.Type, type)) {
                    test1 = true;
                    break;
                }
        for (String category : categoryFilter.getSelectedItems())
            if (containsTrimmed(movie.Category, category)) {
                test2 = true;
                break;
            }

        return test1 && test2;
    }

    /**
     * Applies the same type and category test as matchesNowShowing.
     */
    private boolean matchesComingSoon(Movie movie) {
        boolean test1 = typeFilter.getSelectedItems().size() == 0;
        boolean test2 = categoryFilter.getSelectedItems().size() == 0;
        for (String type : typeFilter.getSelectedItems())
            if (!type.trim().equals(""))
                if (containsTrimmed(movie.Type, type)) {
                    test1 = true;
                    break;
                }
        for (String category : categoryFilter.getSelectedItems())
            if (containsTrimmed(movie.Category, category)) {
                test2 = true;
                break;
            }
        return test1 && test2;
    }

    /**
     * Applies the same type and category test as matchesNowShowing.
     */
    private boolean matchesAdvanceBooking(Movie movie) {
        boolean test1 = typeFilter.getSelectedItems().size() == 0;
        boolean test2 = categoryFilter.getSelectedItems().size() == 0;
        for (String type : typeFilter.getSelectedItems())
            if (!type.trim().equals(""))
                if (containsTrimmed(movie.Type, type)) {
                    test1 = true;
                    break;
                }
        for (String category : categoryFilter.getSelectedItems())
            if (containsTrimmed(movie.Category, category)) {
                test2 = true;
                break;
            }

        return test1 && test2;
    }

    private void onMoviesLoaded(List<Movie> movies) {
        // TreeSets drop duplicate labels after trimming and keep them sorted, so " Action" and
        // "Action" give one filter item.
        SortedSet<String> categories = new TreeSet<>();
        SortedSet<String> types = new TreeSet<>();
        for (Movie movie : movies) {
            for (String type : movie.Type)
                types.add(type.trim());
            for (String category : movie.Category)
                categories.add(category.trim());
        }
        this.categories.setValue(categories);
        this.types.setValue(types);

        // Streams need API 24. On older devices filterByStatus does the same split but leaves
        // advance booking unsorted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            nowShowing.setValue(movies
                    .stream()
                    .filter(movie ->
                            movie.DisplayStatus == 1)
                    .collect(Collectors.toList()));

            comingSoon.setValue(movies
                    .stream()
                    .filter(movie -> movie.DisplayStatus == 2)
                    .collect(Collectors.toList()));

            // naturalOrder relies on Movie's own compareTo.
            advanceBooking.setValue(movies
                    .stream()
                    .filter(movie -> movie.DisplayStatus == 4)
                    .sorted(Comparator.naturalOrder())
                    .collect(Collectors.toList()));

            // The lists set here carry no type or category filtering; that happens only in
            // applyFilters.
            this.allMovies.setValue(movies);
        } else {
            nowShowing.setValue(filterByStatus(movies, 1));
            comingSoon.setValue(filterByStatus(movies, 2));
            advanceBooking.setValue(filterByStatus(movies, 4));
            this.allMovies.setValue(movies);
        }
    }

    /**
     * Four cases: cinema and time, cinema only, time only, or neither, in which case the full list
     * is filtered in memory. Each call first drops the observers the previous call's database path
     * added, so only the current filter writes the lists.
     */
    private void refreshMovies() {
        for (LiveData<?> data : filterData)
            data.removeObservers(lifecycleOwner);
        filterData.clear();
        GrandCinemaDB db = GrandCinemaDB.getDatabase((Activity) lifecycleOwner);
        // With cinemas selected, the chosen names are resolved to branches first. The branch
        // LiveData is tracked so the next refresh removes its observer.
        if (branchFilter.getSelectedItems().size() != 0) {
            LiveData<List<String>> branchData = tracked(db.branchDoa().getBranchByCinemaName(branchFilter.getSelectedItems()));
            if (timeFilter.getSelectedItems().size() != 0) {
                // Slots are parsed once here and captured by the observer, so every later emission
                // reuses them.
                ArrayList<TimeSlot> timeSlots = new ArrayList<>();
                for (String time : timeFilter.getSelectedItems())
                    timeSlots.add(new TimeSlot(time));

                branchData.observe(lifecycleOwner, branches -> loadMoviesByBranchTimes(db, timeSlots, branches));
            } else {
                branchData.observe(lifecycleOwner, branches -> loadMovieIdsByBranches(db, branches));
            }
        } else {
            if (timeFilter.getSelectedItems().size() != 0) {
                ArrayList<TimeSlot> timeSlots = new ArrayList<>();
                for (String time : timeFilter.getSelectedItems())
                    timeSlots.add(new TimeSlot(time));

                // With only times selected, the show times of every branch are searched.
                tracked(db.branchDoa().getAllIds()).observe(lifecycleOwner, branches -> loadTimesForBranches(db, timeSlots, branches));
            } else {
                // With no cinema or time selected, the last loaded list is filtered directly
                // without a query.
                applyFilters(allMovies.getValue());
            }
        }
    }

    /**
     * Branches give movie ids through show times, and the ids give movies. Each emission of an
     * outer LiveData adds another tracked inner query, and all of them stay observed until the
     * next refreshMovies.
     */
    private void loadMovieIdsByBranches(GrandCinemaDB db, List<String> branches) {
        LiveData<String[]> idData = tracked(db.showTimeDoa().getMovieIdByBranches(branches));
        idData.observe(lifecycleOwner, ids -> loadMoviesByIds(db, ids));
    }

    private void loadMoviesByIds(GrandCinemaDB db, String[] ids) {
        LiveData<List<Movie>> movieData = tracked(db.movieDoa().loadAllByIds(ids));
        movieData.observe(lifecycleOwner, this::applyFilters);
    }

    private void loadTimesForBranches(GrandCinemaDB db, ArrayList<TimeSlot> timeSlots, List<String> branches) {
        LiveData<ShowTime[]> showTimesLiveData = tracked(db.showTimeDoa().getShowTimesByBranches(branches));
        showTimesLiveData.observe(lifecycleOwner, times -> loadMoviesInTimeSlots(timeSlots, db, times));
    }

    /**
     * An id is added once for every show time and slot that match, so a movie can appear more than
     * once in the id array. Example: a show at "12:00" with slots 9-12 and 12-15 matches only
     * 12-15, since hour 12 is not below the 9-12 slot's end.
     */
    private void loadMoviesInTimeSlots(ArrayList<TimeSlot> timeSlots, GrandCinemaDB db, ShowTime[] times) {
        ArrayList<String> ids = new ArrayList<>();
        for (ShowTime time : times) {
            for (TimeSlot timeSlot : timeSlots) {
                if (timeSlot.containsTime(new TimeOfDay(time.Time))) {
                    ids.add(time.MovieId);
                }
            }
        }
        // toArray fills the presized array and returns it.
        String[] idArray = new String[ids.size()];
        idArray = ids.toArray(idArray);

        LiveData<List<Movie>> movieData = tracked(db.movieDoa().loadAllByIds(idArray));
        movieData.observe(lifecycleOwner, this::applyFilters);
    }

    private void loadMoviesByBranchTimes(GrandCinemaDB db, ArrayList<TimeSlot> timeSlots, List<String> branches) {
        LiveData<ShowTime[]> showTimesLiveData = tracked(db.showTimeDoa().getShowTimesByBranches(branches));
        showTimesLiveData.observe(lifecycleOwner, times -> loadMoviesInTimeRanges(timeSlots, db, times));
    }

    /**
     * Same steps as loadMoviesInTimeSlots, used when both cinema and time are selected.
     */
    private void loadMoviesInTimeRanges(ArrayList<TimeSlot> timeSlots, GrandCinemaDB db, ShowTime[] times) {
        ArrayList<String> ids = new ArrayList<>();
        for (ShowTime time : times) {
            for (TimeSlot timeSlot : timeSlots) {
                if (timeSlot.containsTime(new TimeOfDay(time.Time))) {
                    ids.add(time.MovieId);
                }
            }
        }
        String[] idArray = new String[ids.size()];
        idArray = ids.toArray(idArray);

        LiveData<List<Movie>> movieData = tracked(db.movieDoa().loadAllByIds(idArray));
        movieData.observe(lifecycleOwner, this::applyFilters);
    }

    /**
     * On API 24 and up, the lists are first split by status and sorted in reverse natural order,
     * then each is filtered again by type and category.
     */
    private void applyFilters(List<Movie> movies) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            nowShowing.setValue(movies
                    .stream()
                    .filter(movie ->
                            movie.DisplayStatus == 1)
                    .sorted(Comparator.reverseOrder())
                    .collect(Collectors.toList()));

            comingSoon.setValue(movies
                    .stream()
                    .filter(movie -> movie.DisplayStatus == 2)
                    .sorted(Comparator.reverseOrder())
                    .collect(Collectors.toList()));

            advanceBooking.setValue(movies
                    .stream()
                    .filter(movie -> movie.DisplayStatus == 4)
                    .sorted(Comparator.reverseOrder())
                    .collect(Collectors.toList()));
        } else {
            // Without streams older devices filter in a loop and keep the database order.
            ArrayList<Movie> matching = new ArrayList<>();
            // Statuses 1 and 2 use their own test, and every other status uses the advance booking
            // test. filterByStatus then drops statuses other than 1, 2 and 4.
            for (Movie movie : movies)
                if (movie.DisplayStatus == 1 ? matchesNowShowing(movie) : movie.DisplayStatus == 2 ? matchesComingSoon(movie) : matchesAdvanceBooking(movie))
                    matching.add(movie);
            nowShowing.setValue(filterByStatus(matching, 1));
            comingSoon.setValue(filterByStatus(matching, 2));
            advanceBooking.setValue(filterByStatus(matching, 4));
            return;
        }

        // setValue notifies active observers at once, so each list is bound twice per call: first
        // with the status split, then with the type and category result. nowShowing was just set,
        // so its value here is not null.
        nowShowing.setValue(nowShowing.getValue()
                .stream()
                .filter(this::matchesNowShowing).
                        sorted(Comparator.reverseOrder()).
                        collect(Collectors.toList()));
        // Plain sorted() reorders these two lists ascending, undoing the reverse order above,
        // while now showing stays descending.
        if (comingSoon.getValue() != null)
            comingSoon.setValue(comingSoon.getValue()
                    .stream()
                    .filter(this::matchesComingSoon)
                    .sorted()
                    .collect(Collectors.toList()));
        if (advanceBooking.getValue() != null)
            advanceBooking.setValue(advanceBooking.getValue()
                    .stream()
                    .filter(this::matchesAdvanceBooking)
                    .sorted()
                    .collect(Collectors.toList()));
    }

    /**
     * Values stored with spaces around them still match the trimmed filter label.
     */
    private static boolean containsTrimmed(List<String> values, String label) {
        // Stops at the first match; an empty list of values never matches.
        for (String value : values)
            if (value.trim().equals(label.trim()))
                return true;
        return false;
    }

    /**
     * The database path's data, kept so that the next refreshMovies can drop its observers.
     */
    private <T> LiveData<T> tracked(LiveData<T> data) {
        filterData.add(data);
        return data;
    }

    /**
     * Keeps the input order in a new list; used for the split on older devices.
     */
    private ArrayList<Movie> filterByStatus(List<Movie> movies, int status) {
        ArrayList<Movie> filtered = new ArrayList<>();
        for (Movie movie : movies)
            if (movie.DisplayStatus == status)
                filtered.add(movie);

        return filtered;
    }
}
