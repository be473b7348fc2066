/*
 * Converts server date strings into display patterns and holds the static loyalty session.
 */
package unnamed;

import com.selnenia.grandcinema.ui.loyalty.models.LoyaltyPreference;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Server dates for display, and the loyalty session. The server writes dates as
 * yyyy-MM-dd'T'HH:mm:ss (e.g. a movie's ReleaseDate, a news item's Date).
 */
public class DateFormatter {

    /** The logged-in loyalty member and session (set by the loyalty login, null when logged out). */
    public static LoyaltyPreference loyaltyPreference;

    private static final String SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    /** The server date in the given pattern: "" for no date, the text as given when it is no server date. */
    public static String format(String date, String pattern) {
        if (date == null)
            return "";
        // Both formatters are made per call, since a SimpleDateFormat instance must not be shared
        // between threads.
        try {
            // Parsing reads from the start and ignores text after the seconds. It is lenient, so
            // out-of-range fields roll over instead of failing.
            return new SimpleDateFormat(pattern, Locale.ENGLISH)
                    .format(new SimpleDateFormat(SERVER_PATTERN, Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            // Unparseable text comes back unchanged, so the view still shows something.
            return date;
        }
    }
}
