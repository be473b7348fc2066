/*
 * Horizontal layout manager that stacks items as a receding echelon. One front item is shown at
 * full size, earlier items shrink and overlap to its left, and the next item slides off to the
 * right as the user scrolls. The position is a single scrollOffset in pixels, clamped to
 * whole-item bounds, and fillLayout rebuilds the visible views from it on every layout and scroll
 * step. Adapter positions are reversed into layout indices. SkidRightSnapHelper reads itemWidth
 * and scrollOffset to settle on whole items.
 */
package com.welletra.happiestrecyclerview.layoutmanagergroup.skidright;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.welletra.happiestrecyclerview.layoutmanagergroup.echelon.EchelonItem;

public class LayoutManagerSkidRight extends RecyclerView.LayoutManager {

    /**
     * Package-private, like scrollOffset, so SkidRightSnapHelper can read it. Set on the first
     * real layout pass to itemHeight / widthRatio.
     */
    int itemWidth;
    private int itemHeight;
    private float scaleRatio;
    private float widthRatio;
    private int itemCount;
    int scrollOffset;
    private boolean initialized;
    private SkidRightSnapHelper snapHelper = new SkidRightSnapHelper();

    /**
     * scaleRatio is the scale of each step behind the front item; widthRatio is item height
     * over item width.
     */
    public LayoutManagerSkidRight(float scaleRatio, float widthRatio) {
        this.scaleRatio = scaleRatio;
        this.widthRatio = widthRatio;
    }

    private void layoutItem(View child, EchelonItem echelon) {
        addView(child);
        measureChild(child);

        // Moving the left edge in by half the shrunk width means that, with the default centre
        // pivot, the scaled view's left edge lands exactly at echelon.getLeft(); itemWidth 200 at
        // scale 0.72 gives an inset of 28.
        int insetLeft = (int) (itemWidth * (1.0f - echelon.getScale()) / 2);
        int insetTop = getPaddingTop();
        layoutDecoratedWithMargins(child, echelon.getLeft() - insetLeft, insetTop, echelon.getLeft() + itemWidth - insetLeft, insetTop + itemHeight);

        child.setScaleX(echelon.getScale());
        child.setScaleY(echelon.getScale());
    }

    private int clampScrollOffset(int newScrollOffset) {
        newScrollOffset = Math.max(itemWidth, newScrollOffset);
        // Keeps the offset within itemWidth..itemCount * itemWidth; with itemWidth 200 and 5 items
        // that is 200..1000.
        newScrollOffset = Math.min(newScrollOffset, itemCount * itemWidth);

        return newScrollOffset;
    }

    private void measureChild(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

        int widthSpec = View.MeasureSpec.makeMeasureSpec(itemWidth - lp.leftMargin - lp.rightMargin, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(itemHeight - lp.topMargin - lp.bottomMargin, View.MeasureSpec.EXACTLY);
        child.measure(widthSpec, heightSpec);
    }


    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);

