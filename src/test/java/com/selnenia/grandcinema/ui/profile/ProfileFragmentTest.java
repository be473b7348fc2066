/*
 * Opens the profile page of the main screen for user 8 against the stub server and checks that the
 * GetProfile answer is shown in the main frame. The activity is paused and resumed while the
 * request is still in flight, and afterwards no LoadingDialog may still be showing.
 */
package com.selnenia.grandcinema.ui.profile;

import android.app.Dialog;
import android.view.View;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.components.LoadingDialog;
import com.selnenia.grandcinema.ui.mainpage.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.ApiServer;

import static com.selnenia.grandcinema.ui.AccountScreens.idle;
import static com.selnenia.grandcinema.ui.AccountScreens.prefs;
import static com.selnenia.grandcinema.ui.AccountScreens.screenshot;
import static com.selnenia.grandcinema.ui.AccountScreens.shows;
import static com.selnenia.grandcinema.ui.AccountScreens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @Test
    public void theMainPagesProfileShowsTheAccountFromGetProfile() throws Exception {
        ApiServer.start();
        prefs().edit().clear().putInt("UserId", 8).putString("password", "popcorn8").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Clicking the profile button only queues the fragment change, and executing the pending
        // transactions attaches the fragment before the pause.
        main.findViewById(R.id.btn_profile).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        // paused and resumed before GetProfile answers: no loading dialog is left on screen
        controller.pause().resume();
        View frame = main.findViewById(R.id.main_frame);
        waitFor(() -> shows(frame, "Omar"));
        // After the first name appears, the pause and idle let any late dialog work run before the
        // dialogs are checked.
        Thread.sleep(300);
        idle();
        // Every dialog shown during the test is checked, not just the latest, because a second
        // spinner could be created across the pause and resume.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog instanceof LoadingDialog && dialog.isShowing());
        // Each assertion's message is the value it looks for, so a failure names the field that
        // was not shown.
        for (String shown : new String[] {"Saleh", "omar.saleh@mail.test", "Male", "02/11/1988", "96550003344", "Hawally", "Egyptian"}) {
            assertTrue(shown, shows(frame, shown));
        }
        screenshot(frame, "profile-fragment");
    }
}
