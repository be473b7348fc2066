/*
 * Mutable holder of one public int, count, starting at 0.
 */
package unnamed;

/**
 * A holder that carries a count.
 */
public class CountedHolder {
    public int count;
}
