/*
 * Checks under Robolectric that LayoutManagerViewPager reports the first page as idle once laid
 * out, reports the page a vertical scroll heads for while settling and then as idle, and reports
 * nothing for an empty list.
 */
package com.welletra.happiestrecyclerview.layoutmanagergroup.viewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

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
public class LayoutManagerViewPagerTest {

    @Test
    public void reportsTheFirstPageThenSettlesAScrollOnTheNearestPage() throws Exception {
        List<String> reports = new ArrayList<>();
        LayoutManagerViewPager pager = new LayoutManagerViewPager((position, state) -> reports.add(position + "/" + state));
        RecyclerView rv = PlainItems.host(pager, 5, 200, 300, -1, -1);
        // The idle report for page 0 arrives during hosting, before any scroll.
        assertEquals(List.of("0/" + RecyclerView.SCROLL_STATE_IDLE), reports);

        rv.smoothScrollBy(0, 200);
        PlainItems.settle();
        PlainItems.screenshot(rv, "layoutmanager-viewpager");

        // A 200 px drag in a 300 px tall host passes the middle of page 0, so page 1 is expected
        // both while settling and as the final idle report, flush at top 0.
        assertTrue(reports.contains("1/" + RecyclerView.SCROLL_STATE_SETTLING));
        assertEquals("1/" + RecyclerView.SCROLL_STATE_IDLE, reports.get(reports.size() - 1));
        assertEquals(0, pager.findViewByPosition(1).getTop());
    }

    @Test
    public void scrollingAnEmptyListReportsNoPage() {
        List<String> reports = new ArrayList<>();
        RecyclerView rv = PlainItems.host(new LayoutManagerViewPager((position, state) -> reports.add(position + "/" + state)), 0, 200, 300, -1, -1);
        rv.smoothScrollBy(0, 200);
        PlainItems.settle();
        assertEquals(List.of(), reports);
    }
}
