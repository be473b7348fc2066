package unnamed;

/**
 * Common parent of page event listeners.
 */
public interface PageEventListener {
}
