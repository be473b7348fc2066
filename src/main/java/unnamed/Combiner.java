package unnamed;

/**
 * Combines a value with a second value, returning a value of the first value's type.
 */
public interface Combiner<TInput, TResult> {
    /**
     * The return type is TInput, the first argument's type, not TResult.
     */
    public TInput combine(TInput first, TResult second);
}
