/*
 * Lets a screen supply the name it is reported under.
 */
package unnamed;

/**
 * A screen that ScreenTracker can report, under its name.
 */
public interface ScreenTrackable {
    String getScreenName();
}
