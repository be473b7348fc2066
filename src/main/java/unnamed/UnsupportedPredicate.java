package unnamed;

/**
 * A {@link ValuePredicate} whose {@link #test} always throws {@link UnsupportedOperationException}.
 */
public abstract class UnsupportedPredicate<T> implements ValuePredicate<T> {
    @Override
    public final boolean test(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
