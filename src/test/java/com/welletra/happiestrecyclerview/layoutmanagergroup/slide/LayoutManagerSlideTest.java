/*
 * Checks under Robolectric that LayoutManagerSlide shows only four of six cards as a stack, scaled
 * down and pushed lower behind the top one, and hands a touch on the top card to the listener,
 * which records that card's adapter position.
 */
package com.welletra.happiestrecyclerview.layoutmanagergroup.slide;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welletra.happiestrecyclerview.layoutmanagergroup.PlainItems;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutManagerSlideTest {

    @Test
    public void stacksFourCardsAndHandsTouchesOfTheTopOneToTheListener() throws Exception {
        List<Integer> touched = new ArrayList<>();
        RecyclerView rv = PlainItems.host(new LayoutManagerSlide((v, e) -> touched.add(((RecyclerView) v.getParent()).getChildAdapterPosition(v))),
                6, 300, 400, 200, 140);
        PlainItems.screenshot(rv, "layoutmanager-slide");

        assertEquals(4, rv.getChildCount());
        // The fourth card repeats the third's 0.8 scale and 20 px shift, so it lies exactly behind
        // it.
        float[] scales = {1f, 0.9f, 0.8f, 0.8f};
        int[] shifts = {0, 10, 20, 20};
        for (int position = 0; position < 4; position++) {
            View card = rv.getLayoutManager().findViewByPosition(position);
            assertEquals(50, card.getLeft());
            assertEquals(52, card.getTop());
            assertEquals(scales[position], card.getScaleX(), 1e-6);
            assertEquals(shifts[position], card.getTranslationY(), 1e-6);
        }

        long now = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150, 100, 0));
        // The touch at (150, 100) lands inside the top card, which starts at left 50 and top 52.
        assertEquals(List.of(0), touched);

        // the top two swap: the new top card stands unshifted, and the old one's visible edge takes no touch
        rv.getAdapter().notifyItemMoved(1, 0);
        PlainItems.settle();
        View top = rv.getLayoutManager().findViewByPosition(0);
        assertEquals(1f, top.getScaleX(), 1e-6);
        assertEquals(0f, top.getTranslationY(), 1e-6);
        // The same event time is reused; this touch at y 194 must not call the listener, so the
        // list keeps its single entry.
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150, 194, 0));
        assertEquals(List.of(0), touched);
    }
}
