/*
 * Checks the email typed on the forgot-password screen and sends one of two reset requests, chosen
 * by requestType. Type 0 posts a ValidateObject to the forgot-password endpoint. Any other value
 * posts a RequestNewPasswordModel carrying the stored user id, and on a reply it opens
 * PasswordVerificationActivity. After initialize, every change to email re-runs validateEmail,
 * which sets emailValid, formValid and errorMessage for the layout. The result callback is
 * replaced just before each send, and its handlers toggle loading and show server messages as
 * toasts.
 */
package com.selnenia.grandcinema.ui.login.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.selnenia.grandcinema.BaseViewModel;
import com.selnenia.grandcinema.connectivity.ApiResultReceiver;
import com.selnenia.grandcinema.connectivity.AppConstants;
import com.selnenia.grandcinema.ui.login.models.ValidateObject;
import com.selnenia.grandcinema.ui.loyalty.PasswordVerificationActivity;
import com.selnenia.grandcinema.ui.loyalty.models.RequestNewPasswordModel;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

public class ForgetPasswordViewModel extends BaseViewModel {

    public MutableLiveData<String> email;
    /**
     * Starts true so the field shows no error before the user types.
     */
    public MutableLiveData<Boolean> emailValid;
    public MutableLiveData<Boolean> loading;
    public MutableLiveData<String> errorMessage;
    /**
     * Defaults to 0, and ForgotPasswordActivity sets it to 1. Any non-zero value takes the
     * password-reset branch of submitRequest.
     */
    public MutableLiveData<Integer> requestType;
    /**
     * Starts false, and only a successful validateEmail sets it true, so submitting an untouched
     * form sends nothing.
     */
    public MutableLiveData<Boolean> formValid;
    public View.OnClickListener submitClickListener;

    public ForgetPasswordViewModel() {
        email=new MutableLiveData<>();
        emailValid=new MutableLiveData<>();
        emailValid.setValue(true);
        loading=new MutableLiveData<>();
        errorMessage=new MutableLiveData<>();
        requestType=new MutableLiveData<>();
        formValid=new MutableLiveData<>();
        requestType.setValue(0);
        formValid.setValue(false);
        submitClickListener = view -> onSubmitClicked(view);
    }


    private void onEmailChanged(String email) {
        validateEmail(email);
    }

    private void onSubmitClicked(View view) {
        // getValue is unboxed to int, which relies on requestType never being set to null.
        submitRequest(requestType.getValue());
    }

