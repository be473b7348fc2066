/*
 * Shows the loyalty registration form by binding activity_loyalty_register to a
 * LoyaltyRegistrationViewModel, attaching that view model to this activity, and making the back
 * button close the screen. The request callbacks are empty, so this activity does not react to any
 * replies itself.
 */
package com.selnenia.grandcinema.ui.loyalty;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;
import com.selnenia.grandcinema.ui.loyalty.viewmodel.LoyaltyRegistrationViewModel;

import unnamed.LoyaltyRegisterBinding;

public class LoyaltyRegisterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LoyaltyRegisterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_loyalty_register);
        LoyaltyRegistrationViewModel viewModel = ViewModelProviders.of(this).get(LoyaltyRegistrationViewModel.class);

        binding.setViewModel(viewModel);
        // The lifecycle owner lets LiveData in the view model update the bound form views; without
        // it they would keep their initial values.
        binding.setLifecycleOwner(this);

        viewModel.attach(this);

        binding.backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        this.finish();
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
