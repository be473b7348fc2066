/*
 * Hosts the login screen by binding a LoginViewModel to activity_login with this activity as
 * lifecycle owner. The view model then handles input, the request and navigation. Each time the
 * activity resumes, it checks the default shared preferences for a stored user id and closes
 * itself when it finds one. This dismisses login after LoginViewModel saves the id, or when the
 * user is already signed in.
 */
package com.selnenia.grandcinema.ui.login;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;
import com.selnenia.grandcinema.ui.login.viewmodel.LoginViewModel;

import unnamed.LoginBinding;

public class LoginActivity extends BaseActivity {





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginBinding viewDataBinding=DataBindingUtil.setContentView(this,R.layout.activity_login);
        LoginViewModel loginViewModel =ViewModelProviders.of(this).get(LoginViewModel.class);
        viewDataBinding.setLifecycleOwner(this);
        viewDataBinding.setViewModel(loginViewModel);
        loginViewModel.attach(this);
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

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // 0 is the default for a missing key, so only a non-zero id saved by LoginViewModel counts
        // as signed in.
        if(prefs.getInt("UserId",0)!= 0)
            finish();
    }



}