    private void submitRequest(int value) {
        // The email is re-validated on submit because the observer never ran if the field was left
        // untouched. An empty field then shows "This field is required" and the method returns.
        validateEmail(email.getValue());
        if(!formValid.getValue()) {
            return;
        }
        if (value == 0) {
            // The callback is swapped on each submit, so replies are handled by whichever branch
            // sent last.
            setResultCallback(new ApiResultReceiver.ResultCallback() {
                @Override
                public void onResult(String action, Object data) {
                    loading.setValue(false);
                }

                @Override
                public void onSuccess(String action, Object data) {
                    loading.setValue(true);
                }

                @Override
                public void onError(String action, int responseCode, String responseBody, Object data) {
                    // Any error marks the email invalid and toasts the server's "Msg" field. A
                    // body that is not JSON or has no "Msg" only prints the stack trace, with no
                    // toast.
                    emailValid.setValue(false);
                    loading.setValue(false);
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody);
                        Toast.makeText((Activity) lifecycleOwner, jsonObject.getString("Msg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onInfo(String action, String responseBody, Object data) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody);
                        Toast.makeText((Activity) lifecycleOwner, jsonObject.getString("Msg"), Toast.LENGTH_SHORT).show();
                        loading.setValue(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            ValidateObject validateObject = new ValidateObject();
            // AppConstants.VERSION is sent as the application id in both request models.
            validateObject.setApplicationId(AppConstants.VERSION);
            validateObject.setEmail(email.getValue());
            HashMap<String, String> headers = new HashMap<>();
            sendRequest("https://mobile.showtimes.example/Client/ForgotPasswordRequest.ashx", Parcels.wrap(validateObject), "https://mobile.showtimes.example/Client/ForgotPasswordRequest.ashx", 4, headers, null, null);
        }
        else{
            setResultCallback(new ApiResultReceiver.ResultCallback() {
                @Override
                public void onResult(String action, Object data) {
                    loading.setValue(false);
                }

                @Override
                public void onSuccess(String action, Object data) {
                    loading.setValue(true);
                }

                @Override
                public void onError(String action, int responseCode, String responseBody, Object data) {
                    emailValid.setValue(false);
                    loading.setValue(false);
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody);
                        Toast.makeText((Activity)lifecycleOwner, jsonObject.getString("Msg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onInfo(String action, String responseBody, Object data) {
                    // loading is cleared before parsing, so the spinner stops even if the body
                    // cannot be read.
                    loading.setValue(false);
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody);
                        // The toast is shown before the response is inspected. If "Data" or
                        // "MemberId" is missing, the JSONException is caught after the toast, and
                        // the verification screen never opens.
                        Toast.makeText((Activity)lifecycleOwner, "An email with the verification code is send, please check your email.", Toast.LENGTH_SHORT).show();
                        Intent intent=new Intent((Activity)lifecycleOwner,PasswordVerificationActivity.class);
                        intent.putExtra("MemberId",jsonObject.getJSONObject("Data").getString("MemberId"));
                        intent.putExtra("Email",email.getValue());
                        // The stored id is sent as a string, for example "0" when no user has
                        // signed in, because getInt defaults to 0.
                        intent.putExtra("UserId",""+PreferenceManager.getDefaultSharedPreferences((Activity)lifecycleOwner).getInt("UserId",0));
                        ((Activity)lifecycleOwner).startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            RequestNewPasswordModel requestNewPasswordModel = new RequestNewPasswordModel();
            requestNewPasswordModel.setApplicationId(AppConstants.VERSION);
            requestNewPasswordModel.setEmail(email.getValue());
            // This id is read from the same preference that LoginViewModel writes after a
            // successful login.
            String userId = ""+PreferenceManager.getDefaultSharedPreferences((Activity)lifecycleOwner).getInt("UserId",0);
            requestNewPasswordModel.setEmail(email.getValue());
            requestNewPasswordModel.setUserID(userId);
            HashMap<String, String> headers = new HashMap<>();
            sendRequest("https://mobile.showtimes.example/Client/VistaLoyalty/InitiatePasswordReset.ashx", Parcels.wrap(requestNewPasswordModel), "https://mobile.showtimes.example/Client/VistaLoyalty/InitiatePasswordReset.ashx", 4, headers, null, null);
        }

    }

    @Override
    protected void initialize() {
        // observe needs a LifecycleOwner, so initialize fails fast when none was attached.
        if (lifecycleOwner == null) {
            throw new IllegalArgumentException(getClass().getSimpleName() + " : Please set an owner to the observables");
        }
        // The observer runs on every change to email, so the error state follows each keystroke.
        email.observe(lifecycleOwner, s -> onEmailChanged(s));
    }

    void validateEmail(String email) {
        Pattern pattern;
        String emailPattern="^[\\w!#$%&’*+/=?`{|}~^-]+(?:\\.[\\w!#$%&’*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$";
        pattern = Pattern.compile(emailPattern);
        if(email!=null && !TextUtils.isEmpty(email)) {
            Matcher matcher = pattern.matcher(email);
            // A non-matching address clears both flags and sets the format message, so
            // submitRequest stops at its formValid check.
            if (!matcher.matches()) {
                emailValid.setValue(false);
                formValid.setValue(false);
                errorMessage.setValue("Invalid email format");
                return;
            }
            emailValid.setValue(true);
            formValid.setValue(true);
        }
        else{
            emailValid.setValue(false);
            errorMessage.setValue("This field is required");
            formValid.setValue(false);
        }
    }

}
