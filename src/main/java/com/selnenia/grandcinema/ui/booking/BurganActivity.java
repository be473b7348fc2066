/*
 * Opens a screen bound to BurganViewModel and copies the cinema, session, sponsor and movie ids
 * from the launching intent's extras into it. It also loads a logo image from a server media path
 * joined with the "grandcinema.logo" extra, and closes when the back button is tapped. The intent
 * must carry extras, since getExtras() is dereferenced here without a null check.
 */
package com.selnenia.grandcinema.ui.booking;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.booking.viewmodel.BurganViewModel;

import unnamed.BurganBinding;

public class BurganActivity extends AppCompatActivity {

    private void onBackClicked(View view) {
        // finish ends this activity directly instead of going through onBackPressed.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        BurganBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_burgain);
        BurganViewModel viewModel = ViewModelProviders.of(this).get(BurganViewModel.class);

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        viewModel.attach(this);

        String cinemaId = getIntent().getExtras().getString("grandcinema.create_ticket_cinema_id");
        String sessionId = getIntent().getExtras().getString("grandcinema.create_ticket_session_id");

        viewModel.cinemaId.setValue(cinemaId);
        // The session id is set as a plain field, while the other values go into LiveData.
        viewModel.sessionId = sessionId;
        // getInt returns 0 when the sponsor extra is absent.
        viewModel.sponsorId.setValue(getIntent().getExtras().getInt("grandcinema.create_ticket_sponsor_id"));
        viewModel.movieId.setValue(getIntent().getExtras().getString("grandcinema.create_ticket_movie_id"));



        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/GOTHAM-BOLD_0.TTF");
        binding.titleText.setTypeface(typeface);

        binding.logoImage.setImageURI("https://lb.ticketing.example:443/Media/"+getIntent().getExtras().getString("grandcinema.logo"));


        findViewById(R.id.btn_back).setOnClickListener((v) -> onBackClicked(v));



    }
}
