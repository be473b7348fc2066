/*
 * Runs the news flow in one test. A bare FragmentActivity hosts NewsListFragment, which loads its
 * items from the local API server. Tapping the first row starts NewsActivity, and the captured
 * intent is then used to build that screen directly. The item screen is checked for its texts,
 * banner pages and share intent. It is then closed once through the home menu item and once, on a
 * fresh instance, by a synthetic right swipe whose settling is driven by drawing frames while the
 * main looper advances.
 */
package com.selnenia.grandcinema.ui.news;

import static com.selnenia.grandcinema.StoredCatalogue.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.StoredCatalogue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import stub.ApiServer;

/** News & Events: the list from the stand-in's GetNews; a tap opens the item, which shares its link and closes by
 *  its back icon or a swipe. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void listFromTheServerOpensAnItem() throws Exception {
        ApiServer.start();
        // A plain FragmentActivity is enough as host, so the fragment runs without the app's main
        // screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsListFragment fragment = new NewsListFragment();
        // commitNow attaches the fragment synchronously, so its views can be found on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        RecyclerView list = host.findViewById(R.id.news_rv);
        // A missing adapter counts as 0 items; the wait ends once the adapter reports three.
        assertEquals(3, (int) waitFor(3, () -> list.getAdapter() == null ? 0 : list.getAdapter().getItemCount()));
        assertEquals(View.GONE, host.findViewById(R.id.news_loader).getVisibility());
        StoredCatalogue.screenshot(host, "news-list");
        View first = list.getChildAt(0);
        assertEquals("IMAX week is back", text(first, R.id.news_title));
        assertEquals("20/05/2024", text(first, R.id.news_date));

        first.performClick();
        Intent open = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), open.getComponent().getClassName());
        // a tap that lands just after the list was rebuilt, on a row already taken away, opens nothing
        fragment.showNewsList();
        first.performClick();
        // getNextStartedActivity gives null when nothing was started since the last call, which
        // shows the stale row's tap did nothing.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        // Building from the captured intent gives the same screen the tap would have opened.
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, open).setup().get();
        View screen = news.findViewById(android.R.id.content);
        StoredCatalogue.screenshot(news, "news-item");
        assertEquals("IMAX week is back", text(screen, R.id.news_title));
        assertEquals("IMAX week is back", text(screen, R.id.news_bottom_title));
        assertEquals("20/05/2024", text(screen, R.id.news_date));
        assertTrue(text(screen, R.id.news_description).startsWith("For one week every IMAX show"));
        // The item's banner pager has two pages.
        assertEquals(2, ((ViewPager) news.findViewById(R.id.news_banner)).getAdapter().getCount());

        news.findViewById(R.id.btn_share).performClick();
        Intent share = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://www.movies-app.example/news/N1", share.getStringExtra(Intent.EXTRA_TEXT));

        // The home id is the one the toolbar's back icon delivers to onOptionsItemSelected.
        MenuItem up = new RoboMenuItem(android.R.id.home);
        news.onOptionsItemSelected(up);
        assertTrue(news.isFinishing());

        // A second instance from the same intent, since the first one is already finishing.
        NewsActivity swiped = Robolectric.buildActivity(NewsActivity.class, open).setup().get();
        swipeRight(swiped.getWindow().getDecorView());
        assertTrue(swiped.isFinishing());
    }

    /** A finger dragged across the screen; the frames drawn afterwards run the slide's settling to its end. */
    private static void swipeRight(View decor) {
        // All events share one down time, and the event time grows with x so the drag has a speed.
        long t = SystemClock.uptimeMillis();
        // The drag starts 20 px from the left edge at y 600; the moves run from x 60 to 700 in 40
        // px steps, 17 events in all.
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 600, 0));
        for (int x = 60; x <= 700; x += 40)
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 600, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 720, MotionEvent.ACTION_UP, 700, 600, 0));
        Canvas frame = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        // Sixty frames 20 ms apart give the settling 1.2 seconds of looper time to reach its end;
        // the small canvas size does not matter for this.
        for (int i = 0; i < 60; i++) {
            decor.draw(frame);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
