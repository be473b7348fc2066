/*
 * Keeps the last shown screen name and its elapsedRealtime start time, and logs how long the
 * screen stayed only when the hidden name matches; hiding any other name is ignored.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

/**
 * Screen analytics for one screen: logs when it is shown and how long it stayed.
 */
public class ScreenTracker {
    private String shownScreen;
    private long shownAt;

    public void onScreenShown(String screenName, ScreenTrackable screen) {
        shownScreen = screenName;
        shownAt = SystemClock.elapsedRealtime();
        Log.d("ScreenTracker", "shown " + screenName + " (" + screen.getClass().getSimpleName() + ")");
    }

    public void onScreenHidden(String screenName) {
        // shownScreen is cleared after logging, so a second hide of the same name logs nothing.
        if (screenName.equals(shownScreen)) {
            Log.d("ScreenTracker", "hidden " + screenName + " after " + (SystemClock.elapsedRealtime() - shownAt) + " ms");
            shownScreen = null;
        }
    }
}
