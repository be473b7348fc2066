/*
 * Shows a list of Movie rows and routes each tap one of two ways. If the hosting activity was
 * started for a result, a tap returns the movie's Identity as the result intent's data URI and
 * finishes the activity. Otherwise it starts MovieDetailActivity with the Identity as an extra.
 * Each view holder sizes its poster from the display width when it is created, and
 * onBindViewHolder fills in the title, the poster and a joined category line. The context must be
 * an Activity throughout, because both the routing and the sizing cast to it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.localDB.model.Movie;
import com.selnenia.grandcinema.ui.components.Constants;
import com.selnenia.grandcinema.ui.moviedetail.MovieDetailActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Iterator;
import java.util.List;

/**
 * Binds each Movie to a row showing poster, title and categories, and opens the detail screen on
 * tap. The list is kept as passed in, not copied.
 */
public class MovieListAdapter extends RecyclerView.Adapter<MovieListAdapter.MovieViewHolder> {

    /**
     * Read on every count and bind. Changes to the passed list show only after the adapter is
     * notified, and a null list throws in getItemCount.
     */
    private List<Movie> movies;
    private LayoutInflater inflater;
    private Context context;

    public MovieListAdapter(Context context, List<Movie> movies) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.movies = movies;
    }

    private Movie getMovie(int position) {
        return movies.get(position);
    }

    /**
     * Looks the movie up again by position at click time, so the list must still hold that
     * position; a list that has shrunk throws IndexOutOfBoundsException.
     */
    private void openMovieDetail(int position, View v) {
        // A list opened for a result (the booking screen's movie choice) hands the movie back.
        if (((Activity) context).getCallingActivity() != null) {
            ((Activity) context).setResult(Activity.RESULT_OK, new Intent().setData(Uri.parse(getMovie(position).Identity)));
            ((Activity) context).finish();
            return;
        }
        Intent intent = new Intent(context, MovieDetailActivity.class);
        // The detail screen receives only the Identity string under the key "Identity", not the
        // Movie object.
        intent.putExtra("Identity", getMovie(position).Identity);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public long getItemId(int position) {
        // Used once stable ids are set: the id follows the movie, not its position.
        return getMovie(position).Identity.hashCode();
    }

    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder holder, int position) {
        // Name and Image are read straight from the list entry; a null Image makes Uri.parse throw
        // a NullPointerException.
        holder.titleText.setText(movies.get(position).Name);
        holder.posterImage.setImageURI(Uri.parse(movies.get(position).Image));

        // Joins the categories with "  |  " only between entries, so none trails at the end. An
        // empty category list gives an empty line.
        Iterator<String> iterator = movies.get(position).Category.iterator();
        // For Category [Action, Drama] the loop builds "Action  |  Drama"; a single entry gets no
        // separator at all.
        StringBuilder catBuilder = new StringBuilder();

        while (iterator.hasNext()) {
            catBuilder.append(iterator.next());

            if (iterator.hasNext()) catBuilder.append("  |  ");
        }

        holder.typesText.setText(catBuilder.toString());
        // The position is captured at bind time, so the click opens whichever movie sat there when
        // this row was last bound.
        holder.itemView.setOnClickListener(view -> openMovieDetail(position, view));
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so it gets the right layout params, but not attached,
        // because RecyclerView attaches row views itself.
        View view = inflater.inflate(R.layout.layout_movie, parent, false);

        return new MovieViewHolder(view);
    }

    public class MovieViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set once in the constructor and read on every bind of this holder.
         */
        TextView titleText;
        TextView typesText;
        SimpleDraweeView posterImage;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.iv_movie);

            titleText = itemView.findViewById(R.id.tv_movie);
            // The font is loaded from assets once per view holder, not once per bind.
            Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/GOTHAM-BOLD_0.TTF");
            titleText.setTypeface(custom_font);

            typesText = itemView.findViewById(R.id.tv_types);

            // The existing params object is changed and then set back, so the layout's width stays
            // as it is and only the height is replaced.
            ViewGroup.LayoutParams params = posterImage.getLayoutParams();

            // The context must be an Activity, or this cast throws ClassCastException.
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            Point size = new Point();
            // The display size is sampled when the holder is created, not on each bind.
            display.getSize(size);

            int width = size.x;

            // The poster height follows the display width, e.g. a 1080-pixel width and a ratio of
            // 1.5 give 1620 pixels. Flooring keeps it within that product.
            params.height = (int) Math.floor(width * Constants.RATIO);

            posterImage.setLayoutParams(params);
        }
    }
}
