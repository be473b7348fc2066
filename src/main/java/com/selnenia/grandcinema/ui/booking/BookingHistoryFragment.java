/*
 * Requests the stored user's bookings once the view exists and shows them in a vertical list. The
 * request goes through BaseFragment.sendApiRequest, which answers through the callbacks here.
 * onInfo parses the Data array into BookingTicket objects and sets a fresh adapter, and onError
 * shows the server's Msg text. The progress bar is shown by onSuccess and hidden by onResult,
 * onError and onInfo. While the fragment is attached, the activity's MainViewModel has its loading
 * flag set to true.
 */
package com.selnenia.grandcinema.ui.booking;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.connectivity.AppConstants;
import com.selnenia.grandcinema.ui.booking.model.BookingTicket;
import com.selnenia.grandcinema.ui.booking.model.GetBookingHistoryModel;
import com.selnenia.grandcinema.ui.launcher.BaseFragment;
import com.selnenia.grandcinema.ui.mainpage.MainViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import com.google.gson.Gson;

/**
 * The main menu's booking history: the logged-in account's bookings, newest first as the server
 * gives them.
 */
public class BookingHistoryFragment extends BaseFragment {

    /**
     * These views are found in onCreateView and used by the callbacks. The callbacks only come
     * after the request that onViewCreated sends, so the views exist by then.
     */
    private RecyclerView recyclerView;
    private View progressBar;
    private View emptyText;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The ViewModel is scoped to the activity, so this flag is shared with everything else
        // using MainViewModel. onDetach sets it back to false.
        ViewModelProviders.of(getActivity()).get(MainViewModel.class).loading.setValue(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ViewModelProviders.of(getActivity()).get(MainViewModel.class).loading.setValue(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_booking_history, container, false);
        recyclerView = view.findViewById(R.id.rv_booking_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        progressBar = view.findViewById(R.id.progress_bar);
        emptyText = view.findViewById(R.id.tv_empty);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GetBookingHistoryModel model = new GetBookingHistoryModel();
        model.applicationId = AppConstants.VERSION;
        // If no UserId is stored, the default 0 is sent as the text "0".
        model.userId = "" + PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("UserId", 0);
        // The model, wrapped with Parceler, and the tag GET_BOOKING_HISTORY are handed to
        // BaseFragment, and the answer comes back through the callbacks below.
        sendApiRequest("https://mobile.tickets.example/Client/GetBookingHistory.ashx", Parcels.wrap(model),
                "GET_BOOKING_HISTORY", 3, new HashMap<>(), new ArrayList<>(), new ArrayList<>());
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onSuccess(String requestId, Object requestTag) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResult(String requestId, Object requestTag) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String requestId, int errorCode, String errorMsg, Object requestTag) {
        progressBar.setVisibility(View.GONE);
        try {
            // errorMsg is read as JSON with a Msg field. If it is not such JSON, no toast appears
            // and only the stack trace is printed.
            Toast.makeText(getActivity(), new JSONObject(errorMsg).getString("Msg"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInfo(String requestId, String jsonResult, Object requestTag) {
        progressBar.setVisibility(View.GONE);
        try {
            // Only the Data array is parsed. A missing Data key or malformed JSON lands in the
            // catch, which leaves the list and the empty text as they were.
            BookingTicket[] tickets = new Gson().fromJson(
                    new JSONObject(jsonResult).getJSONArray("Data").toString(), BookingTicket[].class);
            // The empty text is shown only when the array holds zero tickets.
            emptyText.setVisibility(tickets.length == 0 ? View.VISIBLE : View.GONE);
            // A new adapter replaces any earlier one, so a repeated result redraws the whole list.
            recyclerView.setAdapter(new BookingAdapter(tickets));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a fixed array of tickets. The array reference is kept as given and never reassigned.
     */
    private static class BookingAdapter extends RecyclerView.Adapter<BookingAdapter.Holder> {

        private final BookingTicket[] tickets;

        BookingAdapter(BookingTicket[] tickets) {
            this.tickets = tickets;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_booking_history, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            BookingTicket ticket = tickets[position];
            holder.movieName.setText(ticket.getMovieName());
            holder.cinemaDate.setText(ticket.getCinemaName() + "  |  " + ticket.getBookingDate());
            // The string resource takes the ticket count and then the booking reference as its
            // format arguments.
            holder.tickets.setText(holder.itemView.getContext().getString(R.string.booking_history_tickets,
                    ticket.getNumberOfTickets(), ticket.getBookingRef()));
            // The order value arrives in cents and is split into whole units and the remainder, so
            // 12345 gives 123 and 45.
            holder.value.setText(holder.itemView.getContext().getString(R.string.booking_history_value,
                    ticket.getOrderValueinCents() / 100, ticket.getOrderValueinCents() % 100));
        }

        @Override
        public int getItemCount() {
            return tickets.length;
        }

        /**
         * Holds a row's four text views, found once when the row is inflated and reused each time
         * the row is rebound.
         */
        static class Holder extends RecyclerView.ViewHolder {
            final TextView movieName;
            final TextView cinemaDate;
            final TextView tickets;
            final TextView value;

            Holder(View itemView) {
                super(itemView);
                movieName = itemView.findViewById(R.id.tv_movie_name);
                cinemaDate = itemView.findViewById(R.id.tv_cinema_date);
                tickets = itemView.findViewById(R.id.tv_tickets);
                value = itemView.findViewById(R.id.tv_value);
            }
        }
    }
}
