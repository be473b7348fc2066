/*
 * Collects a sponsor card and a six-digit PIN for a booking, checks them as they change, and sends
 * them to the server before opening TicketTypeActivity with the returned ticket types. initialize
 * attaches validators to cardNumber and pinCode, so each change recomputes isNameValid or
 * isPinValid and then isFormValid, which also needs cinemaId and sponsorId. fetchSponsorCards
 * requests the user's cards once and then reuses the dialog; picking a card calls onCardSelected,
 * which fills cardNumber and cardId. verifyBin sends the card id, PIN, cinema, session and
 * sponsor, shows the server's Msg on error, and opens the next screen on a good reply.
 */
package com.selnenia.grandcinema.ui.booking.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.selnenia.grandcinema.BaseViewModel;
import com.selnenia.grandcinema.connectivity.ApiResultReceiver;
import com.selnenia.grandcinema.connectivity.AppConstants;
import com.selnenia.grandcinema.ui.booking.TicketTypeActivity;
import com.selnenia.grandcinema.ui.booking.model.GetSponsorCards;
import com.selnenia.grandcinema.ui.booking.model.SponsorCard;
import com.selnenia.grandcinema.ui.booking.model.VerifyPinModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import com.google.gson.Gson;
import unnamed.SponsorCardDialog;

public class BurganViewModel extends BaseViewModel implements SponsorCardDialog.Listener {
    public MutableLiveData<Boolean> isNameValid = new MutableLiveData<>();
    public MutableLiveData<String> cardNumber    = new MutableLiveData<>();
    public MutableLiveData<String> pinCode       = new MutableLiveData<>();
    public MutableLiveData<Boolean> isFormValid             = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPinValid             = new MutableLiveData<>();
    public MutableLiveData<String> cinemaId             = new MutableLiveData<>();
    public MutableLiveData<String> movieId             = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoading             = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage             = new MutableLiveData<>();
    public MutableLiveData<Integer> sponsorId = new MutableLiveData<>();
    /**
     * Callers set this directly; it goes into the verify request and on to TicketTypeActivity, and
     * changing it does not rerun validation.
     */
    public String sessionId;
    private SponsorCardDialog sponsorDialog;
    /**
     * Holds the code of the card picked in the dialog; it stays null until onCardSelected runs,
     * and clearInputs leaves it as it is.
     */
    private String cardId;

    /**
     * The per-field flags start true so no field shows an error before the user types, while
     * isFormValid starts false until updateFormValidity runs.
     */
    public BurganViewModel(){
        isNameValid.setValue(true);
        isFormValid.setValue(false);
        isPinValid.setValue(true);
        isLoading.setValue(false);
    }

    private void updateFormValidity() {
        // All five conditions must hold. For example, a card number, PIN "123456", cinemaId "7"
        // and sponsorId 2 give true, while PIN "12345" gives false. TextUtils.isEmpty catches a
        // null PIN before length() is called on it.
        isFormValid.setValue((!TextUtils.isEmpty(cardNumber.getValue()) && !TextUtils.isEmpty(pinCode.getValue()) && pinCode.getValue().length() == 6 &&
                !TextUtils.isEmpty(cinemaId.getValue()) && sponsorId.getValue() != null));
    }


    private void validateCardNumber(String cardNumber) {
        // Only emptiness is checked, so any non-empty card number counts as valid.
        isNameValid.setValue(!TextUtils.isEmpty(cardNumber));
        updateFormValidity();
    }

    private void validatePin(String pinCode) {
        isPinValid.setValue(!TextUtils.isEmpty(pinCode) && pinCode.length() == 6);
        updateFormValidity();
        // An empty PIN takes the first message, and "1234567" gets the second. A valid PIN leaves
        // errorMessage with whatever it held before.
        if(TextUtils.isEmpty(pinCode)) {
            errorMessage.setValue("This field is required.");
        }else if (pinCode.length() != 6) {
            errorMessage.setValue("Just first 6 digits required.");
        }
    }


    @Override
    public void onCardSelected(String code, String cardNumber) {
        // Setting cardNumber runs validateCardNumber through the observer added in initialize, so
        // picking a card updates isFormValid.
        this.cardNumber.setValue(cardNumber);
        this.cardId = code;
    }

    @Override
    protected void initialize() {
        cardNumber.observe(lifecycleOwner, this::validateCardNumber);
        pinCode.observe(lifecycleOwner, this::validatePin);
    }

    public void clearInputs() {
        // With the owner active, these empty values run both validators, so isNameValid and
        // isPinValid turn false and errorMessage reads "This field is required."
        this.cardNumber.setValue("");
        this.pinCode.setValue("");
    }

