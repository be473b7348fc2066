/*
 * Adapts a fixed array of loyalty rewards to a RecyclerView, inflating row_reward for each reward
 * and filling its four text views. The array is kept as given and never changed, so the row count
 * is always rewards.length. A reward with no pricing or no quantity shows empty text for that
 * line.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.loyalty.models.RewardObject;

/**
 * One card per reward of the loyalty member: its name, description, points cost and how many are available.
 */
public class RewardsAdapter extends RecyclerView.Adapter<RewardsAdapter.RewardViewHolder> {

    /**
     * Used both to inflate the rows and to format the points and availability strings.
     */
    private final Context context;
    private final RewardObject[] rewards;

    public RewardsAdapter(Context context, RewardObject[] rewards) {
        this.context = context;
        this.rewards = rewards;
    }

    @Override
    public int getItemCount() {
        return rewards.length;
    }

    @Override
    public RewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RewardViewHolder(LayoutInflater.from(context).inflate(R.layout.row_reward, parent, false));
    }

    @Override
    public void onBindViewHolder(RewardViewHolder holder, int position) {
        RewardObject reward = rewards[position];
        holder.name.setText(reward.getName());
        holder.description.setText(reward.getDescription());
        // A reward without a pricing structure shows an empty label, because reading PointsCost
        // from a null structure would throw.
        holder.points.setText(reward.getPricingStructure() == null ? ""
                : context.getString(R.string.reward_points_cost, reward.getPricingStructure().PointsCost));
        // Empty text is set explicitly so that a recycled holder does not keep the previous
        // reward's quantity.
        holder.available.setText(reward.getQtyAvailable() == null ? ""
                : context.getString(R.string.reward_available, reward.getQtyAvailable()));
    }

    /**
     * Looks up the four row views once, when the holder is created, so binding does no view
     * lookups.
     */
    static class RewardViewHolder extends RecyclerView.ViewHolder {
        final TextView name, description, points, available;

        RewardViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_reward_name);
            description = itemView.findViewById(R.id.tv_reward_description);
            points = itemView.findViewById(R.id.tv_reward_points);
            available = itemView.findViewById(R.id.tv_reward_available);
        }
    }
}
