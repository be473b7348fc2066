/*
 * Profile tab shown inside the main screen that re-fetches the user's profile every time it
 * resumes. It binds the layout to its own ProfileViewModel and raises the shared MainViewModel
 * flags while it is visible. It posts a GetProfileRequest from onResume with a reusable loading
 * dialog. onInfo turns a successful JSON reply into a Profile for the view model, and the other
 * reply callbacks only close the dialog. The loading flag set in onCreateView is cleared in
 * onDetach.
 */
package com.selnenia.grandcinema.ui.profile;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.connectivity.AppConstants;
import com.selnenia.grandcinema.ui.launcher.BaseFragment;
import com.selnenia.grandcinema.ui.components.LoadingDialog;
import com.selnenia.grandcinema.ui.mainpage.MainViewModel;
import com.selnenia.grandcinema.ui.profile.model.GetProfileRequest;
import com.selnenia.grandcinema.ui.profile.model.Profile;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import com.google.gson.Gson;
import unnamed.FragmentProfileBinding;

public class ProfileFragment extends BaseFragment {

    private ProfileViewModel viewModel;
    private MainViewModel mainViewModel;
    /**
     * Created on the first onResume and reused on later ones, so repeated resumes do not pile up
     * dialog instances.
     */
    private LoadingDialog progressDialog2;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentProfileBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // The host activity, not the fragment, is given to the view model, because the view model
        // casts its owner to Activity for dialogs, toasts and preferences.
        viewModel.attach(getActivity());
        // MainViewModel is scoped to the activity, so these flags are shared with the activity and
        // any sibling fragments.
        mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
        mainViewModel.categoryVisible.setValue(true);
        // Stays true for as long as the fragment is attached; onDetach sets it back to false.
        mainViewModel.loading.setValue(true);


        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainViewModel.loading.setValue(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Running in onResume rather than onCreateView reloads the profile whenever the tab
        // becomes visible again, for example after returning from another screen.
        GetProfileRequest request = new GetProfileRequest();
        request.applicationId = Integer.parseInt(AppConstants.VERSION);
        // When no user id has been stored, 0 is sent.
        request.userId = PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("UserId", 0);

        if (progressDialog2 == null) progressDialog2 = new LoadingDialog(getContext());
        progressDialog2.show();

        // Uses the same endpoint and arguments as ProfileActivity; the reply arrives through the
        // callbacks below.
        sendApiRequest(
                "https://mobile.films.example/Client/GetProfile.ashx",
                Parcels.wrap(request),
                "https://mobile.films.example/Client/GetProfile.ashx",
                3,
                new HashMap<>(),
                new ArrayList<>(),
                new ArrayList<>());

    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onSuccess(String TAG, Object data) {
    }

    /**
     * Same parsing as ProfileActivity: Response equal to 1 means Data holds the profile JSON.
     * Anything else leaves the form unchanged, and parse failures are only printed.
     */
    @Override
    public void onInfo(String TAG, String info, Object data) {
        progressDialog2.dismiss();
        JSONObject jsonObject1 = null;
        try {
            jsonObject1 = new JSONObject(info);
            if (jsonObject1.getInt("Response") == 1) {
                JSONObject jsonObject2 = jsonObject1.getJSONObject("Data");
                Profile profile = new Gson().fromJson(jsonObject2.toString(), Profile.class);
                // The password is not part of the reply, so the locally stored one is injected for
                // fillProfile to prefill the password fields.
                profile.password = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("password", "");
                viewModel.profile.setValue(profile);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onResult(String TAG, Object data) {
        progressDialog2.dismiss();
    }

    @Override
    public void onError(String TAG, int code, String info, Object data) {
        progressDialog2.dismiss();
    }

}
