/*
 * Runs the base holder handling first, then lowers the holder's count by one after it returns.
 */
package unnamed;

public class DecrementingHolderCallback extends HolderCallback {
    public DecrementingHolderCallback(HolderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void handle(CountedHolder viewHolder) {
        super.handle(viewHolder);
        viewHolder.count--;
    }
}
