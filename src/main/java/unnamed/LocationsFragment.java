/*
 * Lists cinema branches from the local database in a vertical scrolling list. onCreateView
 * inflates the layout, gives the RecyclerView a linear layout manager and observes the branch
 * query; each emission replaces the adapter with a fresh LocationAdapter over the new list. Attach
 * and detach set the activity-scoped MainViewModel loading flag to true and then false, so the
 * flag stays true for as long as this fragment is attached.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.localDB.model.Branch;
import com.selnenia.grandcinema.localDB.model.GrandCinemaDB;
import com.selnenia.grandcinema.ui.mainpage.MainViewModel;

import java.util.List;

/**
 * The cinemas from the Branch table: name, address, phone and e-mail of each.
 */
public class LocationsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_locations, container, false);
        RecyclerView locations = view.findViewById(R.id.locations_rv);
        locations.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and a
        // re-created view registers its own observer. Every new list builds a new adapter rather
        // than updating the old one.
        GrandCinemaDB.getDatabase(getContext()).branchDoa().getAll()
                .observe(getViewLifecycleOwner(), branches -> locations.setAdapter(new LocationAdapter(branches)));
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The view model comes from the activity, so this flag is the same instance the activity
        // and sibling fragments see.
        ViewModelProviders.of(getActivity()).get(MainViewModel.class).loading.setValue(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ViewModelProviders.of(getActivity()).get(MainViewModel.class).loading.setValue(false);
    }

    /**
     * Holds the list it is given without copying it. getItemCount reads that list directly, so the
     * list must not be null.
     */
    private static class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationViewHolder> {
        private final List<Branch> branches;

        LocationAdapter(List<Branch> branches) {
            this.branches = branches;
        }

        @Override
        public int getItemCount() {
            return branches.size();
        }

        @Override
        public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LocationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_location, parent, false));
        }

        @Override
        public void onBindViewHolder(LocationViewHolder holder, int position) {
            Branch branch = branches.get(position);
            holder.name.setText(branch.CinemaName);
            // Three fields become one line: Address "X", City "Y" and PostCode "Z" give "X, Y Z".
            // A null field prints as the text "null".
            holder.address.setText(branch.Address + ", " + branch.City + " " + branch.PostCode);
            holder.phone.setText(branch.PhoneNo);
            holder.email.setText(branch.Email);
        }

        static class LocationViewHolder extends RecyclerView.ViewHolder {
            /**
             * Looked up once per holder and reused on every bind of that holder.
             */
            final TextView name, address, phone, email;

            LocationViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.tv_cinema_name);
                address = itemView.findViewById(R.id.tv_cinema_address);
                phone = itemView.findViewById(R.id.tv_cinema_phone);
                email = itemView.findViewById(R.id.tv_cinema_email);
            }
        }
    }
}