        snapHelper.attachToRecyclerView(view);
    }

    public int toDisplayIndex(int layoutIndex) {
        return itemCount - 1 - layoutIndex;
    }

    public int toLayoutIndex(int displayIndex) {
        return itemCount - 1 - displayIndex;
    }

    /**
     * Example with content width 1000, itemWidth 200, scaleRatio 0.8 and scrollOffset 500:
     * floorIndex 2, positionOffset 100, fraction 0.5. Item 2 goes at 1000 - 100 = 900, sliding off
     * the right. Item 1 steps back 400 * 0.8 = 320 and sits at 800 - 160 = 640 with scale 0.9.
     * Item 0 steps back 256 from 480 to 352 with scale 0.72.
     */
    public void fillLayout(RecyclerView.Recycler recycler) {
        int floorIndex = (int) Math.floor(scrollOffset / itemWidth);
        int positionOffset = scrollOffset % itemWidth;
        float fraction = positionOffset * 1.0f / itemWidth;
        int alignedRight = getContentWidth();

        List<EchelonItem> echelons = new ArrayList<>();
        int startItem = floorIndex - 1;
        int echLeft = alignedRight - itemWidth;
        int echOffset = 1;
        while (startItem >= 0) {
            double width = (getContentWidth() - itemWidth) / 2 * Math.pow(scaleRatio, echOffset);
            int leftPos = (int) (echLeft - width * fraction);

            EchelonItem echelon = new EchelonItem(leftPos, (float) (Math.pow(scaleRatio, echOffset - 1) * (1.0f - (1.0f - scaleRatio) * fraction)), fraction, leftPos * 1.0f / alignedRight);
            // Inserted at the head, so the list runs from the farthest-back item to the front
            // item.
            echelons.add(0, echelon);

            echLeft = (int) (echLeft - width);
            if (echLeft > 0) {
                startItem--;
                echOffset++;
            }
            else {
                // Once a step would reach the left edge, this farthest item is pinned at the
                // previous step's left with its resting scale and zero offset, and no further
                // items are added.
                echelon.setLeft((int) (echLeft + width));
                echelon.setOffsetPercent(0.0f);
                echelon.setLayoutPercent(echelon.getLeft() / alignedRight);
                echelon.setScale((float) Math.pow(scaleRatio, echOffset - 1));
                break;
            }
        }

        // At the maximum offset floorIndex equals itemCount, so no item slides off; floorIndex
        // drops by one so the range still ends at the last layout index.
        if (floorIndex < itemCount) {
            int rightPos = alignedRight - positionOffset;
            EchelonItem item = new EchelonItem(rightPos, 1.0f, (positionOffset * 1.0f / itemWidth), rightPos * 1.0f / alignedRight);
            item.markAsLast();
            echelons.add(item);
        }
        else {
            floorIndex--;
        }

        int echelonLayoutCount = echelons.size();
        int delta = echelonLayoutCount - 1;
        // The layout indices shown are endItem..floorIndex. Children outside that range go to
        // removeAndRecycleView before detachAndScrapAttachedViews runs.
        int endItem = floorIndex - delta;

        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            int layoutIndex = toLayoutIndex(getPosition(child));

            if (layoutIndex > floorIndex || layoutIndex < endItem) {
                removeAndRecycleView(child, recycler);
            }
        }
        detachAndScrapAttachedViews(recycler);

        // Views are added from the back to the front, so the front item is added last and is drawn
        // on top.
        for (int i = 0; i < echelonLayoutCount; i++) {
            // echelons[i] belongs to layout index endItem + i. That index is converted back to a
            // display index for recycler.getViewForPosition.
            startItem = endItem + i;
            int dpos = toDisplayIndex(startItem);
            View view = recycler.getViewForPosition(dpos);

            EchelonItem echelon = echelons.get(i);
            layoutItem(view, echelon);
        }
    }

    public int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getContentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Nothing is laid out when state.isPreLayout() holds. With no items the old views are
        // recycled and none is added.
        if (state.isPreLayout()) {
            return;
        }

        removeAndRecycleAllViews(recycler);

        // Item size is computed only once, so later height changes do not resize the items.
        if (!initialized) {
            itemHeight = getContentHeight();
            itemWidth = (int) (itemHeight / widthRatio);

            initialized = true;
        }

        itemCount = getItemCount();

        scrollOffset = clampScrollOffset(scrollOffset);
        fillLayout(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int computedScrollOffset = scrollOffset + dx;

        scrollOffset = clampScrollOffset(computedScrollOffset);
        fillLayout(recycler);

        // Returns the distance actually consumed: from offset 900 with dx 300 the clamp gives
        // 1000, so 300 + (1000 - 1200) = 100.
        return dx + (scrollOffset - computedScrollOffset);
    }

    @Override
    public void scrollToPosition(int position) {
        // Out-of-range positions are ignored. With 5 items, position 1 maps to layout 3, giving
        // offset itemWidth * 4, and position 0 to layout 4, the maximum offset itemWidth * 5.
        if (position < 0 || position >= itemCount) {
            return;
        }

        scrollOffset = itemWidth * (toLayoutIndex(position) + 1);
        requestLayout();
    }

}
