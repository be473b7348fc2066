/*
 * Tests two drawing helpers under Robolectric by rendering into small bitmaps and reading single
 * pixels: a state-list drawable must pick the child of the first matching state set, and
 * WormDrawer must paint the unselected dot and then the selected worm over it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.StateSet;
import com.rd.draw.data.Indicator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The drawing copies in unnamed: ThemedStateListDrawable and the worm indicator's WormDrawer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawablesTest {

    @Test
    public void stateListDrawableShowsTheChildOfTheFirstMatchingState() {
        ThemedStateListDrawable.StateListState state = new ThemedStateListDrawable.StateListState(null, null, null);
        state.addStateSet(new int[] {android.R.attr.state_pressed}, new ColorDrawable(Color.RED));
        // The wildcard set is added last because the first match wins; if it were added first, it
        // would hide the pressed child.
        state.addStateSet(StateSet.WILD_CARD, new ColorDrawable(Color.BLUE));
        Drawable drawable = state.newDrawable();
        drawable.setBounds(0, 0, 4, 4);
        assertEquals(Color.BLUE, pixel(drawable));
        // A state holding pressed plus other flags still matches the pressed-only set.
        drawable.setState(new int[] {android.R.attr.state_pressed, android.R.attr.state_enabled});
        assertEquals(Color.RED, pixel(drawable));
        // mutate must keep the child already chosen.
        drawable.mutate();
        assertEquals(Color.RED, pixel(drawable));
        drawable.setState(new int[] {android.R.attr.state_focused});
        assertEquals(Color.BLUE, pixel(drawable));
    }

    /**
     * Samples the centre of a 4 by 4 bitmap, which the drawable's bounds cover fully.
     */
    private static int pixel(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(2, 2);
    }

    @Test
    public void wormDrawerPaintsTheDotThenTheWormOverIt() {
        Indicator indicator = new Indicator();
        indicator.setRadius(6);
        indicator.setUnselectedColor(Color.BLUE);
        indicator.setSelectedColor(Color.RED);
        RangeValue worm = new RangeValue();
        worm.setStart(10);
        worm.setEnd(40);
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        new WormDrawer(new Paint(), indicator).draw(new Canvas(bitmap), worm, 10, 20);
        // Pixel (6, 20) lies left of the worm's start at 10 and shows the blue dot; (12, 20) and
        // (36, 22) lie inside the 10 to 40 range and are red; (25, 12) is 8 px above row 20,
        // beyond the radius of 6, and (45, 20) is past the end, so both stay transparent.
        assertEquals(Color.BLUE, bitmap.getPixel(6, 20));
        assertEquals(Color.RED, bitmap.getPixel(12, 20));
        assertEquals(Color.RED, bitmap.getPixel(36, 22));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(25, 12));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(45, 20));
    }
}
