/*
 * Checks under Robolectric that LayoutManagerPicker lays out a horizontal row with item 0 centred,
 * shrinks the other items the further they sit from the centre, and reports through its callback
 * the position a scroll comes to rest on; an empty list must report nothing.
 */
package com.welletra.happiestrecyclerview.layoutmanagergroup.picker;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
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
public class LayoutManagerPickerTest {

    @Test
    public void scalesByDistanceFromTheMiddleAndReportsTheItemAScrollSettlesOn() throws Exception {
        List<Integer> selected = new ArrayList<>();
        LayoutManagerPicker picker = new LayoutManagerPicker(LinearLayoutManager.HORIZONTAL, 5, 0.5f, false, selected::add);
        RecyclerView rv = PlainItems.host(picker, 10, 300, 60, 60, 60);

        // A 60 px item centred in a 300 px row starts at (300 - 60) / 2 = 120, and the scale then
        // drops by 0.2 for each item of distance from the centre.
        assertEquals(120, picker.findViewByPosition(0).getLeft());
        assertEquals(1f, picker.findViewByPosition(0).getScaleX(), 1e-6);
        assertEquals(0.8f, picker.findViewByPosition(1).getScaleX(), 1e-6);
        assertEquals(0.6f, picker.findViewByPosition(2).getScaleY(), 1e-6);

        // 130 px is two 60 px items and 10 px more, so the scroll is expected to settle with item
        // 2 centred at 120 and reported last.
        rv.smoothScrollBy(130, 0);
        PlainItems.settle();
        PlainItems.screenshot(rv, "layoutmanager-picker");

        assertEquals(Integer.valueOf(2), selected.get(selected.size() - 1));
        assertEquals(120, picker.findViewByPosition(2).getLeft());
    }

    @Test
    public void scrollingAnEmptyListSelectsNothing() {
        List<Integer> selected = new ArrayList<>();
        RecyclerView rv = PlainItems.host(new LayoutManagerPicker(LinearLayoutManager.HORIZONTAL, 5, 0.5f, false, selected::add), 0, 300, 60, 60, 60);
        rv.smoothScrollBy(130, 0);
        PlainItems.settle();
        assertEquals(List.of(), selected);
    }
}
