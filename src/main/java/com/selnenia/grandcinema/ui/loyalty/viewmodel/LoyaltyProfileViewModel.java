/*
 * Backs the loyalty profile edit form. The constructor prefills it from the member held in the
 * static DateFormatter.loyaltyPreference, so a logged-in member must exist before this view model
 * is created. initialize presets the required texts, observes each field so its validator runs on
 * every change, and registers the reply handlers. saveProfile runs every validator and sends an
 * UpdateLoyaltyRequest only when canSave ends true; a reply with Response 1 copies the form values
 * back into the shared member and finishes the Activity. lifecycleOwner must be set before
 * initialize and must be an Activity.
 */
package com.selnenia.grandcinema.ui.loyalty.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.selnenia.grandcinema.BaseViewModel;
import com.selnenia.grandcinema.connectivity.ApiResultReceiver;
import com.selnenia.grandcinema.ui.loyalty.models.LoyaltyMember;
import com.selnenia.grandcinema.ui.loyalty.models.LoyaltyPreference;
import com.selnenia.grandcinema.ui.loyalty.models.UpdateLoyaltyRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import unnamed.DateFormatter;
import unnamed.EmailValidator;

public class LoyaltyProfileViewModel extends BaseViewModel {
    /**
     * Shown for any empty required field, and preset into every error LiveData by initialize.
     */
    private String requiredMessage = "This Field is required";

    /**
     * Put into confirmError when the passwords differ, and also when the password itself is empty.
     */
    private String mismatchMessage = "Unmatched password";
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<Boolean> emailValid;
    public MutableLiveData<String> emailError;
    public MutableLiveData<String> password;
    public MutableLiveData<String> passwordError;
    public MutableLiveData<Boolean> confirmValid;
    public MutableLiveData<String> confirmPassword;
    public MutableLiveData<String> confirmError;
    public MutableLiveData<Boolean> passwordMatch;
    public MutableLiveData<String> firstName;
    public MutableLiveData<String> firstNameError;
    public MutableLiveData<Boolean> firstNameValid;
    public MutableLiveData<String> lastName;
    public MutableLiveData<String> lastNameError;
    public MutableLiveData<Boolean> lastNameValid;
    public MutableLiveData<String> mobilePhone;
    public MutableLiveData<String> mobilePhoneError;
    public MutableLiveData<Boolean> mobilePhoneValid;
    /**
     * Starts false and is only recomputed by validateForm, so saving always goes through a full
     * validation.
     */
    public MutableLiveData<Boolean> canSave;
    public MutableLiveData<Boolean> formEnabled;
    public MutableLiveData<String> serverError;
    public MutableLiveData<Boolean> progressVisible;

    public LoyaltyProfileViewModel() {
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
        firstName = new MutableLiveData<>();
        firstNameError = new MutableLiveData<>();
        firstNameValid = new MutableLiveData<>();
        firstNameValid.setValue(true);
        lastName = new MutableLiveData<>();
        lastNameError = new MutableLiveData<>();
        lastNameValid = new MutableLiveData<>();
        lastNameValid.setValue(true);
        mobilePhone = new MutableLiveData<>();
        mobilePhoneError = new MutableLiveData<>();
        mobilePhoneValid = new MutableLiveData<>();
        mobilePhoneValid.setValue(true);
        canSave = new MutableLiveData<>();
        canSave.setValue(false);
        formEnabled = new MutableLiveData<>();
        formEnabled.setValue(true);
        serverError = new MutableLiveData<>();
        progressVisible = new MutableLiveData<>();
        progressVisible.setValue(false);

        saveClickListener = v -> onSaveClick(v);
        // These values are set before initialize adds observers, so each observer receives its
        // current value once the owner is active, and the prefilled data is validated without any
        // edit.
        email.setValue(DateFormatter.loyaltyPreference.LoyaltyMember.Email);
        // Password and confirmation both start as the stored password, so the pair matches until
        // the user edits one of them.
        password.setValue(DateFormatter.loyaltyPreference.LoyaltyMember.Password);
        confirmPassword.setValue(DateFormatter.loyaltyPreference.LoyaltyMember.Password);
        firstName.setValue(DateFormatter.loyaltyPreference.LoyaltyMember.FirstName);
        lastName.setValue(DateFormatter.loyaltyPreference.LoyaltyMember.LastName);
        mobilePhone.setValue(DateFormatter.loyaltyPreference.LoyaltyMember.MobilePhone);
    }

