/*
 * Single-method receiver that HolderCallback forwards each CountedHolder to, unchanged.
 */
package unnamed;

/**
 * Receives the holders a HolderCallback handles.
 */
public interface HolderAdapter {
    void handle(CountedHolder holder);
}
