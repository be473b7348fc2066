/*
 * Layout manager that stacks cards on one spot and does not scroll them: position 0 is full size
 * in front, and the items behind it are each smaller and shifted down. Every layout pass scraps
 * all views and lays out at most four. They are added from the highest position down, so position
 * 0 is added last and drawn on top. Only the front card gets the touch listener passed to the
 * constructor.
 */
package com.welletra.happiestrecyclerview.layoutmanagergroup.slide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerSlide extends RecyclerView.LayoutManager {

    private View.OnTouchListener touchListener;

    public LayoutManagerSlide(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        // Only positions 0 to 3 are shown; position 3 copies position 2's scale and offset, so it
        // sits hidden behind position 2.
        if(itemCount > 3) {
            for (int i = 3; i >= 0; i--) {
                View view = recycler.getViewForPosition(i);
                addView(view);
                measureChildWithMargins(view, 0,0);

                // left splits the width surplus evenly between both sides. top takes a fifth
                // of the height surplus.
                int left = (getWidth() - getDecoratedMeasuredWidth(view)) / 2;
                int top = (getHeight() - getDecoratedMeasuredHeight(view)) / 5;
                layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
                if (i == 3) {
                    // Here i - 1 = 2, which gives scale 0.8 and a downward shift of 2/14 of the
                    // height, 100 px for a 700 px card.
                    float scaleNum = 1.f - 0.1f * (i - 1);
                    view.setScaleX(scaleNum);
                    view.setScaleY(scaleNum);
                    view.setTranslationY((view.getMeasuredHeight() * (i - 1)) / 14);
                    // Cleared on every card except the front one, since a recycled view may still
                    // carry the listener from when it was in front.
                    view.setOnTouchListener(null);

                } else if(i > 0){
                    float scaleNum = 1.f - 0.1f * (i);
                    view.setScaleX(scaleNum);
                    view.setScaleY(scaleNum);
                    // For position 1 of a 700 px card: scale 0.9 and a shift of 700 / 14 = 50 px;
                    // the division is integer division.
                    view.setTranslationY((view.getMeasuredHeight() * i) / 14);
                    view.setOnTouchListener(null);

                }else{
                    view.setScaleX(1.f);
                    view.setScaleY(1.f);
                    view.setTranslationY(0);
                    view.setOnTouchListener(touchListener);
                }
            }
        }else {
            for (int i = itemCount - 1; i >= 0; i--) {
                View view = recycler.getViewForPosition(i);
                addView(view);
                measureChildWithMargins(view, 0,0);

                int left = (getWidth() - getDecoratedMeasuredWidth(view)) / 2;
                int top = (getHeight() - getDecoratedMeasuredHeight(view)) / 5;
                layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));

                if(i > 0){
                    float scaleNum = 1.f - 0.1f * (i);
                    view.setScaleX(scaleNum);
                    view.setScaleY(scaleNum);
                    view.setTranslationY((view.getMeasuredHeight() * i) / 14);
                    view.setOnTouchListener(null);

                }else{
                    view.setScaleX(1.f);
                    view.setScaleY(1.f);
                    view.setTranslationY(0);
                    view.setOnTouchListener(touchListener);
                }
            }
        }
    }
}
