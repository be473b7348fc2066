/*
 * Runs the splash screen in three kinds of start: online against the stub server, offline with no
 * active network, and offline with login data held in older preference files. In the online start
 * the test polls until an activity is started, then checks that the main page opened, the splash
 * finished and the catalogue tables hold the stub data. In the offline starts the main page must
 * already be started when setup returns. The migration start checks that the loyalty session and
 * the user login are found in the default preferences and no longer through the older stores.
 */
package com.selnenia.grandcinema.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.selnenia.grandcinema.localDB.LocalDataProvider;
import com.selnenia.grandcinema.localDB.model.GrandCinemaDB;
import com.selnenia.grandcinema.ui.loyalty.modelPreferrences.LoyaltyLoginPreferences;
import com.selnenia.grandcinema.ui.mainpage.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stub.ApiServer;

/** The start: the splash screen moves the older stores' login data into the default preferences, loads the catalogue into the database and opens the main page. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void onlineStartStoresTheCatalogueThenOpensTheMainPage() throws Exception {
        ApiServer.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Polls up to 100 times at 100 ms, about ten seconds in all, idling the main looper each
        // time so posted results can run, and stops at the first started activity.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            next = Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("main page not opened", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // These are the row counts of the stub catalogue once loaded.
        assertEquals("8", scalar("SELECT COUNT(*) FROM Movie"));
        assertEquals("3", scalar("SELECT COUNT(*) FROM Branch"));
        assertEquals("99", scalar("SELECT COUNT(*) FROM ShowTime"));
        // Category keeps the JSON array text exactly as the server sent it.
        assertEquals("[\"Action\",\"Thriller\"]", scalar("SELECT Category FROM Movie WHERE Identity = 'HO00001003'"));
        // Show-time dates are stored as day/month/year, so today is formatted the same way for the
        // match.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        assertEquals("2", scalar("SELECT COUNT(*) FROM ShowTime WHERE Date = '" + today + "' AND MovieId = 'HO00001001' AND BranchId = '0002'"));
        // Main pages left open by earlier tests still observe the shared database; let the change
        // notices of this load reach them now, not in the next test's start.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void offlineStartOpensTheMainPageAtOnce() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No polling is needed offline, because the next activity is already recorded when setup
        // returns.
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startMovesTheStoredLoyaltySessionAndUserIntoTheDefaultPreferences() throws Exception {
        // The older file holds the loyalty data as JSON with lowercase keys.
        app.getSharedPreferences("SharedPreferrencesObject_TAG", Context.MODE_PRIVATE).edit()
                .putString("com.grandcinema.gcappkwt.screens.loyalty.modelPreferrences.LoyaltyLoginPreferences",
                        "{\"loyaltyMember\":{\"CardNumber\":\"7001\"},\"userSessionId\":\"S-42\"}").commit();
        app.getSharedPreferences("LocalDataProvider", Context.MODE_PRIVATE).edit()
                .putInt("UserId", 17).putString("password", "secret").commit();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        JSONObject loyalty = new JSONObject(prefs.getString("loyalty", "{}"));
        // The moved JSON uses capitalised keys, so the start rewrites the data rather than copying
        // it as is.
        assertEquals("S-42", loyalty.getString("UserSessionId"));
        assertEquals("7001", loyalty.getJSONObject("LoyaltyMember").getString("CardNumber"));
        assertEquals(17, prefs.getInt("UserId", 0));
        assertEquals("secret", prefs.getString("password", null));
        // After the move, the older loyalty store no longer yields a member.
        assertNull(((LoyaltyLoginPreferences) new LoyaltyLoginPreferences().load(app)).getLoyaltyMember());
        // The older user store now reports 0, so the user id was moved rather than copied.
        assertEquals(0, LocalDataProvider.getInstance(app).getUserId());
    }

    /**
     * Returns the first column of the first row as text, and the cursor is closed when the try
     * block ends.
     */
    private String scalar(String sql) {
        try (Cursor c = GrandCinemaDB.getDatabase(app).getOpenHelper().getReadableDatabase().query(sql)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }
}
