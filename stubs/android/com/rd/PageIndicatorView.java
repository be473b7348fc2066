// Stand-in for PageIndicatorView (com.rd): one dot per page, the selected page's dot in the selected colour;
// given a ViewPager it follows the pager's selected page.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {
    private final Indicator indicator = new Indicator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int spacing;
    private int count;
    private int selection;
    private ViewPager viewPager;

    /**
     * Only View reads the attrs, so the piv_* attributes set in XML (count, radius, colours,
     * viewPager) have no effect here, unlike the library.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        indicator.setRadius(Math.round(6 * density));
        indicator.setSelectedColor(Color.WHITE);
        indicator.setUnselectedColor(Color.parseColor("#66FFFFFF"));
        spacing = Math.round(8 * density);
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        selection = Math.min(selection, Math.max(0, this.count - 1));
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = Math.max(0, Math.min(selection, count - 1));
        invalidate();
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            setSelection(pager.getCurrentItem());
        }
    }

    @Override
    public void onPageSelected(int position) {
        setSelection(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int diameter = indicator.getRadius() * 2;
        int length = count == 0 ? 0 : count * diameter + (count - 1) * spacing;
        boolean horizontal = indicator.getOrientation() == Orientation.HORIZONTAL;
        int w = (horizontal ? length : diameter) + getPaddingLeft() + getPaddingRight();
        int h = (horizontal ? diameter : length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int radius = indicator.getRadius();
        boolean horizontal = indicator.getOrientation() == Orientation.HORIZONTAL;
        for (int i = 0; i < count; i++) {
            int offset = radius + i * (radius * 2 + spacing);
            float x = getPaddingLeft() + (horizontal ? offset : radius);
            float y = getPaddingTop() + (horizontal ? radius : offset);
            paint.setColor(i == selection ? indicator.getSelectedColor() : indicator.getUnselectedColor());
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
