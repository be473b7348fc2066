/*
 * Full-screen profile editor that loads the signed-in user's profile when created. It binds the
 * layout to a ProfileViewModel, builds a GetProfileRequest from the stored user id, and sends it
 * while a loading dialog is shown. BaseActivity reports the reply through the callback methods.
 * onInfo parses the JSON and pushes a Profile into the view model, whose observer fills the form
 * fields. Every callback path that carries a reply dismisses the dialog.
 */
package com.selnenia.grandcinema.ui.profile;

import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.connectivity.AppConstants;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;
import com.selnenia.grandcinema.ui.components.LoadingDialog;
import com.selnenia.grandcinema.ui.profile.model.GetProfileRequest;
import com.selnenia.grandcinema.ui.profile.model.Profile;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import unnamed.ActivityProfileBinding;
import com.google.gson.Gson;

public class ProfileActivity extends BaseActivity {

    private ProfileViewModel viewModel;
    private LoadingDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityProfileBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);

        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // ProfileViewModel casts its lifecycle owner to Activity for dialogs, toasts, preferences
        // and finish(), so the activity itself is handed over here.
        viewModel.attach(this);

        GetProfileRequest request = new GetProfileRequest();
        // Integer.parseInt throws if VERSION is not a plain decimal integer string.
        request.applicationId = Integer.parseInt(AppConstants.VERSION);
        // When no user id has been stored, 0 is sent.
        request.userId = PreferenceManager.getDefaultSharedPreferences(this).getInt("UserId", 0);

        progressDialog = new LoadingDialog(this);
        // The dialog stays up until onInfo, onResult or onError dismisses it; onSuccess leaves it
        // showing.
        progressDialog.show();

        startApiRequest(
                "https://mobile.films.example/Client/GetProfile.ashx",
                Parcels.wrap(request),
                "https://mobile.films.example/Client/GetProfile.ashx",
                3,
                new HashMap<>(),
                new ArrayList<>(),
                new ArrayList<>());

        Typeface typeface2 = Typeface.createFromAsset(getAssets(), "fonts/GOTHAM-BOLD_0.TTF");
        binding.titleText.setTypeface(typeface2);

        binding.closeButton.setOnClickListener(this::closeScreen);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the toolbar home button, behaves as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    private void closeScreen(View view) {
        finish();
    }

    @Override
    public void onSuccess(String TAG, Object data) {

    }

    /**
     * Only a reply whose Response field equals 1 updates the form; other values are ignored after
     * the dialog closes. A missing or non-JSON field throws JSONException, which is only printed.
     */
    @Override
    public void onInfo(String TAG, String info, Object data) {
        progressDialog.dismiss();
        JSONObject jsonObject1 = null;
        try {
            jsonObject1 = new JSONObject(info);
            if (jsonObject1.getInt("Response") == 1) {
                JSONObject jsonObject2 = jsonObject1.getJSONObject("Data");
                Profile profile = new Gson().fromJson(jsonObject2.toString(), Profile.class);
                // The password is copied from local preferences into the profile, because
                // fillProfile uses it to prefill both password fields.
                profile.password = PreferenceManager.getDefaultSharedPreferences(ProfileActivity.this).getString("password", "");
                // Setting this value triggers the view model's profile observer, which copies each
                // field into the editable LiveData and re-runs validation.
                viewModel.profile.setValue(profile);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onResult(String TAG, Object data) {
        progressDialog.dismiss();
    }

    @Override
    public void onError(String TAG, int code, String info, Object data) {
        progressDialog.dismiss();
    }
}
