/*
 * Drives the loyalty login screen and its links to card activation, password recovery and
 * registration. initialize observes the email and password LiveData; each change re-runs a
 * validator that updates its flag and recomputes canLogin, and the login click sends a
 * LoginRequestModel only when canLogin is true. On a reply with Response 1, Gson parses the member
 * into the static DateFormatter.loyaltyPreference, the typed password is added, the Data object is
 * saved under "loyalty" in the default preferences, and the screen either reports the session id
 * to callback or opens LoyaltyProgramActivity. initialize also restores a saved login from that
 * key and jumps straight to the program screen. lifecycleOwner is cast to Activity and
 * BaseActivity throughout.
 */
package com.selnenia.grandcinema.ui.loyalty.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.selnenia.grandcinema.BaseViewModel;
import com.selnenia.grandcinema.connectivity.ApiResultReceiver;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;
import com.selnenia.grandcinema.ui.login.ForgotPasswordActivity;
import com.selnenia.grandcinema.ui.loyalty.ActivateCardActivity;
import com.selnenia.grandcinema.ui.loyalty.LoyaltyProgramActivity;
import com.selnenia.grandcinema.ui.loyalty.LoyaltyRegisterActivity;
import com.selnenia.grandcinema.ui.loyalty.ResultCallback;
import com.selnenia.grandcinema.ui.loyalty.models.LoginRequestModel;
import com.selnenia.grandcinema.ui.loyalty.models.LoyaltyMember;
import com.selnenia.grandcinema.ui.loyalty.models.LoyaltyPreference;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import unnamed.DateFormatter;
import unnamed.EmailValidator;
import com.google.gson.Gson;

public class LoyaltyFragmentViewModel extends BaseViewModel {
    public MutableLiveData<String> loginPassword;
    public MutableLiveData<String> loginEmail;
    public MutableLiveData<Boolean> passwordValid;
    public MutableLiveData<Boolean> emailValid;
    public MutableLiveData<Boolean> canLogin;
    public MutableLiveData<Boolean> progressVisible;
    /**
     * Starts with a wrong-credentials text, which is later replaced by the server's Msg or by a
     * connection error text.
     */
    public MutableLiveData<String> loginError;
    public MutableLiveData<Boolean> loginInProgress;

    /**
     * When this is null, a successful login pops the back stack and opens LoyaltyProgramActivity
     * instead of reporting the session id.
     */
    private ResultCallback callback;

    public View.OnClickListener loginClickListener;
    public View.OnClickListener activateClickListener;
    public View.OnClickListener forgotPasswordClickListener;
    public View.OnClickListener registerClickListener;

