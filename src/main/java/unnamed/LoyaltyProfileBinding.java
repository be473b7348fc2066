/*
 * Abstract data-binding base for the loyalty profile screen. It holds the back button, logout
 * button, title and toolbar as final references fixed at construction, plus the bindable view
 * model that the concrete subclass's setViewModel assigns.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.grandcinema.ui.loyalty.viewmodel.LoyaltyProfileViewModel;

/**
 * Binding base of activity_loyalty_profile: the views with an id, and the view model variable.
 * ActivityLoyaltyProfileBinding is its implementation.
 */
public abstract class LoyaltyProfileBinding extends ViewDataBinding {
    /**
     * Final view references, so they cannot be swapped once the binding is built; callers reach
     * the views through these fields rather than looking them up by id.
     */
    public final ImageButton backButton;
    public final Button btnLoyaltyLogout;
    public final TextView titleView;
    public final Toolbar toolbar;
    @Bindable
    protected LoyaltyProfileViewModel mViewModel;

    /**
     * The first three arguments go to ViewDataBinding unchanged. The views follow in the same
     * order the fields are declared.
     */
    protected LoyaltyProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageButton backButton
            , Button btnLoyaltyLogout
            , TextView titleView
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.btnLoyaltyLogout = btnLoyaltyLogout;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(LoyaltyProfileViewModel viewModel);
}
