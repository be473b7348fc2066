/*
 * Answers whether a whole string is an e-mail address by matching it against the platform's e-mail
 * pattern.
 */
package unnamed;

import android.util.Patterns;

/**
 * Checks the format of an e-mail address.
 */
public final class EmailValidator {

    private EmailValidator() {
    }

    /** True when the text is an e-mail address; false for null. */
    public static boolean isValid(String email) {
        // matches() needs the entire string to fit the pattern, so an address with text around it
        // fails.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
