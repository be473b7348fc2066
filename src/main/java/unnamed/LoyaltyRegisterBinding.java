/*
 * Abstract data-binding base for the loyalty registration screen. Only the back button is exposed
 * as a view; the rest is reached through the bindable registration view model.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.grandcinema.ui.loyalty.viewmodel.LoyaltyRegistrationViewModel;

/**
 * Binding base of activity_loyalty_register: the views with an id, and the view model variable.
 * ActivityLoyaltyRegisterBinding is its implementation.
 */
public abstract class LoyaltyRegisterBinding extends ViewDataBinding {
    /**
     * Final, assigned once by the constructor from the view the subclass passes in.
     */
    public final ImageButton backButton;
    @Bindable
    protected LoyaltyRegistrationViewModel mViewModel;

    /**
     * The first three arguments go to ViewDataBinding unchanged; only the back button is added.
     */
    protected LoyaltyRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageButton backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
    }

    public abstract void setViewModel(LoyaltyRegistrationViewModel viewModel);
}
