/*
 * Mutable start and end pair passed as an animation Value. WormDrawer reads it as the bar's extent
 * along the indicator's axis.
 */
package unnamed;

import com.rd.animation.data.Value;

public class RangeValue implements Value {
    private int start;
    private int end;


    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
