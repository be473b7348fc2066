package com.welletra.happiestrecyclerview.layoutmanagergroup.viewpager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k;

public class LayoutManagerViewPager extends LinearLayoutManager {

    private k snapHelper;
    private RecyclerView.p scrollListener;
    private RecyclerView recyclerView;

    /**
     * The attached RecyclerView is stored, then scrollListener is passed to its k() after
     * snapHelper.b.
     */
    @Override public void F0(RecyclerView recyclerView) {
        super.F0(recyclerView);

        snapHelper.b(recyclerView);

        this.recyclerView = recyclerView;

        this.recyclerView.k(scrollListener);
    }

    /**
     * This override and the scroll overrides below only delegate to LinearLayoutManager.
     */
    @Override
    public void W0(RecyclerView.u recycler, RecyclerView.y state) {
        super.W0(recycler, state);
    }

    @Override
    public void d1(int state) {
        // each of these paths always ends in a NullPointerException
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
            {
                snapHelper.c(this);
                throw null;
            }
            case RecyclerView.SCROLL_STATE_DRAGGING:
            {
                snapHelper.c(this);
                throw null;
            }

            case RecyclerView.SCROLL_STATE_SETTLING:
            {
                snapHelper.c(this);
                throw null;

            }

        }
    }

    @Override
    public int u1(int dx, RecyclerView.u recycler, RecyclerView.y state) {
        return super.u1(dx, recycler, state);
    }

    @Override
    public int w1(int dy, RecyclerView.u recycler, RecyclerView.y state) {
        return super.w1(dy, recycler, state);
    }

    protected LayoutManagerViewPager() {
        // The single-argument LinearLayoutManager constructor gives vertical, non-reversed layout.
        super(null);
    }


}
