/*
 * Adapts a list of loyalty transactions to a RecyclerView, one row_transaction row each. It joins
 * the movie with its session time and prints earned and redeemed points as whole numbers. Holders
 * attach their click listener once and look up the transaction from the current adapter position
 * when tapped. Missing values are tolerated: a null movie name blanks the movie line, and null
 * points count as 0.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.loyalty.models.LoyaltyTransaction;

import java.util.List;

/**
 * One row per loyalty transaction: date, movie and session, cinema, points earned and redeemed; a tap
 * hands the transaction to the listener.
 */
public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.TransactionViewHolder> {

    private final Context context;
    private final List<LoyaltyTransaction> transactions;
    private final OnTransactionClickListener listener;

    public TransactionsAdapter(Context context, List<LoyaltyTransaction> transactions, OnTransactionClickListener listener) {
        this.context = context;
        this.transactions = transactions;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TransactionViewHolder(LayoutInflater.from(context).inflate(R.layout.row_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        LoyaltyTransaction transaction = transactions.get(position);
        holder.date.setText(transaction.getTransactionDate());
        // The conditional binds more loosely than +, so a null name blanks the whole line
        // including the session. Name "Dune" with session "19:30" gives "Dune  19:30", with two
        // spaces, and with no session just "Dune".
        holder.movie.setText(transaction.getMovieName() == null ? "" : transaction.getMovieName()
                + (transaction.getSessionTime() == null ? "" : "  " + transaction.getSessionTime()));
        holder.cinema.setText(transaction.getCinemaName());
        // Both counts pass through points() first, so the format string always receives whole
        // numbers.
        holder.points.setText(context.getString(R.string.transaction_points,
                points(transaction.getPointsEarned()), points(transaction.getPointsRedeemed())));
    }

    /**
     * Math.round on the unboxed value rounds half up to a long: 12.5 gives 13, -0.5 gives 0, and
     * null short-circuits to 0 before any unboxing.
     */
    private static long points(Double value) {
        return value == null ? 0 : Math.round(value);
    }

    /**
     * An inner class, so the click lambda can read the enclosing adapter's transactions and
     * listener.
     */
    class TransactionViewHolder extends RecyclerView.ViewHolder {
        final TextView date, movie, cinema, points;

        TransactionViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tv_transaction_date);
            movie = itemView.findViewById(R.id.tv_transaction_movie);
            cinema = itemView.findViewById(R.id.tv_transaction_cinema);
            points = itemView.findViewById(R.id.tv_transaction_points);
            itemView.setOnClickListener(view -> listener.onTransactionClick(view, transactions.get(getAdapterPosition())));
        }
    }

    public interface OnTransactionClickListener {
        void onTransactionClick(View view, LoyaltyTransaction transaction);
    }
}
