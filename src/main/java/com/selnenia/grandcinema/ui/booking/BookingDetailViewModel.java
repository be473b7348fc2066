/*
 * Drives a booking screen where the user picks a cinema branch, a date, a show time and a ticket
 * type from radio groups that this view model builds itself. Data comes from the local database as
 * LiveData: loadMovie or loadBranches fill movie, branches and showTimes, the bind methods observe
 * those values and rebuild buttons, and each group's listener records the choice and loads the
 * next list. Checking a show time posts a ticket type request, and the result callback parses the
 * JSON reply into ticketTypes, which rebuilds the ticket group. lifecycleOwner is cast to Activity
 * and Context throughout, and the loading dialog the callbacks use is created only in initialize.
 */
package com.selnenia.grandcinema.ui.booking;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.grandcinema.BaseViewModel;
import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.connectivity.ApiResultReceiver;
import com.selnenia.grandcinema.connectivity.AppConstants;
import com.selnenia.grandcinema.localDB.model.Branch;
import com.selnenia.grandcinema.localDB.model.GrandCinemaDB;
import com.selnenia.grandcinema.localDB.model.Movie;
import com.selnenia.grandcinema.localDB.model.ShowTime;
import com.selnenia.grandcinema.ui.booking.model.GetTicketTypeModel;
import com.selnenia.grandcinema.ui.booking.model.GetTicketTypeResponse;
import com.selnenia.grandcinema.ui.components.InformDialog;
import com.selnenia.grandcinema.ui.components.LoadingDialog;
import com.selnenia.grandcinema.ui.mainpage.DateValue;
import com.selnenia.grandcinema.ui.mainpage.TimeOfDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import unnamed.DateFormatter;
import com.google.gson.Gson;

public class BookingDetailViewModel extends BaseViewModel {


    public MutableLiveData<Movie> movie = new MutableLiveData<>();
    public MutableLiveData<String> movieName = new MutableLiveData<>();
    public MutableLiveData<Boolean> movieLoaded = new MutableLiveData<>();
    public MutableLiveData<List<Branch>> branches = new MutableLiveData<>();
    public MutableLiveData<List<ShowTime>> showTimes = new MutableLiveData<>();
    /**
     * Show times of the chosen branch and date that feed the time group; when the date is today,
     * only times still ahead are kept.
     */
    public MutableLiveData<List<ShowTime>> availableShowTimes = new MutableLiveData<>();
    public MutableLiveData<GetTicketTypeResponse[]> ticketTypes = new MutableLiveData<>();
    /**
     * Held as text, starts at "1" and is kept between 1 and 10 by the quantity methods.
     */
    public MutableLiveData<String> ticketQuantity = new MutableLiveData<>();
    /**
     * The constructor sets this to true, and onShowTimeSelected sends no ticket request while it
     * holds true.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<String> branchName;
    public MutableLiveData<String> selectedDate;
    public MutableLiveData<String> selectedTime;
    public MutableLiveData<String> ticketDescription;
    /**
     * Each Empty flag mirrors whether its matching text value is null or empty, kept in step by
     * the observers added in initialize.
     */
    public MutableLiveData<Boolean> branchEmpty;
    public MutableLiveData<Boolean> dateEmpty;
    public MutableLiveData<Boolean> timeEmpty;
    public MutableLiveData<Boolean> ticketDescriptionEmpty;
    /**
     * Null until a ticket button is checked; it is reset to null on every ticket group rebuild,
     * and the quantity methods do nothing while it is null.
     */
    public GetTicketTypeResponse selectedTicketType;
    /**
     * Set by onBranchSelected, or beforehand by the caller so that loadMovie can load show times
     * for a known branch.
     */
    public String branchId;
    public String sessionId;

    private LoadingDialog loadingDialog;
    /**
     * Text of the checked date button's tag; onShowTimeSelected will not send a request until it
     * is non-empty.
     */
    private String date;
    private String time;
    // The show time queries of the current branch and date; each new pick stops observing the last.
    private LiveData<List<ShowTime>> branchShowTimes;
    /**
     * Query of the current movie, branch and date; replaced on each date pick and released on each
     * branch pick.
     */
    private LiveData<List<ShowTime>> dateShowTimes;

