/*
 * Drives the booking form where the user picks a theater, a movie, a date, a show time and a
 * ticket type, then checks availability. BookingDetailViewModel holds the lists and the choices.
 * onCreate binds four RadioGroups to it and observes its LiveData, so each list change opens or
 * closes its expandable section and rotates that section's arrow, and each chosen value closes its
 * section. Check availability validates the choices and may show a rating dialog. onProceed then
 * requests sponsors, onInfo shows a SponsorDialog built from the reply, and the chosen sponsor
 * starts the next screen with the cinema, movie, session and sponsor ids.
 */
package com.selnenia.grandcinema.ui.booking;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.localDB.model.Sponsor;
import com.selnenia.grandcinema.connectivity.ApiRequestHelper;
import com.selnenia.grandcinema.connectivity.AppConstants;
import com.selnenia.grandcinema.ui.booking.model.GetTicketTypeResponse;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;
import com.selnenia.grandcinema.ui.loyalty.LoyaltyListener;
import com.selnenia.grandcinema.ui.splash.models.AppId;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.parceler.Parcels;

import unnamed.WarningDialog.WarningDialogListener;
import unnamed.BookingDetailBinding;
import unnamed.ChoiceDialog;
import unnamed.ChoiceDialog.ChoiceDialogListener;
import unnamed.DateFormatter;
import com.google.gson.Gson;
import unnamed.RatingDialogFactory;
import unnamed.SponsorDialog;

public class BookingDetailActivity extends BaseActivity implements WarningDialogListener, SponsorDialog.SponsorDialogListener, LoyaltyListener, ChoiceDialogListener {

    private BookingDetailViewModel viewModel;
    /**
     * Read in onCreate under the key from R.string.book_by. When it equals R.string.theater,
     * branches load up front, reset keeps the theater buttons, and the movie list gets branch_id.
     */
    private String bookBy;
    /**
     * First sponsor from the last GET_SPONSORS reply; it stays null until that reply is parsed in
     * onInfo, and onSponsorSelected reads its logo.
     */
    private Sponsor sponsor;

    /**
     * Runs directly when no rating dialog is needed, or later through this activity's dialog
     * listener. It sends an AppId whose id is AppConstants.VERSION and tags the request
     * GET_SPONSORS, so onInfo can route the reply.
     */
    @Override
    public void onProceed() {

        AppId appId = new AppId();
        appId.setApplicationId(AppConstants.VERSION);

        startApiRequest("https://mobile.cinema.example/Client/GetSponsorsByApplication.ashx", Parcels.wrap(appId), "GET_SPONSORS", 4, ApiRequestHelper.contentTypeHeaders(), null, null);
    }

    /**
     * Only hides the progress indicator; the source and error are ignored.
     */
    @Override
    public void onResult(String from, Object error) {
        showProgress(false);
    }

