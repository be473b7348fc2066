/*
 * Keeps a 15-bit dirty mask. LiveData callbacks and setViewModel set bits in it. executeBindings
 * snapshots the mask, re-reads only the matching view model values, re-subscribes to their
 * LiveData and pushes the results into the views. Four EditTexts also feed typed text back into
 * the view model through inverse listeners, closing a two-way loop. The constructor ends with
 * invalidateAll, whose first pass installs the text watchers; setViewModel can come later and
 * forces a full re-read.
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

import com.selnenia.grandcinema.ui.loyalty.viewmodel.ActivateCardViewModel;

/**
 * Data binding of activity_activate_card to ActivateCardViewModel: card number, login e-mail and the password pair (two-way) with their error rows, and the progress bar.
 */
public class ActivityActivateCardBinding extends ActivateCardBinding {

    /**
     * null means the layout includes no other layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three id'd views to slots 14 to 16, after the 14 bound views in slots 0 to 13, so
     * mapBindings fills a 17-slot array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.btn_back, 14);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.title, 15);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.btn_activate, 16);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Card number input; text from cardNumber, with edits written back to it.
     */
    private final EditText mboundView1;
    /**
     * Card-number error row: INVISIBLE when cardNumberValid is true, VISIBLE when it is false or
     * null.
     */
    private final LinearLayout mboundView2;
    /**
     * Shows cardNumberError.
     */
    private final TextView mboundView3;
    /**
     * Login e-mail input, two-way bound to loyaltyLogin.
     */
    private final EditText mboundView4;
    /**
     * E-mail error row; its visibility follows emailValid.
     */
    private final LinearLayout mboundView5;
    /**
     * Shows emailError.
     */
    private final TextView mboundView6;
    /**
     * Password input, two-way bound to password.
     */
    private final EditText mboundView7;
    /**
     * Its visibility follows confirmValid, while the text inside, mboundView9, shows
     * passwordError.
     */
    private final LinearLayout mboundView8;
    /**
     * Shows passwordError.
     */
    private final TextView mboundView9;
    /**
     * Confirm-password input, two-way bound to confirmPassword.
     */
    private final EditText mboundView10;
    /**
     * Its visibility follows passwordMatch; the text inside, mboundView12, shows confirmError.
     */
    private final LinearLayout mboundView11;
    /**
     * Shows confirmError.
     */
    private final TextView mboundView12;
    /**
     * VISIBLE while loading is true, GONE otherwise, including when loading is null.
     */
    private final ProgressBar mboundView13;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings, once per edit of mboundView1.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber.getValue()
            //         is viewModel.cardNumber.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // Copies the field once; with no view model set, typed text is not stored anywhere.
            ActivateCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCardNumber = viewModel.cardNumber;
                if (viewModelCardNumber != null) {
                    // Storing the text marks flag 0 dirty and schedules a rebind that sets the
                    // same text back. TextViewBindingAdapter.setText skips unchanged text, which
                    // ends the loop.
                    viewModelCardNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the e-mail input, mboundView4, writing into loyaltyLogin.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loyaltyLogin.getValue()
            //         is viewModel.loyaltyLogin.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // Without a view model the edit is dropped.
            ActivateCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLoyaltyLogin = viewModel.loyaltyLogin;
                if (viewModelLoyaltyLogin != null) {
                    viewModelLoyaltyLogin.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Feeds the password input, mboundView7, into password.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // Dropped if no view model is set or the LiveData is null.
            ActivateCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Feeds the confirm input, mboundView10, into confirmPassword.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            //         is viewModel.confirmPassword.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // A null view model or LiveData leaves the edit unstored.
            ActivateCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelConfirmPassword = viewModel.confirmPassword;
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPassword.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityActivateCardBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the slot count: bound views 0 to 13 plus the three id'd views 14 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityActivateCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of LiveData slots this binding observes, numbered 0 to 12, the same ids
        // onFieldChange switches on. The id'd views are cast from slots 16, 14 and 15.
        super(bindingComponent, root, 13
            , (Button) bindings[16]
            , (ImageButton) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view carries a tag that lets mapBindings find it; once the reference is kept
        // here, the tag is cleared. The same step repeats for every view below.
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
        this.mboundView13 = (ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last, once every view field is assigned, because the rebind it schedules
        // touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 14 alone. Every update mask
                // includes 0x4000, so the next pass recomputes every view and installs the four
                // text watchers. Traced with no view model: texts set to null, the four error rows
                // VISIBLE because null unboxes to false, and the progress bar GONE.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ActivateCardViewModel ViewModel) {
        // Stored before the flag is raised, so the pass that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 13 appears in every update mask. When the model is swapped, all thirteen values
            // are re-read and every LiveData registration moves to the new model.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; the
        // switch turns it back into that value's dirty bit. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardNumber((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardNumberValid((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCardNumberError((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoyaltyLogin((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmailValid((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEmailError((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelConfirmValid((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPasswordError((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelConfirmPassword((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelPasswordMatch((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelConfirmError((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing and schedules no rebind.
        return false;
    }
    private boolean onChangeViewModelCardNumber(MutableLiveData<String> ViewModelCardNumber, int fieldId) {
        // Only fieldId 0 marks the value dirty. Any other id returns false and causes no rebind,
        // and every helper below follows this rule.
        if (fieldId == 0) {
            synchronized(this) {
                    // Makes the next pass reset the card number input's text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumberValid(MutableLiveData<Boolean> ViewModelCardNumberValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Makes the next pass recompute the card error row's visibility, and nothing
                    // else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumberError(MutableLiveData<String> ViewModelCardNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Refreshes only the card error text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoyaltyLogin(MutableLiveData<String> ViewModelLoyaltyLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Refreshes only the e-mail input.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailValid(MutableLiveData<Boolean> ViewModelEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Recomputes the e-mail error row's visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(MutableLiveData<String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Refreshes the e-mail error text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Refreshes the password input.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmValid(MutableLiveData<Boolean> ViewModelConfirmValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Recomputes mboundView8's visibility.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(MutableLiveData<String> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Refreshes the password error text.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(MutableLiveData<String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Refreshes the confirm input.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordMatch(MutableLiveData<Boolean> ViewModelPasswordMatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Recomputes mboundView11's visibility.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmError(MutableLiveData<String> ViewModelConfirmError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Refreshes the confirm error text.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Recomputes the progress bar's visibility.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under one lock. A change that arrives during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelCardNumber = null;
        String viewModelCardNumberGetValue = null;
        MutableLiveData<Boolean> viewModelCardNumberValid = null;
        Boolean viewModelCardNumberValidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCardNumberValidGetValue = false;
        int viewModelCardNumberValidViewINVISIBLEViewVISIBLE = 0;
        MutableLiveData<String> viewModelCardNumberError = null;
        String viewModelCardNumberErrorGetValue = null;
        MutableLiveData<String> viewModelLoyaltyLogin = null;
        String viewModelLoyaltyLoginGetValue = null;
        MutableLiveData<Boolean> viewModelEmailValid = null;
        Boolean viewModelEmailValidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmailValidGetValue = false;
        int viewModelEmailValidViewINVISIBLEViewVISIBLE = 0;
        MutableLiveData<String> viewModelEmailError = null;
        String viewModelEmailErrorGetValue = null;
        MutableLiveData<String> viewModelPassword = null;
        String viewModelPasswordGetValue = null;
        MutableLiveData<Boolean> viewModelConfirmValid = null;
        Boolean viewModelConfirmValidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmValidGetValue = false;
        int viewModelConfirmValidViewINVISIBLEViewVISIBLE = 0;
        MutableLiveData<String> viewModelPasswordError = null;
        String viewModelPasswordErrorGetValue = null;
        MutableLiveData<String> viewModelConfirmPassword = null;
        String viewModelConfirmPasswordGetValue = null;
        MutableLiveData<Boolean> viewModelPasswordMatch = null;
        Boolean viewModelPasswordMatchGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordMatchGetValue = false;
        int viewModelPasswordMatchViewINVISIBLEViewVISIBLE = 0;
        MutableLiveData<String> viewModelConfirmError = null;
        String viewModelConfirmErrorGetValue = null;
        MutableLiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        // Read once for the whole pass. If it is null, every value below keeps its default: null
        // text, and false, which means VISIBLE, for the error rows.
        ActivateCardViewModel viewModel = mViewModel;

        // 0x7fff covers all 15 bits; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is this value's own bit plus 0x2000 for a new model and 0x4000 for a full
            // invalidate. A single LiveData change therefore re-reads only cardNumber, while a
            // model swap re-reads everything.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber = viewModel.cardNumber;
                    }
                    // Moves slot 0's observer to whichever LiveData is current and drops it if
                    // that is null. This is what routes the new model's changes into onFieldChange
                    // and stops the old model's.
                    updateLiveDataRegistration(0, viewModelCardNumber);

                    if (viewModelCardNumber != null) {
                        // read viewModel.cardNumber.getValue()
                        viewModelCardNumberGetValue = viewModelCardNumber.getValue();
                    }
            }

            // Same mask scheme, for bit 0x2.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumberValid
                        viewModelCardNumberValid = viewModel.cardNumberValid;
                    }
                    // Slot 1 now tracks the current model's cardNumberValid.
                    updateLiveDataRegistration(1, viewModelCardNumberValid);

                    // Example: a value of null unboxes to false and gives VISIBLE, so the error
                    // row shows until the value becomes true. INVISIBLE then still keeps the row's
                    // space.
                    if (viewModelCardNumberValid != null) {
                        // read viewModel.cardNumberValid.getValue()
                        viewModelCardNumberValidGetValue = viewModelCardNumberValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cardNumberValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCardNumberValidGetValue = ViewDataBinding.safeUnbox(viewModelCardNumberValidGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cardNumberValid.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelCardNumberValidViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCardNumberValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            // Re-read when bit 0x4, a model swap or a full invalidate is set.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumberError
                        viewModelCardNumberError = viewModel.cardNumberError;
                    }
                    // Slot 2 follows cardNumberError.
                    updateLiveDataRegistration(2, viewModelCardNumberError);

                    if (viewModelCardNumberError != null) {
                        // read viewModel.cardNumberError.getValue()
                        viewModelCardNumberErrorGetValue = viewModelCardNumberError.getValue();
                    }
            }

            // Re-read on bit 0x8 or a full refresh.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loyaltyLogin
                        viewModelLoyaltyLogin = viewModel.loyaltyLogin;
                    }
                    // Slot 3 follows loyaltyLogin, the same LiveData the e-mail inverse listener
                    // writes to.
                    updateLiveDataRegistration(3, viewModelLoyaltyLogin);

                    if (viewModelLoyaltyLogin != null) {
                        // read viewModel.loyaltyLogin.getValue()
                        viewModelLoyaltyLoginGetValue = viewModelLoyaltyLogin.getValue();
                    }
            }

            // Re-read on bit 0x10 or a full refresh.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailValid
                        viewModelEmailValid = viewModel.emailValid;
                    }
                    // Slot 4 follows emailValid.
                    updateLiveDataRegistration(4, viewModelEmailValid);

