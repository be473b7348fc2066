/*
 * Keeps a single callback reference; each setCurrentFragment call replaces the previous one, and
 * null is accepted.
 */
package unnamed;

/**
 * The application's record of the fragment last shown on top of a back stack.
 */
public class FragmentRegistry {
    private VisibleFragmentCallback currentFragment;

    public void setCurrentFragment(VisibleFragmentCallback currentFragment) {
        this.currentFragment = currentFragment;
    }
}
