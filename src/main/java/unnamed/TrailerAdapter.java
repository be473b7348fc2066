/*
 * Adapts a list of movies to a RecyclerView, inflating row_trailer for each movie and showing its
 * name and, when there is one, its thumbnail. Each holder installs its click listener once, when
 * it is created, and reads the holder's adapter position only when tapped, so a tap reports the
 * movie the holder shows at that moment. The list is held by reference, so changes to it appear
 * only after the adapter is notified.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.localDB.model.Movie;

import java.util.List;

/**
 * One row per movie (thumbnail and name); a tap hands the movie to the listener, which plays its trailer.
 */
public class TrailerAdapter extends RecyclerView.Adapter<TrailerAdapter.TrailerViewHolder> {

    /**
     * Created once from the context and reused for every new row.
     */
    private final LayoutInflater inflater;
    private final List<Movie> movies;
    private final OnTrailerClickListener listener;

    public TrailerAdapter(Context context, List<Movie> movies, OnTrailerClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.movies = movies;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public TrailerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrailerViewHolder(inflater.inflate(R.layout.row_trailer, parent, false));
    }

    @Override
    public void onBindViewHolder(TrailerViewHolder holder, int position) {
        Movie movie = movies.get(position);
        holder.name.setText(movie.Name);
        // TextUtils.isEmpty covers both null and "", so neither is parsed as a URI.
        if (!TextUtils.isEmpty(movie.Thumbnail))
            holder.thumbnail.setImageURI(Uri.parse(movie.Thumbnail));
    }

    /**
     * An inner rather than static class, so the click lambda can reach the enclosing adapter's
     * movies and listener.
     */
    class TrailerViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final SimpleDraweeView thumbnail;

        TrailerViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_trailer_name);
            thumbnail = itemView.findViewById(R.id.iv_trailer);
            itemView.setOnClickListener(view -> listener.onTrailerClick(view, movies.get(getAdapterPosition())));
        }
    }

    public interface OnTrailerClickListener {
        void onTrailerClick(View view, Movie movie);
    }
}
