/*
 * Provides shared helpers for the account screens' Robolectric tests. They find views by walking
 * the window's view tree depth-first with a predicate, drive the main looper so posted callbacks
 * run, and read accounts out of ApiServer's data. field, click and shows all resolve their view
 * through find. type and click idle the looper after acting, so any work the view posted has run
 * before the test asserts. waitFor repeats the condition check, idling the looper between checks,
 * until the condition holds or ten seconds pass.
 */
package com.selnenia.grandcinema.ui;

import com.selnenia.grandcinema.AppLauncher;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stub.ApiServer;

/** What the account screens' tests share: finding fields by hint or text, waiting for the server, screenshots. */
public final class AccountScreens {

    /**
     * Only static helpers live here, so no instance is ever made.
     */
    private AccountScreens() {
    }

    public static SharedPreferences prefs() {
        // Returns the default preferences of the Robolectric application, which is the same store
        // the app under test reads and writes.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds (the stand-in answers on the HTTP client's threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition before each 50 ms sleep, so a condition already true returns at
        // once, and a false one is retried for up to 10 000 ms.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(50)) {
            // The deadline is tested before idling and fails the test with an AssertionError
            // rather than hanging it.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Runs whatever the work that made the condition true posted to the main looper
        // afterwards.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text field whose hint is the given string. */
    public static TextView field(Activity activity, int hint) {
        String text = activity.getString(hint);
        // The hint is a string resource id resolved first; only visible TextViews count, and
        // String.valueOf turns a missing hint into text instead of throwing; null comes back when
        // nothing matches.
        return (TextView) find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && v.getVisibility() == View.VISIBLE && text.contentEquals(String.valueOf(((TextView) v).getHint())));
    }

    public static void type(Activity activity, int hint, String value) {
        field(activity, hint).setText(value);
        idle();
    }

    /** Clicks the clickable view showing the given text. */
    public static void click(Activity activity, int text) {
        String label = activity.getString(text);
        // Only clickable TextViews whose text equals the label match, so a plain label with the
        // same text is passed over.
        find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && v.isClickable() && label.contentEquals(((TextView) v).getText())).performClick();
        idle();
    }

    /** Whether a visible view of the screen shows exactly this text. */
    public static boolean shows(View root, String text) {
        // isShown also requires every ancestor to be visible, unlike the plain visibility check in
        // field.
        return find(root, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) != null;
    }

    /**
     * Pre-order search: the view itself is tested before its children, and the first match in
     * child order wins.
     */
    public static View find(View view, Predicate<View> match) {
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The stand-in's account with this e-mail, or null. */
    public static JsonObject account(String email) {
        // Holds the ApiServer object's monitor while walking its accounts array; the e-mail
        // compare ignores case and the first match is returned.
        synchronized (ApiServer.get()) {
            for (JsonElement e : ApiServer.get().data("accounts").getAsJsonObject().getAsJsonArray("accounts")) {
                if (e.getAsJsonObject().get("Email").getAsString().equalsIgnoreCase(email)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    public static void screenshot(View root, String name) throws Exception {
        AppLauncher.save(root, name);
    }
}