    public BookingDetailViewModel() {
        movieLoaded.setValue(false);
        loading.setValue(true);
        ticketQuantity.setValue("1");

        branchName = new MutableLiveData<>();
        selectedDate = new MutableLiveData<>();
        selectedTime = new MutableLiveData<>();
        ticketDescription = new MutableLiveData<>();

        branchEmpty = new MutableLiveData<>();
        dateEmpty = new MutableLiveData<>();
        timeEmpty = new MutableLiveData<>();
        ticketDescriptionEmpty = new MutableLiveData<>();

        // Callbacks for requests made through sendRequest: the loading dialog is shown on success
        // and dismissed on result, on error and after the reply has been parsed.
        setResultCallback(new ApiResultReceiver.ResultCallback() {
            @Override
            public void onResult(String requestId, Object requestTag) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String requestId, Object requestTag) {

                loadingDialog.show();

            }

            @Override
            public void onError(String requestId, int errorCode, String errorMsg, Object requestTag) {
                loadingDialog.dismiss();
            }

            @Override
            public void onInfo(String requestId, String jsonResult, Object requestTag) {

                Gson gson = new Gson();

                try {

                    // The reply must be a JSON object with a "Data" array; Gson maps each element
                    // to a GetTicketTypeResponse, and the new array rebuilds the ticket group
                    // through bindTicketTypes.
                    JSONObject response = new JSONObject(jsonResult);

                    String jsonStr = response.getJSONArray("Data").toString();

                    GetTicketTypeResponse[] ticketTypeResponses = gson.fromJson(jsonStr, GetTicketTypeResponse[].class);


                    ticketTypes.setValue(ticketTypeResponses);

                    loadingDialog.dismiss();

                } catch (JSONException e) {
                    // On malformed JSON the stack trace is printed and ticketTypes keeps its old
                    // value.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Unlike onShowTimesLoaded, this posts the list without sorting it.
     */
    private void updateShowTimes(List<ShowTime> showTimeList) {


        showTimes.setValue(showTimeList);
    }

    private void onBranchSelected(RadioGroup radioGroup, int i) {

        // -1 is the id RadioGroup reports when no button is checked.
        if (i == -1)
            return;

        GrandCinemaDB dbInstance = GrandCinemaDB.getDatabase((Activity) lifecycleOwner);

        RadioButton selectedButton = ((Activity) lifecycleOwner).findViewById(i);

        // The tag holds the Branch set on the button in populateBranches.
        branchId = ((Branch) selectedButton.getTag()).Identity;

        branchName.setValue(((Branch) selectedButton.getTag()).CinemaName);

        // Until the movie has loaded, only the branch name and id are recorded and no show times
        // are queried.
        if (movie.getValue() == null)
            return;

        // Dropping the old observers stops an earlier branch or date query from overwriting
        // showTimes or availableShowTimes later.
        if (branchShowTimes != null)
            branchShowTimes.removeObservers(lifecycleOwner);
        if (dateShowTimes != null)
            dateShowTimes.removeObservers(lifecycleOwner);

        branchShowTimes = dbInstance.showTimeDoa()
                .getShowTimesByBranchAndMovie(branchId, movie.getValue().Identity);
        // Results go to showTimes, which rebuilds the date group through bindShowTimes.
        branchShowTimes.observe(lifecycleOwner, this::updateShowTimes);

        // Later choices are cleared: the empty list empties the time group, the empty strings turn
        // the Empty flags true and the null array empties the ticket group.
        availableShowTimes.setValue(new ArrayList<>());

        selectedDate.setValue("");
        selectedTime.setValue("");
        ticketDescription.setValue("");
        ticketTypes.setValue(null);
    }

    private void onTicketTypeSelected(RadioGroup radioGroup, int i) {

        RadioButton btn = ((Activity) lifecycleOwner).findViewById(i);

        // The tag holds the response set in populateTicketTypes.
        selectedTicketType = (GetTicketTypeResponse) btn.getTag();

        ticketDescription.setValue(selectedTicketType.Description);
    }

    /**
     * Null ticket types clear the group and the chosen type, and add no buttons.
     */
    private void populateTicketTypes(RadioGroup radioGroup, GetTicketTypeResponse[] ticketTypeResponses) {

        radioGroup.removeAllViews();
        selectedTicketType = null;
        // The font is read from assets again on each rebuild.
        Typeface typeface = Typeface.createFromAsset(((Context) lifecycleOwner).getAssets(), "fonts/Gotham-Book.otf");

        if (ticketTypeResponses == null) return;

        for (GetTicketTypeResponse ticketResponse : ticketTypeResponses) {

            AppCompatRadioButton radioButton = new AppCompatRadioButton((Context) lifecycleOwner);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setButtonDrawable(R.drawable.selector_checkbox);
            radioButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            radioButton.setTextSize(12);
            radioButton.setPadding(0, 0, 0, 40);
            radioButton.setTextColor(((Context) lifecycleOwner).getResources().getColor(R.color.white, null));
            radioButton.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            radioButton.setTypeface(typeface);
            radioButton.setText(ticketResponse.Description);
            // The response travels as the tag so the listener can read the chosen type back.
            radioButton.setTag(ticketResponse);
            radioGroup.addView(radioButton);

        }

        // The listener is set after the buttons are added, so adding them fires no selection.
        radioGroup.setOnCheckedChangeListener(this::onTicketTypeSelected);
    }

    private void onShowTimeSelected(RadioGroup radioGroup, int i) {

        if (i == -1)
            return;

        RadioButton selectedButton = ((Activity) lifecycleOwner).findViewById(i);

        // The three tags, keyed by string resource ids, were set in populateShowTimes: time,
        // session id and branch id.
        time = (String) selectedButton.getTag(R.string.time);

        selectedTime.setValue(time);

        sessionId = (String) selectedButton.getTag(R.string.app_name);
        // This local shadows the field and comes from the show time, not from the branch
        // selection.
        String branchId = (String) selectedButton.getTag(R.string.booking_details);

        // Each guard stops the request: no branch on the show time, no movie yet, empty time, no
        // date chosen, or loading still true.
        if (TextUtils.isEmpty(branchId))
            return;

        if (movie.getValue() == null)
            return;

        if (TextUtils.isEmpty(time))
            return;

        if (TextUtils.isEmpty(date))
            return;

        if (loading.getValue())
            return;

        // The body carries the session, cinema, application id and, when both loyaltyPreference
        // and its UserSessionId are non-null, the loyalty user session.
        GetTicketTypeModel ticketTypeModel = new GetTicketTypeModel();
        ticketTypeModel.setSessionId(sessionId);
        ticketTypeModel.setCinemaId(branchId);
        ticketTypeModel.setApplicationId(AppConstants.VERSION);
        if (DateFormatter.loyaltyPreference != null)
            if (DateFormatter.loyaltyPreference.UserSessionId != null)
                ticketTypeModel.setUserSessionID(DateFormatter.loyaltyPreference.UserSessionId);

        // Parceler wraps the model as a Parcelable, the form sendRequest takes.
        Parcelable body = Parcels.wrap(ticketTypeModel);

        // The reply comes back through the callback set in the constructor, where onInfo fills
        // ticketTypes.
        sendRequest("https://mobile.ticketing.example/Client/GetTicketType.ashx",
                body,
                "https://mobile.ticketing.example/Client/GetTicketType.ashx",
                3,
                new HashMap<>(),
                new ArrayList<>(),
                new ArrayList<>());

    }

    /**
     * The list must be non-null; the group is emptied and rebuilt on each emission.
     */
    private void populateShowTimes(RadioGroup radioGroup, List<ShowTime> showTimeList) {

        radioGroup.removeAllViews();
        Typeface typeface = Typeface.createFromAsset(((Context) lifecycleOwner).getAssets(), "fonts/Gotham-Book.otf");
        // populate list

        for (ShowTime showTime : showTimeList) {

            AppCompatRadioButton radioButton = new AppCompatRadioButton((Context) lifecycleOwner);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setButtonDrawable(R.drawable.selector_checkbox);
            radioButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            radioButton.setText(showTime.Time);
            radioButton.setTextSize(12);
            radioButton.setPadding(0, 0, 0, 40);
            radioButton.setTextColor(((Context) lifecycleOwner).getResources().getColor(R.color.white, null));
            radioButton.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            radioButton.setTypeface(typeface);
            // Session, time and branch id ride on keyed tags for onShowTimeSelected to read back.
            radioButton.setTag(R.string.app_name, showTime.SessionId);
            radioButton.setTag(R.string.time, showTime.Time);
            radioButton.setTag(R.string.booking_details, showTime.BranchId);

            radioGroup.addView(radioButton);

        }

        radioGroup.setOnCheckedChangeListener(this::onShowTimeSelected);
    }

    private void updateBranchEmpty(String v) {
        // TextUtils.isEmpty is true for both null and "", so a cleared field and an unset one both
        // count as empty.
        branchEmpty.setValue(TextUtils.isEmpty(v));
    }

    private void updateDateEmpty(String v) {
        dateEmpty.setValue(TextUtils.isEmpty(v));
    }

    private void updateTimeEmpty(String v) {
        timeEmpty.setValue(TextUtils.isEmpty(v));
    }

    private void updateTicketDescriptionEmpty(String v) {
        ticketDescriptionEmpty.setValue(TextUtils.isEmpty(v));
    }

    /**
     * The movie must be non-null since its Name is read.
     */
    private void onMovieLoaded(Movie movie) {

        this.movie.setValue(movie);

        movieName.setValue(movie.Name);
        movieLoaded.setValue(true);
    }

    private void onShowTimesLoaded(List<ShowTime> showTimes) {


        // Sorts the list in place by the natural order of ShowTime before posting it; used when
        // the branch is known in advance.
        Collections.sort(showTimes);

        this.showTimes.setValue(showTimes);
    }

    private void postBranches(List<Branch> branchList) {
        branches.setValue(branchList);
    }

    private void loadBranchesForShowTimes(GrandCinemaDB dbInstance, List<ShowTime> showTimeList) {

        // One id per show time with duplicates kept, e.g. show times at branches A, A and B give
        // ids [A, A, B].
        String[] ids = new String[showTimeList.size()];

        int index = 0;

        for (ShowTime showTime : showTimeList) {

            ids[index] = showTime.BranchId;
            index++;

        }

        // Each emission of the show time query registers another observer on a new branch query.
        dbInstance.branchDoa()
                .loadAllByIds(ids)
                .observe(lifecycleOwner, this::postBranches);
    }

    private void postAllBranches(List<Branch> branchList) {
        branches.setValue(branchList);
    }

    /**
     * Uses the date chosen in onDateSelected; today and now are fixed when that date was picked.
     */
    private void filterShowTimes(DateValue today, TimeOfDay now, RadioGroup radioGroup, List<ShowTime> showTimeList) {

        //check if date is today and check for available showTimes

        DateValue selectedDate = new DateValue(date);

        // Relies on DateValue.equals; any other date keeps every show time unfiltered.
        if (selectedDate.equals(today)) {

            List<ShowTime> availableShowTimes = new ArrayList<>();

            for (ShowTime showTime : showTimeList) {

                TimeOfDay showTimeTime = new TimeOfDay(showTime.Time);

                int compare = now.compareTo(showTimeTime);

                // A compare below zero means now comes before the show, so a show at exactly the
                // current time (compare 0) is dropped.
                if (compare < 0) {

                    //showTime still to be
                    availableShowTimes.add(showTime);

                }
            }

            // If nothing is left, a dialog is shown and the empty list clears the earlier buttons.
            if (availableShowTimes.size() == 0) {
                // If nothing is left, a dialog with a no-op listener tells the user, and the empty
                // list that follows clears the time buttons.
                InformDialog informDialog = new InformDialog(radioGroup.getContext(), InformDialogNoOpListener.INSTANCE);
                informDialog.setDescription("No Available Times at this moment");
                informDialog.show();
            }

            this.availableShowTimes.setValue(availableShowTimes);

        } else {
            this.availableShowTimes.setValue(showTimeList);
        }

    }


    /**
     * Will populate the showtimes
     */
    private void onDateSelected(RadioGroup radioGroup, int i) {

        // -1 means no button is checked, so there is nothing to load.
        if (i == -1) return;

        // clear ticket data
        ticketDescription.setValue("");

        GrandCinemaDB dbInstance = GrandCinemaDB.getDatabase((Activity) lifecycleOwner);

        RadioButton selectedButton = ((Activity) lifecycleOwner).findViewById(i);

        // The movie must already be loaded, since its Identity is read without a check.
        String movieIdentity = movie.getValue().Identity;

        Object tag = selectedButton.getTag();

        // The tag is the DateValue set in populateDates; its text form is stored and also used as
        // the query key.
        date = tag.toString();

        selectedDate.setValue(date);

        // Only the previous date query is dropped; the branch query stays so the date list keeps
        // updating.
        if (dateShowTimes != null)
            dateShowTimes.removeObservers(lifecycleOwner);
        LiveData<List<ShowTime>> showTimeLiveData = dbInstance.showTimeDoa().getTimeByBranchMovieDate(movieIdentity, branchId, date);
        dateShowTimes = showTimeLiveData;

        // grab current date and time
        final Calendar c = Calendar.getInstance();
        // The pattern's single space splits the formatted moment into a day part and a clock part;
        // both formats read the same Calendar, so they show one instant.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

        String dateStr = simpleDateFormat.format(c.getTime()).split(" ")[0];
        String timeStr = simpleDateFormat.format(c.getTime()).split(" ")[1];

        DateValue today = new DateValue(dateStr);
        TimeOfDay now = new TimeOfDay(timeStr);

        // Later emissions of the query are filtered against the same today and now captured at
        // selection.
        showTimeLiveData.observe(lifecycleOwner, (shows) -> filterShowTimes(today, now, radioGroup, shows));

    }

    private void populateDates(RadioGroup radioGroup, List<ShowTime> showTimeList) {

        radioGroup.removeAllViews();
        Typeface typeface = Typeface.createFromAsset(((Context) lifecycleOwner).getAssets(), "fonts/Gotham-Book.otf");
        // populate list

        ArrayList<DateValue> dateValues = new ArrayList<>();
        for (ShowTime showTime : showTimeList) {
            // contains uses DateValue.equals, so each date appears once however many show times
            // share it.
            if (dateValues.contains(new DateValue(showTime.Date)))
                continue;

            dateValues.add(new DateValue(showTime.Date));

        }

        // Dates are listed in DateValue's natural order.
        Collections.sort(dateValues);

        for (DateValue dateValue : dateValues) {

            AppCompatRadioButton radioButton = new AppCompatRadioButton((Context) lifecycleOwner);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setButtonDrawable(R.drawable.selector_checkbox);
            radioButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            radioButton.setText(dateValue.toString());
            radioButton.setTextSize(12);
            radioButton.setPadding(0, 0, 0, 40);
            radioButton.setTextColor(((Context) lifecycleOwner).getResources().getColor(R.color.white, null));
            radioButton.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            radioButton.setTypeface(typeface);

            radioGroup.addView(radioButton);

            radioButton.setTag(dateValue);

        }

        radioGroup.setOnCheckedChangeListener(this::onDateSelected);
    }

    private void populateBranches(RadioGroup radioGroup, List<Branch> branches) {

        Typeface typeface = Typeface.createFromAsset(((Context) lifecycleOwner).getAssets(), "fonts/Gotham-Book.otf");

        // populate list
        radioGroup.removeAllViews();
        for (Branch branch : branches) {

            AppCompatRadioButton radioButton = new AppCompatRadioButton((Context) lifecycleOwner);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setButtonDrawable(R.drawable.selector_checkbox);
            radioButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            radioButton.setText(branch.CinemaName);
            radioButton.setTextSize(12);
            radioButton.setPadding(0, 0, 0, 40);
            radioButton.setTextColor(((Context) lifecycleOwner).getResources().getColor(R.color.white, null));
            radioButton.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            radioButton.setTypeface(typeface);
            radioButton.setTag(branch);

            radioGroup.addView(radioButton);

        }

        radioGroup.setOnCheckedChangeListener(this::onBranchSelected);

    }

    /**
     * The movie is observed in every case; the show time path depends on whether branchId was set
     * before this call.
     */
    void loadMovie(String movieId) {

        GrandCinemaDB dbInstance = GrandCinemaDB.getDatabase((Activity) lifecycleOwner);

        dbInstance.movieDoa()
                .findByIdentity(movieId)
                .observe(lifecycleOwner, this::onMovieLoaded);

        if (!TextUtils.isEmpty(branchId)) {
            // we know the branchId so we can get the showtimes
            if (branchShowTimes != null)
                branchShowTimes.removeObservers(lifecycleOwner);
            branchShowTimes = dbInstance.showTimeDoa()
                    .getShowTimesByBranchAndMovie(branchId, movieId);
            // With a known branch, show times arrive sorted through onShowTimesLoaded.
            branchShowTimes.observe(lifecycleOwner, this::onShowTimesLoaded);
        } else {
            // we don't know the branch so we load all branches we can
            // draw from showTimes
            dbInstance.showTimeDoa()
                    .getShowTimeByMovie(movieId)
                    .observe(lifecycleOwner, (showTimeList) -> loadBranchesForShowTimes(dbInstance, showTimeList));
        }
    }

    void bindShowTimes(RadioGroup radioGroup) {
        // showTimes drives the date group; the time group is driven by availableShowTimes.
        showTimes.observe(lifecycleOwner, (showTimes) -> populateDates(radioGroup, showTimes));
    }

    void bindBranches(RadioGroup radioGroup) {
        branches.observe(lifecycleOwner, (branches) -> populateBranches(radioGroup, branches));
    }

    void bindTicketTypes(RadioGroup radioGroup) {
        ticketTypes.observe(lifecycleOwner, (ticketTypeResponses -> populateTicketTypes(radioGroup, ticketTypeResponses)));
    }

    void bindAvailableShowTimes(RadioGroup radioGroup) {
        availableShowTimes.observe(lifecycleOwner, (showTimeList) -> populateShowTimes(radioGroup, showTimeList));
    }


    public void decrementQuantity() {

        // Quantity cannot change before a ticket type is chosen.
        if (selectedTicketType == null) return;

        int quantity = Integer.parseInt(ticketQuantity.getValue());
        // The floor is 1, so "1" stays "1".
        if (quantity > 1) {
            quantity--;
            ticketQuantity.setValue(quantity + "");
        }
    }

    public void incrementQuantity() {

        if (selectedTicketType == null) return;

        int quantity = Integer.parseInt(ticketQuantity.getValue());
        // The cap is 10, so "10" stays "10".
        if (quantity < 10) {
            quantity++;
            ticketQuantity.setValue(quantity + "");
        }
    }

    @Override
    protected void initialize() {
        // The dialog needs the owner as a Context, so the owner must be in place before this runs.
        loadingDialog = new LoadingDialog((Context) lifecycleOwner);

        // Observers fire only once a value is set, so each Empty flag stays unset until its text
        // field is first written.
        branchName.observe(lifecycleOwner, this::updateBranchEmpty);
        selectedDate.observe(lifecycleOwner, this::updateDateEmpty);
        selectedTime.observe(lifecycleOwner, this::updateTimeEmpty);
        ticketDescription.observe(lifecycleOwner, this::updateTicketDescriptionEmpty);
    }

    void loadBranches() {

        // Loads every stored branch, with no filter by movie.
        GrandCinemaDB.getDatabase((Activity) lifecycleOwner)
                .branchDoa()
                .getAll()
                .observe(lifecycleOwner, this::postAllBranches);
    }

}
