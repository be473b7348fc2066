/*
 * Shows a vertical list of movies to book: all movies, or only one branch's movies when the
 * launching intent carries a "branch_id" string extra. It binds the layout to a
 * BookingMovieListViewModel, attaches this activity, styles the title and hands the RecyclerView
 * to the view model, which fills it. The four request callbacks from BaseActivity are left empty,
 * so request replies are ignored here.
 */
package com.selnenia.grandcinema.ui.booking;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.booking.viewmodel.BookingMovieListViewModel;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;

import unnamed.BookingMovieListBinding;

public class BookingMovieListActivity extends BaseActivity {

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BookingMovieListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_movie_list);
        BookingMovieListViewModel viewModel = ViewModelProviders.of(this).get(BookingMovieListViewModel.class);

        binding.setViewModel(viewModel);
        // With a lifecycle owner set, bound LiveData values update the views.
        binding.setLifecycleOwner(this);

        viewModel.attach(this);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/GOTHAM-BOLD_0.TTF");
        binding.titleText.setTypeface(typeface);

        RecyclerView rvMovieList = (RecyclerView) findViewById(R.id.rv_movie);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Only the layout manager is set here; the list view itself is passed to the view model's
        // bind methods.
        rvMovieList.setLayoutManager(layoutManager);


        findViewById(R.id.btn_back).setOnClickListener((v) -> onBackClicked(v));


        // If the intent, its extras or the branch_id string is missing, the full movie list is
        // shown.
        Intent intent = getIntent();
        if (intent != null) {

            Bundle extras = intent.getExtras();
            if (extras != null) {
                String cinemaId = extras.getString("branch_id");
                if (cinemaId != null) {
                    viewModel.bindMoviesByBranch(rvMovieList, cinemaId);
                } else {
                    viewModel.bindMovieList(rvMovieList);
                }
            } else {
                viewModel.bindMovieList(rvMovieList);
            }
        } else {
            viewModel.bindMovieList(rvMovieList);
        }

    }

    @Override
    public void onResult(String requestId, Object requestTag) {

    }

    @Override
    public void onSuccess(String requestId, Object requestTag) {

    }

    @Override
    public void onError(String requestId, int errorCode, String errorMsg, Object requestTag) {

    }

    @Override
    public void onInfo(String requestId, String jsonResult, Object requestTag) {

    }
}
