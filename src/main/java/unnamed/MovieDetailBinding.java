/*
 * Abstract data-binding base for the movie detail layout. The constructor takes twelve views and
 * keeps each one as a public final field: action buttons, the rating text and stars, the trailer
 * image, the actor and director lists, the showtimes container and the title and detail text. The
 * subclass stores the view model through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.selnenia.grandcinema.ui.moviedetail.MovieDetailViewModel;

/**
 * Base of the activity_movie_detail binding: the views MovieDetailActivity reaches through it.
 */
public abstract class MovieDetailBinding extends ViewDataBinding {

    public final Button btnBack;
    public final Button btnBook;
    public final Button btnPlay;
    /**
     * btnRating is a TextView despite its prefix, unlike the Button-typed btnBack, btnBook,
     * btnPlay and btnShare.
     */
    public final TextView btnRating;
    public final Button btnShare;
    public final RecyclerView directorsList;
    /**
     * ivMovieTrailer is a Fresco SimpleDraweeView and prStars is a SimpleRatingBar, so image
     * loading and star display go through those libraries' APIs.
     */
    public final SimpleDraweeView ivMovieTrailer;
    public final SimpleRatingBar prStars;
    public final RecyclerView rvActors;
    public final LinearLayout showtimesContainer;
    public final TextView tvDetailMovie;
    public final TextView tvMovieName;

    protected MovieDetailViewModel mViewModel;

    /**
     * After the first three arguments, the parameters follow the alphabetical field order. Several
     * share a type, so a swapped pair still compiles but binds the wrong views.
     */
    protected MovieDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnBack
            , Button btnBook
            , Button btnPlay
            , TextView btnRating
            , Button btnShare
            , RecyclerView directorsList
            , SimpleDraweeView ivMovieTrailer
            , SimpleRatingBar prStars
            , RecyclerView rvActors
            , LinearLayout showtimesContainer
            , TextView tvDetailMovie
            , TextView tvMovieName) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnBook = btnBook;
        this.btnPlay = btnPlay;
        this.btnRating = btnRating;
        this.btnShare = btnShare;
        this.directorsList = directorsList;
        this.ivMovieTrailer = ivMovieTrailer;
        this.prStars = prStars;
        this.rvActors = rvActors;
        this.showtimesContainer = showtimesContainer;
        this.tvDetailMovie = tvDetailMovie;
        this.tvMovieName = tvMovieName;
    }

    public abstract void setViewModel(MovieDetailViewModel viewModel);
}
