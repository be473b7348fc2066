/*
 * Drives the login screen. The bound email and password are observed after initialize, each change
 * updates its own validity flag, and formValid is recomputed as both flags together. Login sends a
 * LoginObject only when the form is valid, and otherwise it flags the empty fields. One result
 * callback, installed in the constructor, handles every reply. A "Response" of 1 saves the user id
 * in default shared preferences and finishes the activity, which is the key LoginActivity.onResume
 * checks. The other listeners open the forgot-password and registration screens.
 */
package com.selnenia.grandcinema.ui.login.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.grandcinema.BaseViewModel;
import com.selnenia.grandcinema.connectivity.ApiResultReceiver;
import com.selnenia.grandcinema.connectivity.AppConstants;
import com.selnenia.grandcinema.ui.login.ForgotPasswordActivity;
import com.selnenia.grandcinema.ui.login.models.LoginObject;
import com.selnenia.grandcinema.ui.register.RegistrationActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import unnamed.EmailValidator;

public class LoginViewModel extends BaseViewModel {

    // email Model Live Data
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    /**
     * The validity flags start true so no errors show before input. formValid starts false until
     * both fields pass.
     */
    public MutableLiveData<Boolean> emailValid, passwordValid, formValid, loading;
    public MutableLiveData<String> errorMessage;
    /**
     * True from the moment login sends a request until any callback method runs.
     */
    public MutableLiveData<Boolean> requestInProgress;


    public View.OnClickListener loginClickListener;
    public View.OnClickListener forgotPasswordClickListener;
    public View.OnClickListener registerClickListener;

    public LoginViewModel() {
        emailValid = new MutableLiveData<>();
        emailValid.setValue(true);
        passwordValid = new MutableLiveData<>();
        passwordValid.setValue(true);
        formValid = new MutableLiveData<>();
        formValid.setValue(false);
        loading = new MutableLiveData<>();
        loading.setValue(true);
        errorMessage = new MutableLiveData<>();
        requestInProgress = new MutableLiveData<>();
        requestInProgress.setValue(false);

        loginClickListener = this::onLoginClicked;
        forgotPasswordClickListener = this::onForgotPasswordClicked;
        registerClickListener = this::onRegisterClicked;

        // Installed once for every request. lifecycleOwner is only read when a reply arrives, so
        // it must be attached by then for the Activity casts to work.
        setResultCallback(new ApiResultReceiver.ResultCallback() {
            @Override
            public void onResult(String action, Object data) {
                // onResult is treated as a failed connection: both flags are cleared and a generic
                // toast is shown.
                requestInProgress.setValue(false);
                loading.setValue(false);
                Toast.makeText((Activity) lifecycleOwner, "Connection Error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String action, Object data) {
                loading.setValue(true);
            }

            @Override
            public void onError(String action, int responseCode, String responseBody, Object data) {
                loading.setValue(false);
                requestInProgress.setValue(false);
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    Toast.makeText((Activity) lifecycleOwner, jsonObject.getString("Msg"), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onInfo(String action, String responseBody, Object data) {
                requestInProgress.setValue(false);

                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    int response = jsonObject.getInt("Response");
                    // Any value other than 1 is a failed login. For example, 0 or 2 shows the
                    // server's "Msg".
                    if (response == 0 || response != 1) {
                        // Failed to login
                        loading.setValue(false);
                        Toast.makeText((Activity) lifecycleOwner, jsonObject.getString("Msg"), Toast.LENGTH_SHORT).show();
                        requestInProgress.setValue(false);
                    } else {
                        // On success the integer in "Data" becomes the stored UserId, and
                        // finishing the activity leaves the login screen.
                        SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences((Activity) lifecycleOwner).edit();
                        e.putInt("UserId", new JSONObject(responseBody).getInt("Data"));
                        e.putString("password", email.getValue());
                        e.apply();
                        ((Activity) lifecycleOwner).finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void updateFormValidity() {
        // This guard avoids unboxing a null flag. Both flags are set in the constructor, so they
        // are null only if set to null from outside.
        if (emailValid.getValue() == null || passwordValid.getValue() == null)
            return;
        // For example, emailValid true and passwordValid false give formValid false.
        formValid.setValue(emailValid.getValue() && passwordValid.getValue());
    }

    private void onPasswordChanged(String s) {
        if (s == null || TextUtils.isEmpty(s)) {
            passwordValid.setValue(false);
            updateFormValidity();
            return;
        }
        // A password counts as valid only when it is non-empty and EmailValidator.isValid accepts
        // it.
        if (!EmailValidator.isValid(s)) {
            passwordValid.setValue(false);
            updateFormValidity();
            return;
        }
        passwordValid.setValue(true);
        updateFormValidity();
    }

    private void onEmailChanged(String s) {
        // The email is only checked for being non-empty here.
        if (s != null && !TextUtils.isEmpty(s)) {
            emailValid.setValue(true);
            updateFormValidity();
            return;
        }
        emailValid.setValue(false);
        updateFormValidity();
    }

    private void onLoginClicked(View view) {
        // The type is checked first because the login callbacks cast lifecycleOwner to Activity.
        if (!(lifecycleOwner instanceof Activity)) {
            throw new IllegalArgumentException("Please set an owner of type Activity");
        }
        LiveData<Boolean> isValidForm = formValid;
        if (isValidForm == null)
            return;
        if (isValidForm.getValue()) {
            login(password.getValue(), email.getValue());
            return;
        }
        // Otherwise update the ui
        if (TextUtils.isEmpty(email.getValue()))
            emailValid.setValue(false);
        // Only empty fields are flagged here. A non-empty value that failed validation keeps the
        // flag the observer already set.
        if (TextUtils.isEmpty(password.getValue()))
            passwordValid.setValue(false);
    }

    private void onForgotPasswordClicked(View view) {
        // Redirect to forgot password activity
        Intent i = new Intent((Activity) lifecycleOwner, ForgotPasswordActivity.class);
        // A redirection of 0 keeps ForgetPasswordViewModel at request type 0, the plain
        // forgot-password request.
        i.putExtra("redirection",0);
        ((Activity) lifecycleOwner).startActivity(i);
    }

    private void onRegisterClicked(View view) {
        if (!(lifecycleOwner instanceof Activity)) {
            throw new IllegalArgumentException("Please set an owner which is an instance of Activity");
        }
        // Start register activity
        ((Activity) lifecycleOwner).startActivity(new Intent((Activity) lifecycleOwner, RegistrationActivity.class));
    }

    private void login(String email, String password) {
        // A null argument sends nothing and leaves requestInProgress false.
        if (email == null || password == null)
            return;
        LoginObject loginObject = new LoginObject();
        loginObject.setApplicationId(AppConstants.VERSION);
        loginObject.setEmail(email);
        loginObject.setPassword(password);
        HashMap<String, String> headers = new HashMap<>();
        // This is set before sending and cleared by whichever callback method handles the reply.
        requestInProgress.setValue(true);
        // The form-encoded content type is the only header sent with the login request.
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        sendRequest("https://mobile.showtimes.example/Client/Login.ashx", Parcels.wrap(loginObject), "LOGIN", 4, headers, null, null);
    }

    @Override
    protected void initialize() {
        if (lifecycleOwner == null) {
            throw new IllegalArgumentException(getClass().getSimpleName() + " : Please set an owner to the observables");
        }
        // Observers are registered once against the owner, so edits stop being validated after the
        // owner is destroyed.
        password.observe(lifecycleOwner, s -> onPasswordChanged(s));
        email.observe(lifecycleOwner, s -> onEmailChanged(s));
    }

}
