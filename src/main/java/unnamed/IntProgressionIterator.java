/*
 * Yields first, first + step, … through last inclusive: (1, 7, 3) gives 1, 4, 7. An empty range
 * (positive step with first > last, or negative with first < last) throws on nextInt.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    private final int mStep;
    private final int mLast;
    private boolean mHasNext;
    private int mNext;

    public IntProgressionIterator(int first, int last, int step) {
        this.mStep = step;
        this.mLast = last;
        boolean hasNext = true;
        if (this.mStep > 0 ? first > last : first < last) {
            hasNext = false;
        }
        this.mHasNext = hasNext;
        this.mNext = this.mHasNext ? first : last;
    }

    @Override
    public int nextInt() {
        int value = this.mNext;
        // Stops by equality, so last must be reachable from first in whole steps.
        if (value == this.mLast) {
            if (!this.mHasNext) {
                throw new NoSuchElementException();
            }

            this.mHasNext = false;
        } else {
            this.mNext += this.mStep;
        }

        return value;
    }

    @Override
    public boolean hasNext() {
        return this.mHasNext;
    }
}
