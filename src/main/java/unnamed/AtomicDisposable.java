package unnamed;

import java.util.concurrent.atomic.AtomicReference;

abstract class AtomicDisposable<T> extends AtomicReference<T> implements ReleasableResource {
    AtomicDisposable(T value) {
        // Null is rejected because a null value marks the resource as disposed.
        super(ObjectChecks.requireNonNull(value, "value is null"));
    }


    @Override
    public final void dispose() {
        // getAndSet makes sure only one caller gets the old value, so releaseValue runs at most
        // once.
        if (get() != null) {
            T old = getAndSet(null);
            if (old != null) {
                releaseValue(old);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    /**
     * Called with the current non-null value that needs to be disposed.
     *
     * @param value the value to dispose
     */
    protected abstract void releaseValue(T value);
}
