package unnamed;

import androidx.core.util.Predicate;

/**
 * A {@link Predicate} whose {@link #test} always throws {@link UnsupportedOperationException}.
 */
public abstract class UnsupportedPredicate<T> implements Predicate<T> {
    @Override
    public final boolean test(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
