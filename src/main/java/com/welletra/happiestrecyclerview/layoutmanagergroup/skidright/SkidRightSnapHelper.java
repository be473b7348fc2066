package com.welletra.happiestrecyclerview.layoutmanagergroup.skidright;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snaps LayoutManagerSkidRight to whole items: layout index L stands in front, unscaled, at scroll
 * offset (L + 1) * itemWidth.
 */
public class SkidRightSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        LayoutManagerSkidRight skidRight = (LayoutManagerSkidRight) layoutManager;
        int target = (skidRight.toLayoutIndex(skidRight.getPosition(targetView)) + 1) * skidRight.itemWidth;
        return new int[] {target - skidRight.scrollOffset, 0};
    }

    /** The item whose whole-item offset is nearest to the current scroll offset. */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        LayoutManagerSkidRight skidRight = (LayoutManagerSkidRight) layoutManager;
        if (skidRight.itemWidth == 0) {
            return null;
        }
        int layoutIndex = Math.round(skidRight.scrollOffset * 1.0f / skidRight.itemWidth) - 1;
        return skidRight.findViewByPosition(skidRight.toDisplayIndex(layoutIndex));
    }

    /**
     * SnapHelper asks this only of a ScrollVectorProvider, which LayoutManagerSkidRight is not: a
     * fling runs on and findSnapView settles it.
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return RecyclerView.NO_POSITION;
    }
}
