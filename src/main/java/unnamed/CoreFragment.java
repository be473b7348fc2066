package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments (launcher BaseFragment).
 */
public abstract class CoreFragment extends Fragment {
}
