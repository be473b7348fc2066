/*
 * Keeps a six-field registration form and a LoyaltyRegistrationViewModel in step in both
 * directions. Each of the nineteen LiveData fields it reads has a local field id and a bit in
 * mDirtyFlags. When one of them changes, onFieldChange sets that bit and asks for a rebind, and
 * executeBindings later reads only the dirty values and writes them to the matching views. Typing
 * in an EditText goes the other way, through an InverseBindingListener that writes the text back
 * into the view model's LiveData. Setting the view model or calling invalidateAll dirties every
 * view, but only the full invalidation attaches the text watchers and the submit button's click
 * listener, which reaches the view model's submitClickListener through onClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.grandcinema.ui.loyalty.viewmodel.LoyaltyRegistrationViewModel;

/**
 * Data binding of activity_loyalty_register to LoyaltyRegistrationViewModel: the new member's fields (two-way) with their error rows, the progress bar and the submit button.
 */
public class ActivityLoyaltyRegisterBinding extends LoyaltyRegisterBinding implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts, so mapBindings has no child bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id instead of by binding tag, each mapped to its slot in the
     * bindings array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The back button gets slot 21, the last of the 22 slots passed to mapBindings, and the
        // private constructor hands that slot to the superclass as an ImageButton.
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.btn_back, 21);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Email EditText in slot 1: viewModel.email writes its text, and
     * mboundView1androidTextAttrChanged reads the text back.
     */
    private final EditText mboundView1;
    /**
     * Email row in slot 2. Only its visibility is bound: INVISIBLE when emailValid is true,
     * VISIBLE when it is false or null.
     */
    private final LinearLayout mboundView2;
    /**
     * Email error text in slot 3, showing viewModel.emailError.
     */
    private final TextView mboundView3;
    /**
     * The password, confirm-password, first-name, last-name and mobile groups repeat the EditText,
     * row and error-text pattern in slots 4 to 18.
     */
    private final EditText mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    /**
     * Confirm-password EditText in slot 7. Its row in slot 8 follows passwordsMatch, not a
     * confirm-password validity field.
     */
    private final EditText mboundView7;
    private final LinearLayout mboundView8;
    private final TextView mboundView9;
    private final EditText mboundView10;
    private final LinearLayout mboundView11;
    private final TextView mboundView12;
    private final EditText mboundView13;
    private final LinearLayout mboundView14;
    private final TextView mboundView15;
    private final EditText mboundView16;
    private final LinearLayout mboundView17;
    private final TextView mboundView18;
    /**
     * Progress bar in slot 19: VISIBLE only while requestDone is true, GONE otherwise.
     */
    private final ProgressBar mboundView19;
    /**
     * Submit button in slot 20. Its click listener is attached only when flag 20 is dirty, that
     * is, after invalidateAll.
     */
    private final Button mboundView20;
    // listeners
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email EditText's text changes and pushes the new text into
        // viewModel.email, so the view model holds what the user typed.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // Copying the field to a local means the null check and the write see the same view
            // model.
            LoyaltyRegistrationViewModel viewModel = mViewModel;
            // With no view model set, or with a null email LiveData, the typed text stays only in
            // the EditText and nothing is stored.
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    // setValue makes the observed LiveData report a change, which sets flag 0
                    // through onFieldChange and writes the same text back on the next rebind.
                    // TextViewBindingAdapter.setText leaves the EditText alone when the text is
                    // unchanged, so the round trip ends there and the cursor stays put.
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The same write-back for the password EditText in slot 4. The change comes back through flag
     * 3 (0x8).
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            LoyaltyRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The write-back for the confirm-password EditText in slot 7. It returns through flag 6
     * (0x40), and it does not set flag 7 (passwordsMatch); only the view model's own update of
     * passwordsMatch sets that flag.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            //         is viewModel.confirmPassword.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            LoyaltyRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelConfirmPassword = viewModel.confirmPassword;
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The write-back for the first-name EditText in slot 10, returning through flag 9 (0x200).
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            //         is viewModel.firstName.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            LoyaltyRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFirstName = viewModel.firstName;
                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The write-back for the last-name EditText in slot 13, returning through flag 12 (0x1000).
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            LoyaltyRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLastName = viewModel.lastName;
                if (viewModelLastName != null) {
                    viewModelLastName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The write-back for the mobile EditText in slot 16, returning through flag 15 (0x8000).
     */
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobilePhone.getValue()
            //         is viewModel.mobilePhone.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView16);
            LoyaltyRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelMobilePhone = viewModel.mobilePhone;
                if (viewModelMobilePhone != null) {
                    viewModelMobilePhone.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated tree and fills a 22-slot array: slots 0
     * to 20 from the layout's binding tags, and slot 21 from the btn_back id.
     */
    public ActivityLoyaltyRegisterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityLoyaltyRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the count of local field ids, 0 to 18. The superclass sizes its observer
        // registrations by this count, so it must match the highest updateLiveDataRegistration id
        // plus one.
        super(bindingComponent, root, 19
            , (ImageButton) bindings[21]
            );
        // Each cast must match the layout: a view of the wrong type in a slot fails here with a
        // ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field, because the tag only served
        // mapBindings to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (ProgressBar) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (Button) bindings[20];
        this.mboundView20.setTag(null);
        // Tags the root view with this binding, so a lookup of the binding from the root finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Schedules the first full bind, which reads every value and attaches the text watchers
        // and the click listener.
        invalidateAll();
    }

    /**
     * Requests a full rebind of every view and listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 20 and drops any other pending bits. Nothing is lost, because
                // every block in executeBindings tests a mask that includes 0x100000, so all
                // values are reread.
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings instead of running it now; bindings are applied on the next
        // frame or by executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock guards every write to mDirtyFlags, so this check sees a complete update.
        synchronized(this) {
            // Any set bit means executeBindings has work left; after a bind the flags are zero
            // until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the view model that every binding and listener reads.
     */
    @Override
    public void setViewModel(LoyaltyRegistrationViewModel ViewModel) {
        // The field is written before the flag, so the rebind that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 19 (0x80000) is in every block's mask, so every LiveData is reread from the new
            // model and each registration id moves to the new model's LiveData. Flag 20 stays
            // clear, so the listeners are not attached again; they read mViewModel when they fire.
            mDirtyFlags |= 0x80000L;
        }
        // Reports a change of this binding's property id 1 to any observers of the binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the id it was registered under in
     * executeBindings, so these cases must keep the same numbering as the
     * updateLiveDataRegistration calls, or a change would refresh the wrong view.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; it holds because id 0 is only ever registered with
                // viewModel.email.
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailValid((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailError((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordValid((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordError((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelConfirmPassword((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelPasswordsMatch((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelConfirmPasswordError((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelFirstName((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelFirstNameValid((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelFirstNameError((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelLastName((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelLastNameValid((MutableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelLastNameError((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeViewModelMobilePhone((MutableLiveData<String>) object, fieldId);
            case 16 :
                return onChangeViewModelMobileValid((MutableLiveData<Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelMobileError((MutableLiveData<String>) object, fieldId);
            case 18 :
                // Id 18 is requestDone, the only id that is not a form field.
                return onChangeViewModelRequestDone((MutableLiveData<Boolean>) object, fieldId);
        }
        // An id outside 0 to 18 is ignored and no rebind is requested.
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id a LiveData change is reported with. It sets
     * bit 1 << localFieldId and returns true, so the superclass schedules a rebind. For example,
     * typing in the email field arrives here and sets 0x1.
     */
    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2. The next rebind recomputes only the email row's visibility and leaves the email
     * text alone.
     */
    private boolean onChangeViewModelEmailValid(MutableLiveData<Boolean> ViewModelEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4. Only the email error TextView is rewritten.
     */
    private boolean onChangeViewModelEmailError(MutableLiveData<String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for the password text, which flows back into the password EditText in slot 4.
     */
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which drives the visibility of the password row in slot 5.
     */
    private boolean onChangeViewModelPasswordValid(MutableLiveData<Boolean> ViewModelPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(MutableLiveData<String> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(MutableLiveData<String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * passwordsMatch sets 0x80, which drives the visibility of the confirm-password row in slot 8.
     */
    private boolean onChangeViewModelPasswordsMatch(MutableLiveData<Boolean> ViewModelPasswordsMatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordError(MutableLiveData<String> ViewModelConfirmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200 for the first-name text in slot 10. The name handlers that follow repeat the
     * pattern with the next bits.
     */
    private boolean onChangeViewModelFirstName(MutableLiveData<String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameValid(MutableLiveData<Boolean> ViewModelFirstNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameError(MutableLiveData<String> ViewModelFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(MutableLiveData<String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameValid(MutableLiveData<Boolean> ViewModelLastNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameError(MutableLiveData<String> ViewModelLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8000 for the mobile text in slot 16.
     */
    private boolean onChangeViewModelMobilePhone(MutableLiveData<String> ViewModelMobilePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileValid(MutableLiveData<Boolean> ViewModelMobileValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileError(MutableLiveData<String> ViewModelMobileError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * requestDone sets 0x40000, the only flag that feeds the progress bar.
     */
    private boolean onChangeViewModelRequestDone(MutableLiveData<Boolean> ViewModelRequestDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Starts at zero until the locked copy below replaces it.
        long dirtyFlags = 0;
        // Takes and clears the dirty bits in one locked step. A change that arrives while views
        // are being written then sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0 and gets a real value only in the block its flag
        // selects. The matching block below writes it to a view only under the same mask, so the
        // defaults are never shown.
        MutableLiveData<String> viewModelEmail = null;
        String viewModelEmailGetValue = null;
        MutableLiveData<Boolean> viewModelEmailValid = null;
        Boolean viewModelEmailValidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmailValidGetValue = false;
        int viewModelEmailValidViewINVISIBLEViewVISIBLE = 0;
        MutableLiveData<String> viewModelEmailError = null;
        String viewModelEmailErrorGetValue = null;
        MutableLiveData<String> viewModelPassword = null;
        String viewModelPasswordGetValue = null;
        MutableLiveData<Boolean> viewModelPasswordValid = null;
        Boolean viewModelPasswordValidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordValidGetValue = false;
        int viewModelPasswordValidViewINVISIBLEViewVISIBLE = 0;
        MutableLiveData<String> viewModelPasswordError = null;
        String viewModelPasswordErrorGetValue = null;
        MutableLiveData<String> viewModelConfirmPassword = null;
        String viewModelConfirmPasswordGetValue = null;
        MutableLiveData<Boolean> viewModelPasswordsMatch = null;
        Boolean viewModelPasswordsMatchGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordsMatchGetValue = false;
        int viewModelPasswordsMatchViewINVISIBLEViewVISIBLE = 0;
        MutableLiveData<String> viewModelConfirmPasswordError = null;
        String viewModelConfirmPasswordErrorGetValue = null;
        MutableLiveData<String> viewModelFirstName = null;
        String viewModelFirstNameGetValue = null;
        MutableLiveData<Boolean> viewModelFirstNameValid = null;
        Boolean viewModelFirstNameValidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFirstNameValidGetValue = false;
        int viewModelFirstNameValidViewINVISIBLEViewVISIBLE = 0;
        MutableLiveData<String> viewModelFirstNameError = null;
        String viewModelFirstNameErrorGetValue = null;
        MutableLiveData<String> viewModelLastName = null;
        String viewModelLastNameGetValue = null;
        MutableLiveData<Boolean> viewModelLastNameValid = null;
        Boolean viewModelLastNameValidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLastNameValidGetValue = false;
        int viewModelLastNameValidViewINVISIBLEViewVISIBLE = 0;
        MutableLiveData<String> viewModelLastNameError = null;
        String viewModelLastNameErrorGetValue = null;
        MutableLiveData<String> viewModelMobilePhone = null;
        String viewModelMobilePhoneGetValue = null;
        MutableLiveData<Boolean> viewModelMobileValid = null;
        Boolean viewModelMobileValidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMobileValidGetValue = false;
        int viewModelMobileValidViewINVISIBLEViewVISIBLE = 0;
        MutableLiveData<String> viewModelMobileError = null;
        String viewModelMobileErrorGetValue = null;
        MutableLiveData<Boolean> viewModelRequestDone = null;
        Boolean viewModelRequestDoneGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRequestDoneGetValue = false;
        int viewModelRequestDoneViewVISIBLEViewGONE = 0;
        // The view model is read once per pass. If it is null, every LiveData local stays null,
        // the registrations are dropped, and the views get null text and the VISIBLE row state.
        LoyaltyRegistrationViewModel viewModel = mViewModel;

        // 0x1fffff covers flags 0 to 20. When none is set, nothing is read.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each block's mask is its own flag plus flags 19 and 20 (0x180000). For example, an
            // email change sets 0x1: 0x1 & 0x180001 is nonzero, so the email text is reread, while
            // 0x1 & 0x180002 is zero, so the emailValid block is skipped.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    // Observes viewModel.email under id 0 and replaces any observer an earlier
                    // LiveData had on that id; passing null removes the old one. LiveData updates
                    // reach onFieldChange only once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelEmail);

                    // getValue is null until the view model sets a value, and the EditText then
                    // gets null text.
                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }

            // emailValid chooses the row's visibility. safeUnbox turns a null Boolean into false
            // instead of throwing, so true gives INVISIBLE (the row keeps its space) and false or
            // null gives VISIBLE.
            if ((dirtyFlags & 0x180002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailValid
                        viewModelEmailValid = viewModel.emailValid;
                    }
                    updateLiveDataRegistration(1, viewModelEmailValid);

                    if (viewModelEmailValid != null) {
                        // read viewModel.emailValid.getValue()
                        viewModelEmailValidGetValue = viewModelEmailValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmailValidGetValue = ViewDataBinding.safeUnbox(viewModelEmailValidGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailValid.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelEmailValidViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmailValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            // Error message for the email row, null when the LiveData has no value yet.
            if ((dirtyFlags & 0x180004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.emailError;
                    }
                    updateLiveDataRegistration(2, viewModelEmailError);

                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.getValue()
                        viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                    }
            }

            // Password text under id 3, read the same way as the email text.
            if ((dirtyFlags & 0x180008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateLiveDataRegistration(3, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }

            // passwordValid sets the password row's visibility by the same rule: true hides it as
            // INVISIBLE, false or null shows it.
            if ((dirtyFlags & 0x180010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordValid
                        viewModelPasswordValid = viewModel.passwordValid;
                    }
                    updateLiveDataRegistration(4, viewModelPasswordValid);

                    if (viewModelPasswordValid != null) {
                        // read viewModel.passwordValid.getValue()
                        viewModelPasswordValidGetValue = viewModelPasswordValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordValidGetValue = ViewDataBinding.safeUnbox(viewModelPasswordValidGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordValid.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelPasswordValidViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x180020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.passwordError;
                    }
                    updateLiveDataRegistration(5, viewModelPasswordError);

                    if (viewModelPasswordError != null) {
                        // read viewModel.passwordError.getValue()
                        viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                    }
            }

            // Confirm-password text under id 6.
            if ((dirtyFlags & 0x180040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    updateLiveDataRegistration(6, viewModelConfirmPassword);

                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }
            }

            // passwordsMatch alone decides the confirm row: true hides it as INVISIBLE, false or
            // null shows it.
            if ((dirtyFlags & 0x180080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordsMatch
                        viewModelPasswordsMatch = viewModel.passwordsMatch;
                    }
                    updateLiveDataRegistration(7, viewModelPasswordsMatch);

                    if (viewModelPasswordsMatch != null) {
                        // read viewModel.passwordsMatch.getValue()
                        viewModelPasswordsMatchGetValue = viewModelPasswordsMatch.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordsMatch.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordsMatchGetValue = ViewDataBinding.safeUnbox(viewModelPasswordsMatchGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordsMatch.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelPasswordsMatchViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordsMatchGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x180100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordError
                        viewModelConfirmPasswordError = viewModel.confirmPasswordError;
                    }
                    updateLiveDataRegistration(8, viewModelConfirmPasswordError);

                    if (viewModelConfirmPasswordError != null) {
                        // read viewModel.confirmPasswordError.getValue()
                        viewModelConfirmPasswordErrorGetValue = viewModelConfirmPasswordError.getValue();
                    }
            }

            // The first-name, last-name and mobile blocks repeat the text, validity and error
            // pattern under ids 9 to 17.
            if ((dirtyFlags & 0x180200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.firstName;
                    }
                    updateLiveDataRegistration(9, viewModelFirstName);

                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }

            if ((dirtyFlags & 0x180400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameValid
                        viewModelFirstNameValid = viewModel.firstNameValid;
                    }
                    updateLiveDataRegistration(10, viewModelFirstNameValid);

                    if (viewModelFirstNameValid != null) {
                        // read viewModel.firstNameValid.getValue()
                        viewModelFirstNameValidGetValue = viewModelFirstNameValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.firstNameValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFirstNameValidGetValue = ViewDataBinding.safeUnbox(viewModelFirstNameValidGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.firstNameValid.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelFirstNameValidViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFirstNameValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x180800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameError
                        viewModelFirstNameError = viewModel.firstNameError;
                    }
                    updateLiveDataRegistration(11, viewModelFirstNameError);

                    if (viewModelFirstNameError != null) {
                        // read viewModel.firstNameError.getValue()
                        viewModelFirstNameErrorGetValue = viewModelFirstNameError.getValue();
                    }
            }

            if ((dirtyFlags & 0x181000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.lastName;
                    }
                    updateLiveDataRegistration(12, viewModelLastName);

                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }

            if ((dirtyFlags & 0x182000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameValid
                        viewModelLastNameValid = viewModel.lastNameValid;
                    }
                    updateLiveDataRegistration(13, viewModelLastNameValid);

                    if (viewModelLastNameValid != null) {
                        // read viewModel.lastNameValid.getValue()
                        viewModelLastNameValidGetValue = viewModelLastNameValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lastNameValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLastNameValidGetValue = ViewDataBinding.safeUnbox(viewModelLastNameValidGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lastNameValid.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelLastNameValidViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLastNameValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x184000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameError
                        viewModelLastNameError = viewModel.lastNameError;
                    }
                    updateLiveDataRegistration(14, viewModelLastNameError);

                    if (viewModelLastNameError != null) {
                        // read viewModel.lastNameError.getValue()
                        viewModelLastNameErrorGetValue = viewModelLastNameError.getValue();
                    }
            }

            if ((dirtyFlags & 0x188000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobilePhone
                        viewModelMobilePhone = viewModel.mobilePhone;
                    }
                    updateLiveDataRegistration(15, viewModelMobilePhone);

                    if (viewModelMobilePhone != null) {
                        // read viewModel.mobilePhone.getValue()
                        viewModelMobilePhoneGetValue = viewModelMobilePhone.getValue();
                    }
            }

            // mobileValid's mask is 0x190000: its own bit 0x10000 plus flags 19 and 20.
            if ((dirtyFlags & 0x190000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileValid
                        viewModelMobileValid = viewModel.mobileValid;
                    }
                    updateLiveDataRegistration(16, viewModelMobileValid);

                    if (viewModelMobileValid != null) {
                        // read viewModel.mobileValid.getValue()
                        viewModelMobileValidGetValue = viewModelMobileValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mobileValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMobileValidGetValue = ViewDataBinding.safeUnbox(viewModelMobileValidGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mobileValid.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelMobileValidViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMobileValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileError
                        viewModelMobileError = viewModel.mobileError;
                    }
                    updateLiveDataRegistration(17, viewModelMobileError);

                    if (viewModelMobileError != null) {
                        // read viewModel.mobileError.getValue()
                        viewModelMobileErrorGetValue = viewModelMobileError.getValue();
                    }
            }

            // requestDone uses GONE instead of INVISIBLE: true shows the progress bar, and false
            // or null removes it from the layout. Unlike the validity rows, a null value leaves it
            // hidden.
            if ((dirtyFlags & 0x1c0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestDone
                        viewModelRequestDone = viewModel.requestDone;
                    }
                    updateLiveDataRegistration(18, viewModelRequestDone);

                    if (viewModelRequestDone != null) {
                        // read viewModel.requestDone.getValue()
                        viewModelRequestDoneGetValue = viewModelRequestDone.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.requestDone.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRequestDoneGetValue = ViewDataBinding.safeUnbox(viewModelRequestDoneGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.requestDone.getValue()) ? View.VISIBLE : View.GONE
                    viewModelRequestDoneViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRequestDoneGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180001L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailGetValue);
        }
        // Views are written only under dirty flags. A view whose flag is clear keeps its current
        // state, because its local still holds the default.
        if ((dirtyFlags & 0x180002L) != 0) {
            // api target 1
            this.mboundView2.setVisibility(viewModelEmailValidViewINVISIBLEViewVISIBLE);
        }
        // TextViewBindingAdapter.setText skips the write when the text already matches, so
        // repeated rebinds of an unchanged message cost nothing.
        if ((dirtyFlags & 0x180004L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView4, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            // api target 1
            this.mboundView5.setVisibility(viewModelPasswordValidViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView6, viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView7, viewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            // api target 1
            this.mboundView8.setVisibility(viewModelPasswordsMatchViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView9, viewModelConfirmPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView10, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            // api target 1
            this.mboundView11.setVisibility(viewModelFirstNameValidViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView12, viewModelFirstNameErrorGetValue);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView13, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            // api target 1
            this.mboundView14.setVisibility(viewModelLastNameValidViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView15, viewModelLastNameErrorGetValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView16, viewModelMobilePhoneGetValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            // api target 1
            this.mboundView17.setVisibility(viewModelMobileValidViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView18, viewModelMobileErrorGetValue);
        }
        // The progress bar is the one view whose visibility is GONE when the flag's value is
        // false.
        if ((dirtyFlags & 0x1c0000L) != 0) {
            // api target 1
            this.mboundView19.setVisibility(viewModelRequestDoneViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidation (flag 20), so setViewModel alone does
        // not add them again. The listeners read mViewModel when they fire, so they follow a later
        // view model.
        if ((dirtyFlags & 0x100000L) != 0) {
            // api target 1
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // Only the inverse listener is passed; the before, on and after text callbacks stay
            // null. The adapter replaces any watcher it added to the view before, so watchers do
            // not pile up across invalidations.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            // Submit clicks go through mCallback1 to onClick with sourceId 1.
            this.mboundView20.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Only sourceId 1, the submit button, is handled; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.submitClickListener.onClick(callbackArg_0)
                LoyaltyRegistrationViewModel viewModel = mViewModel;
                // The view model is read at click time. With none set, or with no
                // submitClickListener, the click is ignored.
                if (viewModel != null) {
                    View.OnClickListener viewModelSubmitClickListener = viewModel.submitClickListener;
                    if (viewModelSubmitClickListener != null) {
                        // The clicked button is passed through unchanged as the listener's view
                        // argument.
                        viewModelSubmitClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.emailValid
        flag 2 (0x4L): viewModel.emailError
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.passwordValid
        flag 5 (0x20L): viewModel.passwordError
        flag 6 (0x40L): viewModel.confirmPassword
        flag 7 (0x80L): viewModel.passwordsMatch
        flag 8 (0x100L): viewModel.confirmPasswordError
        flag 9 (0x200L): viewModel.firstName
        flag 10 (0x400L): viewModel.firstNameValid
        flag 11 (0x800L): viewModel.firstNameError
        flag 12 (0x1000L): viewModel.lastName
        flag 13 (0x2000L): viewModel.lastNameValid
        flag 14 (0x4000L): viewModel.lastNameError
        flag 15 (0x8000L): viewModel.mobilePhone
        flag 16 (0x10000L): viewModel.mobileValid
        flag 17 (0x20000L): viewModel.mobileError
        flag 18 (0x40000L): viewModel.requestDone
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
    flag mapping end*/
    //end
}
