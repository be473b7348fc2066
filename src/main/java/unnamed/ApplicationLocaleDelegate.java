/*
 * Pins the process to one locale. The first context asked fixes chosenLocale; from then on base
 * contexts are wrapped into it and configuration changes are reverted to it. Whichever context is
 * asked first decides the locale for the rest of the process.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

/**
 * Keeps the app in its chosen locale: the one the process started in, held even when the system changes its own
 * while the app runs. ActivityLocaleDelegate keeps each activity in it.
 */
public class ApplicationLocaleDelegate {

    /**
     * Static and never reset: shared by all instances for the life of the process.
     */
    private static Locale chosenLocale;
    private final Application application;

    public ApplicationLocaleDelegate(Application application) {
        this.application = application;
    }

    static Locale chosenLocale(Context context) {
        if (chosenLocale == null)
            chosenLocale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        return chosenLocale;
    }

    /** The context in the chosen locale: the same one when it is already in it. */
    static Context inChosenLocale(Context context) {
        // A copy, so the context's own configuration is left untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // When the first locale already matches, the context is returned as is and no new context
        // is made.
        if (chosenLocale(context).equals(ConfigurationCompat.getLocales(configuration).get(0)))
            return context;
        configuration.setLocale(chosenLocale(context));
        return context.createConfigurationContext(configuration);
    }

    public Context attachBaseContext(Context base) {
        return inChosenLocale(base);
    }

    public Context getApplicationContext(Context applicationContext) {
        return applicationContext;
    }

    /** After a system configuration change, puts the application's resources back into the chosen locale. */
    public void onConfigurationChanged(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // Edits the resources' live configuration in place, and only when its first locale differs
        // from the chosen one.
        if (!chosenLocale(application).equals(ConfigurationCompat.getLocales(configuration).get(0))) {
            configuration.setLocale(chosenLocale(application));
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
