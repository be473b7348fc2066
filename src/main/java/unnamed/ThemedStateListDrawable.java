/*
 * Drawable container that shows one child drawable per view state by matching the current state
 * against per-child state sets held in StateListState. Each child's state set is stored at that
 * child's index. onStateChange selects the first matching child and falls back to a wild-card
 * entry. The first constructor and applyTheme re-run the match so the shown child follows the
 * current state. mutate deep-copies the state sets once, so later edits are not shared with
 * drawables built from the same constant state.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.StateSet;

@SuppressLint("RestrictedAPI")
class ThemedStateListDrawable extends BaseDrawableContainer {

    private StateListState state;
    private boolean mutated;

    ThemedStateListDrawable(StateListState state, Resources res) {
        // Wraps a copy of the given state owned by this drawable, then selects the child for the
        // current state right away.
        setConstantState(new StateListState(state, this, res));
        onStateChange(getState());
    }

    @Override
    public void applyTheme(Resources.Theme t) {
        super.applyTheme(t);
        onStateChange(getState());
    }

    @Override
    void setConstantState(BaseDrawableContainer.ContainerState state) {
        super.setConstantState(state);

        // Only a StateListState is kept in the field. Other container states go to the base class
        // but leave the field unchanged.
        if (state instanceof StateListState) {
            this.state = (StateListState) state;
        }
    }

    @Override
    StateListState cloneConstantState() {
        return new StateListState(state, this, null);
    }

    /**
     * Builds a state spec from attributes: each state attribute becomes its resource id when true
     * or the negated id when false, so state_pressed=false is stored as the negative of that id.
     * Unused slots are trimmed away, leaving j entries.
     */
    int[] extractStateSet(AttributeSet attrs) {
        int j = 0;
        int numAttrs = attrs.getAttributeCount();
        int[] states = new int[numAttrs];
        for (int i = 0; i < numAttrs; i++) {
            final int attrResId = attrs.getAttributeNameResource(i);
            if (attrResId == 0 || attrResId == android.R.attr.id
                    || attrResId == android.R.attr.drawable) {
                // Skip attributes without a resource id, as well as the id and drawable attributes.
                continue;
            }

            states[j++] = attrs.getAttributeBooleanValue(i, false)
                    ? attrResId
                    : -attrResId;
        }
        return StateSet.trimStateSet(states, j);
    }

    @Override
    public Drawable mutate() {
        // The flag limits mutation to one pass; later calls return this without copying again.
        if (!mutated) {
            super.mutate();
            state.mutate();
            mutated = true;
        }
        return this;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        boolean changed = super.onStateChange(stateSet);

        // The first child whose state set matches wins, so child order sets precedence.
        int idx = state.indexOfStateSet(stateSet);

        if (idx < 0) {
            // If we don't find a matching state, see if we need to use the "catch-all".
            idx = state.indexOfStateSet(StateSet.WILD_CARD);
        }

        // selectDrawable is evaluated before changed, so the selection always happens. Returns
        // true if either the base or the selection reported a change; idx can still be -1 when no
        // wild-card entry exists.
        return selectDrawable(idx) || changed;
    }

    /**
     * Adopts the state as is, without copying and without selecting a child. A null state leaves
     * the constant state unset.
     */
    ThemedStateListDrawable(StateListState state) {
        if (state != null) {
            setConstantState(state);
        }
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    /**
     * Container state holding one state-set array per child, indexed like the children.
     */
    static class StateListState extends BaseDrawableContainer.ContainerState {

        int[][] stateSets;

        StateListState(StateListState orig, ThemedStateListDrawable owner, Resources res) {
            super(orig, owner, res);

            if (orig != null) {
                // Perform a shallow copy.
                stateSets = orig.stateSets;
            } else {
                // Sized to the base capacity so its slots line up with the child storage.
                stateSets = new int[getCapacity()][];
            }
        }

        /**
         * Searches only the first getChildCount entries and returns -1 when none matches.
         */
        int indexOfStateSet(int[] stateSet) {
            final int[][] stateSets = this.stateSets;
            final int N = getChildCount();
            for (int i = 0; i < N; i++) {
                if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public Drawable newDrawable() {
            // No resources are passed, so the new drawable copies this state with null resources.
            return new ThemedStateListDrawable(this, null);
        }

        @Override
        public void growArray(int pos, int capacity) {
            // Grows the state-set array to the new capacity in step with the base and keeps the
            // first pos entries.
            super.growArray(pos, capacity);
            final int[][] nestedSets = new int[capacity][];
            System.arraycopy(this.stateSets, 0, nestedSets, 0, pos);
            this.stateSets = nestedSets;
        }

        @Override
        void mutate() {
            // Clones each non-null inner array so edits no longer reach sets shared through the
            // shallow copy.
            final int[][] nestedSets = new int[stateSets.length][];
            for (int i = stateSets.length - 1; i >= 0; i--) {
                nestedSets[i] = stateSets[i] != null ? stateSets[i].clone() : null;
            }
            stateSets = nestedSets;
        }

        int addStateSet(int[] stateSet, Drawable drawable) {
            // The child index returned by addChild doubles as the state-set slot, which keeps both
            // arrays aligned.
            final int pos = addChild(drawable);
            stateSets[pos] = stateSet;
            return pos;
        }

        @Override
        public Drawable newDrawable(Resources res) {
            return new ThemedStateListDrawable(this, res);
        }

    }

}
