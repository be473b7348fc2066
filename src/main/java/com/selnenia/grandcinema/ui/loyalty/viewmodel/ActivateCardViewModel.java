/*
 * Backs the card-activation form. The view writes each input into a LiveData, and observers
 * registered in initialize re-run the matching validator on every change, so the validity flags
 * and error texts stay current. submitActivation checks every field again and combines the flags
 * into canSubmit. Only when canSubmit is true does it build an ActivateCardRequestModel from the
 * login, the password, the stored user id and the current loyalty session, and pass it to
 * sendRequest. initialize must run after lifecycleOwner is set, and every cast of lifecycleOwner
 * requires the owner to be an Activity.
 */
package com.selnenia.grandcinema.ui.loyalty.viewmodel;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.selnenia.grandcinema.BaseViewModel;
import com.selnenia.grandcinema.connectivity.ApiResultReceiver;
import com.selnenia.grandcinema.ui.loyalty.models.ActivateCardRequestModel;

import java.util.HashMap;

import org.parceler.Parcels;

import unnamed.DateFormatter;
import unnamed.EmailValidator;

public class ActivateCardViewModel extends BaseViewModel {

    /**
     * Shown whenever a required field is empty; initialize also preloads it into every error
     * LiveData, so an error text exists before the first edit.
     */
    private String requiredMessage = "This Field is required";

    /**
     * Used for confirmError when the two passwords differ, and also by validatePassword when the
     * password itself is empty.
     */
    private String mismatchMessage = "Unmatched password";
    public MutableLiveData<Boolean> cardNumberValid;
    public MutableLiveData<String> cardNumber;
    public MutableLiveData<String> loyaltyLogin;
    public MutableLiveData<Boolean> emailValid;
    public MutableLiveData<String> emailError;
    public MutableLiveData<String> password;
    public MutableLiveData<String> passwordError;
    public MutableLiveData<Boolean> confirmValid;
    public MutableLiveData<String> confirmPassword;
    public MutableLiveData<String> confirmError;
    public MutableLiveData<Boolean> passwordMatch;
    public MutableLiveData<Boolean> canSubmit;
    public MutableLiveData<Boolean> formReady;
    public MutableLiveData<Boolean> loading;
    public MutableLiveData<String> cardNumberError;

