/*
 * Abstract activity that routes context, resources and lifecycle through a locale delegate,
 * re-applies fonts and layout direction on each resume, and provides helpers for API requests and
 * a progress bar. onCreate creates the Handler and the ApiResultReceiver that startApiRequest puts
 * into each request intent, with this activity as the result callback; onDestroy releases both, so
 * requests have to be started between those two calls. The language id and the layout direction
 * are read from the application's resources through ApplicationContext.getInstance2, not from this
 * activity's own.
 */
package com.selnenia.grandcinema.ui.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.os.ConfigurationCompat;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.connectivity.ApiRequestHelper;
import com.selnenia.grandcinema.connectivity.ApiResultReceiver;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActivityLocaleDelegate;
import unnamed.LocaleChangeListener;

public abstract class BaseActivity extends com.selnenia.core.common_resources.CoreActivity implements ApiResultReceiver.ResultCallback, LocaleChangeListener {

	// create apiResultReceiver to receive result from ApiRequestHelper
	public ApiResultReceiver apiReceiver;
	/**
	 * Default font asset that initFont applies to views that set no fontPath attribute.
	 */
	private String fontPath = "fonts/Gotham-Book.otf";

	public Handler handler;

	/**
	 * A field initializer, so the delegate exists before attachBaseContext and getResources can be
	 * called on this activity.
	 */
	private ActivityLocaleDelegate delegate = new ActivityLocaleDelegate(this);

	@Override
	public Context getApplicationContext() {
		return delegate.getApplicationContext(super.getApplicationContext());
	}

	@Override
	public Resources getResources() {
		return delegate.getResources(super.getResources());
	}

	@Override
	public void onResume() {
		super.onResume();
		// onLocaleChanged runs on every resume, not only after a locale switch, so fonts and
		// layout direction are re-applied each time the screen comes back.
		delegate.onResume(this);
		onLocaleChanged();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This activity is registered for the delegate's locale callbacks before the superclass
		// runs its onCreate.
		delegate.addListener(this);
		delegate.onCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
		// initialize handler
		handler = new Handler();
		// initialize apiReceiver
		apiReceiver = new ApiResultReceiver(handler);
		// The handler created just above uses the looper of the thread running onCreate, the main
		// thread; this activity becomes the receiver's result callback.
		apiReceiver.setCallback(this);
	}

	@Override
	protected void onDestroy() {
		// release handler
		handler = null;
		// release apiReceiver
		apiReceiver.clearCallback();
		apiReceiver = null;

		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onLocaleChanging() {
		// do nothing
	}

	@Override
	public String getLanguageId() {

		// Maps the application's first locale to a language id: Arabic ("ar") gives "2" and any
		// other language gives "1", so an English device returns "1".
		switch (ConfigurationCompat.getLocales(ApplicationContext.getInstance2().getResources().getConfiguration()).get(0).getLanguage()) {
			case "ar": {
				return "2";
			}
			default:
				return "1";
		}

	}

	@Override
	public String getScreenName() {
		return getClass().getSimpleName();
	}

	@Override
	public boolean isSplashScreen() {
		return false;
	}

	@Override
	public void onLocaleChanged() {

		initFont();

		// Configuration.getLocales needs API 24; below that, layout direction is not changed here.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// Both this activity's configuration and the application's take the layout direction
			// of the application's first locale, so an Arabic locale makes both right-to-left.
			this.getResources().getConfiguration().setLayoutDirection(ApplicationContext.getInstance2().getResources().getConfiguration().getLocales().get(0));
			ApplicationContext.getInstance2().getResources().getConfiguration().setLayoutDirection(ApplicationContext.getInstance2().getResources().getConfiguration().getLocales().get(0));
		}

	}

	private void initFont() {

		// ViewPump is global, so this replaces the interceptor set in ApplicationContext.onCreate
		// with one that also has the default font path.
		ViewPump.Builder builder =
				ViewPump.builder();
		builder.addInterceptor(new CalligraphyInterceptor(
						new CalligraphyConfig.Builder()
								.setDefaultFontPath(fontPath)
								.setFontAttrId(R.attr.fontPath)
								.build()));
		ViewPump.init(builder.build());

	}

	@Override
	public void attachBaseContext(Context base) {
		// The locale delegate wraps the base context first and ViewPump wraps the result, so views
		// inflated here get both the locale handling and the font interception.
		super.attachBaseContext(ViewPumpContextWrapper.wrap(delegate.attachBaseContext(base)));
	}

	/*----------- Helper's method to send api request to server and handle the result --------*/
	public void startApiRequest(String url, Parcelable data_send, String action,
			int hitType, HashMap<String, String> headers, ArrayList<String> linkToUpload, ArrayList<String> linkToUploadKey) {
		// The request travels as an Intent with extras HEADERS, URL, receiver, data_sent, HIT_TYPE
		// and the two upload lists, plus the action; it is handed straight to the ApiRequestHelper
		// singleton's handleIntent, not started as a component.
		Intent intent = new Intent(this, ApiRequestHelper.class);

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

		// Null upload lists become empty ones, so the helper always finds both list extras
		// present.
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

	/**
	 * Show or hide the progress bar.
	 */
	public void showProgress(boolean isShow) {
		// Screens whose layout has no progress_bar view simply ignore the call.
		ProgressBar bar = (ProgressBar) findViewById(R.id.progress_bar);
		if (bar != null)
			bar.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

}
