package com.welletra.happiestrecyclerview.layoutmanagergroup.picker;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h;

public class LayoutManagerPicker extends LinearLayoutManager {

    private h snapHelper;
    private boolean alphaEnabled;
    private float minScale;

    private PickerListener listener;

    private int itemWidth;
    private int itemHeight;
    private int itemCount;
    /**
     * This field is separate from the base class orientation. It starts at 0, which equals
     * LinearLayoutManager.HORIZONTAL, so the horizontal branches run unless it is set.
     */
    private int orientation;

    private RecyclerView recyclerView;

    /**
     * Scale falls linearly from 1 for a child centred on midPointX down to minScale for a child at
     * least midPointX away. With minScale 0.8 and midPointX 500, a child 250 away gets 1 - 0.2 *
     * 250 / 500 = 0.9.
     */
    private void scaleItemsHorizontal() {
        float midPointX = n0() / 2.f;

        for(int i = 0; i < I(); i++) {
            View child = H(i);

            float currentX = (P(child) + S(child)) / 2.f;
            // Math.min caps the distance at midPointX, so the scale never goes below minScale.
            float scale = 1 + ((1 - minScale) * (-1 * Math.min(midPointX, Math.abs(midPointX - currentX)))) / midPointX;

            child.setScaleX(scale);
            child.setScaleY(scale);

            // Alpha reuses the scale value, so it stays within 0..1 only while minScale does.
            if (alphaEnabled) {
                child.setAlpha(scale);
            }
        }
    }

    /**
     * Same rule as scaleItemsHorizontal, using V() and the T()/N() midpoint.
     */
    private void scaleItemsVertical() {
        float midPointY = V() / 2.f;

        for(int i = 0; i < I(); i++) {
            View child = H(i);

            float currentY = (T(child) + N(child)) / 2.f;
            float scale = 1 + ((1 - minScale) * (-1 * Math.min(midPointY, Math.abs(midPointY - currentY)))) / midPointY;

            child.setScaleX(scale);
            child.setScaleY(scale);

            if (alphaEnabled) {
                child.setAlpha(scale);
            }
        }
    }

    @Override public void F0(RecyclerView recyclerView) {
        super.F0(recyclerView);

        snapHelper.b(recyclerView);
    }

    @Override
    public void W0(RecyclerView.u recycler, RecyclerView.y state) {
        super.W0(recycler, state);

        // Scaling reads the child positions, so it runs after super.W0. It is skipped when X() < 0
        // or state.e() holds.
        if (X() < 0 || state.e()) {
            return;
        }

        if (orientation == LinearLayoutManager.HORIZONTAL) {
            scaleItemsHorizontal();
        }
        else if (orientation == LinearLayoutManager.VERTICAL) {
            scaleItemsVertical();
        }
    }

    @Override
    public void Y0(RecyclerView.u recycler, RecyclerView.y state, int widthSpec, int heightSpec) {

        // With X() or itemCount at 0 the default measure is used. Otherwise everything is derived
        // from the first item alone.
        if ((X() == 0) || (itemCount == 0)) {
            super.Y0(recycler, state, widthSpec, heightSpec);
        }
        else {
            // Only position 0 is measured, and every item is assumed to share its size.
            View view = recycler.o(0);

            z0(view, widthSpec, heightSpec);

            itemWidth = view.getMeasuredWidth();
            itemHeight = view.getMeasuredHeight();

            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // Padding is (itemCount - 1) / 2 items on each side, using integer division. With
                // itemWidth 100, itemCount 5 gives 200 and itemCount 4 gives 100. Turning clipping
                // off lets children draw inside that padding.
                int padding = ((itemCount - 1) / 2) * itemWidth;
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(padding, 0, padding, 0);

                // For itemCount 5 and itemWidth 100 this sets 500 by itemHeight.
                z1(itemWidth * itemCount, itemHeight);
            }
            else if (orientation == LinearLayoutManager.VERTICAL) {
                int padding = ((itemCount - 1) / 2) * itemHeight;
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(0, padding, 0, padding);
                z1(itemWidth, itemHeight * itemCount);
            }
        }
    }

    @Override
    public void d1(int state) {
        super.d1(state);

        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            if (snapHelper != null) {
                snapHelper.c(this);
                // this path always ends in a NullPointerException
                throw null;
            }
        }
    }

    @Override
    public int u1(int dx, RecyclerView.u recycler, RecyclerView.y state) {
        // Scaling runs before super.u1 applies dx, so it uses the positions from before this step.
        scaleItemsHorizontal();
        return super.u1(dx, recycler, state);
    }

    @Override
    public int w1(int dy, RecyclerView.u recycler, RecyclerView.y state) {
        scaleItemsVertical();
        return super.w1(dy, recycler, state);
    }

    protected LayoutManagerPicker() {
        super(null);
    }


    public interface PickerListener {


    }

}
