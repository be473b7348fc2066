/*
 * Holds the loyalty registration form as LiveData, validates each field whenever its value
 * changes, and sends a register request when the form is submitted. initialize must be called
 * after lifecycleOwner is set, because it registers the observers and the result callback against
 * that owner. The callbacks cast the owner to Context and Activity, so the owner has to be an
 * Activity. Submitting reruns every validator first, so fields the user never touched are still
 * checked.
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
import com.selnenia.grandcinema.ui.loyalty.models.RegisterRequestModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import unnamed.EmailValidator;

public class LoyaltyRegistrationViewModel extends BaseViewModel {
    /**
     * These two messages are the only texts the validators write into the error LiveData, apart
     * from the email format message.
     */
    private String requiredError = "This Field is required", unmatchedPasswordError = "Unmatched password";
    public MutableLiveData<String> email = new MutableLiveData<>();
    /**
     * Each *Valid flag pairs with an *Error text. A failing check sets both, but a passing check
     * only sets the flag back to true, so the error text keeps its last message.
     */
    public MutableLiveData<Boolean> emailValid = new MutableLiveData<>();
    public MutableLiveData<String> emailError = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<String> passwordError = new MutableLiveData<>();
    public MutableLiveData<Boolean> passwordValid = new MutableLiveData<>();
    public MutableLiveData<String> confirmPassword = new MutableLiveData<>();
    public MutableLiveData<String> confirmPasswordError = new MutableLiveData<>();
    public MutableLiveData<Boolean> passwordsMatch = new MutableLiveData<>();
    public MutableLiveData<String> firstName = new MutableLiveData<>();
    public MutableLiveData<String> firstNameError = new MutableLiveData<>();
    public MutableLiveData<Boolean> firstNameValid = new MutableLiveData<>();
    public MutableLiveData<String> lastName = new MutableLiveData<>();
    public MutableLiveData<String> lastNameError = new MutableLiveData<>();
    public MutableLiveData<Boolean> lastNameValid = new MutableLiveData<>();
    public MutableLiveData<String> mobilePhone = new MutableLiveData<>();
    public MutableLiveData<String> mobileError = new MutableLiveData<>();
    public MutableLiveData<Boolean> mobileValid = new MutableLiveData<>();
    public MutableLiveData<Boolean> formValid = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<String> serverError = new MutableLiveData<>();
    public MutableLiveData<Boolean> requestDone = new MutableLiveData<>();

    public View.OnClickListener submitClickListener = v -> onSubmitClick(v);

    /**
     * Validity flags start true and formValid starts false, so nothing is marked invalid before
     * input and submit stays blocked until validateForm runs.
     */
    public LoyaltyRegistrationViewModel() {
        emailValid.setValue(true);
        passwordValid.setValue(true);
        passwordsMatch.setValue(true);
        firstNameValid.setValue(true);
        lastNameValid.setValue(true);
        mobileValid.setValue(true);

        formValid.setValue(false);
        loading.setValue(true);
        requestDone.setValue(false);
    }

    @Override
    protected void initialize() {
        // Error texts are preset to the required message so an untouched field already has text
        // when validateForm marks it invalid.
        emailError.setValue(requiredError);
        passwordError.setValue(requiredError);
        confirmPasswordError.setValue(requiredError);

        if (lifecycleOwner == null) {
            throw new IllegalArgumentException(getClass().getSimpleName() + " : Please set an owner to the observables");
        }

        // These observers are the only path from typed input to validation. Before any input is
        // set, the fields are still null and the observers receive nothing.
        email.observe(lifecycleOwner, this::validateEmail);
        password.observe(lifecycleOwner, this::validatePassword);
        confirmPassword.observe(lifecycleOwner, this::validateConfirmPassword);
        firstNameError.setValue(requiredError);
        firstName.observe(lifecycleOwner, this::validateFirstName);
        lastNameError.setValue(requiredError);
        lastName.observe(lifecycleOwner, this::validateLastName);
        mobileError.setValue(requiredError);
        mobilePhone.observe(lifecycleOwner, this::validateMobile);
        // Server responses arrive through this callback, which drives loading and requestDone.
        setResultCallback(new ApiResultReceiver.ResultCallback() {
            @Override
            public void onResult(String endpoint, Object result) {
                loading.setValue(false);
                serverError.setValue(endpoint);
                requestDone.setValue(false);
            }

            @Override
            public void onSuccess(String endpoint, Object result) {
                loading.setValue(true);
                requestDone.setValue(true);
            }

            @Override
            public void onError(String endpoint, int errorCode, String errorMessage, Object message) {
                try {
                    loading.setValue(false);
                    // errorMessage must be JSON with a "Msg" key. If it is not, the JSONException
                    // skips the toast and the requestDone update, but loading has already been set
                    // to false.
                    Toast.makeText(((Context) lifecycleOwner), new JSONObject(errorMessage).getString("Msg"), Toast.LENGTH_SHORT).show();
                    requestDone.setValue(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onInfo(String endpoint, String info, Object result) {

                loading.setValue(true);
                requestDone.setValue(false);
                try {
                    JSONObject response = new JSONObject(info);
                    // Only a "Response" of 1 shows the success toast and closes the activity. Any
                    // other value, or info that is not JSON, leaves the screen open.
                    if (response.getInt("Response") == 1) {
                        Toast.makeText(((Activity) lifecycleOwner), "User Registered Successfully", Toast.LENGTH_SHORT).show();
                        ((Activity) lifecycleOwner).finish();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * An empty confirmation resets both the confirm and the password error texts to the required
     * message.
     */
    void validateConfirmPassword(String confirm) {
        if (confirm == null || TextUtils.isEmpty(confirm)) {
            passwordsMatch.setValue(false);
            confirmPasswordError.setValue(requiredError);
            passwordError.setValue(requiredError);
            return;
        }
        // A null password never equals a non-empty confirmation, so this case reports a mismatch.
        if (confirm.equals(password.getValue())) {
            passwordsMatch.setValue(true);
        } else {
            passwordsMatch.setValue(false);
            confirmPasswordError.setValue(unmatchedPasswordError);
        }
    }

    /**
     * Checks run in order: emptiness first, then EmailValidator.isValid, so an empty email shows
     * "required" and not the format error.
     */
    void validateEmail(String email) {
        if (email == null || TextUtils.isEmpty(email)) {
            emailError.setValue("This Field is required");
            emailValid.setValue(false);
            return;
        }
        if (!EmailValidator.isValid(email)) {
            emailError.setValue("Invalid Email Format");
            emailValid.setValue(false);
            return;
        }
        emailValid.setValue(true);
    }

    /**
     * The match is checked from both sides, here and in validateConfirmPassword, so editing either
     * password field updates passwordsMatch.
     */
    void validatePassword(String password) {
        if (password == null || TextUtils.isEmpty(password)) {
            passwordValid.setValue(false);
            passwordsMatch.setValue(false);
            confirmPasswordError.setValue(unmatchedPasswordError);
            passwordError.setValue(requiredError);
            return;
        }
        passwordValid.setValue(true);
        if (password.equals(confirmPassword.getValue())) {
            passwordsMatch.setValue(true);
        } else {
            passwordsMatch.setValue(false);
            confirmPasswordError.setValue(unmatchedPasswordError);
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a field that was never set fails
     * here.
     */
    void requireField(String x, MutableLiveData<String> error, MutableLiveData<Boolean> valid) {
        if (TextUtils.isEmpty(x)) {
            error.setValue(requiredError);
            valid.setValue(false);
            return;
        }
        valid.setValue(true);

    }

    private void validateFirstName(String firstName) {
        requireField(firstName, firstNameError, firstNameValid);
    }

    private void validateLastName(String lastName) {
        requireField(lastName, lastNameError, lastNameValid);
    }

    private void validateMobile(String mobile) {
        requireField(mobile, mobileError, mobileValid);
    }

    private void validateForm() {
        // All flags are set in the constructor, so this branch only runs if a flag was later set
        // to null.
        if (passwordValid.getValue() == null || emailValid.getValue() == null || firstNameValid.getValue() == null || lastNameValid.getValue() == null || passwordValid.getValue() == null || passwordsMatch.getValue() == null) {
            formValid.setValue(false);
            return;
        }
        // Observers only fire on changes, so every validator is rerun here on the current values.
        // Example: password "abc" with a null confirmation. The confirm check sets passwordsMatch
        // to false with the required text. The password check then overwrites that text with
        // "Unmatched password".
        validateEmail(email.getValue());
        validateConfirmPassword(confirmPassword.getValue());
        validatePassword(password.getValue());
        requireField(firstName.getValue(), firstNameError, firstNameValid);
        requireField(lastName.getValue(), lastNameError, lastNameValid);
        requireField(mobilePhone.getValue(), mobileError, mobileValid);

        // Every flag has just been set by a validator, so unboxing these Booleans cannot hit null.
        formValid.setValue(passwordValid.getValue() && emailValid.getValue() && firstNameValid.getValue() && lastNameValid.getValue() && mobileValid.getValue() && passwordsMatch.getValue());
    }

    private void onSubmitClick(View view) {
        submit();
    }

    /**
     * Nothing is sent unless validateForm has just set formValid to true.
     */
    private void submit() {
        validateForm();
        if (!formValid.getValue()) {
            return;
        }
        // The request carries exactly the five user fields. The confirmation is used only for
        // validation.
        RegisterRequestModel requestModel = new RegisterRequestModel();
        requestModel.Email = email.getValue();
        requestModel.Password = password.getValue();
        requestModel.FirstName = firstName.getValue();
        requestModel.LastName = lastName.getValue();
        requestModel.MobilePhone = mobilePhone.getValue();
        HashMap<String, String> headers = new HashMap<>();
        String url = "https://api.booking-service.example/Client/VistaLoyalty/CreateLoyaltyMember.ashx";


        // The request model is wrapped with Parcels and sent with an empty header map and two
        // empty lists.
        sendRequest(url, Parcels.wrap(requestModel), url, 3, headers, new ArrayList<>(), new ArrayList<>());

    }
}
