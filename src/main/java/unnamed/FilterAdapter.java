/*
 * Shows a list of FilterItem choices as tappable rows and keeps each selection in the item objects
 * themselves. A tap flips the flag of the item at the holder's current position and redraws that
 * row. It then runs the callback, which sees the new state when it calls getSelectedItems(). The
 * adapter keeps the caller's list rather than a copy, so the selection survives rebinding and the
 * caller's items reflect it.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter choices as chips. A tap selects or unselects the chip, then runs the callback, which
 * reads the new selection through getSelectedItems().
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Shared with the caller; taps write the selected flag straight into these objects.
     */
    private final List<FilterItem> items;
    private final Runnable onSelectionChanged;

    public FilterAdapter(Activity activity, List<FilterItem> items, Runnable onSelectionChanged) {
        inflater = LayoutInflater.from(activity);
        this.items = items;
        this.onSelectionChanged = onSelectionChanged;
    }

    /** The labels of the selected items, in list order. */
    public List<String> getSelectedItems() {
        List<String> selected = new ArrayList<>();
        for (FilterItem item : items)
            if (item.selected)
                selected.add(item.label);
        return selected;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(inflater.inflate(R.layout.drawer_movie_filter_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        FilterItem item = items.get(position);
        holder.text.setText(item.label);
        // The view's selected state mirrors the item flag and is reapplied every time the row is
        // rebound, including after notifyItemChanged.
        holder.text.setSelected(item.selected);
    }

    class FilterViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        FilterViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.drawer_text);
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // The position is read at click time, so the item toggled is the one the row shows
            // now, even after the list shifted.
            FilterItem item = items.get(getAdapterPosition());
            item.selected = !item.selected;
            notifyItemChanged(getAdapterPosition());
            // Runs after the flag flips, so getSelectedItems() called from the callback already
            // includes this tap.
            onSelectionChanged.run();
        }
    }
}
