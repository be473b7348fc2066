/*
 * Abstract data-binding base for the login layout. It exposes no view fields, only the bindable
 * view model, which setViewModel on the concrete subclass stores.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.grandcinema.ui.login.viewmodel.LoginViewModel;

/**
 * Binding base of activity_login: the views with an id, and the view model variable.
 * ActivityLoginBinding is its implementation.
 */
public abstract class LoginBinding extends ViewDataBinding {
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Passes the component, the root view and the count of observed local fields through to
     * ViewDataBinding unchanged.
     */
    protected LoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(LoginViewModel viewModel);
}
