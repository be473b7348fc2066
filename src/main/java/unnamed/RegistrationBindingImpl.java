/*
 * Keeps a registration form's views in step with a RegistrationViewModel. It observes 34 LiveData
 * fields, pushes their text and visibility into views, and copies edits from thirteen text views
 * back into LiveData. All change tracking lives in one bit mask: a LiveData change
 * (onFieldChange), a new view model (setViewModel) or invalidateAll sets bits and asks for a
 * rebind, and executeBindings later takes and clears the mask and touches only views whose bits
 * are set. The constructor must end with invalidateAll so the first pass wires listeners and reads
 * every field. Seven click listeners feed onClick, which forwards each click to one of four
 * view-model listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selnenia.grandcinema.ui.register.viewmodel.RegistrationViewModel;
import com.hbb20.CountryCodePicker;

/**
 * This binding is passed to each ClickHandler together with an integer id, and onClick below
 * switches on those same ids to choose a view-model listener; the class itself holds no click
 * logic beyond that choice.
 */
public class RegistrationBindingImpl extends RegistrationBinding implements ClickHandler.ClickCallback {

    /**
     * Null tells mapBindings there are no included layouts to map for this binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots of the binding array for views that mapBindings locates by
     * id rather than by tag; every slot used here, 41 to 47, sits at the top of the 48-slot array,
     * and all of those views go to the superclass constructor rather than to fields of this class.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The private constructor casts slot 41 to Toolbar, 42 to ImageButton, 43 to ImageView, 44
        // to LinearLayout, 45 to RelativeLayout, 46 to TextView and 47 to CountryCodePicker, so
        // moving an id to another slot must keep those view types in line or construction fails
        // with ClassCastException.
        sViewsWithIds.put(com.jzxiang.pickerview.R.id.toolbar, 41);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.btn_back, 42);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.splash_logo, 43);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.registration_form, 44);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.layout_country, 45);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.label_country, 46);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.ccp, 47);
    }
    /**
     * Two-way listener for emailInput: each text change copies the text into viewModel.email. With
     * no view model, or a null email LiveData, the edit is dropped and stays only in the view. The
     * setValue marks bit 23 through onEmailChanged, the next pass writes the same text back into
     * emailInput, and the text adapter skips text equal to what is shown, which ends the round
     * trip instead of looping.
     */
    private InverseBindingListener firstNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailInputTextString = TextViewBindingAdapter.getTextString(emailInput);
            // The view model is read when the text changes, not when the watcher was attached, so
            // a view model swapped in later by setViewModel receives all later edits without
            // re-wiring.
            RegistrationViewModel viewModel = RegistrationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // viewModel.email
                androidx.lifecycle.MutableLiveData<String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    // setValue updates synchronously and must run on the main thread, where
                    // text-change callbacks arrive; LiveData notifies observers even when the new
                    // value equals the old one, so termination of the round trip rests on the text
                    // adapter's equality check.
                    viewModelEmail.setValue(emailInputTextString);
                }
            }
        }
    };
    /**
     * Copies nameField's text into viewModel.firstName; the opposite direction is the setText on
     * nameField driven by bit 0 in executeBindings, and a null view model or LiveData drops the
     * edit.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameFieldTextString = TextViewBindingAdapter.getTextString(nameField);
            RegistrationViewModel viewModel = RegistrationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // viewModel.firstName
                androidx.lifecycle.MutableLiveData<String> viewModelFirstName = viewModel.firstName;
                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(nameFieldTextString);
                }
            }
        }
    };
    /**
     * Copies emailField's text into viewModel.lastName, whose bit 2 drives the setText back onto
     * emailField during the next pass.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailFieldTextString = TextViewBindingAdapter.getTextString(emailField);
            RegistrationViewModel viewModel = RegistrationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // viewModel.lastName
                androidx.lifecycle.MutableLiveData<String> viewModelLastName = viewModel.lastName;
                if (viewModelLastName != null) {
                    viewModelLastName.setValue(emailFieldTextString);
                }
            }
        }
    };
    /**
     * Copies textPhoneCode's text into viewModel.gender. Because textPhoneCode also receives
     * gender's value through the bit-29 setText, a new gender value fires this watcher once with
     * that same text, and the following pass stops at the unchanged-text check.
     */
    private InverseBindingListener dobWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textPhoneCodeTextString = TextViewBindingAdapter.getTextString(textPhoneCode);
            RegistrationViewModel viewModel = RegistrationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // viewModel.gender
                androidx.lifecycle.MutableLiveData<String> viewModelGender = viewModel.gender;
                if (viewModelGender != null) {
                    viewModelGender.setValue(textPhoneCodeTextString);
                }
            }
        }
    };
    /**
     * Copies textCountry's text into viewModel.dateOfBirth, which bit 20 writes back into
     * textCountry. textCountry also carries loginLinkListener, so the same view both forwards
     * clicks and feeds dateOfBirth.
     */
    private InverseBindingListener middleNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textCountryTextString = TextViewBindingAdapter.getTextString(textCountry);
            RegistrationViewModel viewModel = RegistrationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // viewModel.dateOfBirth
                androidx.lifecycle.MutableLiveData<String> viewModelDateOfBirth = viewModel.dateOfBirth;
                if (viewModelDateOfBirth != null) {
                    viewModelDateOfBirth.setValue(textCountryTextString);
                }
            }
        }
    };
    /**
     * Copies dobField's text into viewModel.mobileNumber; bit 12 writes mobileNumber back into
     * dobField, so both sides stay equal after each pass.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dobFieldTextString = TextViewBindingAdapter.getTextString(dobField);
            RegistrationViewModel viewModel = RegistrationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // viewModel.mobileNumber
                androidx.lifecycle.MutableLiveData<String> viewModelMobileNumber = viewModel.mobileNumber;
                if (viewModelMobileNumber != null) {
                    viewModelMobileNumber.setValue(dobFieldTextString);
                }
            }
        }
    };
    /**
     * Copies passwordField's text into viewModel.country, whose bit 15 drives the reverse setText
     * onto passwordField.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordFieldTextString = TextViewBindingAdapter.getTextString(passwordField);
            RegistrationViewModel viewModel = RegistrationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // viewModel.country
                androidx.lifecycle.MutableLiveData<String> viewModelCountry = viewModel.country;
                if (viewModelCountry != null) {
                    viewModelCountry.setValue(passwordFieldTextString);
                }
            }
        }
    };
    /**
     * Copies textConfirmError's text into viewModel.emailError. Bit 1 of that same LiveData sets
     * textConfirmError's text, so this watcher and that setter form one two-way pair.
     */
    private InverseBindingListener countryWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textConfirmErrorTextString = TextViewBindingAdapter.getTextString(textConfirmError);
            RegistrationViewModel viewModel = RegistrationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // viewModel.emailError
                androidx.lifecycle.MutableLiveData<String> viewModelEmailError = viewModel.emailError;
                if (viewModelEmailError != null) {
                    viewModelEmailError.setValue(textConfirmErrorTextString);
                }
            }
        }
    };
    /**
     * Copies confirmPasswordField's text into viewModel.city; bit 4 writes city back into
     * confirmPasswordField on the next pass.
     */
    private InverseBindingListener phoneCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String confirmPasswordFieldTextString = TextViewBindingAdapter.getTextString(confirmPasswordField);
            RegistrationViewModel viewModel = RegistrationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // viewModel.city
                androidx.lifecycle.MutableLiveData<String> viewModelCity = viewModel.city;
                if (viewModelCity != null) {
                    viewModelCity.setValue(confirmPasswordFieldTextString);
                }
            }
        }
    };
    /**
     * Copies phoneField's text into viewModel.nationality, which bit 3 writes back into
     * phoneField.
     */
    private InverseBindingListener referralWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneFieldTextString = TextViewBindingAdapter.getTextString(phoneField);
            RegistrationViewModel viewModel = RegistrationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // viewModel.nationality
                androidx.lifecycle.MutableLiveData<String> viewModelNationality = viewModel.nationality;
                if (viewModelNationality != null) {
                    viewModelNationality.setValue(phoneFieldTextString);
                }
            }
        }
    };
    /**
     * Copies referralField's text into viewModel.password; bit 5 drives the reverse setText onto
     * referralField.
     */
    private InverseBindingListener confirmPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String referralFieldTextString = TextViewBindingAdapter.getTextString(referralField);
            RegistrationViewModel viewModel = RegistrationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // viewModel.password
                androidx.lifecycle.MutableLiveData<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(referralFieldTextString);
                }
            }
        }
    };
    /**
     * Copies promoField's text into viewModel.confirmPassword, which bit 13 writes back into
     * promoField.
     */
    private InverseBindingListener promoWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String promoFieldTextString = TextViewBindingAdapter.getTextString(promoField);
            RegistrationViewModel viewModel = RegistrationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // viewModel.confirmPassword
                androidx.lifecycle.MutableLiveData<String> viewModelConfirmPassword = viewModel.confirmPassword;
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPassword.setValue(promoFieldTextString);
                }
            }
        }
    };
    /**
     * Last of the thirteen watchers: copies textPromoLabel's text into
     * viewModel.confirmPasswordError, whose bit 6 sets textPromoLabel's text in the next pass.
     */
    private InverseBindingListener promoCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textPromoLabelTextString = TextViewBindingAdapter.getTextString(textPromoLabel);
            RegistrationViewModel viewModel = RegistrationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // viewModel.confirmPasswordError
                androidx.lifecycle.MutableLiveData<String> viewModelConfirmPasswordError = viewModel.confirmPasswordError;
                if (viewModelConfirmPasswordError != null) {
                    viewModelConfirmPasswordError.setValue(textPromoLabelTextString);
                }
            }
        }
    };
    // dirty flag: one bit per observed LiveData (bits 0-33), bit 34 for the view model, bit 35 for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final LinearLayout layoutRoot;
    /**
     * Each view field is taken from a fixed slot of the array mapBindings fills; the cast must
     * match the view type at that slot or construction fails with ClassCastException.
     */
    private final EditText nameField;
    private final LinearLayout layoutNameError;
    private final TextView textNameError;
    private final EditText emailField;
    private final LinearLayout layoutEmailError;
    private final TextView textEmailError;
    private final RelativeLayout layoutPhone;
    private final TextView textPhoneCode;
    private final LinearLayout layoutPasswordError;
    private final TextView textPasswordError;
    private final LinearLayout layoutFormTop;
    private final RelativeLayout layoutCountryRow;
    private final TextView textCountry;
    private final LinearLayout layoutDob;
    private final TextView textDob;
    private final EditText dobField;
    private final LinearLayout layoutGender;
    private final TextView textGender;
    private final EditText passwordField;
    private final LinearLayout layoutPassword;
    private final TextView textConfirmError;
    private final TextView textTitle;
    private final EditText confirmPasswordField;
    private final LinearLayout layoutConfirmPassword;
    private final TextView textConfirmLabel;
    private final EditText phoneField;
    private final LinearLayout layoutPhone2;
    private final TextView textPhoneLabel;
    private final ProgressBar progressBar;
    private final EditText referralField;
    private final LinearLayout layoutReferral;
    private final TextView textReferralLabel;
    private final EditText promoField;
    private final LinearLayout layoutPromo;
    private final TextView textPromoLabel;
    // listeners
    private final View.OnClickListener countryPickerListener;
    private final View.OnClickListener backButtonListener;
    private final View.OnClickListener termsListener;
    private final View.OnClickListener termsLinkListener;
    private final View.OnClickListener loginLinkListener;
    private final View.OnClickListener submitListener;
    private final View.OnClickListener signupListener;

    /**
     * mapBindings walks root and fills a 48-element array, slots 0 to 47, using the id table for
     * slots 41 to 47, and the private constructor takes views from it by index.
     */
    public RegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Assigns view fields from the mapped array, creates the click listeners and ends with
     * invalidateAll; the order matters because the first binding pass reads those fields and
     * listeners.
     */
    private RegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 34 is the number of local observable fields, matching localFieldId 0 to 33 in
        // onFieldChange and the ids passed to updateLiveDataRegistration; observing another
        // LiveData would mean raising this count along with the mask layout.
        super(bindingComponent, root, 34
            , (ImageButton) bindings[42]
            , (Button) bindings[38]
            , (CountryCodePicker) bindings[47]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[40]
            , (TextView) bindings[46]
            , (TextView) bindings[21]
            , (TextView) bindings[39]
            , (RelativeLayout) bindings[45]
            , (LinearLayout) bindings[44]
            , (ImageView) bindings[43]
            , (Toolbar) bindings[41]
            );
        // Views used by this binding get their tags cleared once mapBindings has located them; the
        // superclass fields are only assigned after the super call returns, so this has to follow
        // it.
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.haveAccount.setTag(null);
        this.labelDob.setTag(null);
        this.labelLogin.setTag(null);
        // Slot 0 is the root LinearLayout; every view kept in a field is one that executeBindings
        // later writes text, visibility, a click listener or a text watcher into.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.nameField = (EditText) bindings[10];
        this.nameField.setTag(null);
        this.layoutNameError = (LinearLayout) bindings[11];
        this.layoutNameError.setTag(null);
        this.textNameError = (TextView) bindings[12];
        this.textNameError.setTag(null);
        this.emailField = (EditText) bindings[13];
        this.emailField.setTag(null);
        this.layoutEmailError = (LinearLayout) bindings[14];
        this.layoutEmailError.setTag(null);
        this.textEmailError = (TextView) bindings[15];
        this.textEmailError.setTag(null);
        this.layoutPhone = (RelativeLayout) bindings[16];
        this.layoutPhone.setTag(null);
        this.textPhoneCode = (TextView) bindings[17];
        this.textPhoneCode.setTag(null);
        this.layoutPasswordError = (LinearLayout) bindings[18];
        this.layoutPasswordError.setTag(null);
        this.textPasswordError = (TextView) bindings[19];
        this.textPasswordError.setTag(null);
        this.layoutFormTop = (LinearLayout) bindings[2];
        this.layoutFormTop.setTag(null);
        this.layoutCountryRow = (RelativeLayout) bindings[20];
        this.layoutCountryRow.setTag(null);
        this.textCountry = (TextView) bindings[22];
        this.textCountry.setTag(null);
        this.layoutDob = (LinearLayout) bindings[23];
        this.layoutDob.setTag(null);
        this.textDob = (TextView) bindings[24];
        this.textDob.setTag(null);
        this.dobField = (EditText) bindings[25];
        this.dobField.setTag(null);
        this.layoutGender = (LinearLayout) bindings[26];
        this.layoutGender.setTag(null);
        this.textGender = (TextView) bindings[27];
        this.textGender.setTag(null);
        this.passwordField = (EditText) bindings[28];
        this.passwordField.setTag(null);
        this.layoutPassword = (LinearLayout) bindings[29];
        this.layoutPassword.setTag(null);
        this.textConfirmError = (TextView) bindings[3];
        this.textConfirmError.setTag(null);
        this.textTitle = (TextView) bindings[30];
        this.textTitle.setTag(null);
        this.confirmPasswordField = (EditText) bindings[31];
        this.confirmPasswordField.setTag(null);
        this.layoutConfirmPassword = (LinearLayout) bindings[32];
        this.layoutConfirmPassword.setTag(null);
        this.textConfirmLabel = (TextView) bindings[33];
        this.textConfirmLabel.setTag(null);
        this.phoneField = (EditText) bindings[34];
        this.phoneField.setTag(null);
        this.layoutPhone2 = (LinearLayout) bindings[35];
        this.layoutPhone2.setTag(null);
        this.textPhoneLabel = (TextView) bindings[36];
        this.textPhoneLabel.setTag(null);
        this.progressBar = (ProgressBar) bindings[37];
        this.progressBar.setTag(null);
        this.referralField = (EditText) bindings[4];
        this.referralField.setTag(null);
        this.layoutReferral = (LinearLayout) bindings[5];
        this.layoutReferral.setTag(null);
        this.textReferralLabel = (TextView) bindings[6];
        this.textReferralLabel.setTag(null);
        this.promoField = (EditText) bindings[7];
        this.promoField.setTag(null);
        this.layoutPromo = (LinearLayout) bindings[8];
        this.layoutPromo.setTag(null);
        this.textPromoLabel = (TextView) bindings[9];
        this.textPromoLabel.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        countryPickerListener = new ClickHandler(this, 1);
        backButtonListener = new ClickHandler(this, 7);
        termsListener = new ClickHandler(this, 6);
        termsLinkListener = new ClickHandler(this, 5);
        loginLinkListener = new ClickHandler(this, 4);
        submitListener = new ClickHandler(this, 3);
        signupListener = new ClickHandler(this, 2);
        // Sets only bit 35 and requests a rebind, so the first pass wires every listener and
        // watcher and reads all 34 fields of whatever view model is set by then; with none, texts
        // are null, every error layout shows and progressBar is GONE.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800000000L;
        }
        // The mask is set under the lock before the rebind request, so the pass that follows is
        // sure to see bit 35.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is only ever registered with viewModel.firstName in executeBindings, so the
                // object is that String LiveData; every case relies on the same id-to-field
                // pairing, and changing one side requires changing the other.
                return onFirstNameChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onEmailErrorChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onLastNameChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onNationalityChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onCityChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onPasswordChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onConfirmPasswordErrorChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7 :
                // Boolean cases such as this one pair with the visibility blocks of
                // executeBindings; the cast type has to follow the LiveData type registered under
                // the id.
                return onDateOfBirthValidChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onCityValidChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onPasswordErrorChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 10 :
                return onNationalityValidChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onCityErrorChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 12 :
                return onMobileNumberChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 13 :
                return onConfirmPasswordChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 14 :
                return onFirstNameErrorChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 15 :
                return onCountryChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 16 :
                return onGenderValidChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 17 :
                return onFirstNameValidChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 18 :
                return onLastNameErrorChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 19 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 20 :
                return onDateOfBirthChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 21 :
                return onPasswordsMatchChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 22 :
                return onEmailValidChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 23 :
                return onEmailChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 24 :
                return onConfirmPasswordValidChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 25 :
                return onMobileNumberValidChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 26 :
                return onNationalityErrorChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 27 :
                return onDateOfBirthErrorChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 28 :
                return onCountryValidChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 29 :
                return onGenderChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 30 :
                return onMobileNumberErrorChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 31 :
                return onLastNameValidChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 32 :
                return onCountryErrorChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 33 :
                return onGenderErrorChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        // Reached for ids outside 0 to 33; no bit is set and no rebind follows.
        return false;
    }
    /**
     * Records a firstName change as bit 0 (0x1). Only fieldId 0 counts; any other fieldId returns
     * false and leaves the mask alone. The lock pairs with the one in executeBindings, so a change
     * arriving mid-pass is kept for the next pass rather than wiped.
     */
    private boolean onFirstNameChanged(androidx.lifecycle.MutableLiveData<String> viewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailErrorChanged(androidx.lifecycle.MutableLiveData<String> viewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 is 0x4; executeBindings tests it with 0xc00000004 before reading lastName and writing
     * emailField.
     */
    private boolean onLastNameChanged(androidx.lifecycle.MutableLiveData<String> viewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNationalityChanged(androidx.lifecycle.MutableLiveData<String> viewModelNationality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCityChanged(androidx.lifecycle.MutableLiveData<String> viewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordChanged(androidx.lifecycle.MutableLiveData<String> viewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 is 0x40, that is 1 << 6; each handler below follows this pattern with its own id.
     */
    private boolean onConfirmPasswordErrorChanged(androidx.lifecycle.MutableLiveData<String> viewModelConfirmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onDateOfBirthValidChanged(androidx.lifecycle.MutableLiveData<Boolean> viewModelDateOfBirthValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onCityValidChanged(androidx.lifecycle.MutableLiveData<Boolean> viewModelCityValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordErrorChanged(androidx.lifecycle.MutableLiveData<String> viewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onNationalityValidChanged(androidx.lifecycle.MutableLiveData<Boolean> viewModelNationalityValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onCityErrorChanged(androidx.lifecycle.MutableLiveData<String> viewModelCityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 gives 0x1000; executeBindings tests it with 0xc00001000, which adds bits 34 and 35 so
     * a new view model or invalidateAll also refreshes this field.
     */
    private boolean onMobileNumberChanged(androidx.lifecycle.MutableLiveData<String> viewModelMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onConfirmPasswordChanged(androidx.lifecycle.MutableLiveData<String> viewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstNameErrorChanged(androidx.lifecycle.MutableLiveData<String> viewModelFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 gives 0x8000, the bit that drives both the re-read of viewModel.country and the
     * setText on passwordField.
     */
    private boolean onCountryChanged(androidx.lifecycle.MutableLiveData<String> viewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onGenderValidChanged(androidx.lifecycle.MutableLiveData<Boolean> viewModelGenderValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstNameValidChanged(androidx.lifecycle.MutableLiveData<Boolean> viewModelFirstNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onLastNameErrorChanged(androidx.lifecycle.MutableLiveData<String> viewModelLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19 gives 0x80000, the only bit that drives progressBar's visibility.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onDateOfBirthChanged(androidx.lifecycle.MutableLiveData<String> viewModelDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordsMatchChanged(androidx.lifecycle.MutableLiveData<Boolean> viewModelPasswordsMatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailValidChanged(androidx.lifecycle.MutableLiveData<Boolean> viewModelEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailChanged(androidx.lifecycle.MutableLiveData<String> viewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24 gives 0x1000000, which controls layoutReferral's visibility through
     * confirmPasswordValid.
     */
    private boolean onConfirmPasswordValidChanged(androidx.lifecycle.MutableLiveData<Boolean> viewModelConfirmPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onMobileNumberValidChanged(androidx.lifecycle.MutableLiveData<Boolean> viewModelMobileNumberValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onNationalityErrorChanged(androidx.lifecycle.MutableLiveData<String> viewModelNationalityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onDateOfBirthErrorChanged(androidx.lifecycle.MutableLiveData<String> viewModelDateOfBirthError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 28 gives 0x10000000, tested with 0xc10000000 before layoutPassword's visibility is
     * recomputed.
     */
    private boolean onCountryValidChanged(androidx.lifecycle.MutableLiveData<Boolean> viewModelCountryValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onGenderChanged(androidx.lifecycle.MutableLiveData<String> viewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onMobileNumberErrorChanged(androidx.lifecycle.MutableLiveData<String> viewModelMobileNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 31 gives 0x80000000; the L suffix keeps it a positive long, whereas the int literal would
     * be negative and OR-ing it into the long would set bits 31 to 63.
     */
    private boolean onLastNameValidChanged(androidx.lifecycle.MutableLiveData<Boolean> viewModelLastNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids 32 and 33 lie beyond int range and need long literals; 0x100000000L is bit 32.
     */
    private boolean onCountryErrorChanged(androidx.lifecycle.MutableLiveData<String> viewModelCountryError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200000000L is bit 33; executeBindings tests it with 0xe00000000, bit 33 plus bits 34 and
     * 35 sharing one hex digit.
     */
    private boolean onGenderErrorChanged(androidx.lifecycle.MutableLiveData<String> viewModelGenderError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: bits set by a LiveData change after this point stay
            // in mDirtyFlags and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block sees the same view model; a setViewModel during the pass sets
        // bit 34 again and triggers a fresh pass.
        RegistrationViewModel viewModel = mViewModel;
        // Defaults are null text and 0, which equals View.VISIBLE. A block that does not run
        // leaves its default, but the matching view write below is skipped by the same mask, so a
        // default never overwrites a view.
        String viewModelFirstNameGetValue = null;
        String viewModelEmailErrorGetValue = null;
        String viewModelLastNameGetValue = null;
        String viewModelNationalityGetValue = null;
        String viewModelCityGetValue = null;
        String viewModelPasswordGetValue = null;
        String viewModelConfirmPasswordErrorGetValue = null;
        int viewModelDateOfBirthValidViewInvisibleViewViewVisible = 0;
        int viewModelCityValidViewInvisibleViewViewVisible = 0;
        String viewModelPasswordErrorGetValue = null;
        int viewModelNationalityValidViewInvisibleViewViewVisible = 0;
        String viewModelCityErrorGetValue = null;
        String viewModelMobileNumberGetValue = null;
        String viewModelConfirmPasswordGetValue = null;
        String viewModelFirstNameErrorGetValue = null;
        String viewModelCountryGetValue = null;
        int viewModelGenderValidViewInvisibleViewViewVisible = 0;
        int viewModelFirstNameValidViewInvisibleViewViewVisible = 0;
        String viewModelLastNameErrorGetValue = null;
        int viewModelLoadingViewVisibleViewGone = 0;
        String viewModelDateOfBirthGetValue = null;
        int viewModelPasswordsMatchViewInvisibleViewViewVisible = 0;
        int viewModelEmailValidViewInvisibleViewViewVisible = 0;
        String viewModelEmailGetValue = null;
        int viewModelConfirmPasswordValidViewInvisibleViewViewVisible = 0;
        int viewModelMobileNumberValidViewInvisibleViewViewVisible = 0;
        String viewModelNationalityErrorGetValue = null;
        String viewModelDateOfBirthErrorGetValue = null;
        int viewModelCountryValidViewInvisibleViewViewVisible = 0;
        String viewModelGenderGetValue = null;
        String viewModelMobileNumberErrorGetValue = null;
        int viewModelLastNameValidViewInvisibleViewViewVisible = 0;
        String viewModelCountryErrorGetValue = null;
        String viewModelGenderErrorGetValue = null;

        // 0xfffffffffL covers nine hex digits, bits 0 to 35; when none is set no LiveData needs
        // reading.
        if ((dirtyFlags & 0xfffffffffL) != 0) {
            // Each mask is the field's own bit plus 0xc00000000 (bits 34 and 35), so a new view
            // model or invalidateAll re-reads every field while a single change re-reads one. A
            // change to viewModel.email sets 0x800000, for example, which matches only the
            // 0xc00800000 block.
            if ((dirtyFlags & 0xc00000001L) != 0) {
                // read viewModel.firstName
                LiveData<String> viewModelFirstName = viewModel != null ? viewModel.firstName : null;
                // Registers or replaces the observer for id 0 so later firstName changes reach
                // onFieldChange as localFieldId 0; after setViewModel this moves the observer from
                // the old view model's LiveData to the new one.
                updateLiveDataRegistration(0, viewModelFirstName);
                if (viewModelFirstName != null) {
                    viewModelFirstNameGetValue = viewModelFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0xc00000002L) != 0) {
                // read viewModel.emailError
                LiveData<String> viewModelEmailError = viewModel != null ? viewModel.emailError : null;
                updateLiveDataRegistration(1, viewModelEmailError);
                if (viewModelEmailError != null) {
                    viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                }
            }
            if ((dirtyFlags & 0xc00000004L) != 0) {
                // read viewModel.lastName
                LiveData<String> viewModelLastName = viewModel != null ? viewModel.lastName : null;
                updateLiveDataRegistration(2, viewModelLastName);
                if (viewModelLastName != null) {
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
            }
            if ((dirtyFlags & 0xc00000008L) != 0) {
                // read viewModel.nationality
                LiveData<String> viewModelNationality = viewModel != null ? viewModel.nationality : null;
                updateLiveDataRegistration(3, viewModelNationality);
                if (viewModelNationality != null) {
                    viewModelNationalityGetValue = viewModelNationality.getValue();
                }
            }
            if ((dirtyFlags & 0xc00000010L) != 0) {
                // read viewModel.city
                LiveData<String> viewModelCity = viewModel != null ? viewModel.city : null;
                updateLiveDataRegistration(4, viewModelCity);
                if (viewModelCity != null) {
                    viewModelCityGetValue = viewModelCity.getValue();
                }
            }
            if ((dirtyFlags & 0xc00000020L) != 0) {
                // read viewModel.password
                LiveData<String> viewModelPassword = viewModel != null ? viewModel.password : null;
                updateLiveDataRegistration(5, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0xc00000040L) != 0) {
                // read viewModel.confirmPasswordError
                LiveData<String> viewModelConfirmPasswordError = viewModel != null ? viewModel.confirmPasswordError : null;
                updateLiveDataRegistration(6, viewModelConfirmPasswordError);
                if (viewModelConfirmPasswordError != null) {
                    viewModelConfirmPasswordErrorGetValue = viewModelConfirmPasswordError.getValue();
                }
            }
            if ((dirtyFlags & 0xc00000080L) != 0) {
                // read viewModel.dateOfBirthValid
                LiveData<Boolean> viewModelDateOfBirthValid = viewModel != null ? viewModel.dateOfBirthValid : null;
                updateLiveDataRegistration(7, viewModelDateOfBirthValid);
                // safeUnbox turns a null Boolean into false, so a missing or unset
                // dateOfBirthValid counts as not valid.
                boolean viewModelDateOfBirthValidViewDataBindingSafeUnboxViewModelDateOfBirthValidGetValue = ViewDataBinding.safeUnbox(viewModelDateOfBirthValid != null ? viewModelDateOfBirthValid.getValue() : null);
                if ((dirtyFlags & 0xc00000080L) != 0) {
                    if (viewModelDateOfBirthValidViewDataBindingSafeUnboxViewModelDateOfBirthValidGetValue) {
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                // True hides layoutDob with INVISIBLE, which keeps its space in the layout; false
                // or null shows it. The other validity flags below use the same rule for their own
                // layouts.
                viewModelDateOfBirthValidViewInvisibleViewViewVisible = ((viewModelDateOfBirthValidViewDataBindingSafeUnboxViewModelDateOfBirthValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc00000100L) != 0) {
                // read viewModel.cityValid
                LiveData<Boolean> viewModelCityValid = viewModel != null ? viewModel.cityValid : null;
                updateLiveDataRegistration(8, viewModelCityValid);
                boolean viewModelCityValidViewDataBindingSafeUnboxViewModelCityValidGetValue = ViewDataBinding.safeUnbox(viewModelCityValid != null ? viewModelCityValid.getValue() : null);
                if ((dirtyFlags & 0xc00000100L) != 0) {
                    if (viewModelCityValidViewDataBindingSafeUnboxViewModelCityValidGetValue) {
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                viewModelCityValidViewInvisibleViewViewVisible = ((viewModelCityValidViewDataBindingSafeUnboxViewModelCityValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc00000200L) != 0) {
                // read viewModel.passwordError
                LiveData<String> viewModelPasswordError = viewModel != null ? viewModel.passwordError : null;
                updateLiveDataRegistration(9, viewModelPasswordError);
                if (viewModelPasswordError != null) {
                    viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                }
            }
            if ((dirtyFlags & 0xc00000400L) != 0) {
                // read viewModel.nationalityValid
                LiveData<Boolean> viewModelNationalityValid = viewModel != null ? viewModel.nationalityValid : null;
                updateLiveDataRegistration(10, viewModelNationalityValid);
                boolean viewModelNationalityValidViewDataBindingSafeUnboxViewModelNationalityValidGetValue = ViewDataBinding.safeUnbox(viewModelNationalityValid != null ? viewModelNationalityValid.getValue() : null);
                if ((dirtyFlags & 0xc00000400L) != 0) {
                    if (viewModelNationalityValidViewDataBindingSafeUnboxViewModelNationalityValidGetValue) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                viewModelNationalityValidViewInvisibleViewViewVisible = ((viewModelNationalityValidViewDataBindingSafeUnboxViewModelNationalityValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc00000800L) != 0) {
                // read viewModel.cityError
                LiveData<String> viewModelCityError = viewModel != null ? viewModel.cityError : null;
                updateLiveDataRegistration(11, viewModelCityError);
                if (viewModelCityError != null) {
                    viewModelCityErrorGetValue = viewModelCityError.getValue();
                }
            }
            if ((dirtyFlags & 0xc00001000L) != 0) {
                // read viewModel.mobileNumber
                LiveData<String> viewModelMobileNumber = viewModel != null ? viewModel.mobileNumber : null;
                updateLiveDataRegistration(12, viewModelMobileNumber);
                if (viewModelMobileNumber != null) {
                    viewModelMobileNumberGetValue = viewModelMobileNumber.getValue();
                }
            }
            if ((dirtyFlags & 0xc00002000L) != 0) {
                // read viewModel.confirmPassword
                LiveData<String> viewModelConfirmPassword = viewModel != null ? viewModel.confirmPassword : null;
                updateLiveDataRegistration(13, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                }
            }
            if ((dirtyFlags & 0xc00004000L) != 0) {
                // read viewModel.firstNameError
                LiveData<String> viewModelFirstNameError = viewModel != null ? viewModel.firstNameError : null;
                updateLiveDataRegistration(14, viewModelFirstNameError);
                if (viewModelFirstNameError != null) {
                    viewModelFirstNameErrorGetValue = viewModelFirstNameError.getValue();
                }
            }
            if ((dirtyFlags & 0xc00008000L) != 0) {
                // read viewModel.country
                LiveData<String> viewModelCountry = viewModel != null ? viewModel.country : null;
                updateLiveDataRegistration(15, viewModelCountry);
                if (viewModelCountry != null) {
                    viewModelCountryGetValue = viewModelCountry.getValue();
                }
            }
            if ((dirtyFlags & 0xc00010000L) != 0) {
                // read viewModel.genderValid
                LiveData<Boolean> viewModelGenderValid = viewModel != null ? viewModel.genderValid : null;
                updateLiveDataRegistration(16, viewModelGenderValid);
                boolean viewModelGenderValidViewDataBindingSafeUnboxViewModelGenderValidGetValue = ViewDataBinding.safeUnbox(viewModelGenderValid != null ? viewModelGenderValid.getValue() : null);
                if ((dirtyFlags & 0xc00010000L) != 0) {
                    if (viewModelGenderValidViewDataBindingSafeUnboxViewModelGenderValidGetValue) {
                        dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                viewModelGenderValidViewInvisibleViewViewVisible = ((viewModelGenderValidViewDataBindingSafeUnboxViewModelGenderValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc00020000L) != 0) {
                // read viewModel.firstNameValid
                LiveData<Boolean> viewModelFirstNameValid = viewModel != null ? viewModel.firstNameValid : null;
                updateLiveDataRegistration(17, viewModelFirstNameValid);
                boolean viewModelFirstNameValidViewDataBindingSafeUnboxViewModelFirstNameValidGetValue = ViewDataBinding.safeUnbox(viewModelFirstNameValid != null ? viewModelFirstNameValid.getValue() : null);
                if ((dirtyFlags & 0xc00020000L) != 0) {
                    if (viewModelFirstNameValidViewDataBindingSafeUnboxViewModelFirstNameValidGetValue) {
                        dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                viewModelFirstNameValidViewInvisibleViewViewVisible = ((viewModelFirstNameValidViewDataBindingSafeUnboxViewModelFirstNameValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc00040000L) != 0) {
                // read viewModel.lastNameError
                LiveData<String> viewModelLastNameError = viewModel != null ? viewModel.lastNameError : null;
                updateLiveDataRegistration(18, viewModelLastNameError);
                if (viewModelLastNameError != null) {
                    viewModelLastNameErrorGetValue = viewModelLastNameError.getValue();
                }
            }
            if ((dirtyFlags & 0xc00080000L) != 0) {
                // read viewModel.loading
                LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(19, viewModelLoading);
                // A null loading value counts as false, the same as an explicit false.
                boolean viewModelLoadingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0xc00080000L) != 0) {
                    if (viewModelLoadingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                // Loading uses GONE rather than INVISIBLE, so when loading is false progressBar
                // takes no layout space at all.
                viewModelLoadingViewVisibleViewGone = ((viewModelLoadingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc00100000L) != 0) {
                // read viewModel.dateOfBirth
                LiveData<String> viewModelDateOfBirth = viewModel != null ? viewModel.dateOfBirth : null;
                updateLiveDataRegistration(20, viewModelDateOfBirth);
                if (viewModelDateOfBirth != null) {
                    viewModelDateOfBirthGetValue = viewModelDateOfBirth.getValue();
                }
            }
            if ((dirtyFlags & 0xc00200000L) != 0) {
                // read viewModel.passwordsMatch
                LiveData<Boolean> viewModelPasswordsMatch = viewModel != null ? viewModel.passwordsMatch : null;
                updateLiveDataRegistration(21, viewModelPasswordsMatch);
                boolean viewModelPasswordsMatchViewDataBindingSafeUnboxViewModelPasswordsMatchGetValue = ViewDataBinding.safeUnbox(viewModelPasswordsMatch != null ? viewModelPasswordsMatch.getValue() : null);
                if ((dirtyFlags & 0xc00200000L) != 0) {
                    if (viewModelPasswordsMatchViewDataBindingSafeUnboxViewModelPasswordsMatchGetValue) {
                        dirtyFlags |= 0x800000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                viewModelPasswordsMatchViewInvisibleViewViewVisible = ((viewModelPasswordsMatchViewDataBindingSafeUnboxViewModelPasswordsMatchGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc00400000L) != 0) {
                // read viewModel.emailValid
                LiveData<Boolean> viewModelEmailValid = viewModel != null ? viewModel.emailValid : null;
                updateLiveDataRegistration(22, viewModelEmailValid);
                boolean viewModelEmailValidViewDataBindingSafeUnboxViewModelEmailValidGetValue = ViewDataBinding.safeUnbox(viewModelEmailValid != null ? viewModelEmailValid.getValue() : null);
                if ((dirtyFlags & 0xc00400000L) != 0) {
                    if (viewModelEmailValidViewDataBindingSafeUnboxViewModelEmailValidGetValue) {
                        dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                viewModelEmailValidViewInvisibleViewViewVisible = ((viewModelEmailValidViewDataBindingSafeUnboxViewModelEmailValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc00800000L) != 0) {
                // read viewModel.email
                LiveData<String> viewModelEmail = viewModel != null ? viewModel.email : null;
                updateLiveDataRegistration(23, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0xc01000000L) != 0) {
                // read viewModel.confirmPasswordValid
                LiveData<Boolean> viewModelConfirmPasswordValid = viewModel != null ? viewModel.confirmPasswordValid : null;
                updateLiveDataRegistration(24, viewModelConfirmPasswordValid);
                boolean viewModelConfirmPasswordValidViewDataBindingSafeUnboxViewModelConfirmPasswordValidGetValue = ViewDataBinding.safeUnbox(viewModelConfirmPasswordValid != null ? viewModelConfirmPasswordValid.getValue() : null);
                if ((dirtyFlags & 0xc01000000L) != 0) {
                    if (viewModelConfirmPasswordValidViewDataBindingSafeUnboxViewModelConfirmPasswordValidGetValue) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                viewModelConfirmPasswordValidViewInvisibleViewViewVisible = ((viewModelConfirmPasswordValidViewDataBindingSafeUnboxViewModelConfirmPasswordValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc02000000L) != 0) {
                // read viewModel.mobileNumberValid
                LiveData<Boolean> viewModelMobileNumberValid = viewModel != null ? viewModel.mobileNumberValid : null;
                updateLiveDataRegistration(25, viewModelMobileNumberValid);
                boolean viewModelMobileNumberValidViewDataBindingSafeUnboxViewModelMobileNumberValidGetValue = ViewDataBinding.safeUnbox(viewModelMobileNumberValid != null ? viewModelMobileNumberValid.getValue() : null);
                if ((dirtyFlags & 0xc02000000L) != 0) {
                    if (viewModelMobileNumberValidViewDataBindingSafeUnboxViewModelMobileNumberValidGetValue) {
                        dirtyFlags |= 0x200000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                viewModelMobileNumberValidViewInvisibleViewViewVisible = ((viewModelMobileNumberValidViewDataBindingSafeUnboxViewModelMobileNumberValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc04000000L) != 0) {
                // read viewModel.nationalityError
                LiveData<String> viewModelNationalityError = viewModel != null ? viewModel.nationalityError : null;
                updateLiveDataRegistration(26, viewModelNationalityError);
                if (viewModelNationalityError != null) {
                    viewModelNationalityErrorGetValue = viewModelNationalityError.getValue();
                }
            }
            if ((dirtyFlags & 0xc08000000L) != 0) {
                // read viewModel.dateOfBirthError
                LiveData<String> viewModelDateOfBirthError = viewModel != null ? viewModel.dateOfBirthError : null;
                updateLiveDataRegistration(27, viewModelDateOfBirthError);
                if (viewModelDateOfBirthError != null) {
                    viewModelDateOfBirthErrorGetValue = viewModelDateOfBirthError.getValue();
                }
            }
            if ((dirtyFlags & 0xc10000000L) != 0) {
                // read viewModel.countryValid
                LiveData<Boolean> viewModelCountryValid = viewModel != null ? viewModel.countryValid : null;
                updateLiveDataRegistration(28, viewModelCountryValid);
                boolean viewModelCountryValidViewDataBindingSafeUnboxViewModelCountryValidGetValue = ViewDataBinding.safeUnbox(viewModelCountryValid != null ? viewModelCountryValid.getValue() : null);
                if ((dirtyFlags & 0xc10000000L) != 0) {
                    if (viewModelCountryValidViewDataBindingSafeUnboxViewModelCountryValidGetValue) {
                        dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                viewModelCountryValidViewInvisibleViewViewVisible = ((viewModelCountryValidViewDataBindingSafeUnboxViewModelCountryValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc20000000L) != 0) {
                // read viewModel.gender
                LiveData<String> viewModelGender = viewModel != null ? viewModel.gender : null;
                updateLiveDataRegistration(29, viewModelGender);
                if (viewModelGender != null) {
                    viewModelGenderGetValue = viewModelGender.getValue();
                }
            }
            if ((dirtyFlags & 0xc40000000L) != 0) {
                // read viewModel.mobileNumberError
                LiveData<String> viewModelMobileNumberError = viewModel != null ? viewModel.mobileNumberError : null;
                updateLiveDataRegistration(30, viewModelMobileNumberError);
                if (viewModelMobileNumberError != null) {
                    viewModelMobileNumberErrorGetValue = viewModelMobileNumberError.getValue();
                }
            }
            if ((dirtyFlags & 0xc80000000L) != 0) {
                // read viewModel.lastNameValid
                LiveData<Boolean> viewModelLastNameValid = viewModel != null ? viewModel.lastNameValid : null;
                updateLiveDataRegistration(31, viewModelLastNameValid);
                boolean viewModelLastNameValidViewDataBindingSafeUnboxViewModelLastNameValidGetValue = ViewDataBinding.safeUnbox(viewModelLastNameValid != null ? viewModelLastNameValid.getValue() : null);
                if ((dirtyFlags & 0xc80000000L) != 0) {
                    if (viewModelLastNameValidViewDataBindingSafeUnboxViewModelLastNameValidGetValue) {
                        dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                viewModelLastNameValidViewInvisibleViewViewVisible = ((viewModelLastNameValidViewDataBindingSafeUnboxViewModelLastNameValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // Bit 32 sits in the same hex digit as bits 34 and 35, so its mask reads 0xd00000000
            // (0x100000000 plus 0xc00000000) instead of the 0xc... pattern of lower bits.
            if ((dirtyFlags & 0xd00000000L) != 0) {
                // read viewModel.countryError
                LiveData<String> viewModelCountryError = viewModel != null ? viewModel.countryError : null;
                updateLiveDataRegistration(32, viewModelCountryError);
                if (viewModelCountryError != null) {
                    viewModelCountryErrorGetValue = viewModelCountryError.getValue();
                }
            }
            // Likewise 0xe00000000 is bit 33 (0x200000000) plus bits 34 and 35.
            if ((dirtyFlags & 0xe00000000L) != 0) {
                // read viewModel.genderError
                LiveData<String> viewModelGenderError = viewModel != null ? viewModel.genderError : null;
                updateLiveDataRegistration(33, viewModelGenderError);
                if (viewModelGenderError != null) {
                    viewModelGenderErrorGetValue = viewModelGenderError.getValue();
                }
            }
        }
        // Only bit 35, from invalidateAll, wires listeners and watchers; a new view model (bit 34)
        // does not redo this because both kinds read mViewModel when they fire.
        if ((dirtyFlags & 0x800000000L) != 0) {
            // submitButton gets the id-5 handler, which onClick sends to
            // viewModel.submitClickListener.
            this.submitButton.setOnClickListener(termsLinkListener);
            // The three nulls leave the before, on and after text callbacks empty; only
            // firstNameWatcher is notified when emailInput's text changes.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, firstNameWatcher);
            // haveAccount gets id 7 and labelLogin, two lines down, id 6; both reach
            // viewModel.cancelClickListener.
            this.haveAccount.setOnClickListener(backButtonListener);
            // labelDob gets id 3; ids 2, 3 and 4, on layoutCountryRow, labelDob and textCountry,
            // all reach viewModel.dateClickListener.
            this.labelDob.setOnClickListener(submitListener);
            this.labelLogin.setOnClickListener(termsListener);
            TextViewBindingAdapter.setTextWatcher(this.nameField, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailWatcher);
            // layoutPhone gets id 1, the only id routed to viewModel.genderClickListener.
            this.layoutPhone.setOnClickListener(countryPickerListener);
            TextViewBindingAdapter.setTextWatcher(this.textPhoneCode, null, null, null, dobWatcher);
            this.layoutCountryRow.setOnClickListener(signupListener);
            this.textCountry.setOnClickListener(loginLinkListener);
            // textCountry carries both the click listener set just above and this watcher, so it
            // triggers dateClickListener and also writes into viewModel.dateOfBirth.
            TextViewBindingAdapter.setTextWatcher(this.textCountry, null, null, null, middleNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.dobField, null, null, null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.textConfirmError, null, null, null, countryWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordField, null, null, null, phoneCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneField, null, null, null, referralWatcher);
            TextViewBindingAdapter.setTextWatcher(this.referralField, null, null, null, confirmPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.promoField, null, null, null, promoWatcher);
            TextViewBindingAdapter.setTextWatcher(this.textPromoLabel, null, null, null, promoCodeWatcher);
        }
        // Text writes through the adapter skip text equal to what is shown, which keeps the cursor
        // in place while typing and ends the watcher round trip described above.
        if ((dirtyFlags & 0xc00800000L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xc00000001L) != 0) {
            // Bit 0 (firstName) sets nameField, the same view whose watcher writes back into
            // firstName.
            TextViewBindingAdapter.setText(this.nameField, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0xc00020000L) != 0) {
            // firstNameValid true hides layoutNameError with INVISIBLE; false or null shows it.
            this.layoutNameError.setVisibility(viewModelFirstNameValidViewInvisibleViewViewVisible);
        }
        if ((dirtyFlags & 0xc00004000L) != 0) {
            TextViewBindingAdapter.setText(this.textNameError, viewModelFirstNameErrorGetValue);
        }
        if ((dirtyFlags & 0xc00000004L) != 0) {
            // emailField shows viewModel.lastName, the same LiveData emailWatcher writes to.
            TextViewBindingAdapter.setText(this.emailField, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0xc80000000L) != 0) {
            this.layoutEmailError.setVisibility(viewModelLastNameValidViewInvisibleViewViewVisible);
        }
        if ((dirtyFlags & 0xc00040000L) != 0) {
            TextViewBindingAdapter.setText(this.textEmailError, viewModelLastNameErrorGetValue);
        }
        if ((dirtyFlags & 0xc20000000L) != 0) {
            TextViewBindingAdapter.setText(this.textPhoneCode, viewModelGenderGetValue);
        }
        if ((dirtyFlags & 0xc00010000L) != 0) {
            this.layoutPasswordError.setVisibility(viewModelGenderValidViewInvisibleViewViewVisible);
        }
        // genderError goes into textPasswordError, tested with the 0xe00000000 mask of bit 33.
        if ((dirtyFlags & 0xe00000000L) != 0) {
            TextViewBindingAdapter.setText(this.textPasswordError, viewModelGenderErrorGetValue);
        }
        if ((dirtyFlags & 0xc00400000L) != 0) {
            // layoutFormTop's visibility follows emailValid (bit 22): INVISIBLE when true, VISIBLE
            // when false or null.
            this.layoutFormTop.setVisibility(viewModelEmailValidViewInvisibleViewViewVisible);
        }
        if ((dirtyFlags & 0xc00100000L) != 0) {
            // textCountry shows dateOfBirth, and its own watcher sends edits back into that
            // LiveData.
            TextViewBindingAdapter.setText(this.textCountry, viewModelDateOfBirthGetValue);
        }
        if ((dirtyFlags & 0xc00000080L) != 0) {
            this.layoutDob.setVisibility(viewModelDateOfBirthValidViewInvisibleViewViewVisible);
        }
        if ((dirtyFlags & 0xc08000000L) != 0) {
            TextViewBindingAdapter.setText(this.textDob, viewModelDateOfBirthErrorGetValue);
        }
        if ((dirtyFlags & 0xc00001000L) != 0) {
            // dobField shows mobileNumber (bit 12), mirrored by passwordWatcher in the other
            // direction.
            TextViewBindingAdapter.setText(this.dobField, viewModelMobileNumberGetValue);
        }
        if ((dirtyFlags & 0xc02000000L) != 0) {
            this.layoutGender.setVisibility(viewModelMobileNumberValidViewInvisibleViewViewVisible);
        }
        if ((dirtyFlags & 0xc40000000L) != 0) {
            TextViewBindingAdapter.setText(this.textGender, viewModelMobileNumberErrorGetValue);
        }
        if ((dirtyFlags & 0xc00008000L) != 0) {
            // passwordField shows viewModel.country; phoneWatcher copies edits back into it.
            TextViewBindingAdapter.setText(this.passwordField, viewModelCountryGetValue);
        }
        if ((dirtyFlags & 0xc10000000L) != 0) {
            this.layoutPassword.setVisibility(viewModelCountryValidViewInvisibleViewViewVisible);
        }
        if ((dirtyFlags & 0xc00000002L) != 0) {
            TextViewBindingAdapter.setText(this.textConfirmError, viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0xd00000000L) != 0) {
            // textTitle shows countryError, tested with the 0xd00000000 mask of bit 32.
            TextViewBindingAdapter.setText(this.textTitle, viewModelCountryErrorGetValue);
        }
        if ((dirtyFlags & 0xc00000010L) != 0) {
            // confirmPasswordField shows viewModel.city (bit 4), the LiveData phoneCodeWatcher
            // writes to.
            TextViewBindingAdapter.setText(this.confirmPasswordField, viewModelCityGetValue);
        }
        if ((dirtyFlags & 0xc00000100L) != 0) {
            this.layoutConfirmPassword.setVisibility(viewModelCityValidViewInvisibleViewViewVisible);
        }
        if ((dirtyFlags & 0xc00000800L) != 0) {
            TextViewBindingAdapter.setText(this.textConfirmLabel, viewModelCityErrorGetValue);
        }
        if ((dirtyFlags & 0xc00000008L) != 0) {
            // phoneField shows viewModel.nationality, which referralWatcher fills from the same
            // field.
            TextViewBindingAdapter.setText(this.phoneField, viewModelNationalityGetValue);
        }
        if ((dirtyFlags & 0xc00000400L) != 0) {
            this.layoutPhone2.setVisibility(viewModelNationalityValidViewInvisibleViewViewVisible);
        }
        if ((dirtyFlags & 0xc04000000L) != 0) {
            TextViewBindingAdapter.setText(this.textPhoneLabel, viewModelNationalityErrorGetValue);
        }
        if ((dirtyFlags & 0xc00080000L) != 0) {
            // progressBar shows while loading is true and is GONE otherwise, including when no
            // view model is set.
            this.progressBar.setVisibility(viewModelLoadingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc00000020L) != 0) {
            // referralField shows viewModel.password (bit 5), the LiveData confirmPasswordWatcher
            // writes to.
            TextViewBindingAdapter.setText(this.referralField, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xc01000000L) != 0) {
            this.layoutReferral.setVisibility(viewModelConfirmPasswordValidViewInvisibleViewViewVisible);
        }
        if ((dirtyFlags & 0xc00000200L) != 0) {
            TextViewBindingAdapter.setText(this.textReferralLabel, viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0xc00002000L) != 0) {
            TextViewBindingAdapter.setText(this.promoField, viewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0xc00200000L) != 0) {
            // layoutPromo follows passwordsMatch (bit 21): matching passwords hide it, a mismatch
            // or null shows it.
            this.layoutPromo.setVisibility(viewModelPasswordsMatchViewInvisibleViewViewVisible);
        }
        if ((dirtyFlags & 0xc00000040L) != 0) {
            // textPromoLabel's text comes from confirmPasswordError, and promoCodeWatcher sends
            // edits back to the same LiveData.
            TextViewBindingAdapter.setText(this.textPromoLabel, viewModelConfirmPasswordErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // Each case reads mViewModel at click time and calls one of its four listeners, passing
        // the clicked view; with no view model or a null listener the click does nothing. Ids 2, 3
        // and 4 share dateClickListener and 6 and 7 share cancelClickListener, so several views
        // trigger the same action.
        switch(callbackId) {
            case 1: {
                // Id 1 comes from layoutPhone and is the only route to genderClickListener.
                RegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    View.OnClickListener viewModelGenderClickListener = viewModel.genderClickListener;
                    if (viewModelGenderClickListener != null) {
                        viewModelGenderClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                RegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    View.OnClickListener viewModelDateClickListener = viewModel.dateClickListener;
                    if (viewModelDateClickListener != null) {
                        viewModelDateClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Same target as case 2; with the clicked view passed along, dateClickListener can
            // tell labelDob's click from layoutCountryRow's or textCountry's.
            case 3: {
                RegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    View.OnClickListener viewModelDateClickListener = viewModel.dateClickListener;
                    if (viewModelDateClickListener != null) {
                        viewModelDateClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                RegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    View.OnClickListener viewModelDateClickListener = viewModel.dateClickListener;
                    if (viewModelDateClickListener != null) {
                        viewModelDateClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Id 5 comes from submitButton, the only view routed to submitClickListener.
            case 5: {
                RegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    View.OnClickListener viewModelSubmitClickListener = viewModel.submitClickListener;
                    if (viewModelSubmitClickListener != null) {
                        viewModelSubmitClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 6: {
                RegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    View.OnClickListener viewModelCancelClickListener = viewModel.cancelClickListener;
                    if (viewModelCancelClickListener != null) {
                        viewModelCancelClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Id 7, from haveAccount, ends at the same cancelClickListener as id 6 from
            // labelLogin.
            case 7: {
                RegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    View.OnClickListener viewModelCancelClickListener = viewModel.cancelClickListener;
                    if (viewModelCancelClickListener != null) {
                        viewModelCancelClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Ids outside 1 to 7 are ignored.
            default:
                break;
        }
    }
    @Override
    public void setViewModel(RegistrationViewModel viewModel) {
        // Stored before the mask is updated, so the pass triggered below reads the new view model
        // and moves all 34 observers onto its LiveData fields.
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR rather than assignment, so bits already pending from LiveData changes or
            // invalidateAll survive; bit 34 alone is enough to re-read every field because each
            // read mask includes it.
            mDirtyFlags |= 0x400000000L;
        }
        // Notifies property-change listeners on this binding for property id 1.
        notifyPropertyChanged(1);
        // Asks for a pass; listeners and watchers need no re-wiring, since they look up mViewModel
        // when they fire.
        super.requestRebind();
    }
}
