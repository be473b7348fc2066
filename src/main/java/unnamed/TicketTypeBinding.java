/*
 * Data binding base for the ticket type screen. The back button, the radio group of ticket types
 * and the title text are final fields set once in the constructor. The view model is set through
 * the abstract setViewModel, which the concrete binding implements.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.grandcinema.ui.booking.viewmodel.TicketTypeViewModel;

/**
 * Base of the activity_ticket_type binding: the views TicketTypeActivity reaches through it.
 */
public abstract class TicketTypeBinding extends ViewDataBinding {

    public final Button btnBack;
    public final RadioGroup rgTicketTypes;
    public final TextView titleText;

    /**
     * A plain protected field, so only binding subclasses assign it.
     */
    protected TicketTypeViewModel mViewModel;

    protected TicketTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnBack
            , RadioGroup rgTicketTypes
            , TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.rgTicketTypes = rgTicketTypes;
        this.titleText = titleText;
    }

    public abstract void setViewModel(TicketTypeViewModel viewModel);
}
