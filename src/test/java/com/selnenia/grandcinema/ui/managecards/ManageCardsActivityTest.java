/*
 * Opens the saved-cards screen against the local API server, with a stored user id and a cinema_id
 * extra. It checks the list the screen builds, the delete flow and a refused request. Network
 * answers arrive off the main thread, so waitFor polls a condition while advancing the main
 * looper, and row reads a text view from a laid-out list child. The delete test relies on the
 * screen setting a new adapter when the refreshed list arrives; that is how it tells the old list
 * from the new one.
 */
package com.selnenia.grandcinema.ui.managecards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.ApiServer;

/** The saved-cards screen, started from its intent as the hidden menu entry would, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ManageCardsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ApiServer.start();
    }

    private ManageCardsActivity open(int userId) {
        // The screen reads the user id from default preferences, so it is written synchronously
        // before the activity is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("UserId", userId).commit();
        Intent intent = new Intent(app, ManageCardsActivity.class).putExtra("cinema_id", "1");
        return Robolectric.buildActivity(ManageCardsActivity.class, intent).setup().get();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten-second cap; on timeout the loop just ends, and the assertion after the call reports
        // the failure.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass advances the main looper's clock by 100 ms to run posted callbacks, then
            // sleeps 20 ms so background threads can deliver their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static String row(RecyclerView list, int i, int id) {
        // getChildAt counts laid-out children only, so i must be a row currently on screen.
        return ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheUsersCardsAndDeletesOne() throws Exception {
        ManageCardsActivity activity = open(7);
        RecyclerView list = activity.findViewById(R.id.rv_manage_cards);
        View progress = activity.findViewById(R.id.progress_bar);
        // User 7 has two cards on the server; both rows existing means the answer has been bound.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals("XXXX XXXX XXXX 1111", row(list, 0, R.id.tv_card_number));
        assertEquals("XXXX XXXX XXXX 4242", row(list, 1, R.id.tv_card_number));
        // The divider shows under every row except the last.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.v_line).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.v_line).getVisibility());

        RecyclerView.Adapter<?> before = list.getAdapter();
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // The start signal is queued before any answer can be: the bar shows while the request is under way.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (progress.getVisibility() != View.VISIBLE && !main.isIdle()) main.runOneTask();
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The same adapter is still set, so the list has not yet been refreshed.
        assertSame(before, list.getAdapter());
        waitFor(() -> list.getAdapter() != before && list.getChildCount() == 1);
        assertEquals("Card Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals("XXXX XXXX XXXX 4242", row(list, 0, R.id.tv_card_number));
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void aRefusalShowsTheServersMessage() throws Exception {
        // User id 0 is refused; the server's message appears as a toast, the bar hides and no
        // adapter is ever set.
        ManageCardsActivity activity = open(0);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please log in first", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertNull(((RecyclerView) activity.findViewById(R.id.rv_manage_cards)).getAdapter());
    }
}