    /**
     * The Boolean flags start true and canSubmit starts false, so no field reads as invalid and
     * submission stays off until a validator or validateForm runs.
     */
    public ActivateCardViewModel() {
        cardNumber = new MutableLiveData<>();
        cardNumberValid = new MutableLiveData<>();
        cardNumberValid.setValue(true);
        loyaltyLogin = new MutableLiveData<>();
        emailValid = new MutableLiveData<>();
        emailValid.setValue(true);
        emailError = new MutableLiveData<>();
        password = new MutableLiveData<>();
        passwordError = new MutableLiveData<>();
        confirmValid = new MutableLiveData<>();
        confirmValid.setValue(true);
        confirmPassword = new MutableLiveData<>();
        confirmError = new MutableLiveData<>();
        passwordMatch = new MutableLiveData<>();
        passwordMatch.setValue(true);
        canSubmit = new MutableLiveData<>();
        canSubmit.setValue(false);
        formReady = new MutableLiveData<>();
        formReady.setValue(true);
        loading = new MutableLiveData<>();
        loading.setValue(false);

        // Left without a value here; initialize gives it the required text.
        cardNumberError = new MutableLiveData<>();

        // set an api result callback to handle server responses
        setResultCallback(new ApiResultReceiver.ResultCallback() {
            // onResult and onSuccess leave the form untouched; only error and info replies produce
            // visible feedback.
            @Override
            public void onResult(String tag, Object extra) {
            }

            @Override
            public void onSuccess(String tag, Object extra) {

            }

            @Override
            public void onError(String errorResponse, int responseCode, String message, Object extra) {
                // The server's message text is toasted unchanged; the cast requires lifecycleOwner
                // to be an Activity.
                Toast.makeText((Activity) lifecycleOwner, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onInfo(String infoResponse, String message, Object extra) {
                // Info replies are only toasted, whatever they contain; nothing in the form or the
                // loading flag changes.
                Toast.makeText((Activity) lifecycleOwner, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs every validator on the current values, which also flags fields the user never edited
     * (LiveData only notifies observers once a value has been set), and then sets canSubmit to the
     * AND of the flags. validateConfirmPassword runs before validatePassword, so the match result
     * left in passwordMatch is the one computed from the password side.
     */
    private void validateForm() {
        // A null flag would throw when unboxed in the AND below, so this guard turns that case
        // into canSubmit false.
        if (confirmValid.getValue() != null && emailValid.getValue() != null && confirmValid.getValue() != null && passwordMatch.getValue() != null && cardNumberValid != null) {
            validateEmail(loyaltyLogin.getValue());
            validateConfirmPassword(confirmPassword.getValue());
            validatePassword(password.getValue());
            requireField(cardNumber.getValue(), cardNumberError, cardNumberValid);
            canSubmit.setValue(confirmValid.getValue() && emailValid.getValue()
                    && confirmValid.getValue()
                    && passwordMatch.getValue() && cardNumberValid.getValue());
        } else {
            canSubmit.setValue(false);
        }
    }

    /**
     * Delegates to requireField, which keeps cardNumberError and cardNumberValid in step.
     */
    private void validateCardNumber(String s) {
        requireField(s, cardNumberError, cardNumberValid);
    }

    /**
     * Re-validates before sending, so a stale canSubmit can never trigger a request; validateForm
     * always sets canSubmit, so the unboxing below has a value.
     */
    public void submitActivation() {
        validateForm();
        if (canSubmit.getValue()) {
            ActivateCardRequestModel activateCardRequestModel = new ActivateCardRequestModel();
            activateCardRequestModel.LoyaltyLogin = loyaltyLogin.getValue();
            activateCardRequestModel.Password = password.getValue();
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences((Activity) lifecycleOwner);
            // Falls back to 0 when no int is stored under "UserId" in the default preferences.
            activateCardRequestModel.UserID = defaultSharedPreferences.getInt("UserId", 0);
            // loyaltyPreference is a static field that the login view model fills after a login or
            // a restore; when it is null, the request goes out without a session id.
            if (DateFormatter.loyaltyPreference != null) {
                activateCardRequestModel.userSessionId = DateFormatter.loyaltyPreference.UserSessionId;
            }

            String url = "https://mobile.showtimes.example/VistaLoyalty/ActivateCard.ashx";
            // The same url is passed again as the tag argument, with an empty header map and null
            // for the last two arguments.
            sendRequest(url, Parcels.wrap(activateCardRequestModel), url, 3, new HashMap<String, String>(), null, null);
        }
    }

    @Override
    protected void initialize() {
        // Error texts are preset before the owner check, so the view has a message to show as soon
        // as any flag turns false.
        emailError.setValue(requiredMessage);
        passwordError.setValue(requiredMessage);
        confirmError.setValue(requiredMessage);
        cardNumberError.setValue(requiredMessage);
        // observe needs an owner, so initialize must only be called after lifecycleOwner is set.
        if (lifecycleOwner == null) {
            throw new IllegalArgumentException(getClass().getSimpleName() + " : Please set an owner to the observables");
        }
        loyaltyLogin.observe(lifecycleOwner, this::validateEmail);
        password.observe(lifecycleOwner, this::validatePassword);
        confirmPassword.observe(lifecycleOwner, this::validateConfirmPassword);
        // Fires when cardNumberError changes and hands that text to requireField; the card number
        // value itself is checked in validateForm.
        cardNumberError.observe(lifecycleOwner, s -> validateCardNumber(s));

    }

    /**
     * A null or empty confirmation marks both the confirmation and the password as required. A
     * non-empty one is compared with equals, case-sensitively, so "Abc" against "abc" sets
     * passwordMatch false and shows the mismatch text.
     */
    void validateConfirmPassword(String confirmPassword) {
        if (confirmPassword != null && !TextUtils.isEmpty(confirmPassword)) {
            if (confirmPassword.equals(password.getValue())) {
                passwordMatch.setValue(true);
            } else {
                passwordMatch.setValue(false);
                confirmError.setValue(mismatchMessage);
            }
        } else {
            passwordMatch.setValue(false);
            confirmError.setValue(requiredMessage);
            passwordError.setValue(requiredMessage);
        }
    }

    /**
     * An empty input gets the required text, and a non-empty input that EmailValidator rejects
     * gets the format text. A valid email only sets the flag and leaves emailError as it was.
     */
    void validateEmail(String email) {
        if (email != null && !TextUtils.isEmpty(email)) {
            if (!EmailValidator.isValid(email)) {
                emailError.setValue("Invalid Email Format");
                emailValid.setValue(false);
            } else {
                emailValid.setValue(true);
            }
        } else {
            emailError.setValue("This Field is required");
            emailValid.setValue(false);
        }
    }

    /**
     * confirmValid tracks whether the password itself is non-empty. The match is also rechecked
     * from this side, so editing either field keeps passwordMatch current.
     */
    void validatePassword(String password) {
        if (password != null && !TextUtils.isEmpty(password)) {
            confirmValid.setValue(true);
            if (password.equals(confirmPassword.getValue())) {
                passwordMatch.setValue(true);
            } else {
                passwordMatch.setValue(false);
                confirmError.setValue(mismatchMessage);
            }
        } else {
            // An empty password fails both the presence flag and the match, with the mismatch text
            // put into confirmError.
            confirmValid.setValue(false);
            passwordMatch.setValue(false);
            confirmError.setValue(mismatchMessage);
            passwordError.setValue(requiredMessage);
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, and a whitespace-only value counts as filled. On
     * success only the flag changes and the old error text stays.
     */
    void requireField(String value, MutableLiveData<String> errorTarget, MutableLiveData<Boolean> valid) {
        if (TextUtils.isEmpty(value)) {
            errorTarget.setValue(requiredMessage);
            valid.setValue(false);
        } else {
            valid.setValue(true);
        }
    }
}
