/*
 * Backs a password change form with current, new and confirmation fields, validating each as it
 * changes and computing submitEnabled on demand through validateForm. All LiveData is created
 * inside initialize and not at construction, so the public fields are null until initialize runs.
 * initialize also needs lifecycleOwner to be set already. Nothing here sends a request.
 */
package com.selnenia.grandcinema.ui.loyalty.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.selnenia.grandcinema.BaseViewModel;

public class PasswordVerificationViewModel extends BaseViewModel {

    /**
     * These fields stay null until initialize assigns them, so bindings must attach after
     * initialize.
     */
    public MutableLiveData<String> newPassword;
    public MutableLiveData<String> password;
    public MutableLiveData<String> confirmPassword;
    public MutableLiveData<Boolean> newPasswordValid;
    public MutableLiveData<String> newPasswordError;
    public MutableLiveData<Boolean> passwordValid;
    public MutableLiveData<String> passwordError;
    public MutableLiveData<String> confirmError;
    public MutableLiveData<Boolean> confirmMatches;
    public MutableLiveData<Boolean> submitEnabled;
    private String requiredError = "This Field is required", unmatchedError = "Unmatched password";


    @Override
    protected void initialize() {
        newPassword = new MutableLiveData<>();
        password = new MutableLiveData<>();
        confirmPassword = new MutableLiveData<>();
        newPasswordValid = new MutableLiveData<>();
        newPasswordValid.setValue(true);
        passwordError = new MutableLiveData<>();
        passwordValid = new MutableLiveData<>();
        passwordValid.setValue(true);
        confirmError = new MutableLiveData<>();
        confirmMatches = new MutableLiveData<>();
        confirmMatches.setValue(true);
        submitEnabled = new MutableLiveData<>();
        submitEnabled.setValue(false);
        // newPasswordError gets no initial text, unlike the other error fields, so it stays null
        // until requireField sees an empty new password.
        newPasswordError = new MutableLiveData<>();
        passwordError.setValue(requiredError);
        confirmError.setValue(requiredError);
        // The owner is checked only after the LiveData are created, so the fields exist even when
        // this throws.
        if (lifecycleOwner == null) {
            throw new IllegalArgumentException(getClass().getSimpleName() + " : Please set an owner to the observables");
        }

        password.observe(lifecycleOwner, this::validatePassword);
        confirmPassword.observe(lifecycleOwner, this::validateConfirmPassword);
        newPassword.observe(lifecycleOwner, this::validateNewPassword);
    }

    void validateConfirmPassword(String confirm) {
        if (confirm == null || TextUtils.isEmpty(confirm)) {
            confirmMatches.setValue(false);
            confirmError.setValue(requiredError);
            passwordError.setValue(requiredError);
            return;
        }
        if (confirm.equals(password.getValue())) {
            confirmMatches.setValue(true);
        } else {
            confirmMatches.setValue(false);
            confirmError.setValue(unmatchedError);
        }
    }

    /**
     * Reruns all three validators on the current values, because observers only fire on change.
     * Example: password "a", confirmation "a" and an empty new password give newPasswordValid
     * false, so submitEnabled becomes false.
     */
    public void validateForm() {
        if (passwordValid.getValue() == null || newPasswordValid.getValue() == null || confirmMatches.getValue() == null) {
            submitEnabled.setValue(false);
            return;
        }
        validateConfirmPassword(confirmPassword.getValue());
        validatePassword(password.getValue());
        requireField(newPassword.getValue(), newPasswordError, newPasswordValid);
        submitEnabled.setValue(passwordValid.getValue() && passwordValid.getValue() && confirmMatches.getValue() && newPasswordValid.getValue());
    }

    /**
     * An empty current password clears the match and shows "Unmatched password" under the
     * confirmation.
     */
    void validatePassword(String password) {
        if (password == null || TextUtils.isEmpty(password)) {
            passwordValid.setValue(false);
            confirmMatches.setValue(false);
            confirmError.setValue(unmatchedError);
            passwordError.setValue(requiredError);
            return;
        }
        passwordValid.setValue(true);
        if (password.equals(confirmPassword.getValue())) {
            confirmMatches.setValue(true);
        } else {
            confirmMatches.setValue(false);
            confirmError.setValue(unmatchedError);
        }
    }

    /**
     * TextUtils.isEmpty covers both null and "". On success only the flag is reset, and the old
     * error text stays.
     */
    void requireField(String x, MutableLiveData<String> error, MutableLiveData<Boolean> valid) {
        if (TextUtils.isEmpty(x)) {
            error.setValue(requiredError);
            valid.setValue(false);
            return;
        }
        valid.setValue(true);

    }

    private void validateNewPassword(String s) {
        requireField(s, newPasswordError, newPasswordValid);
    }
}
