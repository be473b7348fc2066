/*
 * Contract for something that dispose releases, with isDisposed reporting whether that has
 * happened.
 */
package unnamed;

/**
 * A resource that can be released once.
 */
public interface ReleasableResource {
    void dispose();

    boolean isDisposed();
}
