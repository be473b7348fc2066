/*
 * Checked exception that carries only a message, thrown for example by
 * PushStorage.getRegistrationGuid.
 */
package unnamed;

/**
 * A push library step that cannot go on (no FCM token, no device id, unreadable stored data).
 */
public class PushException extends Exception {
    public PushException(String message) {
        super(message);
    }
}
