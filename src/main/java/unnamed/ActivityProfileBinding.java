/*
 * Holds the fifteen profile-layout views that a subclass constructor casts from its mapped slot
 * array, together with the view model. ActivityProfileBindingImpl passes its observer count and
 * these views to the protected constructor, then reads the view model when binding and when
 * handling clicks. setViewModel is abstract, so the subclass sets its own dirty bit and requests
 * the rebind.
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
import com.selnenia.grandcinema.ui.profile.ProfileViewModel;

/**
 * Binding base of activity_profile: the views with an id, and the view model variable.
 * ActivityProfileBindingImpl is its implementation.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor. ActivityProfileBindingImpl fills them from
     * tagged slots 1, 20 and 36 and from id-mapped slots 38–49.
     */
    public final ImageButton closeButton;
    public final Button submitButton;
    public final CountryCodePicker ccp;
    public final EditText emailInput;
    public final TextView label;
    public final TextView labelCity;
    public final TextView labelCountry;
    public final TextView labelDob;
    public final TextView labelMn;
    public final TextView labelNationality;
    public final RelativeLayout layoutCountry;
    public final LinearLayout registrationForm;
    public final ImageView splashLogo;
    public final TextView titleText;
    public final Toolbar toolbar;
    /**
     * Null until setViewModel stores it. ActivityProfileBindingImpl reads it at bind time, at
     * click time and in its text watchers.
     */
    @Bindable
    protected ProfileViewModel viewModel;

    protected ActivityProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageButton closeButton, Button submitButton, CountryCodePicker ccp, EditText emailInput
            , TextView label, TextView labelCity, TextView labelCountry, TextView labelDob, TextView labelMn
            , TextView labelNationality, RelativeLayout layoutCountry, LinearLayout registrationForm
            , ImageView splashLogo, TextView titleText, Toolbar toolbar) {
        // _localFieldCount is the number of LiveData observer slots; ActivityProfileBindingImpl
        // passes 34.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.ccp = ccp;
        this.emailInput = emailInput;
        this.label = label;
        this.labelCity = labelCity;
        this.labelCountry = labelCountry;
        this.labelDob = labelDob;
        this.labelMn = labelMn;
        this.labelNationality = labelNationality;
        this.layoutCountry = layoutCountry;
        this.registrationForm = registrationForm;
        this.splashLogo = splashLogo;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * In ActivityProfileBindingImpl this stores the model, sets dirty bit 34 and requests a
     * rebind.
     */
    public abstract void setViewModel(ProfileViewModel viewModel);
}
