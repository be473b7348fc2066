/*
 * getInstance lazily creates one shared instance; init stores a context and logs the app name.
 */
package com.ralvarel.selnenia.api_handler;

import android.content.Context;
import android.util.Log;

/**
 * The API handler library's entry point: init hands it the application it works for.
 */
public class ApiHandler {

    private static ApiHandler instance;
    private Context context;

    public static ApiHandler getInstance() {
        if (instance == null)
            instance = new ApiHandler();
        return instance;
    }

    public void init(Context context) {
        // Keeping the application context means the singleton does not hold on to an activity
        // passed in.
        this.context = context.getApplicationContext();
        Log.d("ApiHandler", "ready for " + this.context.getString(R.string.app_name));
    }
}
