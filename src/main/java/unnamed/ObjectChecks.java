/*
 * Holds one static null check. The private constructor prevents instances, and the method returns
 * its argument so it can be used inline in an assignment.
 */
package unnamed;

final class ObjectChecks {
    private ObjectChecks() {
    }

    /**
     * Returns the value, or throws a NullPointerException with the message when it is null.
     */
    static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
