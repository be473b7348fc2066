/*
 * Shows movies as rows in a RecyclerView, inflating layout_search_movie for each row and filling
 * in the poster, name, formatted release date, duration, cast and a bottom border. The adapter
 * keeps the list reference it was given, so the row count and binding both read that list
 * directly. A click goes through the view holder, which looks up its current adapter position and
 * passes that movie's Identity to the MovieClickListener supplied at construction.
 */
package com.selnenia.grandcinema.ui.search;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.localDB.model.Movie;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import unnamed.DateFormatter;

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieViewHolder> {

    public interface MovieClickListener{
        void onMovieSelected(String identity);
    }

    private LayoutInflater inflater;
    private MovieClickListener listener;
    private List<Movie> movies;

    public MovieAdapter(Context ctx, List<Movie> movies, MovieClickListener listener){
        inflater = LayoutInflater.from(ctx);
        this.listener = listener;
        this.movies = movies;
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    /**
     * Used by the view holder's click handler; like List.get, it throws for an out-of-range
     * position.
     */
    Movie getMovie(int position){
        return movies.get(position);
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, int position) { //binds the data of every single item.
        holder.nameText.setText(movies.get(position).Name);
        holder.poster.setImageURI(Uri.parse(movies.get(position).Thumbnail));
        holder.dateText.setText(DateFormatter.format(movies.get(position).ReleaseDate,"dd/MM/yyyy"));
        // Duration holds minutes as text: "135" gives 135 / 60 = 2 and 135 % 60 = 15, shown as "2h
        // 15min". Non-numeric text is caught, logged and shown blank. Empty or null text is shown
        // blank without parsing. The field is always reset because holders are recycled and would
        // otherwise keep the previous row's text.
        if(!TextUtils.isEmpty(movies.get(position).Duration)) {
            try {
                int hoursT = Integer.parseInt(movies.get(position).Duration) / 60;
                int minsT = Integer.parseInt(movies.get(position).Duration) % 60;
                holder.durationText.setText(hoursT + "h " + minsT + "min");
            }
            catch (NumberFormatException e) {
                holder.durationText.setText("");
                Log.wtf(MovieAdapter.class.getName(), "Wrong data type");
            }
        }
        else
            holder.durationText.setText("");
        holder.castText.setText(movies.get(position).Cast.trim());
        // Only the last row hides its border. Every other row sets it visible again, because a
        // reused holder may still carry GONE from an earlier last position.
        if(position+1 == movies.size())
            holder.border.setVisibility(View.GONE);
        else
            holder.border.setVisibility(View.VISIBLE);
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params resolve.
        View view = inflater.inflate(R.layout.layout_search_movie, parent, false);
        return new MovieViewHolder(view);
    }

    public class MovieViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView poster;
        TextView nameText;
        TextView dateText;
        TextView durationText;
        TextView castText;
        View border;

        MovieViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.image_movie);
            nameText = itemView.findViewById(R.id.tv_movie_name);
            durationText = itemView.findViewById(R.id.tv_movie_time);
            dateText = itemView.findViewById(R.id.tv_movie_date);
            castText = itemView.findViewById(R.id.tv_movie_cast);
            border = itemView.findViewById(R.id.border);
            // The listener is set once per holder, not on each bind, so the position is read at
            // click time rather than captured at bind time.
            itemView.setOnClickListener(v -> onItemClicked(v));
        }

        private void onItemClicked(View view)
        {
            // NO_POSITION occurs when the item was removed or the data changed before the click
            // was handled. In that case no callback fires.
            if (getAdapterPosition() != RecyclerView.NO_POSITION)
                listener.onMovieSelected(getMovie(getAdapterPosition()).Identity);
        }
    }
}
