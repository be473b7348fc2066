/*
 * Binds activity_ticket_type to a TicketTypeViewModel and gives the model the session id and
 * cinema id from the intent. It then fills the model's ticketTypes, either by parsing JSON passed
 * in the intent or by asking the model to fetch them. The back button only finishes the activity.
 */
package com.selnenia.grandcinema.ui.booking;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.booking.model.GetTicketTypeResponse;
import com.selnenia.grandcinema.ui.booking.viewmodel.TicketTypeViewModel;

import com.google.gson.Gson;
import unnamed.TicketTypeBinding;

/**
 * The ticket types of the chosen session, with a quantity. The types come with the intent when the
 * sponsor card check already answered them ("ticket_types"), else from GetTicketType.
 */
public class TicketTypeActivity extends AppCompatActivity {

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TicketTypeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_type);
        TicketTypeViewModel viewModel = ViewModelProviders.of(this).get(TicketTypeViewModel.class);

        binding.setViewModel(viewModel);
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.setLifecycleOwner(this);

        // The view model receives the activity and both ids before loadTicketTypes runs and before
        // any ticket types are set.
        viewModel.attach(this);

        // These extra keys must match the ones the sender uses. An absent extra leaves the field
        // null.
        viewModel.sessionId = getIntent().getStringExtra("grandcinema.create_ticket_session_id");
        viewModel.cinemaId = getIntent().getStringExtra("grandcinema.create_ticket_cinema_id");
        viewModel.loadTicketTypes(binding.rgTicketTypes);

        String ticketTypes = getIntent().getStringExtra("ticket_types");
        if (ticketTypes != null) {
            // The extra must hold a JSON array of GetTicketTypeResponse objects. In this case no
            // fetch is made.
            viewModel.ticketTypes.setValue(new Gson().fromJson(ticketTypes, GetTicketTypeResponse[].class));
        } else {
            viewModel.fetchTicketTypes();
        }

        // createFromAsset throws if this font file is not among the app's assets.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/GOTHAM-BOLD_0.TTF");
        binding.titleText.setTypeface(typeface);

        binding.btnBack.setOnClickListener(this::onBackClicked);
    }
}
