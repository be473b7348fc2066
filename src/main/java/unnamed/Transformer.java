package unnamed;

/**
 * Represents a transformation from values of type [T] to values of type [R].
 */
public interface Transformer<T extends Object, R extends Object> {
    /**
     * Called once for each element pulled through a TransformingSequence iterator.
     */
    public R invoke(T t);
}