    public LoyaltyFragmentViewModel() {
        loginPassword = new MutableLiveData<>();
        loginEmail = new MutableLiveData<>();
        passwordValid = new MutableLiveData<>();
        passwordValid.setValue(true);
        emailValid = new MutableLiveData<>();
        emailValid.setValue(true);
        canLogin = new MutableLiveData<>();
        canLogin.setValue(false);
        progressVisible = new MutableLiveData<>();
        progressVisible.setValue(true);
        loginError = new MutableLiveData<>();
        loginError.setValue("Wrong email or password");
        loginInProgress = new MutableLiveData<>();
        loginInProgress.setValue(false);

        // The listeners are built once here and only forward to the private handlers, which read
        // lifecycleOwner when clicked, not at construction.
        loginClickListener= v -> onLoginClick(v);
        activateClickListener = v -> openActivateCard(v);
        forgotPasswordClickListener = v ->openForgotPassword(v);
        registerClickListener = v ->openRegister(v);

        setResultCallback(new ApiResultReceiver.ResultCallback() {
            @Override
            public void onResult(String tag, Object extra) {
                // Clears both busy indicators and replaces loginError with a connection error
                // text.
                loginInProgress.setValue(false);
                progressVisible.setValue(false);
                loginError.setValue("Connection Error");
            }

            @Override
            public void onSuccess(String tag, Object extra) {
                // Only shows the progress indicator; loginInProgress stays true until onInfo,
                // onError or onResult clears it.
                progressVisible.setValue(true);
            }

            @Override
            public void onError(String infoResponse, int responseCode, String message, Object extra) {
                loginInProgress.setValue(false);
                progressVisible.setValue(false);
                try {
                    // message must be JSON with a Msg string. Anything else throws JSONException,
                    // which is only printed, so no toast appears.
                    JSONObject jsonObject = new JSONObject(message);
                    String errorMessage = jsonObject.getString("Msg");
                    Toast.makeText((Activity) lifecycleOwner, errorMessage, Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onInfo(String infoResponse, String message, Object extra) {
                // Cleared before parsing, so the busy state ends even when the reply is malformed.
                loginInProgress.setValue(false);
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    int responseCode = jsonObject.getInt("Response");
                    // Any code other than 1 puts the server's Msg into loginError and hides the
                    // progress indicator.
                    if (responseCode == 1) {
                        Gson jsonMapper = new Gson();
                        // Gson maps Data.LoyaltyMember onto LoyaltyMember. The password is not
                        // read from the reply; it is copied from the login field two lines below.
                        LoyaltyMember loyaltyMember = jsonMapper.fromJson(jsonObject.getJSONObject("Data").getJSONObject("LoyaltyMember").toString(), LoyaltyMember.class);
                        LoyaltyPreference loyaltyPreference = new LoyaltyPreference();
                        loyaltyPreference.LoyaltyMember = loyaltyMember;
                        // Other screens read this static field: the profile and program view
                        // models take the member from it, and activation takes the session id.
                        DateFormatter.loyaltyPreference = loyaltyPreference;
                        loyaltyPreference.LoyaltyMember.Password = loginPassword.getValue();
                        loyaltyPreference.UserSessionId = jsonObject.getJSONObject("Data").getString("UserSessionId");
                        // The password is also written into the JSON, so the copy saved below, and
                        // later restored by initialize, carries it.
                        jsonObject.getJSONObject("Data").getJSONObject("LoyaltyMember").put("Password", loginPassword.getValue());
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences((Activity) lifecycleOwner);
                        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                        edit.putString("loyalty", jsonObject.getJSONObject("Data").toString());

                        // apply updates the in-memory preferences at once and writes to disk
                        // later, so hasSavedLogin sees the new value right away.
                        edit.apply();
                        if (callback != null) {
                            // The caller receives only the session id, and then the login fragment
                            // is popped.
                            callback.onResult(loyaltyPreference.UserSessionId);
                            ((BaseActivity) lifecycleOwner).getSupportFragmentManager().popBackStack();
                        } else {
                            ((BaseActivity) lifecycleOwner).getSupportFragmentManager().popBackStack();
                            ((Activity) lifecycleOwner).startActivity(new Intent(((Activity) lifecycleOwner), LoyaltyProgramActivity.class));
                        }
                    } else {
                        progressVisible.setValue(false);
                        loginError.setValue(jsonObject.getString("Msg"));
                    }
                } catch (JSONException e) {
                    // A malformed reply is only printed; progressVisible keeps its value and no
                    // message is shown.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Passes redirection=1 as an extra; ForgotPasswordActivity decides what that value means.
     */
    private void openForgotPassword(View v) {
        Intent intent = new Intent((Activity) lifecycleOwner, ForgotPasswordActivity.class);
        intent.putExtra("redirection", 1);
        ((Activity) lifecycleOwner).startActivity(intent);
    }

    private void openRegister(View v) {
        if(!(lifecycleOwner instanceof Activity)){
            throw new IllegalArgumentException("Please set an owner which is an instance of Activity");
        }
        ((Activity) lifecycleOwner).startActivity(new Intent(((Activity) lifecycleOwner), LoyaltyRegisterActivity.class));
    }

    /**
     * Sends nothing when either value is null. Otherwise the wrapped model goes out with a
     * form-urlencoded Content-Type header, and the url is passed again as the tag argument.
     */
    private void login(String email, String password) {
        if (email != null && password != null) {
            LoginRequestModel loginRequestModel = new LoginRequestModel();
            loginRequestModel.LoyaltyLogin = email;
            loginRequestModel.LoyaltyPassword = password;
            HashMap<String, String> headerParams = new HashMap<String,String>();
            // Set before the request, so the reply handlers that clear it end the busy state.
            loginInProgress.setValue(true);
            headerParams.put("Content-Type","application/x-www-form-urlencoded");
            sendRequest("https://mobile.showtimes.example/Client/VistaLoyalty/LoyaltyMemberLogin.ashx",
                    Parcels.wrap(loginRequestModel), "https://mobile.showtimes.example/Client/VistaLoyalty/LoyaltyMemberLogin.ashx", 4,headerParams,null,null);
        }
    }

    /**
     * Leaves canLogin unchanged if either flag is null. Both flags start true, so a valid email
     * typed before any password gives canLogin true; login then sends nothing, because the
     * password is still null.
     */
    private void updateLoginEnabled() {
        if (passwordValid.getValue() != null && emailValid.getValue() != null) {
            canLogin.setValue(passwordValid.getValue() && emailValid.getValue());
        }
    }

    /**
     * Any non-empty string under "loyalty" counts; its JSON is only checked when initialize parses
     * it.
     */
    private boolean hasSavedLogin() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences((Activity)lifecycleOwner);
        String savedLogin = defaultSharedPreferences.getString("loyalty", "");
        if (TextUtils.isEmpty(savedLogin)) {
            return false;
        }
        return true;
    }

    @Override
    protected void initialize() {
        if (lifecycleOwner==null){
            throw new IllegalArgumentException(getClass().getSimpleName()+" : Please set an owner to the observables");
        }
        loginEmail.observe(lifecycleOwner, value -> validateEmail(value));
        loginPassword.observe(lifecycleOwner, value -> validatePassword(value));
        // Rebuilds loyaltyPreference from the saved JSON only if no screen has set it yet, then
        // leaves for the program screen. A JSONException skips both navigation calls, so the login
        // form stays.
        if (hasSavedLogin()) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences((Activity)lifecycleOwner);
            String savedLogin = defaultSharedPreferences.getString("loyalty", "");
            try {
                if(DateFormatter.loyaltyPreference==null) {
                    Gson jsonMapper = new Gson();
                    JSONObject jsonObject = new JSONObject(savedLogin);
                    // The saved JSON has the shape of the reply's Data object: a LoyaltyMember
                    // object plus a UserSessionId string.
                    LoyaltyMember loyaltyMember = jsonMapper.fromJson(jsonObject.getJSONObject("LoyaltyMember").toString(), LoyaltyMember.class);
                    LoyaltyPreference loyaltyPreference = new LoyaltyPreference();
                    loyaltyPreference.LoyaltyMember = loyaltyMember;
                    DateFormatter.loyaltyPreference = loyaltyPreference;
                    loyaltyPreference.UserSessionId = jsonObject.getString("UserSessionId");
                }
                ((BaseActivity) lifecycleOwner).getSupportFragmentManager().popBackStack();
                ((Activity )lifecycleOwner).startActivity(new Intent(((Activity )lifecycleOwner), LoyaltyProgramActivity.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets no error text; the view gets only emailValid and, through updateLoginEnabled, canLogin.
     */
    private void validateEmail(String email) {
        if (email != null && !TextUtils.isEmpty(email)) {
            if (!EmailValidator.isValid(email)) {
                emailValid.setValue(false);
                updateLoginEnabled();

            } else {
                emailValid.setValue(true);
                updateLoginEnabled();
            }
        } else {
            emailValid.setValue(false);
            updateLoginEnabled();
        }
    }

    /**
     * Any non-empty value passes; there is no length or format rule.
     */
    private void validatePassword(String value) {
        if (value != null && !TextUtils.isEmpty(value)) {
            passwordValid.setValue(true);
            updateLoginEnabled();
        } else {
            passwordValid.setValue(false);
            updateLoginEnabled();
        }

    }

    /**
     * The owner must be an Activity, because login and navigation cast it.
     */
    private void onLoginClick(View v) {
        if(!(lifecycleOwner instanceof Activity)){
            throw new IllegalArgumentException("Please set an owner of type Activity");
        }
        if(canLogin==null) return;
        // canLogin starts false and is only ever set to a Boolean, so the unboxing has a value.
        if (canLogin.getValue()) {
            login(loginEmail.getValue(), loginPassword.getValue());
        } else {

            // Only empty fields are flagged here. An email with a bad format keeps the flag its
            // observer set, and canLogin is not recomputed.
            if (TextUtils.isEmpty(loginPassword.getValue())) {
                passwordValid.setValue(false);
            }
            if (TextUtils.isEmpty(loginEmail.getValue())) {
                emailValid.setValue(false);
            }
        }
    }

    /**
     * Opens the activation screen, which uses ActivateCardViewModel.
     */
    private void openActivateCard(View view) {
        ((Activity) lifecycleOwner).startActivity(new Intent((Activity)lifecycleOwner, ActivateCardActivity.class));
    }
}
