/*
 * Forwards every CountedHolder straight to the adapter fixed at construction, with no filtering or
 * copying in between.
 */
package unnamed;

/**
 * Hands each holder to its adapter.
 */
public class HolderCallback {
    protected final HolderAdapter adapter;

    public HolderCallback(HolderAdapter adapter) {
        this.adapter = adapter;
    }

    public void handle(CountedHolder holder) {
        adapter.handle(holder);
    }
}
