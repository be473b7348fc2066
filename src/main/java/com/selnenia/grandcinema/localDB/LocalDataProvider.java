/*
 * Reads the user id and password from the LocalDataProvider preferences file; each getInstance
 * call makes a new object, but all of them read the same file.
 */
package com.selnenia.grandcinema.localDB;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The older store of the logged-in user's id and password, in its own preferences file.
 */
public class LocalDataProvider {

    private static final String PREFERENCES = "LocalDataProvider";

    private final SharedPreferences preferences;

    private LocalDataProvider(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static LocalDataProvider getInstance(Context context) {
        return new LocalDataProvider(context);
    }

    /** 0 when no user is stored. */
    public int getUserId() {
        return preferences.getInt("UserId", 0);
    }

    public String getPassword() {
        return preferences.getString("password", null);
    }

    public void resetUserId() {
        // apply writes in the background, and the stored password is left in place.
        preferences.edit().remove("UserId").apply();
    }
}
