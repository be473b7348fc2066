package unnamed;

/**
 * Common parent of listener interfaces.
 */
public interface BaseListener {
}
