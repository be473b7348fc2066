/*
 * Logs each permission result it is given as one debug line with the request code, the permission
 * and whether it was granted, using a single lazily created instance.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Receives every activity's permission results (CoreActivity hands them on).
 */
public class PermissionManager {
    private static PermissionManager instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static PermissionManager getInstance() {
        if (instance == null)
            instance = new PermissionManager();
        return instance;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Stops at the shorter array, so three permissions with two results log only the first two
        // and never index past the end.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            Log.d("PermissionManager", "request " + requestCode + ": " + permissions[i] + " granted=" + (grantResults[i] == PackageManager.PERMISSION_GRANTED));
        }
    }
}
