/*
 * Shows the static terms and conditions layout. It sends no requests, so its four inherited
 * request callbacks are empty.
 */
package com.selnenia.grandcinema.ui.loyalty;

import android.os.Bundle;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;

public class TermsAndConditionsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All content comes from the activity_terms_and_conditions layout; nothing is bound or
        // loaded while the screen runs.
        setContentView(R.layout.activity_terms_and_conditions);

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
