/*
 * Finishes a password reset: the user enters the emailed code and a new password, and the screen
 * sends them for verification or asks for the code to be sent again. It needs intent extras Email,
 * MemberId and UserId from the screen that opens it, and a PasswordVerificationViewModel whose
 * validateForm sets submitEnabled. Replies come through the BaseActivity callbacks. onInfo picks a
 * branch by request URL: a successful verification closes the screen, and a failed one is passed
 * to onError so that the server's Msg is shown.
 */
package com.selnenia.grandcinema.ui.loyalty;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.connectivity.AppConstants;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;
import com.selnenia.grandcinema.ui.loyalty.models.RequestNewPasswordModel;
import com.selnenia.grandcinema.ui.loyalty.models.VerifyPasswordRequestModel;
import com.selnenia.grandcinema.ui.loyalty.viewmodel.PasswordVerificationViewModel;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import unnamed.PasswordVerificationBinding;

public class PasswordVerificationActivity extends BaseActivity {
    /**
     * Kept as a field because the request callbacks show and hide its progress bar.
     */
    private PasswordVerificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forgot_password_verifcation);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password_verifcation);
        PasswordVerificationViewModel viewModel = ViewModelProviders.of(this).get(PasswordVerificationViewModel.class);

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        viewModel.attach(this);

        binding.backButton.setOnClickListener(this::onBackClicked);

        binding.resendButton.setOnClickListener(this::onResendCodeClicked);
        // The lambda captures the view model so the handler can validate the form and read its
        // values.
        binding.resetButton.setOnClickListener(v -> onResetPasswordClicked(viewModel, v));

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/GOTHAM-BOLD_0.TTF");
        binding.titleView.setTypeface(custom_font);
    }

    private void onBackClicked(View view) {
        this.finish();
    }

    private void onResendCodeClicked(View view) {
        RequestNewPasswordModel passwordModel = new RequestNewPasswordModel();
        passwordModel.setApplicationId(AppConstants.VERSION);
        // The intent must carry extras with an Email string, since getExtras() is read directly.
        passwordModel.setEmail(getIntent().getExtras().getString("Email"));
        // UserId is read as an int from the default shared preferences, 0 when absent, and sent as
        // text, for example 0 becomes "0". The verification request instead takes UserId from the
        // intent extras.
        passwordModel.setUserID("" + PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("UserId", 0));

        Parcelable requestContent = Parcels.wrap(passwordModel);
        startApiRequest("https://api.example/Client/VistaLoyalty/InitiatePasswordReset.ashx", requestContent,
                "https://api.example/Client/VistaLoyalty/InitiatePasswordReset.ashx", 4, new HashMap<>(), null, null);
    }

    private void onResetPasswordClicked(PasswordVerificationViewModel viewModel, View view) {
        // validateForm must run first so that submitEnabled matches the current input. A null
        // value counts as disabled, and then nothing is sent.
        viewModel.validateForm();

        if (viewModel.submitEnabled.getValue() != null && viewModel.submitEnabled.getValue()) {

            VerifyPasswordRequestModel requestModel = new VerifyPasswordRequestModel();
            // MemberId and UserId are read as strings from the intent extras; a missing key puts
            // null into the request.
            requestModel.MembershipId = getIntent().getExtras().getString("MemberId");
            requestModel.UserID = getIntent().getExtras().getString("UserId");
            // NewPassword takes the view model's password field, and ResetCode takes its
            // newPassword field.
            requestModel.NewPassword = viewModel.password.getValue();
            requestModel.ResetCode = viewModel.newPassword.getValue();

            Parcelable requestContent = Parcels.wrap(requestModel);
            startApiRequest("https://api.example/Client/VistaLoyalty/VerifyPasswordReset.ashx", requestContent,
                    "https://api.example/Client/VistaLoyalty/VerifyPasswordReset.ashx", 3, new HashMap<>(), null, null);
        }
    }

    @Override
    public void onResult(String requestUrl, Object responseModel) {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String requestUrl, Object response) {
        // onSuccess shows the progress bar, and onResult and onError hide it again.
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String requestUrl, int responseCode, String errorMessage, Object response) {
        binding.progressBar.setVisibility(View.GONE);
        try {
            // The body is parsed for a Msg field. When onInfo forwards a failed verification, the
            // whole reply body arrives here, so its Msg is shown. A body that is not JSON, or has
            // no Msg, only prints the exception.
            JSONObject jsonObject = new JSONObject(errorMessage);
            String msg = jsonObject.getString("Msg");
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInfo(String requestUrl, String responseValue, Object requestModel) {
        switch (requestUrl) {
            case "https://api.example/Client/VistaLoyalty/InitiatePasswordReset.ashx": {
                // The resend reply's body is not read; any reply reaching onInfo for this URL
                // shows the email notice.
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(this, "An email with the verification code is send, please check your email.", Toast.LENGTH_SHORT).show();
                break;
            }
            case "https://api.example/Client/VistaLoyalty/VerifyPasswordReset.ashx": {
                try {
                    JSONObject jsonObject = new JSONObject(responseValue);
                    // Response is read as an int. Example: Response 1 shows the success message
                    // and closes the screen; Response 0 passes 0 as the code and the raw body as
                    // the message to onError. A non-numeric Response throws, and the exception is
                    // only logged.
                    if (jsonObject.getInt("Response") == 1) {
                        Toast.makeText(this, "Password Changed Successfully.", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        onError(requestUrl, jsonObject.getInt("Response"), responseValue, requestModel);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
