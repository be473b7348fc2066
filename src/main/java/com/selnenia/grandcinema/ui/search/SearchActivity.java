/*
 * Hosts the search screen. It inflates activity_search through data binding, gets the
 * SearchViewModel scoped to this activity, and links it to the binding and to two RecyclerViews,
 * one for genres and one for movies. The BaseActivity network callbacks are empty because this
 * screen gets its data only through the view model.
 */
package com.selnenia.grandcinema.ui.search;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;

import unnamed.SearchActivityBinding;

public class SearchActivity extends BaseActivity {

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        SearchViewModel viewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, LiveData expressions in the layout, such as the search query,
        // would not update the views.
        binding.setLifecycleOwner(this);

        // The bind calls below register observers on the view model's lifecycleOwner and build
        // adapters from it, so attach comes before them.
        viewModel.attach(this);
        // Genres scroll sideways as a strip, and movies form a vertical list. Each list gets its
        // layout manager before its adapter is bound.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.genreList.setLayoutManager(layoutManager);
        viewModel.bindGenreList(binding.genreList);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.movieList.setLayoutManager(layoutManager);
        viewModel.bindMovieList(binding.movieList);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar becomes the action bar, with its title and home icon hidden. Going back uses
        // the separate back button, which finishes the activity.
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.backButton.setOnClickListener(view -> onBackClicked(view));
    }

    @Override
    public void onResult(String tag, Object response) {

    }

    @Override
    public void onSuccess(String tag, Object responseData) {

    }

    @Override
    public void onError(String tag, int errorCode, String error, Object cachedData) {

    }

    @Override
    public void onInfo(String tag, String response, Object cachedData) {

    }
}
