/*
 * Shows the movies of one main-page category in a two-column grid. onCreateView picks one of three
 * LiveData lists from the activity-scoped MainViewModel by the "category" argument and, on each
 * emission, replaces the grid's adapter with a new MovieListAdapter. Attach and detach set the
 * shared loading flag to true and then false.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.localDB.model.Movie;
import com.selnenia.grandcinema.ui.mainpage.MainViewModel;

import java.util.List;

/**
 * "See all" of one main page row (argument "category"): the row's movies, filtered as on the main
 * page, in a grid.
 */
public class MovieListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_list, container, false);
        RecyclerView movieList = view.findViewById(R.id.movie_list_rv);
        movieList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // getActivity() is passed to the adapter as its context, and the adapter casts that
        // context to Activity.
        categoryMovies(mainViewModel()).observe(getViewLifecycleOwner(),
                movies -> movieList.setAdapter(new MovieListAdapter(getActivity(), movies)));
        return view;
    }

    /** The lists as MainActivity binds them: the "Advanced Booking" row shows comingSoon, "Coming Soon" advanceBooking. */
    private LiveData<List<Movie>> categoryMovies(MainViewModel viewModel) {
        // getArguments() must not be null, so the fragment has to be created with a Bundle. A
        // missing key yields null, which matches neither title.
        String category = getArguments().getString("category");
        if ("Advanced Booking".equals(category))
            return viewModel.comingSoon;
        if ("Coming Soon".equals(category))
            return viewModel.advanceBooking;
        // Any other value or an absent category, e.g. "Now Showing" or null, gets nowShowing.
        return viewModel.nowShowing;
    }

    private MainViewModel mainViewModel() {
        // Scoped to the activity, so every call returns the same instance the activity and other
        // fragments use.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainViewModel().loading.setValue(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainViewModel().loading.setValue(false);
    }
}