    /**
     * Re-runs every validator on the current values and sets canSave to the AND of all flags.
     * Example: clearing the last name makes requireField set lastNameValid false, so canSave
     * becomes false and saveProfile returns without sending.
     */
    private void validateForm() {
        if (confirmValid.getValue() != null && emailValid.getValue() != null && firstNameValid.getValue() != null &&
                lastNameValid.getValue() != null && confirmValid.getValue() != null && passwordMatch.getValue() != null) {
            validateEmail(email.getValue());
            validateConfirmPassword(confirmPassword.getValue());
            validatePassword(password.getValue());
            requireField(firstName.getValue(), firstNameError, firstNameValid);
            requireField(lastName.getValue(), lastNameError, lastNameValid);
            requireField(mobilePhone.getValue(), mobilePhoneError, mobilePhoneValid);
            canSave.setValue(confirmValid.getValue() && emailValid.getValue()
                    && firstNameValid.getValue() && lastNameValid.getValue()
                    && mobilePhoneValid.getValue() && passwordMatch.getValue());
        } else {
            canSave.setValue(false);
        }
    }

    /**
     * These three wrappers let each observer share requireField with its own error and flag pair.
     */
    private void validateFirstName(String s) {
        requireField(s, firstNameError, firstNameValid);
    }

    private void validateLastName(String s) {
        requireField(s, lastNameError, lastNameValid);
    }

    private void validateMobilePhone(String s) {
        requireField(s, mobilePhoneError, mobilePhoneValid);
    }

    private void onSaveClick(View v) {
        saveProfile();
    }

    private void saveProfile() {
        validateForm();
        // validateForm always sets canSave to a Boolean, so the unboxing has a value.
        if (!canSave.getValue()) return;
        LoyaltyPreference loyaltyPreference = DateFormatter.loyaltyPreference;
        UpdateLoyaltyRequest updateLoyaltyRequest = new UpdateLoyaltyRequest();
        updateLoyaltyRequest.FirstName = firstName.getValue();
        updateLoyaltyRequest.LastName = lastName.getValue();
        updateLoyaltyRequest.Email = email.getValue();
        updateLoyaltyRequest.MobilePhone = mobilePhone.getValue();
        // MemberID comes from the stored member, not from the form; UserID and userSessionId both
        // carry the stored session id.
        updateLoyaltyRequest.MemberID = loyaltyPreference.LoyaltyMember.MemberId;
        updateLoyaltyRequest.UserID = loyaltyPreference.UserSessionId;
        updateLoyaltyRequest.Password = password.getValue();
        updateLoyaltyRequest.userSessionId = loyaltyPreference.UserSessionId;
        HashMap<String, String> hashMap = new HashMap<>();
        String url = "https://mobile.showtimes.example/Client/VistaLoyalty/UpdateLoyaltyMember.ashx";

        // Sent with an empty header map and two empty lists for the remaining arguments.
        sendRequest(url, Parcels.wrap(updateLoyaltyRequest), "https://mobile.showtimes.example/Client/VistaLoyalty/CreateLoyaltyMember.ashx", 3, hashMap, new ArrayList<>(), new ArrayList<>());
    }

    /**
     * Assigned in the constructor, before initialize, so the view can bind it at once.
     */
    public View.OnClickListener saveClickListener;

