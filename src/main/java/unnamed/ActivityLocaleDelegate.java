/*
 * Keeps one activity in step with the locale chosen through ApplicationLocaleDelegate:
 * attachBaseContext wraps the base context, and onResume rebuilds the activity when its
 * configuration shows another locale.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.core.os.ConfigurationCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps one activity in the app's chosen locale (ApplicationLocaleDelegate); an activity found in another one when
 * it resumes is built again, its listeners told before and after.
 */
public class ActivityLocaleDelegate {

    private final Activity activity;
    private final List<LocaleChangeListener> listeners = new ArrayList<>();

    public ActivityLocaleDelegate(Activity activity) {
        this.activity = activity;
    }

    public void addListener(LocaleChangeListener listener) {
        listeners.add(listener);
    }

    public void onCreate(Bundle savedInstanceState) {
        // the activity's base context is put into the chosen locale in attachBaseContext: nothing more to do here
    }

    /**
     * Only the first locale of the configuration is compared. On a mismatch every listener hears
     * onLocaleChanging, recreate is requested, then each hears onLocaleChanged, in the order they
     * were added; a listener added twice is called twice.
     */
    public void onResume(Context context) {
        Locale shown = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        if (ApplicationLocaleDelegate.chosenLocale(context).equals(shown))
            return;
        for (LocaleChangeListener listener : listeners) listener.onLocaleChanging();
        activity.recreate();
        for (LocaleChangeListener listener : listeners) listener.onLocaleChanged();
    }

    public Context attachBaseContext(Context base) {
        return ApplicationLocaleDelegate.inChosenLocale(base);
    }

    /**
     * Both getters return their argument unchanged.
     */
    public Context getApplicationContext(Context applicationContext) {
        return applicationContext;
    }

    public Resources getResources(Resources resources) {
        return resources;
    }
}
