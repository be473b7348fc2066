/*
 * Checks under Robolectric that LayoutManagerSkidRight stacks items from the right, shrinks the
 * ones behind the front item, snaps a partial scroll to a whole item, and stays empty and inert
 * once the adapter is cleared.
 */
package com.welletra.happiestrecyclerview.layoutmanagergroup.skidright;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welletra.happiestrecyclerview.layoutmanagergroup.PlainItems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutManagerSkidRightTest {

    @Test
    public void stepsItemsLeftWithScaleAndSnapsAScrollToAWholeItem() throws Exception {
        LayoutManagerSkidRight manager = new LayoutManagerSkidRight(0.8f, 2f);
        RecyclerView rv = PlainItems.host(manager, 5, 300, 200, -2, -2);
        // item height 200, width 100: the last item stands in front at the right, the next one waits beyond it
        assertEquals(200, manager.findViewByPosition(4).getLeft());
        assertEquals(300, manager.findViewByPosition(3).getLeft());

        // After 130 px, item 3 is expected in the front slot at 200 at full scale, item 4 behind
        // it at 110 scaled 0.8, and item 2 waiting at 300, so the partial scroll ends on a whole
        // item.
        rv.smoothScrollBy(130, 0);
        PlainItems.settle();
        PlainItems.screenshot(rv, "layoutmanager-skidright");

        View front = manager.findViewByPosition(3);
        View behind = manager.findViewByPosition(4);
        assertEquals(200, front.getLeft());
        assertEquals(1f, front.getScaleX(), 1e-6);
        assertEquals(110, behind.getLeft());
        assertEquals(0.8f, behind.getScaleX(), 1e-6);
        assertEquals(300, manager.findViewByPosition(2).getLeft());

        // Jumping to position 0 must put that item in the same front slot at 200, unscaled.
        rv.scrollToPosition(0);
        PlainItems.settle();
        assertEquals(200, manager.findViewByPosition(0).getLeft());
        assertEquals(1f, manager.findViewByPosition(0).getScaleX(), 1e-6);
    }

    @Test
    public void anEmptiedListShowsNoItemsAndScrollsNoFurther() {
        RecyclerView rv = PlainItems.host(new LayoutManagerSkidRight(0.8f, 2f), 5, 300, 200, -2, -2);
        PlainItems.clear(rv);
        assertEquals(0, rv.getChildCount());

        // A scroll on the emptied list must not lay out any child.
        rv.scrollBy(-150, 0);
        assertEquals(0, rv.getChildCount());
    }
}
