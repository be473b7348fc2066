/*
 * Gets one call with no arguments each time a back stack change brings the fragment back on top.
 */
package unnamed;

/**
 * A fragment told when a back stack change brings it on top.
 */
public interface VisibleFragmentCallback {
    void onBecameVisible();
}
