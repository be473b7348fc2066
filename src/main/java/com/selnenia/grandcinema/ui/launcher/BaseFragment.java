/*
 * Abstract fragment that sends API requests through ApiRequestHelper with its own result receiver,
 * shows one replaceable progress dialog, and reports when it is shown and hidden to a
 * ScreenTracker. onCreate builds the handler, tracker and receiver that sendApiRequest, onPause
 * and onResume depend on, so those must run after onCreate. Subclasses supply getScreenName, and a
 * null name skips tracking for that fragment.
 */
package com.selnenia.grandcinema.ui.launcher;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;

import com.selnenia.grandcinema.connectivity.ApiRequestHelper;
import com.selnenia.grandcinema.connectivity.ApiResultReceiver;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CoreFragment;
import unnamed.ScreenTrackable;
import unnamed.ScreenTracker;

public abstract class BaseFragment extends CoreFragment implements ApiResultReceiver.ResultCallback, ScreenTrackable {

	private Handler handler;
	private ApiResultReceiver apiReceiver;
	ScreenTracker delegate;
	ProgressDialog progressDialog;


	public abstract String getScreenName();

	/**
	 * Does nothing before the first showProgress; a dismissed dialog stays referenced until the
	 * next showProgress replaces it.
	 */
	public void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Builds the same intent as BaseActivity.startApiRequest but carries this fragment's receiver,
	 * so results come back to this fragment's ResultCallback methods rather than the activity's.
	 */
	public void sendApiRequest(String url, Parcelable data_send, String action,
			int hitType, HashMap<String, String> headers, ArrayList<String> linkToUpload, ArrayList<String> linkToUploadKey) {
		Intent intent = new Intent(getActivity(), ApiRequestHelper.class);

		// set header map
		intent.putExtra("HEADERS", headers);

		// put url action type and ApiResultReceiver to the intent
		intent.putExtra("URL", url);
		intent.setAction(action);
		intent.putExtra("receiver", apiReceiver);

		// put data_send
		intent.putExtra("data_sent", data_send);

		//Put hit type
		intent.putExtra("HIT_TYPE", hitType);

		if (linkToUpload == null) {
			linkToUpload = new ArrayList<>();
		}
		if (linkToUploadKey == null) {
			linkToUploadKey = new ArrayList<>();
		}

		intent.putStringArrayListExtra("linkToUpload", linkToUpload);
		intent.putStringArrayListExtra("linkToUploadKey", linkToUploadKey);
		// let ApiRequestHelper handle the request
		ApiRequestHelper.getInstance().handleIntent(intent);
	}

	public void showProgress(String message) {
		if (isAdded()) {
			// A dialog that is still showing is closed first, so this fragment shows at most one
			// progress dialog at a time.
			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.dismiss();
			progressDialog = null;
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setMessage(message);
			// The dialog is always built, but shown only while the activity exists and is not
			// finishing.
			if (getActivity() != null && !getActivity().isFinishing()) {
				progressDialog.show();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new Handler(Looper.getMainLooper());
		delegate = new ScreenTracker();
		// The receiver gets this handler, bound to the looper of the thread running onCreate,
		// which for a fragment is the main thread.
		handler = new Handler();
		// initialize apiReceiver
		apiReceiver = new ApiResultReceiver(handler);
		apiReceiver.setCallback(this);
	}

	@Override
	public void onPause() {
		// The screen is reported hidden before the superclass pauses, the reverse of onResume,
		// where it is reported shown after the superclass resumes.
		if (getScreenName() != null) {
			delegate.onScreenHidden(getScreenName());
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (getScreenName() != null) {
			delegate.onScreenShown(getScreenName(), this);
		}
		Log.d("CurrentFragment", this.getClass().getName());
	}


}
