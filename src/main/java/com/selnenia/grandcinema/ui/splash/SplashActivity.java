/*
 * Shows an animated splash screen and moves a stored loyalty session and user credentials into the
 * default shared preferences. When a network is up, it then requests movie data before opening
 * MainActivity. The callback field wraps openMainPage. It runs at once when offline, from onResult
 * after a connection error, or is handed to the view model's fetchData together with the response
 * delivered to onInfo. The logo animation starts in onResume and stops in onStop.
 */
package com.selnenia.grandcinema.ui.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selnenia.core.common_resources.BaseApplication;
import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.connectivity.ApiRequestHelper;
import com.selnenia.grandcinema.connectivity.AppConstants;
import com.selnenia.grandcinema.localDB.LocalDataProvider;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;
import com.selnenia.grandcinema.ui.loyalty.modelPreferrences.LoyaltyLoginPreferences;
import com.selnenia.grandcinema.ui.loyalty.models.LoyaltyPreference;
import com.selnenia.grandcinema.ui.mainpage.MainActivity;
import com.selnenia.grandcinema.ui.splash.models.AppId;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import com.google.gson.Gson;
import unnamed.SplashViewModel;

public class SplashActivity extends BaseActivity {

    public interface SplashCallback {
        void onDone();
    }

    private ImageView logoView;
    /**
     * Assigned in onCreate before any path that can invoke it.
     */
    private SplashCallback callback;
    private AnimationDrawable animation;
    private SplashViewModel viewModel;

    private void loadMovies()
    {
        AppId body = new AppId();
        // AppConstants.VERSION must already hold the app id read in onCreate, since the request
        // body carries it.
        body.setApplicationId(AppConstants.VERSION);

        startApiRequest("https://mobile.movies-app.example/Client/GetMovies.ashx", Parcels.wrap(body), "GET_ALL_DATA", 4, ApiRequestHelper.contentTypeHeaders(), null, null);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, and a network that
        // exists but is not connected also counts as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void openMainPage(){
        // a splash that handed over to an opened push's screen is finishing already
        if (isFinishing())
            return;
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }

    private void openWebsite(View view)
    {
        // The website host comes from a string resource, with the scheme added here.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + getString(R.string.gc_website))));
    }

    private void startAnimation(View view)
    {
        final AnimationDrawable anim = animation;
        // Posting defers start until the view's queued work runs, after it is attached to the
        // window, which the drawable needs in order to animate.
        view.post(anim::start);
    }

    private void stopAnimation()
    {
        animation.stop();
    }

    @Override
    public void onError(String tag, int errorCode, String error, Object cachedData) {
        try {
            // The error text is parsed as JSON and its "Msg" field is toasted. If it is not JSON,
            // only a stack trace is printed and callback is not invoked from here.
            JSONObject json = new JSONObject(error);
            Toast.makeText(getApplicationContext(), json.getString("Msg"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResult(String tag, Object response) {
        // A result here is treated as a connection failure. After the toast, the main page still
        // opens through callback.
        Toast.makeText(getApplicationContext(), "Connection Error", Toast.LENGTH_SHORT).show();
        callback.onDone();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // Set before loadMovies can read it.
        AppConstants.VERSION = getString(R.string.app_id);
        LoyaltyLoginPreferences preferences = (LoyaltyLoginPreferences) new LoyaltyLoginPreferences().load(BaseApplication.getInstance());

        // move a stored loyalty session into the default shared preferences
        if(preferences.getLoyaltyMember() != null){
            LoyaltyPreference p = new LoyaltyPreference();
            p.UserSessionId = preferences.getUserSessionId();
            p.LoyaltyMember = preferences.getLoyaltyMember();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("loyalty",new Gson().toJson(p));
            editor.apply();
            // Clearing the member after copying means this migration runs only once.
            preferences.setLoyaltyMember(null);
        }


        // move stored user credentials into the default shared preferences
        if(LocalDataProvider.getInstance(this).getUserId() != 0){
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("UserId",LocalDataProvider.getInstance(this).getUserId());
            editor.putString("password",LocalDataProvider.getInstance(this).getPassword());
            editor.apply();
            // Resetting the stored id makes getUserId return 0 on later launches, so the
            // credentials are copied only once.
            LocalDataProvider.getInstance(this).resetUserId();
        }

        // Assigned before the network check, because the offline branch invokes it immediately.
        callback = () -> openMainPage();

        logoView = (ImageView) findViewById(R.id.splash_logo);
        logoView.setBackgroundResource(R.drawable.splash_animation);
        // The cast requires splash_animation to inflate as an AnimationDrawable. The field is used
        // later by the start and stop helpers.
        animation = (AnimationDrawable) logoView.getBackground();

        viewModel = ViewModelProviders.of(this).get(SplashViewModel.class);

        View btn = findViewById(R.id.btn_site);
        btn.setOnClickListener(v -> openWebsite(v));
        // Offline launches skip the request and go straight to the main page.
        if(isNetworkAvailable())
            loadMovies();
        else
            callback.onDone();
    }

    @Override
    public void onSuccess(String tag, Object responseData) {

    }

    @Override
    public boolean isSplashScreen() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        startAnimation(logoView);
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopAnimation();
    }

    @Override
    public void onInfo(String tag, String response, Object cachedData) {
        // The raw response goes to the view model together with callback, which opens the main
        // page when invoked.
        viewModel.fetchData(response, callback);
    }
}
