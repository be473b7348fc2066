/*
 * Turns the integer result code of each incoming bundle into one ResultCallback call: 0 success, 1
 * info, 2 result, 3 error. Every branch reads the "action" string and unwraps the "data_sent"
 * parcel with Parceler. Info and error also read Intent.EXTRA_TEXT, and error reads
 * "data_SERVER_ERROR_CODE". With no callback set, or any other code, the result is dropped.
 */
package com.selnenia.grandcinema.connectivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.os.ResultReceiver;

@SuppressLint("ParcelCreator")
public class ApiResultReceiver extends ResultReceiver {
    private ResultCallback callback;

    @SuppressLint("RestrictedApi")
    public ApiResultReceiver(Handler handler) {
        super(handler);
    }

    /**
     * After this, results are dropped until setCallback installs a new callback.
     */
    public void clearCallback(){
        callback = null;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (callback != null) {
            switch(resultCode){
                case 0:
                    callback.onSuccess(resultData.getString("action"), org.parceler.Parcels.unwrap(resultData.getParcelable("data_sent")));
                    return;
                case 1:
                    callback.onInfo(resultData.getString("action"), resultData.getString(Intent.EXTRA_TEXT), org.parceler.Parcels.unwrap(resultData.getParcelable("data_sent")));
                    return;
                case 2:
                    callback.onResult(resultData.getString("action"), org.parceler.Parcels.unwrap(resultData.getParcelable("data_sent")));
                    return;
                case 3:
                    callback.onError(resultData.getString("action"),
                                     resultData.getInt("data_SERVER_ERROR_CODE"), resultData.getString(Intent.EXTRA_TEXT),
                                     org.parceler.Parcels.unwrap(resultData.getParcelable("data_sent")));
            }


        }
    }

    public interface ResultCallback {
        public void onResult(String action, Object data);

        public void onSuccess(String action, Object data);

        public void onError(String action, int SERVER_ERROR_CODE, String errorText, Object requesrData);

        public void onInfo(String action, String message, Object requesrData);

    }
}
