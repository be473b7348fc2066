/*
 * Exposes the three views that have ids as final fields, fixed when the binding is built. The view
 * model lives in a protected @Bindable field, which the subclass assigns from setViewModel before
 * it rebinds.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.grandcinema.ui.loyalty.viewmodel.ActivateCardViewModel;

/**
 * Binding base of activity_activate_card: the views with an id, and the view model variable.
 * ActivityActivateCardBinding is its implementation.
 */
public abstract class ActivateCardBinding extends ViewDataBinding {
    public final Button activateButton;
    public final ImageButton backButton;
    public final TextView titleView;
    /**
     * Protected so the subclass can assign and read it. It is null until setViewModel is called,
     * and the subclass's expressions treat null as the absence of every value.
     */
    @Bindable
    protected ActivateCardViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks. The
     * three views come from the subclass's mapped array.
     */
    protected ActivateCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button activateButton
            , ImageButton backButton
            , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activateButton = activateButton;
        this.backButton = backButton;
        this.titleView = titleView;
    }

    /**
     * Implementations must store the model, mark it dirty and ask for a rebind. Nothing changes on
     * screen until that rebind runs.
     */
    public abstract void setViewModel(ActivateCardViewModel viewModel);
}
