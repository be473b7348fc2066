/*
 * Helpers shared by the loyalty tests. Screen and Host give the loyalty code a launcher
 * BaseActivity to run on, with Host also committing the login fragment. login drives the login
 * view model directly, returns the intent of the program it opens and leaves the member logged in.
 * member reads a record straight out of the ApiServer's loyalty data, so tests can check what a
 * request changed.
 */
package com.selnenia.grandcinema.ui.loyalty;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;
import com.selnenia.grandcinema.ui.loyalty.viewmodel.LoyaltyFragmentViewModel;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import stub.ApiServer;

import static com.selnenia.grandcinema.ui.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;

/** What the loyalty tests share besides AccountScreens: screens of the launcher BaseActivity, login, the stand-in's members. */
public final class LoyaltyScreens {

    /** A launcher BaseActivity, as the app's screens that host fragments are. */
    public static class Screen extends BaseActivity {
        /**
         * All four callbacks do nothing; the tests observe started intents, toasts and stored data
         * instead.
         */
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
            // commitNow runs the transaction before onCreate returns, so the fragment's views
            // exist as soon as setup() ends and tests can type into them at once.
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
        // The view model is attached to the screen first and only then fed the e-mail and
        // password; the click listener is invoked with null because no view is involved.
        viewModel.attach(screen);
        viewModel.loginEmail.setValue(email);
        viewModel.loginPassword.setValue(password);
        viewModel.loginClickListener.onClick(null);
        waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        // getNextStartedActivity also removes the intent from the screen's record, so nothing from
        // this login is left to be picked up later.
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(LoyaltyProgramActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The stand-in's loyalty member with this e-mail. */
    public static JsonObject member(String email) {
        // The walk holds the ApiServer instance's lock, so it cannot interleave with other code
        // synchronizing on that same object.
        synchronized (ApiServer.get()) {
            for (JsonElement e : ApiServer.get().data("loyalty").getAsJsonObject().getAsJsonArray("members")) {
                // Matching ignores case; the first match is returned, and the method falls through
                // to null when no member has this e-mail.
                if (e.getAsJsonObject().get("Email").getAsString().equalsIgnoreCase(email)) return e.getAsJsonObject();
            }
        }
        return null;
    }
}
