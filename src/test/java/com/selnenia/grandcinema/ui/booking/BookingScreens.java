/*
 * Sets up and drives the booking screens under Robolectric. start seeds an in-memory Room database
 * from ApiServer's catalogue and puts it in GrandCinemaDB's static instance field. Tests then poll
 * with waitFor, find views by their visible text with withText and texts, and capture the top-most
 * window with save. start must run before an activity is built, so that the activity finds the
 * seeded database and the logged-in user.
 */
package com.selnenia.grandcinema.ui.booking;

import com.selnenia.grandcinema.AppLauncher;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.room.Room;

import com.google.gson.JsonElement;
import com.selnenia.grandcinema.localDB.model.Branch;
import com.selnenia.grandcinema.localDB.model.GrandCinemaDB;
import com.selnenia.grandcinema.localDB.model.Movie;
import com.selnenia.grandcinema.localDB.model.ShowTime;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stub.ApiServer;
import stub.CatalogueArea;
import com.google.gson.Gson;

/** What the booking tests share: the stand-in's catalogue in the app's database, a logged-in user, waiting, finding, screenshots. */
final class BookingScreens {

    /** Starts the stand-in server, logs user 7 in and puts the stand-in's catalogue in a fresh app database. */
    static GrandCinemaDB start() throws Exception {
        ApiServer server = ApiServer.get();
        // commit, unlike apply, writes UserId before returning, so a screen built right after sees
        // it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("UserId", 7).commit();
        // Main-thread queries and a same-thread query executor make DAO work run inline, so the
        // looper-driven waits see its results without background threads.
        GrandCinemaDB db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GrandCinemaDB.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
        // Sets the private static instance field by reflection, so code reading it gets this
        // seeded database; each call to start swaps in a fresh one.
        Field instance = GrandCinemaDB.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, db);
        // Movies and show times come through CatalogueArea, while branches are read straight from
        // the catalogue data's Branches member.
        db.movieDoa().insertAll(list(CatalogueArea.movies(server), Movie[].class));
        db.branchDoa().insertAll(list(server.data("catalogue").getAsJsonObject().get("Branches"), Branch[].class));
        db.showTimeDoa().insertAll(list(CatalogueArea.showTimes(server), ShowTime[].class));
        return db;
    }

    private static <T> List<T> list(JsonElement json, Class<T[]> type) {
        // Turns the JSON into text, parses it with Gson into an array of the given type and wraps
        // that as a fixed-size list for insertAll. An empty JSON array gives an empty list.
        return Arrays.asList(new Gson().fromJson(json.toString(), type));
    }

    /** Runs the main looper until the condition holds (server answers come back on it), at most 5 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The 100 rounds of 50 ms make up the cap, and the sleep gives answers from other threads
        // time to be posted to the looper. A condition still false after the cap is not reported,
        // so callers assert afterwards; passing () -> false drains the looper for the full cap.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A last idle runs whatever the satisfying answer posted, including when the condition
        // already held at the first check.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root showing this text (or hint). */
    static View withText(View root, String text) {
        // The view itself is checked before its children, so the search is depth-first in child
        // order and the first match in that order wins.
        if (root instanceof TextView && (text.equals(((TextView) root).getText().toString())
                || text.equals(String.valueOf(((TextView) root).getHint())))) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of a group's children, in order. */
    static String texts(ViewGroup group) {
        StringBuilder texts = new StringBuilder();
        // Every child is cast to TextView, so a group holding any other kind of view throws
        // ClassCastException. An empty group gives an empty string.
        for (int i = 0; i < group.getChildCount(); i++) texts.append(i == 0 ? "" : ", ").append(((TextView) group.getChildAt(i)).getText());
        return texts.toString();
    }

    static Dialog dialog() {
        // Only the latest dialog Robolectric recorded is checked; once it is dismissed this
        // returns null, even if an earlier dialog is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Saves what the user sees (the screen, or the dialog on top of it) as target/screenshots/name.png. */
    static void save(Activity activity, String name) throws Exception {
        // A showing dialog has its own window, so its decor view is captured, because the
        // activity's decor view would not include it.
        View view = dialog() != null ? dialog().getWindow().getDecorView() : activity.getWindow().getDecorView();
        AppLauncher.save(view, name);
    }
}