    public void fetchSponsorCards() {
        // The dialog is built only from a reply whose Response is 1. Later calls just show it
        // again, so the card list is not fetched a second time.
        if(sponsorDialog == null) {
            GetSponsorCards getSponsorCards = new GetSponsorCards();
            getSponsorCards.applicationId = AppConstants.VERSION;
            // String.valueOf turns a null sponsorId into the text "null".
            getSponsorCards.sponsorId = String.valueOf(sponsorId.getValue());
            // The user id comes from the default shared preferences and is 0 when no UserId is
            // stored.
            getSponsorCards.userId = "" + PreferenceManager.getDefaultSharedPreferences(((Activity) lifecycleOwner)).getInt("UserId",0);
            sendRequest("https://mobile.tickets.example/Client/GetSponsorCards.ashx", Parcels.wrap(getSponsorCards),
                    "https://mobile.tickets.example/Client/GetSponsorCards.ashx",
                    3, new HashMap<>(), new ArrayList<>(), new ArrayList<>());
            setResultCallback(new ApiResultReceiver.ResultCallback() {
                @Override
                public void onResult(String tag, Object body) {
                    isLoading.setValue(false);
                }

                @Override
                public void onSuccess(String tag, Object body) {
                    isLoading.setValue(true);
                }

                @Override
                public void onError(String tag, int errorCode, String body, Object error) {
                    isLoading.setValue(false);
                }

                @Override
                public void onInfo(String tag, String body, Object data) {
                    isLoading.setValue(false);
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        // Any Response other than 1 leaves sponsorDialog null, so the next call
                        // fetches again. A JSONException is only printed and no dialog appears.
                        if(jsonObject.getInt("Response") == 1){
                          SponsorCard[] sponsorCards = new Gson()
                                  .fromJson(jsonObject.getJSONArray("Data").toString(), SponsorCard[].class);
                            sponsorDialog = new SponsorCardDialog(((Activity) lifecycleOwner), sponsorCards, BurganViewModel.this);
                            sponsorDialog.show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else {
            sponsorDialog.show();
        }
    }

    public void verifyBin() {
        updateFormValidity();
        // updateFormValidity has just set this value, so unboxing it here cannot meet null.
        if(isFormValid.getValue()) {
            VerifyPinModel verifyPinModel = new VerifyPinModel();
            verifyPinModel.applicationId = AppConstants.VERSION;
            // cardId is null unless a card was picked in the dialog, because a typed cardNumber
            // does not set it.
            verifyPinModel.cardId = cardId;
            verifyPinModel.cinemaId = cinemaId.getValue();
            verifyPinModel.sessionId = sessionId;
            verifyPinModel.sponsorId = String.valueOf(sponsorId.getValue());
            verifyPinModel.code = pinCode.getValue();
            setResultCallback(new ApiResultReceiver.ResultCallback() {
                @Override
                public void onResult(String tag, Object body) {
                    isLoading.setValue(false);
                }

                @Override
                public void onSuccess(String tag, Object body) {
                    isLoading.setValue(true);
                }

                @Override
                public void onError(String tag, int errorCode, String body, Object error) {
                    isLoading.setValue(false);
                    try {
                       JSONObject jsonObject = new JSONObject(body);
                        // The error body is parsed as JSON and its Msg shown as a toast; a body
                        // that is not JSON is only printed.
                        Toast.makeText(((Activity) lifecycleOwner), jsonObject.getString("Msg"), Toast.LENGTH_SHORT)
                                .show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onInfo(String tag, String body, Object data) {
                    isLoading.setValue(false);
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        // An empty Data array stops here with a toast, before Response is read.
                        if(jsonObject.getJSONArray("Data").length() == 0){
                            Toast.makeText(((Context) lifecycleOwner), "No Ticket Types Available", Toast.LENGTH_SHORT)
                                    .show();
                            return;
                        }

                        // Only Response 1 opens the next screen, which gets the raw Data JSON, the
                        // session, movie and cinema ids, and BINFOUND set to 1.
                        if(jsonObject.getInt("Response") == 1){
                            Intent intent = new Intent(((Activity) lifecycleOwner), TicketTypeActivity.class);
                            intent.putExtra("ticket_types",  jsonObject.getJSONArray("Data").toString());
                            intent.putExtra("grandcinema.create_ticket_session_id",  sessionId);
                            intent.putExtra("grandcinema.create_ticket_movie_id", movieId.getValue());
                            intent.putExtra("grandcinema.create_ticket_cinema_id",  cinemaId.getValue());
                            intent.putExtra("grandcinema.create_ticket_BINFOUND",  1);
                            ((Activity) lifecycleOwner).startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // The callback above is registered before this request is sent.
            sendRequest("https://mobile.tickets.example/Client/VerifyBin.ashx", Parcels.wrap(verifyPinModel),
                    "https://mobile.tickets.example/Client/VerifyBin.ashx",
                    3, new HashMap<>(), new ArrayList<>(), new ArrayList<>());

        }
    }
}
