/*
 * Shows the card-activation screen by binding activity_activate_card to an ActivateCardViewModel
 * and sending the activate button's taps to that view model's submitActivation. The back button
 * only closes the screen, and the title gets the bundled bold font. The four request callbacks
 * inherited from BaseActivity are empty, so this activity does not react to any request replies
 * itself.
 */
package com.selnenia.grandcinema.ui.loyalty;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;
import com.selnenia.grandcinema.ui.loyalty.viewmodel.ActivateCardViewModel;

import unnamed.ActivateCardBinding;

public class ActivateCardActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivateCardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_activate_card);
        // ViewModelProviders.of(this) hands back the same view model instance when the activity is
        // recreated, for example on rotation, so form state is kept.
        ActivateCardViewModel viewModel = ViewModelProviders.of(this).get(ActivateCardViewModel.class);

        binding.setViewModel(viewModel);
        // Without a lifecycle owner, LiveData used by the layout would not update the bound views.
        binding.setLifecycleOwner(this);

        viewModel.attach(this);

        binding.activateButton.setOnClickListener(v -> {
            viewModel.submitActivation();
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivateCardActivity.this.finish();
            }
        });

        // createFromAsset throws if the font file is missing from assets, so the screen would fail
        // while opening.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/GOTHAM-BOLD_0.TTF");

        binding.titleView.setTypeface(custom_font);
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