                    // As with the card row, a null value counts as invalid and keeps the e-mail
                    // error row VISIBLE.
                    if (viewModelEmailValid != null) {
                        // read viewModel.emailValid.getValue()
                        viewModelEmailValidGetValue = viewModelEmailValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmailValidGetValue = ViewDataBinding.safeUnbox(viewModelEmailValidGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailValid.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelEmailValidViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmailValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            // Re-read on bit 0x20 or a full refresh.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.emailError;
                    }
                    // Slot 5 follows emailError.
                    updateLiveDataRegistration(5, viewModelEmailError);

                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.getValue()
                        viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                    }
            }

            // Re-read on bit 0x40 or a full refresh.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Slot 6 follows password, which the password input also writes.
                    updateLiveDataRegistration(6, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }

            // Re-read on bit 0x80 or a full refresh.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmValid
                        viewModelConfirmValid = viewModel.confirmValid;
                    }
                    // Slot 7 follows confirmValid, which sets mboundView8's visibility.
                    updateLiveDataRegistration(7, viewModelConfirmValid);

                    // null or false gives VISIBLE, and true gives INVISIBLE.
                    if (viewModelConfirmValid != null) {
                        // read viewModel.confirmValid.getValue()
                        viewModelConfirmValidGetValue = viewModelConfirmValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmValidGetValue = ViewDataBinding.safeUnbox(viewModelConfirmValidGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmValid.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelConfirmValidViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            // Re-read on bit 0x100 or a full refresh.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.passwordError;
                    }
                    // Slot 8 follows passwordError.
                    updateLiveDataRegistration(8, viewModelPasswordError);

                    if (viewModelPasswordError != null) {
                        // read viewModel.passwordError.getValue()
                        viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                    }
            }

            // Re-read on bit 0x200 or a full refresh.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    // Slot 9 follows confirmPassword, which the confirm input also writes.
                    updateLiveDataRegistration(9, viewModelConfirmPassword);

                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }
            }

            // Re-read on bit 0x400 or a full refresh.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordMatch
                        viewModelPasswordMatch = viewModel.passwordMatch;
                    }
                    // Slot 10 follows passwordMatch, which sets mboundView11's visibility.
                    updateLiveDataRegistration(10, viewModelPasswordMatch);

                    // A null value counts as false, so mboundView11 stays VISIBLE until
                    // passwordMatch is true.
                    if (viewModelPasswordMatch != null) {
                        // read viewModel.passwordMatch.getValue()
                        viewModelPasswordMatchGetValue = viewModelPasswordMatch.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordMatch.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordMatchGetValue = ViewDataBinding.safeUnbox(viewModelPasswordMatchGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordMatch.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelPasswordMatchViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordMatchGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            // Re-read on bit 0x800 or a full refresh.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmError
                        viewModelConfirmError = viewModel.confirmError;
                    }
                    // Slot 11 follows confirmError.
                    updateLiveDataRegistration(11, viewModelConfirmError);

                    if (viewModelConfirmError != null) {
                        // read viewModel.confirmError.getValue()
                        viewModelConfirmErrorGetValue = viewModelConfirmError.getValue();
                    }
            }

            // Re-read on bit 0x1000 or a full refresh.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Slot 12 follows loading.
                    updateLiveDataRegistration(12, viewModelLoading);

                    // Unlike the error rows, false gives GONE, so the bar takes no space while
                    // idle, and null counts as not loading.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6001L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCardNumberGetValue);
        }
        // Each write below runs under the same mask as its read above, so a view is touched only
        // when its value was just recomputed.
        if ((dirtyFlags & 0x6002L) != 0) {
            // api target 1
            this.mboundView2.setVisibility(viewModelCardNumberValidViewINVISIBLEViewVISIBLE);
        }
        // Under mask 0x6004 the error text is replaced, even with null when there is no model.
        if ((dirtyFlags & 0x6004L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCardNumberErrorGetValue);
        }
        // Resets the e-mail input only when loyaltyLogin was re-read.
        if ((dirtyFlags & 0x6008L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView4, viewModelLoyaltyLoginGetValue);
        }
        // Applies the e-mail row's visibility.
        if ((dirtyFlags & 0x6010L) != 0) {
            // api target 1
            this.mboundView5.setVisibility(viewModelEmailValidViewINVISIBLEViewVISIBLE);
        }
        // Applies the e-mail error text.
        if ((dirtyFlags & 0x6020L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView6, viewModelEmailErrorGetValue);
        }
        // Resets the password input only on its own bit or a full refresh.
        if ((dirtyFlags & 0x6040L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView7, viewModelPasswordGetValue);
        }
        // Applies confirmValid's result to mboundView8.
        if ((dirtyFlags & 0x6080L) != 0) {
            // api target 1
            this.mboundView8.setVisibility(viewModelConfirmValidViewINVISIBLEViewVISIBLE);
        }
        // Applies the password error text.
        if ((dirtyFlags & 0x6100L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView9, viewModelPasswordErrorGetValue);
        }
        // Resets the confirm input.
        if ((dirtyFlags & 0x6200L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView10, viewModelConfirmPasswordGetValue);
        }
        // Applies passwordMatch's result to mboundView11.
        if ((dirtyFlags & 0x6400L) != 0) {
            // api target 1
            this.mboundView11.setVisibility(viewModelPasswordMatchViewINVISIBLEViewVISIBLE);
        }
        // Applies the confirm error text.
        if ((dirtyFlags & 0x6800L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView12, viewModelConfirmErrorGetValue);
        }
        // Applies the loading visibility to the progress bar.
        if ((dirtyFlags & 0x7000L) != 0) {
            // api target 1
            this.mboundView13.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Bit 0x4000 comes only from invalidateAll, so the watchers are installed on a full
        // invalidate and not on model swaps or single-field changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // Each input gets only an after-change listener, which runs the matching inverse
            // handler above and writes the typed text into its LiveData.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardNumber
        flag 1 (0x2L): viewModel.cardNumberValid
        flag 2 (0x4L): viewModel.cardNumberError
        flag 3 (0x8L): viewModel.loyaltyLogin
        flag 4 (0x10L): viewModel.emailValid
        flag 5 (0x20L): viewModel.emailError
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): viewModel.confirmValid
        flag 8 (0x100L): viewModel.passwordError
        flag 9 (0x200L): viewModel.confirmPassword
        flag 10 (0x400L): viewModel.passwordMatch
        flag 11 (0x800L): viewModel.confirmError
        flag 12 (0x1000L): viewModel.loading
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
    //end
}
