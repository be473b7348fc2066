package com.selnenia.grandcinema.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView extension that can automatically adapt its column count
 * based on the measured width and a target column width defined via the
 * 		android:columnWidth
 * attribute.
 */
public class AutofitRecyclerView extends RecyclerView{

	private GridLayoutManager layoutManager;

	/**
	 * The target column width in pixels, -1 when not set.
	 */
	private int columnWidth = -1;

	public AutofitRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupAttributes(context, attrs);
	}

	private void setupAttributes(Context context, AttributeSet attrs) {
		// Verify that we have a column width available in the layout XML
		if (attrs != null) {
			int[] attrsArray = {
					android.R.attr.columnWidth
			};
			TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
			// Stays at -1 when the attribute is absent, which turns off adapting in onMeasure.
			columnWidth = array.getDimensionPixelSize(0, -1);
			array.recycle();
		}

		// Initialize the layout manager
		layoutManager = new AutofitGridLayoutManager(getContext(), 1);
		setLayoutManager(layoutManager);
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		super.onMeasure(widthSpec, heightSpec);

		// Only adapts when android:columnWidth was set. Otherwise the span count of 1 from
		// construction stays.
		if (columnWidth > 0) {
			// Integer division floors the count and max() keeps at least one column. For example,
			// 1080 px wide with 300 px columns gives 3, and 250 px wide gives 1.
			int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
			layoutManager.setSpanCount(spanCount);
		}
	}

	private class AutofitGridLayoutManager extends GridLayoutManager {

		public AutofitGridLayoutManager(Context context, int spanCount) {
			super(context, spanCount);
		}

		@Override
		public int getPaddingLeft() {
			// Split the width left over by the columns evenly around them
			int width = getSpanCount() * columnWidth;
			// The width left over by the columns is shared by one more gap than there are columns.
			// For example, getSpanCount() of 3 with 300 px columns in 1080 px gives (1080 - 900) / 4 = 45.
			return width >= getMeasuredWidth() ?
					super.getPaddingLeft() : Math.round(
							getMeasuredWidth() / (float) (getSpanCount() + 1)
									- width / (float) (getSpanCount() + 1)
					);
		}

		@Override
		public int getPaddingRight() {
			return getPaddingLeft();
		}
	}
}
