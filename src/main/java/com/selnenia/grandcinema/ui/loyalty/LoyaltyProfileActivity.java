/*
 * Shows the loyalty member profile and handles logout. The layout is bound to a
 * LoyaltyProfileViewModel, and the toolbar becomes the action bar with its title and home icon
 * hidden. Logout asks for confirmation first, then clears both the in-memory
 * DateFormatter.loyaltyPreference and the saved "loyalty" preference. LoyaltyProgramActivity
 * checks that preference in onResume and closes itself when it is empty, so logging out here also
 * ends the program screen when the user goes back to it.
 */
package com.selnenia.grandcinema.ui.loyalty;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;
import com.selnenia.grandcinema.ui.loyalty.viewmodel.LoyaltyProfileViewModel;

import unnamed.ConfirmDialog;
import unnamed.DateFormatter;
import unnamed.LoyaltyProfileBinding;

public class LoyaltyProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_profile);

        // The findViewById calls below look up views in the hierarchy that this binding call
        // installs.
        LoyaltyProfileBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_loyalty_profile);
        LoyaltyProfileViewModel viewModel = ViewModelProviders.of(this).get(LoyaltyProfileViewModel.class);

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        viewModel.attach(this);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/GOTHAM-BOLD_0.TTF");
        binding.titleView.setTypeface(custom_font);

        binding.backButton.setOnClickListener(this::onBackClicked);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was just called
        // with the toolbar.
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.findViewById(R.id.btn_loyalty_logout).setOnClickListener(this::onLogoutClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onLogoutClicked(View view) {
        // Nothing is cleared at this point; the session is cleared only in onLogoutConfirmed,
        // which is passed to the dialog as its callback.
        new ConfirmDialog(this, "Are you sure you want to logout?", this::onLogoutConfirmed).show();
    }

    private void onLogoutConfirmed(View view) {
        DateFormatter.loyaltyPreference = null;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        // An empty string, not a removed key, marks the member as logged out; readers test it with
        // TextUtils.isEmpty and a default of "", so both cases count the same. apply writes the
        // change asynchronously.
        editor.putString("loyalty", "");
        editor.apply();
        finish();
    }

    @Override
    public void onResult(String requestUrl, Object responseModel) {

    }

    @Override
    public void onSuccess(String requestUrl, Object response) {

    }

    @Override
    public void onError(String requestUrl, int responseCode, String errorMessage, Object response) {

    }

    @Override
    public void onInfo(String requestUrl, String responseValue, Object requestModel) {

    }
}
