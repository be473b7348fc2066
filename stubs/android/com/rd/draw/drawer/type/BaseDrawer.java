// Stand-in for PageIndicatorView (com.rd): base of the drawers that paint one indicator frame.
package com.rd.draw.drawer.type;

import android.graphics.Paint;

import com.rd.draw.data.Indicator;

public class BaseDrawer {
    protected Paint paint;
    protected Indicator indicator;

    public BaseDrawer(Paint paint, Indicator indicator) {
        this.paint = paint;
        this.indicator = indicator;
    }
}
