/*
 * Gives the booking detail screen typed access to its views and to the view model bound to it. By
 * name, the views form four sections: dates, theaters, tickets and times. Each section has a
 * header row, an arrow image, an expandable area and a radio group of choices. Beside them are the
 * movie selection row, labels, a progress bar and the check, reset and back buttons. The subclass
 * implements setViewModel and fills mViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.grandcinema.ui.booking.BookingDetailViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Base of the activity_booking_detail binding: the views BookingDetailActivity reaches through it.
 */
public abstract class BookingDetailBinding extends ViewDataBinding {

    /**
     * Public final and assigned once by the constructor; callers change the views' state, never
     * the fields.
     */
    public final Button btnBack;
    public final Button btnCheckAvailability;
    public final Button btnReset;
    /**
     * One expandable area per section, paired by name with the arrow image, header row and radio
     * group fields below.
     */
    public final ExpandableLayout expandDates;
    public final ExpandableLayout expandTheaters;
    public final ExpandableLayout expandTickets;
    public final ExpandableLayout expandTimes;
    public final ImageView ivDateArrow;
    public final ImageView ivTheaterArrow;
    public final ImageView ivTicketArrow;
    public final ImageView ivTimeArrow;
    public final LinearLayout lyDateHeader;
    public final LinearLayout lySelectMovie;
    public final LinearLayout lyTheaterHeader;
    public final LinearLayout lyTicketHeader;
    public final LinearLayout lyTimeHeader;
    public final ProgressBar progressBar;
    /**
     * The radio groups hold each section's choices; their individual buttons are not fields here.
     */
    public final RadioGroup rgDates;
    public final RadioGroup rgTheaters;
    public final RadioGroup rgTickets;
    public final RadioGroup rgTimes;
    public final TextView tvDateLabel;
    public final TextView tvMovie;
    public final TextView tvMovieLabel;
    public final TextView tvQuantityLabel;
    public final TextView tvSelectedMovie;
    public final TextView tvTheaterLabel;
    public final TextView tvTicketLabel;
    public final TextView tvTitle;

    /**
     * Null until setViewModel is called; protected so the subclass's binding code can read it.
     */
    protected BookingDetailViewModel mViewModel;

    /**
     * Views come in field order. Many neighbours share a type (Button, ExpandableLayout,
     * ImageView, LinearLayout, RadioGroup, TextView), so a swap still compiles and binds the wrong
     * view.
     */
    protected BookingDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnBack
            , Button btnCheckAvailability
            , Button btnReset
            , ExpandableLayout expandDates
            , ExpandableLayout expandTheaters
            , ExpandableLayout expandTickets
            , ExpandableLayout expandTimes
            , ImageView ivDateArrow
            , ImageView ivTheaterArrow
            , ImageView ivTicketArrow
            , ImageView ivTimeArrow
            , LinearLayout lyDateHeader
            , LinearLayout lySelectMovie
            , LinearLayout lyTheaterHeader
            , LinearLayout lyTicketHeader
            , LinearLayout lyTimeHeader
            , ProgressBar progressBar
            , RadioGroup rgDates
            , RadioGroup rgTheaters
            , RadioGroup rgTickets
            , RadioGroup rgTimes
            , TextView tvDateLabel
            , TextView tvMovie
            , TextView tvMovieLabel
            , TextView tvQuantityLabel
            , TextView tvSelectedMovie
            , TextView tvTheaterLabel
            , TextView tvTicketLabel
            , TextView tvTitle) {
        // localFieldCount goes straight to ViewDataBinding as the number of observable values the
        // subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnCheckAvailability = btnCheckAvailability;
        this.btnReset = btnReset;
        this.expandDates = expandDates;
        this.expandTheaters = expandTheaters;
        this.expandTickets = expandTickets;
        this.expandTimes = expandTimes;
        this.ivDateArrow = ivDateArrow;
        this.ivTheaterArrow = ivTheaterArrow;
        this.ivTicketArrow = ivTicketArrow;
        this.ivTimeArrow = ivTimeArrow;
        this.lyDateHeader = lyDateHeader;
        this.lySelectMovie = lySelectMovie;
        this.lyTheaterHeader = lyTheaterHeader;
        this.lyTicketHeader = lyTicketHeader;
        this.lyTimeHeader = lyTimeHeader;
        this.progressBar = progressBar;
        this.rgDates = rgDates;
        this.rgTheaters = rgTheaters;
        this.rgTickets = rgTickets;
        this.rgTimes = rgTimes;
        this.tvDateLabel = tvDateLabel;
        this.tvMovie = tvMovie;
        this.tvMovieLabel = tvMovieLabel;
        this.tvQuantityLabel = tvQuantityLabel;
        this.tvSelectedMovie = tvSelectedMovie;
        this.tvTheaterLabel = tvTheaterLabel;
        this.tvTicketLabel = tvTicketLabel;
        this.tvTitle = tvTitle;
    }

    /**
     * Declared here so code holding this base type can set a model; the subclass supplies the
     * body.
     */
    public abstract void setViewModel(BookingDetailViewModel viewModel);
}
