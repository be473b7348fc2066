/*
 * Reads and writes the push library's values in a private SharedPreferences file, storing each
 * value as its Gson JSON text under a string key. store writes asynchronously with apply. A loaded
 * instance reads through the same file, so a GUID written by store under REGISTRATION_GUID is what
 * getRegistrationGuid returns.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * What the push library keeps on the device (registration GUID, zones), as JSON in its own preferences file.
 */
public class PushStorage {

    public static final String FILE = "push_storage";
    public static final String REGISTRATION_GUID = "REGISTRATION_GUID";

    private final SharedPreferences preferences;

    private PushStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PushStorage load(Context context) {
        return new PushStorage(context.getSharedPreferences(FILE, Context.MODE_PRIVATE));
    }

    public static void store(Context context, Object value, String key) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, new Gson().toJson(value)).apply();
    }

    /** The GUID the push server gave this device, or null before its first registration. */
    public String getRegistrationGuid() throws PushException {
        try {
            // A missing key gives null, which Gson passes through as null; a stored "\"abc\""
            // parses back to abc.
            return new Gson().fromJson(preferences.getString(REGISTRATION_GUID, null), String.class);
        } catch (JsonParseException e) {
            throw new PushException("stored registration unreadable: " + e.getMessage());
        }
    }
}
