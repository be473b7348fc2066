package unnamed;

import com.selnenia.grandcinema.ui.loyalty.models.LoyaltyPreference;

/**
 * Placeholder until the date formatting part is merged: the loyalty session only.
 */
public class DateFormatter {

    /** The logged-in loyalty member and session (set by the loyalty login, null when logged out). */
    public static LoyaltyPreference loyaltyPreference;
}
