/*
 * Sets up the forgot-password screen by binding a ForgetPasswordViewModel to the layout and
 * handing control of the form to it. A "redirection" extra of 1 switches the view model to its
 * second request type before the binding sees it. The activity itself only handles the back
 * button, the toolbar item and the title font, and leaves its result callbacks empty.
 */
package com.selnenia.grandcinema.ui.login;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;
import com.selnenia.grandcinema.ui.login.viewmodel.ForgetPasswordViewModel;

import unnamed.ForgotPasswordBinding;

public class ForgotPasswordActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ForgotPasswordBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        ForgetPasswordViewModel forgetPasswordViewModel = ViewModelProviders.of(this).get(ForgetPasswordViewModel.class);
        // getInt returns 0 when the key is absent, so a missing extra and LoginViewModel's
        // redirection of 0 both keep requestType at its default of 0.
        if(getIntent()!=null&&getIntent().getExtras()!=null&&getIntent().getExtras().getInt("redirection")==1)
            forgetPasswordViewModel.requestType.setValue(1);
        // A lifecycle owner is needed so that LiveData bound in the layout refreshes the views and
        // receives typed text.
        viewDataBinding.setLifecycleOwner(this);
        viewDataBinding.setViewModel(forgetPasswordViewModel);
        forgetPasswordViewModel.attach(this);
        viewDataBinding.backButton.setOnClickListener(this::onBackClicked);
        // The font is read from the app's assets on every onCreate and applied only to the title.
        Typeface titleFont = Typeface.createFromAsset(getAssets(),"fonts/GOTHAM-BOLD_0.TTF");
        viewDataBinding.titleText.setTypeface(titleFont);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any toolbar item behaves as back; the superclass still gets the item after the back
        // press.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onResult(String requestCode, Object data) {

    }

    @Override
    public void onSuccess(String requestCode, Object data) {

    }

    @Override
    public void onError(String requestCode, int resultCode, String message, Object object) {

    }

    @Override
    public void onInfo(String requestCode, String message, Object object) {

    }
}
