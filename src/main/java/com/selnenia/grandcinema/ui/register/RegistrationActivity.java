/*
 * Screen that shows the registration form. It inflates the layout with data binding and hands the
 * binding a RegistrationViewModel from ViewModelProviders, so the view model survives
 * configuration changes. The binding gets this activity as its lifecycle owner, and the view model
 * is attached to it. The view model's own result callback reacts to the server, which is why the
 * callback methods here do nothing. The close button, back and any menu item all end the activity.
 */
package com.selnenia.grandcinema.ui.register;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;
import com.selnenia.grandcinema.ui.register.viewmodel.RegistrationViewModel;

import unnamed.RegistrationBinding;

public class RegistrationActivity extends BaseActivity {

    /**
     * Left empty; registration responses are handled by the callback the view model installs in
     * initialize.
     */
    @Override
    public void onResult(String action, Object data) {

    }

    @Override
    public void onSuccess(String action, Object data) {

    }

    @Override
    public void onError(String action, int errorCode, String errorMessage, Object data) {

    }

    @Override
    public void onInfo(String status, String infoMessage, Object data) {

    }

    private void onCloseClicked(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated RegistrationBinding exposes the layout's views and its viewModel variable.
        RegistrationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_registration);
        RegistrationViewModel viewModel = ViewModelProviders.of(this).get(RegistrationViewModel.class);
        binding.setViewModel(viewModel);
        // A lifecycle owner is needed so the LiveData fields bound in the layout update the views.
        binding.setLifecycleOwner(this);
        // The view model is given this activity; its initialize requires a non-null lifecycleOwner
        // and casts it to Activity for dialogs, toasts and finish.
        viewModel.attach(this);
        binding.closeButton.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item, not only the up arrow, is treated as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
