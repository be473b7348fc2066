/*
 * Draws one worm indicator step: a circle at the given point in the unselected color, then a
 * rounded bar from the RangeValue's start to its end in the selected color. The bar runs along x
 * when the orientation is horizontal and along y otherwise. Its thickness is twice the radius.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.rd.animation.data.Value;
import com.rd.draw.drawer.type.BaseDrawer;

public class WormDrawer extends BaseDrawer {

    /**
     * Reused and overwritten on every draw call.
     */
    public RectF rectF = new RectF();

    public WormDrawer(Paint paint, com.rd.draw.data.Indicator indicator) {
        super(paint, indicator);
    }

    public void draw(Canvas canvas, Value value, int coordinateX, int coordinateY) {
        // Any other Value type draws nothing.
        if (value instanceof RangeValue) {
            RangeValue wormValue = (RangeValue) value;

            int rectStart = wormValue.getStart();
            int rectEnd = wormValue.getEnd();
            int radius = indicator.getRadius();
            int color = indicator.getUnselectedColor();
            int stroke = indicator.getSelectedColor();

            boolean horizontal = indicator.getOrientation() == com.rd.draw.data.Orientation.HORIZONTAL;

            if (horizontal) {
                rectF.left = rectStart;
                rectF.right = rectEnd;
                // With coordinateY 20 and radius 6, the bar spans y 14 to 26.
                rectF.top = coordinateY - radius;
                rectF.bottom = coordinateY + radius;
            } else {
                rectF.left = coordinateX - radius;
                rectF.right = coordinateX + radius;
                rectF.top = rectStart;
                rectF.bottom = rectEnd;
            }

            paint.setColor(color);
            canvas.drawCircle(coordinateX, coordinateY, radius, paint);

            // The bar is drawn after the circle, so it covers the circle where they overlap.
            paint.setColor(stroke);
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }
    }
}
