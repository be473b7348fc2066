/*
 * Data binding base for the registration layout. Each view that has an id is exposed as a final
 * public field, and the view model sits in a bindable protected field. The constructor passes the
 * root view and the local field count to ViewDataBinding and stores the views it is given.
 * setViewModel stays abstract, so only the concrete implementation decides how a new model reaches
 * the views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.selnenia.grandcinema.ui.register.viewmodel.RegistrationViewModel;

/**
 * Binding base of activity_registration: the views with an id, and the view model variable.
 * RegistrationBindingImpl is its implementation.
 */
public abstract class RegistrationBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final Button submitButton;
    public final CountryCodePicker ccp;
    public final EditText emailInput;
    public final LinearLayout haveAccount;
    public final TextView labelCountry;
    public final TextView labelDob;
    public final TextView labelLogin;
    public final RelativeLayout layoutCountry;
    public final LinearLayout registrationForm;
    public final ImageView splashLogo;
    public final Toolbar toolbar;
    @Bindable
    protected RegistrationViewModel mViewModel;

    /**
     * Views are stored exactly as they are passed, with no checks, so the fields are only as
     * complete as the arguments the implementation supplies.
     */
    protected RegistrationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageButton closeButton, Button submitButton, CountryCodePicker ccp, EditText emailInput
            , LinearLayout haveAccount, TextView labelCountry, TextView labelDob, TextView labelLogin
            , RelativeLayout layoutCountry, LinearLayout registrationForm, ImageView splashLogo, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.ccp = ccp;
        this.emailInput = emailInput;
        this.haveAccount = haveAccount;
        this.labelCountry = labelCountry;
        this.labelDob = labelDob;
        this.labelLogin = labelLogin;
        this.layoutCountry = layoutCountry;
        this.registrationForm = registrationForm;
        this.splashLogo = splashLogo;
        this.toolbar = toolbar;
    }

    /**
     * This is the only way the shown code gives to change mViewModel from outside the binding.
     */
    public abstract void setViewModel(RegistrationViewModel viewModel);
}
