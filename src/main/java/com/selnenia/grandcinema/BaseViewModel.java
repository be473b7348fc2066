/*
 * Base for view models that send API requests through ApiRequestHelper and get the answers back on
 * an ApiResultReceiver that each instance owns. The constructor builds the receiver and installs a
 * callback that ignores all four result kinds until setResultCallback replaces it. attach stores
 * the lifecycle owner before running the subclass's initialize.
 */
package com.selnenia.grandcinema;

import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.selnenia.grandcinema.connectivity.ApiRequestHelper;
import com.selnenia.grandcinema.connectivity.ApiResultReceiver;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BaseViewModel extends ViewModel {
    private ApiResultReceiver.ResultCallback resultCallback;
    protected LifecycleOwner lifecycleOwner;
    private ApiResultReceiver resultReceiver;
    protected abstract void initialize();

    public BaseViewModel() {
        // new Handler() binds to the Looper of the constructing thread, so the view model must be
        // created on a thread that has one, and results are delivered on that thread.
        Handler handler = new Handler();
        resultReceiver = new ApiResultReceiver(handler);
        resultCallback = new ApiResultReceiver.ResultCallback() {
            @Override
            public void onResult(String action, Object data) {

            }

            @Override
            public void onSuccess(String action, Object data) {

            }

            @Override
            public void onError(String action, int SERVER_ERROR_CODE, String errorText, Object requesrData) {

            }

            @Override
            public void onInfo(String action, String message, Object requesrData) {

            }
        };
        resultReceiver.setCallback(resultCallback);
    }

    protected void sendRequest(String url, Parcelable parcelable, String action, int hitType, HashMap<String, String> headers
            , ArrayList<String> linkToUpload, ArrayList<String> linkToUploadKey){

        Intent intent = new Intent();
        intent.putExtra("HEADERS", headers);
        intent.putExtra("URL", url);
        intent.setAction(action);
        intent.putExtra("receiver", resultReceiver);
        intent.putExtra("data_sent", parcelable);
        intent.putExtra("HIT_TYPE", hitType);
        // Null lists become empty ones, so both upload extras are always present in the Intent.
        intent.putStringArrayListExtra("linkToUpload", linkToUpload==null?new ArrayList<>():linkToUpload);
        intent.putStringArrayListExtra("linkToUploadKey", linkToUploadKey==null?new ArrayList<>():linkToUploadKey);

        ApiRequestHelper.getInstance().handleIntent(intent);
    }

    /**
     * The receiver is shared by every sendRequest of this instance, so the new callback also gets
     * results for earlier requests that have not yet answered.
     */
    public void setResultCallback(ApiResultReceiver.ResultCallback callback) {
        resultCallback = callback;
        resultReceiver.setCallback(callback);
    }

    /**
     * lifecycleOwner is set first so initialize can already use it; each call to attach runs
     * initialize again.
     */
    public void attach(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        initialize();
    }

}
