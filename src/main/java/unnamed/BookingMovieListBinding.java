/*
 * Typed access to the movie list screen's back button, movie list and title, plus the bound view
 * model, which the subclass sets through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.ui.booking.viewmodel.BookingMovieListViewModel;

/**
 * Base of the activity_booking_movie_list binding: the views BookingMovieListActivity reaches through it.
 */
public abstract class BookingMovieListBinding extends ViewDataBinding {

    public final Button btnBack;
    public final RecyclerView rvMovie;
    public final TextView titleText;

    /**
     * Null until setViewModel runs.
     */
    protected BookingMovieListViewModel mViewModel;

    /**
     * Views come in field order; each has a different type, so a swapped argument does not
     * compile.
     */
    protected BookingMovieListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnBack
            , RecyclerView rvMovie
            , TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.rvMovie = rvMovie;
        this.titleText = titleText;
    }

    public abstract void setViewModel(BookingMovieListViewModel viewModel);
}
