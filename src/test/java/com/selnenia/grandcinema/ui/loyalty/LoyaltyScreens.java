package com.selnenia.grandcinema.ui.loyalty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;
import com.selnenia.grandcinema.ui.loyalty.viewmodel.LoyaltyFragmentViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stub.ApiServer;

import static org.junit.Assert.assertEquals;

/** What the loyalty tests share: the login fragment's host, finding fields by hint or text, waiting, screenshots. */
public final class LoyaltyScreens {

    /** A launcher BaseActivity, as the app's screens that host fragments are. */
    public static class Screen extends BaseActivity {
        @Override public void onResult(String action, Object data) { }
        @Override public void onSuccess(String action, Object data) { }
        @Override public void onError(String action, int code, String errorText, Object data) { }
        @Override public void onInfo(String action, String message, Object data) { }
    }

    /** A launcher BaseActivity showing the loyalty login fragment. */
    public static class Host extends Screen {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LoyaltyFragment()).commitNow();
        }
    }

    private LoyaltyScreens() {
    }

    /** Logs in through the loyalty login's view model on a launcher BaseActivity; returns the intent it starts (the program). */
    public static Intent login(String email, String password) throws Exception {
        ApiServer.start();
        FragmentActivity screen = Robolectric.buildActivity(Screen.class).setup().get();
        LoyaltyFragmentViewModel viewModel = ViewModelProviders.of(screen).get(LoyaltyFragmentViewModel.class);
        viewModel.attach(screen);
        viewModel.loginEmail.setValue(email);
        viewModel.loginPassword.setValue(password);
        viewModel.loginClickListener.onClick(null);
        waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(LoyaltyProgramActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Runs the main looper until the condition holds (the stand-in answers on the HTTP client's threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
        }
        idle();
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int hint, String value) {
        String text = activity.getString(hint);
        ((TextView) find(activity.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown()
                && text.contentEquals(String.valueOf(((TextView) v).getHint())))).setText(value);
        idle();
    }

    /** Clicks the view showing the given text. */
    public static void click(Activity activity, int text) {
        click(activity.getWindow().getDecorView(), activity.getString(text));
    }

    public static void click(View root, String label) {
        find(root, v -> v instanceof TextView && v.isShown() && label.contentEquals(((TextView) v).getText())).performClick();
        idle();
    }

    /** Whether a visible view shows exactly this text. */
    public static boolean shows(View root, String text) {
        return find(root, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) != null;
    }

    public static View find(View view, Predicate<View> match) {
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The stand-in's loyalty member with this e-mail. */
    public static JsonObject member(String email) {
        synchronized (ApiServer.get()) {
            for (JsonElement e : ApiServer.get().data("loyalty").getAsJsonObject().getAsJsonArray("members")) {
                if (e.getAsJsonObject().get("Email").getAsString().equalsIgnoreCase(email)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    public static void screenshot(Activity activity, String name) throws Exception {
        screenshot(activity.getWindow().getDecorView(), name);
    }

    public static void screenshot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/loyalty-" + name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    public static android.content.SharedPreferences prefs() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }
}
