/*
 * Inflates fragment_loyalty through data binding and fetches a LoyaltyFragmentViewModel scoped to
 * this fragment. It plugs that view model into the layout, then gives it the host activity through
 * attach.
 */
package com.selnenia.grandcinema.ui.loyalty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.loyalty.viewmodel.LoyaltyFragmentViewModel;

import unnamed.FragmentLoyaltyBinding;

/**
 * The loyalty login, shown inside a launcher BaseActivity; its view model works on that activity.
 */
public class LoyaltyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false leaves attaching the root to the container to the fragment manager.
        FragmentLoyaltyBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty, container, false);
        LoyaltyFragmentViewModel viewModel = ViewModelProviders.of(this).get(LoyaltyFragmentViewModel.class);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, the layout's LiveData expressions would not observe and the
        // views would not update.
        binding.setLifecycleOwner(this);
        // Runs on every view creation, so after a recreation the surviving view model is handed
        // the current activity again.
        viewModel.attach(getActivity());
        return binding.getRoot();
    }
}
