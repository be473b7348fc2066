/*
 * The two calls come in a fixed order: onLocaleChanging first, then onLocaleChanged.
 */
package unnamed;

/**
 * Told by ActivityLocaleDelegate before and after it puts its activity back into the app's locale.
 */
public interface LocaleChangeListener {
    void onLocaleChanging();

    void onLocaleChanged();
}
