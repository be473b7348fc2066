/*
 * LinearLayoutManager that pages with a PagerSnapHelper and reports pages to a PageListener. The
 * first page is reported when it is attached as the only child. On each scroll state change, the
 * listener gets the position of the view the snap helper would settle on, together with that
 * state. The layout and scroll overrides pass straight through to LinearLayoutManager.
 */
package com.welletra.happiestrecyclerview.layoutmanagergroup.viewpager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

public class LayoutManagerViewPager extends LinearLayoutManager {

    private PagerSnapHelper snapHelper = new PagerSnapHelper();
    private PageListener listener;
    /**
     * The listener is called directly here and in onScrollStateChanged, so the constructor needs a
     * non-null PageListener.
     */
    private RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        // No scroll state change announces the first page, so it is reported when it is attached alone.
        @Override public void onChildViewAttachedToWindow(View view) {
            if (getChildCount() == 1) listener.onPageStateChanged(getPosition(view), RecyclerView.SCROLL_STATE_IDLE);
        }

        @Override public void onChildViewDetachedFromWindow(View view) {
        }
    };
    private RecyclerView recyclerView;

    /**
     * The attached RecyclerView is stored, then childAttachListener is passed to its
     * addOnChildAttachStateChangeListener() after snapHelper.attachToRecyclerView.
     */
    @Override public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);

        snapHelper.attachToRecyclerView(recyclerView);

        this.recyclerView = recyclerView;

        this.recyclerView.addOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // each scroll state reports the page the snap helper would settle on; an empty list has none
        if (getChildCount() == 0) return;
        // All three states are reported the same way; any other value is ignored.
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
            {
                // PagerSnapHelper.findSnapView returns the child whose centre is nearest the
                // RecyclerView's centre.
                listener.onPageStateChanged(getPosition(snapHelper.findSnapView(this)), state);
                break;
            }
            case RecyclerView.SCROLL_STATE_DRAGGING:
            {
                listener.onPageStateChanged(getPosition(snapHelper.findSnapView(this)), state);
                break;
            }

            case RecyclerView.SCROLL_STATE_SETTLING:
            {
                listener.onPageStateChanged(getPosition(snapHelper.findSnapView(this)), state);
                break;

            }

        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public LayoutManagerViewPager(PageListener listener) {
        // super(null) passes no Context; LinearLayoutManager's default orientation, vertical,
        // applies unless setOrientation is called.
        super(null);
        this.listener = listener;
    }

    public interface PageListener {

        void onPageStateChanged(int position, int scrollState);
    }
}
