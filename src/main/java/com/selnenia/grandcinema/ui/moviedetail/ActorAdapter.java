/*
 * Shows a list of name strings in a RecyclerView, one layout_actors row per entry with the name
 * trimmed into tv_actor_name; the movie detail screen uses it for both cast and director names.
 */
package com.selnenia.grandcinema.ui.moviedetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;

import java.util.ArrayList;

public class ActorAdapter extends RecyclerView.Adapter<ActorAdapter.ActorViewHolder> {
    private LayoutInflater inflater;
    private ArrayList<String> actors;

    public ActorAdapter(Context context, ArrayList<String> data) {
        this.inflater = LayoutInflater.from(context);
        // Holds the given list itself, not a copy, so the item count and bound text follow its
        // current contents.
        this.actors = data;
    }

    @Override
    public ActorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.layout_actors, parent, false);
        return new ActorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ActorViewHolder holder, int position) {
        holder.actorName.setText(getItem(position).trim());
    }

    @Override
    public int getItemCount() {
        return actors.size();
    }

    String getItem(int id) {
        // Reads the list directly, so the position must be below getItemCount.
        return actors.get(id);
    }

    public class ActorViewHolder extends RecyclerView.ViewHolder {
        TextView actorName;

        ActorViewHolder(View itemView) {
            super(itemView);
            actorName = itemView.findViewById(R.id.tv_actor_name);
        }
    }
}
