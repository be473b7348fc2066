/*
 * Gives callers typed, final access to the views of a data-bound forgot-password screen and leaves
 * setting the view model to a concrete subclass. The constructor hands the binding component, root
 * view and count of observed fields to ViewDataBinding, then stores each view once. mViewModel is
 * protected so the subclass can assign it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.grandcinema.ui.login.viewmodel.ForgetPasswordViewModel;

/**
 * Binding base of activity_forget_password: the views with an id, and the view model variable.
 * ForgetPasswordBinding is its implementation.
 */
public abstract class ForgotPasswordBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final LinearLayout email;
    public final LinearLayout mContainer;
    public final TextView titleText;
    public final Toolbar toolbar;
    @Bindable
    protected ForgetPasswordViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected ForgotPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageButton backButton, LinearLayout email, LinearLayout mContainer, TextView titleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.email = email;
        this.mContainer = mContainer;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Implementations receive the view model that the layout's expressions read from.
     */
    public abstract void setViewModel(ForgetPasswordViewModel viewModel);
}
