/*
 * Returns the stored device id, or creates, stores and returns a random UUID when none exists.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The device's id for the push server: a GUID made on first use and kept with the push library's data.
 */
public class DeviceIdProvider {

    private static final String DEVICE_ID = "DEVICE_ID";

    public static String getDeviceId(Context context) throws PushException {
        SharedPreferences preferences = context.getSharedPreferences(PushStorage.FILE, Context.MODE_PRIVATE);
        String deviceId = preferences.getString(DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            // commit writes synchronously. If storing fails the id is not returned, and the next
            // call makes a different one.
            if (!preferences.edit().putString(DEVICE_ID, deviceId).commit())
                throw new PushException("device id not stored");
        }
        return deviceId;
    }
}
