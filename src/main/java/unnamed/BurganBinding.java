/*
 * Typed access to the Burgan screen's back button, logo image and title, plus the bound view model
 * set through the subclass's setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selnenia.grandcinema.ui.booking.viewmodel.BurganViewModel;

/**
 * Base of the activity_burgain binding: the views BurganActivity reaches through it.
 */
public abstract class BurganBinding extends ViewDataBinding {

    public final Button btnBack;
    public final SimpleDraweeView logoImage;
    public final TextView titleText;

    /**
     * Null until setViewModel runs; protected so the subclass's binding code can read it.
     */
    protected BurganViewModel mViewModel;

    /**
     * Views come in field order; their types differ, so a swapped argument does not compile.
     */
    protected BurganBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnBack
            , SimpleDraweeView logoImage
            , TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.logoImage = logoImage;
        this.titleText = titleText;
    }

    public abstract void setViewModel(BurganViewModel viewModel);
}
