/*
 * LinearLayoutManager for a picker wheel. A LinearSnapHelper snaps items to the centre, and items
 * shrink, and can also fade, with their distance from the centre. The RecyclerView is sized to
 * show itemCount items at once. onMeasure measures position 0 and pads the RecyclerView so the
 * first and last items can reach the middle. onLayoutChildren and each scroll step rescale the
 * children along the configured orientation. When scrolling comes to rest, the position of the
 * snapped view goes to the PickerListener.
 */
package com.welletra.happiestrecyclerview.layoutmanagergroup.picker;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

public class LayoutManagerPicker extends LinearLayoutManager {

    private LinearSnapHelper snapHelper = new LinearSnapHelper();
    private boolean alphaEnabled;
    /**
     * Scale given to any child at or beyond half the width (or height) from the centre; nearer
     * children interpolate linearly up to 1 at the centre.
     */
    private float minScale;

    private PickerListener listener;

    private int itemWidth;
    private int itemHeight;
    private int itemCount;
    /**
     * Kept alongside setOrientation's value; it picks which scale pass runs and which axis
     * onMeasure pads.
     */
    private int orientation;

    /**
     * Stored on attach; onMeasure sets its padding, so the manager must be attached before it is
     * measured.
     */
    private RecyclerView recyclerView;

    private void scaleItemsHorizontal() {
        float midPointX = getWidth() / 2.f;

        for(int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            float currentX = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.f;
            // Scale is 1 minus (1 - minScale) times the clamped distance over the midpoint. With
            // width 1000 and minScale 0.5, a child centred at 750 is 250 away and gets 1 - 0.5 *
            // 250 / 500 = 0.75; a child 600 away is clamped to 500 and gets 0.5.
            float scale = 1 + ((1 - minScale) * (-1 * Math.min(midPointX, Math.abs(midPointX - currentX)))) / midPointX;

            child.setScaleX(scale);
            child.setScaleY(scale);

            if (alphaEnabled) {
                // Alpha reuses the scale value, so with minScale 0.5 the farthest children are
                // half transparent.
                child.setAlpha(scale);
            }
        }
    }

    /**
     * Same rule as scaleItemsHorizontal, using the height and the top/bottom midpoint.
     */
    private void scaleItemsVertical() {
        float midPointY = getHeight() / 2.f;

        for(int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            float currentY = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2.f;
            float scale = 1 + ((1 - minScale) * (-1 * Math.min(midPointY, Math.abs(midPointY - currentY)))) / midPointY;

            child.setScaleX(scale);
            child.setScaleY(scale);

            if (alphaEnabled) {
                child.setAlpha(scale);
            }
        }
    }

    @Override public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);

        snapHelper.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

        // Scaling reads the child positions, so it runs after super.onLayoutChildren. It is skipped
        // when getItemCount() < 0 or state.isPreLayout() holds.
        if (getItemCount() < 0 || state.isPreLayout()) {
            return;
        }

        if (orientation == LinearLayoutManager.HORIZONTAL) {
            scaleItemsHorizontal();
        }
        else if (orientation == LinearLayoutManager.VERTICAL) {
            scaleItemsVertical();
        }
    }

    /** onMeasure below sizes the RecyclerView itself, so LinearLayoutManager's auto-measure is off. */
    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        // With getItemCount() or itemCount at 0 the default measure is used. Otherwise everything is derived
        // from the first item alone.
        if ((getItemCount() == 0) || (itemCount == 0)) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
        else {
            View view = recycler.getViewForPosition(0);

            measureChildWithMargins(view, widthSpec, heightSpec);

            itemWidth = view.getMeasuredWidth();
            itemHeight = view.getMeasuredHeight();

            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // Integer division: itemCount 5 and itemWidth 100 give 2 * 100 = 200 on each side
                // and a measured width of 500; itemCount 4 gives 1 * 100 = 100 of padding and a
                // width of 400.
                int padding = ((itemCount - 1) / 2) * itemWidth;
                // Clipping is turned off so items scrolled into the padding are still drawn.
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(padding, 0, padding, 0);

                setMeasuredDimension(itemWidth * itemCount, itemHeight);
            }
            else if (orientation == LinearLayoutManager.VERTICAL) {
                int padding = ((itemCount - 1) / 2) * itemHeight;
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(0, padding, 0, padding);
                setMeasuredDimension(itemWidth, itemHeight * itemCount);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            if (snapHelper != null && getChildCount() > 0) {
                // Runs only when the scroll has come to rest and children exist; findSnapView
                // returns the child the LinearSnapHelper centres.
                listener.onItemSelected(getPosition(snapHelper.findSnapView(this)));
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scaling runs before super.scrollHorizontallyBy applies dx, so it uses the positions from before this step.
        scaleItemsHorizontal();
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // As in scrollHorizontallyBy, scaling uses the positions from before dy is applied.
        scaleItemsVertical();
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    /**
     * super(null) passes no Context; the public constructor sets the orientation afterwards.
     */
    protected LayoutManagerPicker() {
        super(null);
    }

    /** itemCount is the number of items shown at once; the middle one is the selected one. */
    public LayoutManagerPicker(int orientation, int itemCount, float minScale, boolean alphaEnabled, PickerListener listener) {
        this();
        setOrientation(orientation);
        this.orientation = orientation;
        this.itemCount = itemCount;
        this.minScale = minScale;
        this.alphaEnabled = alphaEnabled;
        this.listener = listener;
    }

    public interface PickerListener {

        void onItemSelected(int position);
    }

}