    /**
     * Observer for showTimes. It reads the view model's current value, not its argument. A null or
     * empty list forces the date section closed with the arrow turned back. Otherwise it toggles,
     * so a new non-empty list closes an open section and opens a closed one with the arrow turned
     * 90 degrees clockwise.
     */
    private void updateDateArrow(BookingDetailBinding binding, List showTimes) {
        if (viewModel.showTimes.getValue() == null || viewModel.showTimes.getValue().size() == 0) {
            binding.expandDates.collapse();

            // bind a resume rotate animation to the animation button.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise_90);
            // setFillAfter holds the arrow at its end angle; without it the arrow would snap back
            // to its layout orientation when the animation ends.
            anim.setFillAfter(true);
            binding.ivDateArrow.startAnimation(anim);
            return;
        }

        if (binding.expandDates.isExpanded()) {
            binding.expandDates.collapse();
            // bind a resume rotate animation to the animation button.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise_90);
            anim.setFillAfter(true);
            binding.ivDateArrow.startAnimation(anim);
        } else {
            binding.expandDates.expand();
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise_90);
            anim.setFillAfter(true);
            binding.ivDateArrow.startAnimation(anim);
        }
    }


    /**
     * Observer for availableShowTimes with the same steps as updateDateArrow, applied to the time
     * section and its arrow.
     */
    private void updateTimeArrow(BookingDetailBinding binding, List sessions) {
        if (viewModel.availableShowTimes.getValue() == null || viewModel.availableShowTimes.getValue().size() == 0) {
            binding.expandTimes.collapse();
            // bind a resume rotate animation to the animation button.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise_90);
            anim.setFillAfter(true);
            binding.ivTimeArrow.startAnimation(anim);
            return;
        }

        if (binding.expandTimes.isExpanded()) {
            binding.expandTimes.collapse();

            // bind a resume rotate animation to the animation button.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise_90);
            anim.setFillAfter(true);
            binding.ivTimeArrow.startAnimation(anim);
        } else {
            binding.expandTimes.expand();
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise_90);
            anim.setFillAfter(true);
            binding.ivTimeArrow.startAnimation(anim);
        }
    }


    /**
     * Header tap for the time section. The steps match updateTimeArrow, so tapping while no times
     * exist keeps the section closed and the arrow turned back.
     */
    private void onTimeToggleClick(BookingDetailBinding binding, View view) {
        if (viewModel.availableShowTimes.getValue() == null || viewModel.availableShowTimes.getValue().size() == 0) {
            binding.expandTimes.collapse();
            // bind a resume rotate animation to the animation button.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise_90);
            anim.setFillAfter(true);
            binding.ivTimeArrow.startAnimation(anim);
            return;
        }

        if (binding.expandTimes.isExpanded()) {
            binding.expandTimes.collapse();

            // bind a resume rotate animation to the animation button.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise_90);
            anim.setFillAfter(true);
            binding.ivTimeArrow.startAnimation(anim);
        } else {
            binding.expandTimes.expand();
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise_90);
            anim.setFillAfter(true);
            binding.ivTimeArrow.startAnimation(anim);
        }
    }

    /**
     * Plays the anticlockwise 90 degree rotation and holds its end, so that the arrow points the
     * closed way. It does this even if the arrow already points that way.
     */
    public void resetArrow(ImageView arrow) {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise_90);
        anim.setFillAfter(true);
        arrow.startAnimation(anim);
    }

    /**
     * Clears the whole form. In theater mode the theater buttons stay and are only unchecked,
     * because branches were loaded once in onCreate; in other modes they are removed too. The
     * movie LiveData, branch id and session id go null, the movie label returns to the
     * select-movie prompt, the text values become empty and quantity returns to 1.
     */
    private void resetSelection(RadioGroup rgTheaters, RadioGroup rgDates, RadioGroup rgTimes, RadioGroup rgTickets, BookingDetailBinding binding, View view) {
        if (bookBy != null && !bookBy.equals(getString(R.string.theater)))
            rgTheaters.removeAllViews();
        viewModel.movie.setValue(null);
        rgTheaters.clearCheck();
        viewModel.branchId = null;
        viewModel.sessionId = null;
        rgDates.removeAllViews();
        rgTimes.removeAllViews();
        rgTickets.removeAllViews();
        findViewById(R.id.tv_movie).setVisibility(View.GONE);
        findViewById(R.id.tv_selected_movie).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_selected_movie)).setText(getString(R.string.select_movie));
        viewModel.movieLoaded.setValue(false);
        resetArrow(binding.ivTheaterArrow);
        resetArrow(binding.ivDateArrow);
        resetArrow(binding.ivTicketArrow);
        resetArrow(binding.ivTimeArrow);
        // Setting these to empty strings also fires their observers in onCreate, which close the
        // four sections.
        viewModel.branchName.setValue("");
        viewModel.selectedDate.setValue("");
        viewModel.selectedTime.setValue("");
        viewModel.ticketDescription.setValue("");
        viewModel.ticketQuantity.setValue("1");
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * ticketTypes is an array, so emptiness is checked by length; otherwise this is the same
     * header toggle as the others.
     */
    private void onTicketToggleClick(BookingDetailBinding binding, View view) {
        if (viewModel.ticketTypes.getValue() == null || viewModel.ticketTypes.getValue().length == 0) {
            binding.expandTickets.collapse();
            // bind a resume rotate animation to the animation button.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise_90);
            anim.setFillAfter(true);
            binding.ivTicketArrow.startAnimation(anim);
            return;
        }

        if (binding.expandTickets.isExpanded()) {
            binding.expandTickets.collapse();

            // bind a resume rotate animation to the animation button.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise_90);
            anim.setFillAfter(true);
            binding.ivTicketArrow.startAnimation(anim);
        } else {
            binding.expandTickets.expand();
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise_90);
            anim.setFillAfter(true);
            binding.ivTicketArrow.startAnimation(anim);
        }
    }

    /**
     * Observer for ticketTypes; like updateDateArrow, it reads the view model's value and toggles
     * the ticket section whenever the array is non-empty.
     */
    private void updateTicketArrow(BookingDetailBinding binding, GetTicketTypeResponse[] types) {
        if (viewModel.ticketTypes.getValue() == null || viewModel.ticketTypes.getValue().length == 0) {
            binding.expandTickets.collapse();
            // bind a resume rotate animation to the animation button.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise_90);
            anim.setFillAfter(true);
            binding.ivTicketArrow.startAnimation(anim);
            return;
        }

        if (binding.expandTickets.isExpanded()) {
            binding.expandTickets.collapse();

            // bind a resume rotate animation to the animation button.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise_90);
            anim.setFillAfter(true);
            binding.ivTicketArrow.startAnimation(anim);
        } else {
            binding.expandTickets.expand();
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise_90);
            anim.setFillAfter(true);
            binding.ivTicketArrow.startAnimation(anim);
        }
    }

    /**
     * In theater mode the current branchId goes along as branch_id; it is still null if no theater
     * has been chosen. Request code 1 is not checked when the result comes back.
     */
    private void openMovieList(View view) {
        Intent intent = new Intent(this, BookingMovieListActivity.class);
        if (bookBy != null && bookBy.equals(getString(R.string.theater)))
            intent.putExtra("branch_id", viewModel.branchId);

        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only RESULT_OK loads a movie, using the id returned as the intent's data string. Any
        // other result leaves the current selection untouched.
        switch (resultCode) {
            case RESULT_OK:
                String id = intent.getDataString();
                viewModel.loadMovie(id);
                break;
        }
    }

    /**
     * Checks run in order, and each failure shows a toast and stops. A movie must be chosen first.
     * A ticket type is needed only while the view model is not loading. A show time is needed only
     * when AppConstants.VERSION is "2". The trimmed movie Rating then goes to RatingDialogFactory.
     * A null dialog means onProceed runs at once; otherwise the dialog is shown with this activity
     * as its listener.
     */
    private void onCheckAvailabilityClick(View view) {
        if (viewModel.movie.getValue() == null) {
            Toast.makeText(BookingDetailActivity.this, "Please select a movie.", Toast.LENGTH_SHORT).show();
            return;
        }

        if (viewModel.selectedTicketType == null && !viewModel.loading.getValue()) {
            Toast.makeText(BookingDetailActivity.this, "Please select a ticket type.", Toast.LENGTH_SHORT).show();
            return;
        }

        if (AppConstants.VERSION.equals("2") && TextUtils.isEmpty(viewModel.selectedTime.getValue())) {
            Toast.makeText(BookingDetailActivity.this, "Please select a show time", Toast.LENGTH_SHORT).show();
            return;
        }

        Dialog dialog = RatingDialogFactory.create(BookingDetailActivity.this, viewModel.movie.getValue().Rating.trim(), BookingDetailActivity.this);

        if (dialog == null)
            onProceed();
        else
            dialog.show();
    }

    /**
     * Header tap for the theater section, using the same toggle driven by the branches list.
     */
    private void onTheaterToggleClick(BookingDetailBinding binding, View view) {
        if (viewModel.branches.getValue() == null || viewModel.branches.getValue().size() == 0) {
            binding.expandTheaters.collapse();
            // bind a resume rotate animation to the animation button.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise_90);
            anim.setFillAfter(true);
            binding.ivTheaterArrow.startAnimation(anim);
            return;
        }

        if (binding.expandTheaters.isExpanded()) {
            binding.expandTheaters.collapse();
            // bind a resume rotate animation to the animation button.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise_90);
            anim.setFillAfter(true);
            binding.ivTheaterArrow.startAnimation(anim);
        } else {
            binding.expandTheaters.expand();
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise_90);
            anim.setFillAfter(true);
            binding.ivTheaterArrow.startAnimation(anim);
        }
    }

    private void onDateToggleClick(BookingDetailBinding binding, View view) {
        if (viewModel.showTimes.getValue() == null || viewModel.showTimes.getValue().size() == 0) {
            binding.expandDates.collapse();
            // bind a resume rotate animation to the animation button.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise_90);
            anim.setFillAfter(true);
            binding.ivDateArrow.startAnimation(anim);
            return;
        }

        if (binding.expandDates.isExpanded()) {
            binding.expandDates.collapse();
            // bind a resume rotate animation to the animation button.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise_90);
            anim.setFillAfter(true);
            binding.ivDateArrow.startAnimation(anim);
        } else {
            binding.expandDates.expand();
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise_90);
            anim.setFillAfter(true);
            binding.ivDateArrow.startAnimation(anim);
        }
    }

    /**
     * Unlike the other observers, this one uses its argument and never toggles. A non-empty branch
     * list always opens the theater section; a null or empty one closes it.
     */
    private void updateTheaterArrow(BookingDetailBinding binding, List branches) {
        if (branches == null || branches.size() == 0) {
            binding.expandTheaters.collapse();

            // bind a resume rotate animation to the animation button.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise_90);
            anim.setFillAfter(true);
            binding.ivTheaterArrow.startAnimation(anim);
            return;
        }

        binding.expandTheaters.expand();
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise_90);
        anim.setFillAfter(true);
        binding.ivTheaterArrow.startAnimation(anim);
    }

    /**
     * The view model is created, bound to the layout and attached before any load starts, so
     * LiveData changes reach the views. getExtras() is read without a null check, so the launching
     * intent must carry extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BookingDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_detail);
        viewModel = new BookingDetailViewModel();
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        viewModel.attach(BookingDetailActivity.this);
        // One bold typeface from the app assets is shared by the title, the reset button and the
        // field labels.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/GOTHAM-BOLD_0.TTF");

        binding.tvTitle.setTypeface(tf);

        Intent intent = getIntent();
        bookBy = intent.getExtras().getString(getString(R.string.book_by));

        binding.btnReset.setTypeface(tf);

        binding.tvTheaterLabel.setTypeface(tf);
        binding.tvQuantityLabel.setTypeface(tf);
        binding.tvMovieLabel.setTypeface(tf);
        binding.tvTicketLabel.setTypeface(tf);
        binding.tvDateLabel.setTypeface(tf);

        // Theater mode loads branches at once, and a movie_id extra preloads that movie, so the
        // form can open with either side already chosen.
        if (bookBy != null && bookBy.equals(getString(R.string.theater))) {
            viewModel.loadBranches();
        }
        String movieId = intent.getExtras().getString("movie_id");

        if (!TextUtils.isEmpty(movieId)) {
            viewModel.loadMovie(movieId);
        }

        RadioGroup rgTheaters = findViewById(R.id.rg_theaters);
        RadioGroup rgDates = findViewById(R.id.rg_dates);
        RadioGroup rgTimes = findViewById(R.id.rg_times);
        RadioGroup rgTickets = findViewById(R.id.rg_tickets);
        viewModel.bindBranches(rgTheaters);
        viewModel.bindShowTimes(rgDates);
        viewModel.bindAvailableShowTimes(rgTimes);
        viewModel.bindTicketTypes(rgTickets);

        // The ChoiceDialog opens on every create, with this activity as its listener.
        new ChoiceDialog(this, this).show();
        binding.btnReset.setOnClickListener(view -> resetSelection(rgTheaters, rgDates, rgTimes, rgTickets, binding, view));
        findViewById(R.id.btn_back).setOnClickListener(view -> onBackClick(view));
        findViewById(R.id.ly_select_movie).setOnClickListener(view -> openMovieList(view));
        findViewById(R.id.btn_check_availability).setOnClickListener(view -> onCheckAvailabilityClick(view));
        binding.lyTheaterHeader.setOnClickListener(view -> onTheaterToggleClick(binding, view));
        binding.lyDateHeader.setOnClickListener(view -> onDateToggleClick(binding, view));
        // List observers reopen or close their sections when data changes. The value observers
        // below close their section after any change, including the empty values set by reset.
        viewModel.branches.observe(this, branches -> updateTheaterArrow(binding, branches));
        viewModel.showTimes.observe(this, times -> updateDateArrow(binding, times));
        viewModel.availableShowTimes.observe(this, times -> updateTimeArrow(binding, times));
        binding.lyTimeHeader.setOnClickListener(view -> onTimeToggleClick(binding, view));
        binding.lyTicketHeader.setOnClickListener(view -> onTicketToggleClick(binding, view));
        viewModel.ticketTypes.observe(this, types -> updateTicketArrow(binding, types));
        viewModel.branchName.observe(this, value -> binding.expandTheaters.collapse());
        viewModel.selectedDate.observe(this, value -> binding.expandDates.collapse());
        viewModel.selectedTime.observe(this, value -> binding.expandTimes.collapse());
        viewModel.ticketDescription.observe(this, value -> binding.expandTickets.collapse());
    }

    /**
     * Leaves the booking screen as a back press would.
     */
    @Override
    public void onCancel() {
        onBackPressed();
    }

    /**
     * Passes the branch, movie and session ids to TicketTypeActivity. viewModel.movie must hold a
     * movie here, because its Identity is read directly.
     */
    @Override
    public void openTicketTypes() {

        Intent intent = new Intent(this, TicketTypeActivity.class);
        intent.putExtra("grandcinema.create_ticket_cinema_id", viewModel.branchId);
        intent.putExtra("grandcinema.create_ticket_movie_id", viewModel.movie.getValue().Identity);
        intent.putExtra("grandcinema.create_ticket_session_id", viewModel.sessionId);
        startActivity(intent);

    }

    /**
     * Starts BurganActivity with the same three ids plus the chosen sponsor id. The logo is added
     * only after a sponsor reply has been parsed.
     */
    @Override
    public void onSponsorSelected(int id) {

        Intent intent = new Intent(this, BurganActivity.class);
        intent.putExtra("grandcinema.create_ticket_cinema_id", viewModel.branchId);
        intent.putExtra("grandcinema.create_ticket_movie_id", viewModel.movie.getValue().Identity);
        intent.putExtra("grandcinema.create_ticket_session_id", viewModel.sessionId);
        intent.putExtra("grandcinema.create_ticket_sponsor_id", id);
        if (sponsor != null)
            intent.putExtra("grandcinema.logo", sponsor.getLogo());
        startActivity(intent);
    }

    @Override
    public void onLoyaltyResult(String result) {

    }

    @Override
    public void onSuccess(String requestName, Object data) {

        showProgress(true);
    }

    @Override
    public void onError(String requestName, int statusCode, String validationError, Object error) {
        showProgress(false);
    }

    /**
     * A GET_SPONSORS reply carries a JSON array, as a string, under Data; its first element
     * becomes the Sponsor shown in a SponsorDialog. Any other reply whose Response is "1" updates
     * the loyalty session. The new UserSessionId goes on DateFormatter.loyaltyPreference, the
     * stored password is copied into the LoyaltyMember object, and the whole Data object is saved
     * under the loyalty key in default SharedPreferences.
     */
    @Override
    public void onInfo(String requestName, String response, Object data) {

        showProgress(false);
        try {
            JSONObject res = new JSONObject(response);
            if (requestName.equals("GET_SPONSORS")) {

                String content = res.getString("Data");
                JSONArray jsonSponsors = new JSONArray(content);
                Gson mapper = new Gson();

                // If the array is empty, getString(0) throws, control goes to the catch below and
                // no dialog is shown.
                sponsor = mapper.fromJson(jsonSponsors.getString(0), Sponsor.class);

                SponsorDialog sponsorDialog = new SponsorDialog(this, sponsor.getLogo(), sponsor.getTitle(), sponsor.getId(), this);
                sponsorDialog.show();

                return;
            }

            if (res.getString("Response").equals("1")) {

                DateFormatter.loyaltyPreference.UserSessionId = res.getJSONObject("Data").getString("UserSessionId");
                res.getJSONObject("Data").getJSONObject("LoyaltyMember").put("Password", DateFormatter.loyaltyPreference.LoyaltyMember.Password);

                SharedPreferences.Editor preferences = PreferenceManager.getDefaultSharedPreferences(this).edit();
                preferences.putString("loyalty", res.getJSONObject("Data").toString());
                // apply() saves the edit in the background without blocking this callback.
                preferences.apply();

            }
        } catch (Exception e) {

        }
    }
}
