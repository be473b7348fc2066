/*
 * Delegates drawing, state, bounds, alpha, color filter and opacity to whichever child is current.
 * With no current child it does nothing and reports transparent. Subclasses fill a ContainerState
 * through addChild and pick the shown child with selectDrawable, which syncs that child with this
 * drawable's state and bounds. mutate swaps in a deep copy of the state once, so later changes to
 * the children stop reaching other drawables that share the original.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that shows one of its children at a time (the child chosen by selectDrawable).
 * The children live in a ContainerState that drawables made from it copy.
 */
abstract class BaseDrawableContainer extends Drawable {
    private ContainerState containerState;
    private Drawable current;
    /**
     * -1 means nothing is shown; otherwise current is containerState.children[currentIndex].
     */
    private int currentIndex = -1;
    private boolean mutated;

    /**
     * Keeps the same index in the new state, so that state must have a child there; the child
     * found there gets this drawable's state and bounds.
     */
    void setConstantState(ContainerState state) {
        containerState = state;
        if (currentIndex >= 0) {
            current = state.children[currentIndex];
            current.setState(getState());
            current.setBounds(getBounds());
        }
    }

    abstract ContainerState cloneConstantState();

    /** Shows the child at idx (none for a negative idx); returns false if it was shown already. */
    boolean selectDrawable(int idx) {
        // Returns false only when idx equals currentIndex, so asking for -1 while nothing is shown
        // returns false.
        if (idx == currentIndex) {
            return false;
        }
        // Any index outside 0..childCount-1 clears the selection: with 3 children,
        // selectDrawable(5) shows nothing and returns true.
        if (idx >= 0 && idx < containerState.childCount) {
            current = containerState.children[idx];
            currentIndex = idx;
            current.setState(getState());
            current.setBounds(getBounds());
        } else {
            current = null;
            currentIndex = -1;
        }
        invalidateSelf();
        return true;
    }

    @Override
    public Drawable getCurrent() {
        return current;
    }

    @Override
    public Drawable mutate() {
        // Runs once, guarded by the mutated flag. The copy's children are mutated before it is
        // installed.
        if (!mutated && super.mutate() == this) {
            ContainerState clone = cloneConstantState();
            clone.mutate();
            setConstantState(clone);
            mutated = true;
        }
        return this;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // Only the current child receives the new state; its result tells whether anything
        // changed.
        return current != null && current.setState(state);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (current != null) {
            current.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (current != null) {
            current.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (current != null) {
            current.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (current != null) {
            current.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return current != null ? current.getOpacity() : PixelFormat.TRANSPARENT;
    }

    abstract static class ContainerState extends ConstantState {
        private Drawable[] children;
        private int childCount;

        /** Copies orig's children (as new drawables for res), or starts empty when orig is null. */
        ContainerState(ContainerState orig, BaseDrawableContainer owner, Resources res) {
            // A new state starts with capacity 10 and no children.
            if (orig == null) {
                children = new Drawable[10];
                return;
            }
            children = new Drawable[orig.children.length];
            childCount = orig.childCount;
            for (int i = 0; i < childCount; i++) {
                // Each child is rebuilt from its own constant state, so the copy owns separate
                // drawables; a child with no constant state is shared with orig.
                ConstantState cs = orig.children[i].getConstantState();
                children[i] = cs != null ? cs.newDrawable(res) : orig.children[i];
            }
        }

        final int getCapacity() {
            return children.length;
        }

        final int getChildCount() {
            return childCount;
        }

        /** Appends the drawable, growing the arrays when full; returns its index. */
        final int addChild(Drawable drawable) {
            // Grows by 10 when full: the 11th child raises the capacity from 10 to 20.
            if (childCount >= children.length) {
                growArray(childCount, childCount + 10);
            }
            children[childCount] = drawable;
            return childCount++;
        }

        /**
         * Copies the first pos entries into an array of the given capacity, which must be at least
         * pos.
         */
        public void growArray(int pos, int capacity) {
            Drawable[] grown = new Drawable[capacity];
            System.arraycopy(children, 0, grown, 0, pos);
            children = grown;
        }

        void mutate() {
            for (int i = 0; i < childCount; i++) {
                children[i].mutate();
            }
        }

        @Override
        public int getChangingConfigurations() {
            // 0: no configuration change is declared to invalidate this state.
            return 0;
        }
    }
}
