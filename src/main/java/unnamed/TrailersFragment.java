/*
 * Shows the stored movies as a vertical, divided list in reverse of Movie's natural order, and
 * sends a tapped movie's trailer link to the YouTube app. onCreateView sets up the RecyclerView,
 * then loadMovies subscribes to the database query with this fragment as lifecycle owner. Each
 * list it delivers goes through showMovies, which sorts it and installs a new TrailerAdapter whose
 * click callback calls playTrailer. While the fragment is attached, the loading flag on the
 * activity-scoped MainViewModel is set to true; it is cleared on detach.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.localDB.model.GrandCinemaDB;
import com.selnenia.grandcinema.localDB.model.Movie;
import com.selnenia.grandcinema.ui.launcher.BaseFragment;
import com.selnenia.grandcinema.ui.mainpage.MainViewModel;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class TrailersFragment extends BaseFragment {

    /**
     * Assigned in onCreateView before loadMovies starts observing, so showMovies has a view to set
     * the adapter on.
     */
    private RecyclerView trailersRecyclerView;

    public TrailersFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_trailers, container, false);

        trailersRecyclerView = view.findViewById(R.id.movie_trailers_rv);
        // The final false keeps the first item at the top instead of reversing the layout.
        trailersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        DividerItemDecoration itemDecorator = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // Replaces the default divider drawable with the app's item_decoration.
        itemDecorator.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.item_decoration));

        trailersRecyclerView.addItemDecoration(itemDecorator);

        // Runs after the RecyclerView is configured, because showMovies writes its adapter.
        loadMovies();
        return view;
    }

    private void playTrailer(View view, Movie movie) {

        // The movie's Trailer string is parsed unchanged into the URI to view.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(movie.Trailer));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Restricts resolution to the YouTube package, so no other app or chooser handles the
        // link.
        intent.setPackage("com.google.android.youtube");
        startActivity(intent);
    }


    private void showMovies(List<Movie> movies) {

        // reverseOrder uses Movie's Comparable ordering, and the stream builds a new sorted list
        // rather than reordering the delivered one.
        movies = movies.stream()
                .sorted(Comparator.reverseOrder())
                .collect(Collectors.toList());

        // Each delivered list gets a fresh adapter that replaces the previous one, and the lambda
        // routes every tap to playTrailer.
        TrailerAdapter movieAdapter = new TrailerAdapter(getContext(), movies, (view, movie) -> playTrailer(view, movie));
        trailersRecyclerView.setAdapter(movieAdapter);
    }


    public void loadMovies() {
        // Observing with this fragment as lifecycle owner ties delivery to its lifecycle, and
        // every update is passed to showMovies.
        GrandCinemaDB.getDatabase(getContext()).movieDoa().getAll().observe(this, this::showMovies);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to the activity, so every fragment of that activity sees the same loading flag.
        MainViewModel sharedViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
        sharedViewModel.loading.setValue(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        MainViewModel sharedViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
        // Resets the flag that onAttach set.
        sharedViewModel.loading.setValue(false);
    }

    /**
     * The request callbacks are left empty, because this screen takes its data only from the
     * database observation.
     */
    @Override
    public void onSuccess(String request, Object requestParams) {
    }

    @Override
    public void onResult(String request, Object requestParams) {
    }

    @Override
    public void onError(String request, int type, String message, Object requestParams) {
    }

    @Override
    public String getScreenName() {
        // No screen name is supplied, so callers receive null.
        return null;
    }

    @Override
    public void onInfo(String request, String message, Object requestParams) {
    }

}
