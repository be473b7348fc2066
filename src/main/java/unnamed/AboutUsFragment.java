/*
 * Inflates a fixed layout with no data binding. It also drives the loading flag of the
 * activity-scoped MainViewModel: true when the fragment is attached, false when it is detached.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.mainpage.MainViewModel;

/**
 * The static "About Us" page.
 */
public class AboutUsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about_us, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to the activity, so this is the same MainViewModel that other fragments and the
        // activity observe. Setting the flag on attach is seen by all of them.
        ViewModelProviders.of(getActivity()).get(MainViewModel.class).loading.setValue(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the flag again so it does not stay set after this page is removed.
        ViewModelProviders.of(getActivity()).get(MainViewModel.class).loading.setValue(false);
    }
}
