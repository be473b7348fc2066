/*
 * Writes each message to Logcat at debug level under the tag DebugLog.
 */
package unnamed;

import android.util.Log;

/** Debug logging of the requests and answers. */
public class DebugLog {
    public static void log(String message) {
        Log.d("DebugLog", message);
    }
}
