/*
 * Shows one movie's details from MovieDetailViewModel. onCreate binds the layout to the view
 * model, starts the load for the "Identity" extra, sizes the trailer image to the screen width,
 * and observes the image, rating and showtimes LiveData. The image observer builds the cast and
 * director lists. Each showtimes value clears or adds a row under showtimesContainer. Buttons go
 * back, open or share the trailer URL, or start booking, and booking sends logged-out users to
 * LoginActivity instead.
 */
package com.selnenia.grandcinema.ui.moviedetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.booking.BookingDetailActivity;
import com.selnenia.grandcinema.ui.components.Constants;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;
import com.selnenia.grandcinema.ui.login.LoginActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import unnamed.MovieDetailBinding;

public class MovieDetailActivity extends BaseActivity {
    MovieDetailBinding binding;

    /**
     * Runs on each image emission, so both adapters are rebuilt each time over the view model's
     * castNames and directorNames lists, which bindMovie refills.
     */
    private void bindMovieDetails(SimpleDraweeView iv_movie_trailer, RecyclerView rv_actors, MovieDetailViewModel model, String imgURl) {
        iv_movie_trailer.setImageURI(Uri.parse(imgURl));

        ActorAdapter actorAdapter = new ActorAdapter(this, model.castNames);
        rv_actors.setAdapter(actorAdapter);

        ActorAdapter adapter = new ActorAdapter(this, model.directorNames);
        binding.directorsList.setAdapter(adapter);
    }

    private void goBack(View view) {
        finish();
    }

    private void playTrailer(MovieDetailViewModel model, View view) {
        String url = "";
        // A null trailer becomes empty, and an empty URL does nothing, so the button has no effect
        // until a movie with a trailer has loaded.
        if (model.trailer.getValue() == null)
            url = "";
        else
            url = model.trailer.getValue();

        if (!TextUtils.isEmpty(url))
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void shareMovie(MovieDetailViewModel model, View view) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.movie_share));
        // With no trailer yet, empty text is shared.
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, model.trailer.getValue() == null ? "" : model.trailer.getValue());
        startActivity(sharingIntent);
    }

    private void bookMovie(MovieDetailViewModel model, View view) {
        // A logged-out tap only opens LoginActivity; nothing here resumes the booking afterwards.
        if (!isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        Intent intent = new Intent(this, BookingDetailActivity.class);
        // Before the movie query emits, movie is null and the tap does nothing; otherwise
        // BookingDetailActivity gets the movie's Identity as "movie_id".
        if (model.movie.getValue() != null) {
            intent.putExtra("movie_id", model.movie.getValue().Identity);
            startActivity(intent);
        }
    }

    private void showShowtimes(String showtime) {
        // An empty value, which loadMovie sets before each load, clears every row; a non-empty one
        // has the form "cinema!@#%times" from buildShowtimes and adds one row. A value without the
        // separator is ignored.
        if (TextUtils.isEmpty(showtime)) {
            clearShowtimes();
            return;
        }

        String text[] = showtime.split("!@#%");
        if (text.length < 2)
            return;

        addShowtimeRow(text[0], text[1]);
    }

    private void clearShowtimes() {
        binding.showtimesContainer.removeAllViews();
    }

    public void addShowtimeRow(String cinema, String showtimes) {
        View row = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_showtime, null);
        ((TextView) row.findViewById(R.id.tv_show_locations)).setText(cinema);
        ((TextView) row.findViewById(R.id.tv_show_times)).setText(showtimes);

        binding.showtimesContainer.addView(row);
    }

    boolean isLoggedIn() {
        // UserId defaults to 0 when absent, so 0 means logged out and any other stored id means
        // logged in.
        int userId = PreferenceManager.getDefaultSharedPreferences(this).getInt("UserId", 0);
        return userId != 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_detail);

        MovieDetailViewModel model = ViewModelProviders.of(this).get(MovieDetailViewModel.class);
        binding.setViewModel(model);
        binding.setLifecycleOwner(this);
        model.attach(this);
        // The launching intent must carry extras with an "Identity" string. attach(this) runs
        // first because loadMovie casts the view model's lifecycleOwner to Activity to open the
        // database and observe queries.
        model.loadMovie(getIntent().getExtras().getString("Identity"));

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/GOTHAM-BOLD_0.TTF");
        TextView title = findViewById(R.id.tv_movie_name);
        title.setTypeface(tf);

        ((TextView) findViewById(R.id.btn_rating)).setTypeface(tf);
        ((TextView) findViewById(R.id.tv_detail_movie)).setTypeface(tf);

        //Set Trailer image size
        SimpleDraweeView iv_movie_trailer = findViewById(R.id.iv_movie_trailer);
        ViewGroup.LayoutParams params = iv_movie_trailer.getLayoutParams();

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // Height follows width by Constants.RATIO and is floored, so the image keeps one aspect on
        // any screen width.
        double trailerHeight = Math.floor((size.x) * Constants.RATIO);
        params.height = (int) trailerHeight;
        iv_movie_trailer.setLayoutParams(params);

        RecyclerView rv_actors = findViewById(R.id.rv_actors);
        rv_actors.setLayoutManager(new GridLayoutManager(this, 2));

        binding.directorsList.setLayoutManager(new GridLayoutManager(this, 2));

        SimpleRatingBar ratingBar = findViewById(R.id.pr_stars);

        // Observed on every create: a turned screen gets the values the kept view model holds.
        model.image.observe(this, imgURl -> {
                bindMovieDetails(iv_movie_trailer, rv_actors, model, imgURl);
            });

        model.averageRating.observe(this, rating -> {
                // The rounded long from bindMovie is read back from the LiveData and passed as the
                // star rating.
                ratingBar.setRating((long) model.averageRating.getValue());
            });

        findViewById(R.id.btn_back).setOnClickListener(v -> goBack(v));
        findViewById(R.id.btn_play).setOnClickListener(v -> playTrailer(model, v));
        findViewById(R.id.btn_share).setOnClickListener(view -> shareMovie(model, view));
        findViewById(R.id.btn_book).setOnClickListener(view -> bookMovie(model, view));
        // Each value that reaches this observer goes to showShowtimes, which clears the rows or
        // adds one.
        model.showtimes.observe(this, showtimes -> {
            showShowtimes(showtimes);
        });
    }

    /**
     * These request callbacks stay empty; this screen gets its data from the view model.
     */
    @Override
    public void onResult(String requestId, Object o) {

    }

    @Override
    public void onSuccess(String requestId, Object o) {

    }

    @Override
    public void onError(String requestId, int code, String msg, Object o) {

    }

    @Override
    public void onInfo(String requestId, String info, Object o) {

    }
}
