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
    public final Button termsLinkButton;
    public final CountryCodePicker ccp;
    public final EditText emailInput;
    public final LinearLayout backButton;
    public final TextView labelCountry;
    public final TextView submitButton;
    public final TextView termsButton;
    public final RelativeLayout layoutCountry;
    public final LinearLayout registrationForm;
    public final ImageView splashLogo;
    public final Toolbar toolbar;
    @Bindable
    protected RegistrationViewModel mViewModel;

    protected RegistrationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageButton closeButton, Button termsLinkButton, CountryCodePicker ccp, EditText emailInput
            , LinearLayout backButton, TextView labelCountry, TextView submitButton, TextView termsButton
            , RelativeLayout layoutCountry, LinearLayout registrationForm, ImageView splashLogo, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.termsLinkButton = termsLinkButton;
        this.ccp = ccp;
        this.emailInput = emailInput;
        this.backButton = backButton;
        this.labelCountry = labelCountry;
        this.submitButton = submitButton;
        this.termsButton = termsButton;
        this.layoutCountry = layoutCountry;
        this.registrationForm = registrationForm;
        this.splashLogo = splashLogo;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(RegistrationViewModel viewModel);
}
