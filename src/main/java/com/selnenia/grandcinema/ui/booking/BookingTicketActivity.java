/*
 * An activity that adds nothing to BaseActivity but empty bodies for the four request callbacks,
 * so replies to any requests are ignored.
 */
package com.selnenia.grandcinema.ui.booking;

import com.selnenia.grandcinema.ui.launcher.BaseActivity;

public class BookingTicketActivity extends BaseActivity {

    @Override
    public void onResult(String requestId, Object requestTag) {

    }

    @Override
    public void onSuccess(String requestId, Object requestTag) {

    }

    @Override
    public void onError(String requestId, int errorCode, String errorMsg, Object requestTag) {

    }

    @Override
    public void onInfo(String requestId, String jsonResult, Object requestTag) {

    }


}
