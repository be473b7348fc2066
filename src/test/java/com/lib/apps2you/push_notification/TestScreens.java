/*
 * Gives the push tests a bare splash screen and a polling wait that advances the main looper.
 * Splash only has to exist and say it is a splash, and waitFor is what lets posted and delayed
 * work run between checks.
 */
package com.lib.apps2you.push_notification;

import android.os.Looper;

import com.selnenia.grandcinema.ui.launcher.BaseActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** A splash screen for the push tests, without the real splash's catalogue load and hand-over. */
public final class TestScreens {

    /** Stands for the splash screen (a launcher BaseActivity): the push library acts on activities that report isSplashScreen(). */
    public static class Splash extends BaseActivity {
        /**
         * The callbacks do nothing, since these tests watch the server and the preferences rather
         * than the screen's results.
         */
        @Override public String getScreenName() { return "SplashActivity"; }
        @Override public boolean isSplashScreen() { return true; }
        @Override public void onResult(String action, Object data) { }
        @Override public void onSuccess(String action, Object data) { }
        @Override public void onError(String action, int code, String errorText, Object data) { }
        @Override public void onInfo(String action, String message, Object data) { }
    }

    /** Runs the main looper (its clock too) until the condition holds, for at most 10 s of real time. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor moves the looper's clock 100 ms forward and runs what falls due, so delayed
            // posts fire; the 20 ms real sleep gives background threads time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // A last idle runs anything the final step posted. A timeout does not throw, so callers
        // assert afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
