package com.selnenia.grandcinema.ui.profile;

import android.view.View;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.mainpage.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.ApiServer;

import static com.selnenia.grandcinema.ui.AccountScreens.prefs;
import static com.selnenia.grandcinema.ui.AccountScreens.screenshot;
import static com.selnenia.grandcinema.ui.AccountScreens.shows;
import static com.selnenia.grandcinema.ui.AccountScreens.waitFor;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @Test
    public void theMainPagesProfileShowsTheAccountFromGetProfile() throws Exception {
        ApiServer.start();
        prefs().edit().clear().putInt("UserId", 8).putString("password", "popcorn8").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_profile).performClick();
        View frame = main.findViewById(R.id.main_frame);
        waitFor(() -> shows(frame, "Omar"));
        for (String shown : new String[] {"Saleh", "omar.saleh@mail.test", "Male", "02/11/1988", "96550003344", "Hawally", "Egyptian"}) {
            assertTrue(shown, shows(frame, shown));
        }
        screenshot(frame, "profile-fragment");
    }
}