    @Override
    protected void initialize() {
        // Presetting the error texts gives the view a message as soon as any flag turns false.
        emailError.setValue(requiredMessage);
        passwordError.setValue(requiredMessage);
        confirmError.setValue(requiredMessage);

        // observe and every handler below need the owner, so it must be set before initialize.
        if (lifecycleOwner == null) {
            throw new IllegalArgumentException(getClass().getSimpleName() + " : Please set an owner to the observables");
        }
        email.observe(lifecycleOwner, this::validateEmail);
        password.observe(lifecycleOwner, this::validatePassword);
        confirmPassword.observe(lifecycleOwner, this::validateConfirmPassword);
        firstNameError.setValue(requiredMessage);
        firstName.observe(lifecycleOwner, s -> validateFirstName(s));
        lastNameError.setValue(requiredMessage);
        lastName.observe(lifecycleOwner, s -> validateLastName(s));
        mobilePhoneError.setValue(requiredMessage);
        mobilePhone.observe(lifecycleOwner, s -> validateMobilePhone(s));

        // The handlers cast lifecycleOwner, which the check above guarantees is non-null by the
        // time they are registered.
        setResultCallback(new ApiResultReceiver.ResultCallback() {
            @Override
            public void onResult(String errorResponse, Object extra) {
                // The first argument of onResult goes straight into serverError, and the form is
                // re-enabled.
                formEnabled.setValue(true);
                serverError.setValue(errorResponse);
                progressVisible.setValue(false);

            }

            @Override
            public void onSuccess(String response, Object extra) {
                formEnabled.setValue(true);
                // Shows the progress indicator; onInfo or onError hides it again.
                progressVisible.setValue(true);
            }

            @Override
            public void onError(String errorResponse, int responseCode, String message, Object extra) {
                formEnabled.setValue(true);
                progressVisible.setValue(false);
                try {
                    // message must be JSON with a Msg string; otherwise the exception is only
                    // printed and no toast appears.
                    JSONObject jsonObject = new JSONObject(message);
                    String errorMessage = jsonObject.getString("Msg");
                    Toast.makeText((Context) lifecycleOwner, errorMessage, Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onInfo(String infoResponse, String message, Object extra) {
                formEnabled.setValue(true);
                progressVisible.setValue(false);
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    int responseCode = jsonObject.getInt("Response");
                    // Only Response 1 changes anything; any other code just re-enables the form,
                    // with no message.
                    if (responseCode == 1) {
                        Toast.makeText((Activity) lifecycleOwner, "Profile Updated Successfully", Toast.LENGTH_SHORT).show();
                        // The shared member is updated in place, so other screens that read it see
                        // the new values. This class does not rewrite the copy saved in the
                        // default preferences.
                        LoyaltyMember loyaltyMember = DateFormatter.loyaltyPreference.LoyaltyMember;
                        loyaltyMember.Email = email.getValue();
                        loyaltyMember.Password = password.getValue();
                        loyaltyMember.FirstName = firstName.getValue();
                        loyaltyMember.LastName = lastName.getValue();
                        loyaltyMember.MobilePhone = mobilePhone.getValue();
                        ((Activity)lifecycleOwner).finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A null or empty confirmation marks both password fields as required. Otherwise equals
     * compares it case-sensitively with the current password, so "Pw1" against "pw1" sets
     * passwordMatch false.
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
     * An empty input gets the required text and a rejected format gets the format text. A valid
     * email changes only the flag.
     */
    void validateEmail(String s) {
        if (s != null && !TextUtils.isEmpty(s)) {
            if (!EmailValidator.isValid(s)) {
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
     * confirmValid tracks whether the password is non-empty. The match is rechecked from this
     * side, so editing either field keeps passwordMatch current.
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
            confirmValid.setValue(false);
            passwordMatch.setValue(false);
            confirmError.setValue(mismatchMessage);
            passwordError.setValue(requiredMessage);
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. A whitespace-only value passes, and on success
     * the old error text is left in place.
     */
    void requireField(String value, MutableLiveData<String> error, MutableLiveData<Boolean> valid) {
        if (TextUtils.isEmpty(value)) {
            error.setValue(requiredMessage);
            valid.setValue(false);
        } else {
            valid.setValue(true);
        }
    }
}
