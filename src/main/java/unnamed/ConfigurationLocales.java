package unnamed;

import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

/**
 * The locales of a configuration, on every API level (androidx ConfigurationCompat).
 */
public class ConfigurationLocales {
    public static LocaleListCompat from(Configuration configuration) {
        return ConfigurationCompat.getLocales(configuration);
    }
}
