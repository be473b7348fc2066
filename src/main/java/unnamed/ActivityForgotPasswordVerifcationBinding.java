/*
 * Binds a three-field password form to a PasswordVerificationViewModel: nine LiveData properties
 * drive three EditTexts, three row visibilities and three TextViews, and three inverse listeners
 * copy typed text back into the matching LiveData. Each observed property owns one bit of
 * mDirtyFlags (0x1 to 0x100), the view model owns 0x200 and 0x400 means a full rebind.
 * onFieldChange and setViewModel only set bits and request a rebind. executeBindings then takes
 * and clears the bits, re-reads just the flagged properties, re-registers their observers and
 * updates the views. The first pass, started by the constructor's invalidateAll, is the only one
 * that attaches the text watchers.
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

import com.selnenia.grandcinema.ui.loyalty.viewmodel.PasswordVerificationViewModel;

/**
 * Data binding of activity_forgot_password_verifcation to PasswordVerificationViewModel: the e-mailed reset code and the new password pair (two-way) with their error rows.
 */
public class ActivityForgotPasswordVerifcationBinding extends PasswordVerificationBinding {

    /**
     * No layouts are included, so mapBindings gets null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag go into slots 10 to 14 of the bindings
        // array. The private constructor casts those slots and passes them to the base class,
        // which is why mapBindings is asked for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.btn_back, 10);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.title, 11);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.progress_bar, 12);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.btn_reset, 13);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.btn_resend, 14);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Slots 1 to 9 hold three groups of EditText, LinearLayout row and TextView (1–3, 4–6, 7–9).
     * Each group is driven by one text, one Boolean and one message LiveData of the view model.
     */
    private final EditText mboundView1;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final EditText mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    private final EditText mboundView7;
    private final LinearLayout mboundView8;
    private final TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getValue()
            //         is viewModel.newPassword.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // The view model is read when the user types, not when the listener was built, so text
            // goes to whichever view model is bound at that moment. With none bound, or a null
            // newPassword, the typed text is dropped.
            PasswordVerificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelNewPassword = viewModel.newPassword;
                if (viewModelNewPassword != null) {
                    // Setting the value sets flag 0x1 and triggers a rebind that writes the same
                    // string back to mboundView1. TextViewBindingAdapter.setText leaves the field
                    // alone when the text already matches, so this round trip neither loops nor
                    // resets the cursor.
                    viewModelNewPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for the second EditText: typed text goes to password, whose change sets flag
     * 0x8.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            PasswordVerificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for the third EditText and confirmPassword, whose change sets flag 0x40.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            //         is viewModel.confirmPassword.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            PasswordVerificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelConfirmPassword = viewModel.confirmPassword;
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPassword.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree under root and returns 15 slots: 0 to 9 from the
     * layout's binding tags, 10 to 14 from sViewsWithIds.
     */
    public ActivityForgotPasswordVerifcationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityForgotPasswordVerifcationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of local observable slots, matching the registration ids 0 to 8 used
        // by updateLiveDataRegistration and switched on in onFieldChange. Observing a tenth
        // property needs this count raised first.
        super(bindingComponent, root, 9
            , (ImageButton) bindings[10]
            , (ProgressBar) bindings[12]
            , (TextView) bindings[14]
            , (Button) bindings[13]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find this view; the same is done
        // for every bound view below.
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
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Must stay last: it schedules executeBindings, which reads every view field assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x400 alone is in every mask executeBindings
                // tests and so already forces a full pass. It also replaces the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x200 from setViewModel or a bit set by a
            // change that arrived after the last pass took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(PasswordVerificationViewModel ViewModel) {
        // The reference is set outside the lock. executeBindings copies it once per pass into a
        // local, so one pass never mixes two view models.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every property mask, so a new view model makes the next pass
            // re-read and re-register all nine properties. A null view model makes it unregister
            // them all.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that property id 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 newPassword through 8
        // confirmError), so these cases must match the registration calls in executeBindings. An
        // unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPassword((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPasswordValid((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPasswordError((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordValid((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordError((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelConfirmPassword((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelConfirmMatches((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelConfirmError((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(MutableLiveData<String> ViewModelNewPassword, int fieldId) {
        // Only fieldId 0 marks the property dirty and returns true, telling the base class a
        // rebind is needed; any other id changes nothing. The eight handlers below follow the same
        // rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordValid(MutableLiveData<Boolean> ViewModelNewPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordError(MutableLiveData<String> ViewModelNewPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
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
    private boolean onChangeViewModelConfirmMatches(MutableLiveData<Boolean> ViewModelConfirmMatches, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmError(MutableLiveData<String> ViewModelConfirmError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take the flags and clear them under the lock. A change arriving while the views are
            // being updated then sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelNewPassword = null;
        String viewModelNewPasswordGetValue = null;
        MutableLiveData<Boolean> viewModelNewPasswordValid = null;
        Boolean viewModelNewPasswordValidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordValidGetValue = false;
        int viewModelNewPasswordValidViewINVISIBLEViewVISIBLE = 0;
        MutableLiveData<String> viewModelNewPasswordError = null;
        String viewModelNewPasswordErrorGetValue = null;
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
        MutableLiveData<Boolean> viewModelConfirmMatches = null;
        Boolean viewModelConfirmMatchesGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmMatchesGetValue = false;
        int viewModelConfirmMatchesViewINVISIBLEViewVISIBLE = 0;
        MutableLiveData<String> viewModelConfirmError = null;
        String viewModelConfirmErrorGetValue = null;
        // Read once; every block below uses this local, and a null view model leaves each value
        // null.
        PasswordVerificationViewModel viewModel = mViewModel;

        // 0x7ff covers bits 0 to 10. Every write mask below is inside it, so with nothing set no
        // property is read and no view is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block runs when its own bit, 0x200 or 0x400 is set. 0x601 is 0x400 | 0x200 |
            // 0x1, so typing into the first field (flag 0x1) re-reads only newPassword and leaves
            // the other eight alone.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.newPassword;
                    }
                    // Points observer slot 0 at the current LiveData, replacing one left from a
                    // previous view model; passing null removes the observer.
                    updateLiveDataRegistration(0, viewModelNewPassword);

                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.getValue()
                        viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                    }
            }

            // Worked case: newPasswordValid posts false, onFieldChange sets 0x2, and this block
            // (0x602) reads false. safeUnbox also turns a null value into false, so in both cases
            // the row gets View.VISIBLE. Only true hides it, with View.INVISIBLE, which still
            // keeps its space.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordValid
                        viewModelNewPasswordValid = viewModel.newPasswordValid;
                    }
                    updateLiveDataRegistration(1, viewModelNewPasswordValid);

                    if (viewModelNewPasswordValid != null) {
                        // read viewModel.newPasswordValid.getValue()
                        viewModelNewPasswordValidGetValue = viewModelNewPasswordValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newPasswordValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordValidGetValue = ViewDataBinding.safeUnbox(viewModelNewPasswordValidGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newPasswordValid.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelNewPasswordValidViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            // Message text for the first row; a null LiveData or null value ends up as null text
            // in mboundView3.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordError
                        viewModelNewPasswordError = viewModel.newPasswordError;
                    }
                    updateLiveDataRegistration(2, viewModelNewPasswordError);

                    if (viewModelNewPasswordError != null) {
                        // read viewModel.newPasswordError.getValue()
                        viewModelNewPasswordErrorGetValue = viewModelNewPasswordError.getValue();
                    }
            }

            // The second EditText's text, read when flag 0x8 is set.
            if ((dirtyFlags & 0x608L) != 0) {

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

            // Same visibility rule for the second row, driven by passwordValid under bit 0x10.
            if ((dirtyFlags & 0x610L) != 0) {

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

            if ((dirtyFlags & 0x620L) != 0) {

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

            // confirmPassword fills the third EditText, whose inverse listener writes back to the
            // same LiveData.
            if ((dirtyFlags & 0x640L) != 0) {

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

            // Same rule for the third row: it stays visible until confirmMatches holds true.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmMatches
                        viewModelConfirmMatches = viewModel.confirmMatches;
                    }
                    updateLiveDataRegistration(7, viewModelConfirmMatches);

                    if (viewModelConfirmMatches != null) {
                        // read viewModel.confirmMatches.getValue()
                        viewModelConfirmMatchesGetValue = viewModelConfirmMatches.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmMatches.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmMatchesGetValue = ViewDataBinding.safeUnbox(viewModelConfirmMatchesGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmMatches.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelConfirmMatchesViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmMatchesGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            // 0x700 is 0x400 | 0x200 | 0x100, the confirmError bit.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmError
                        viewModelConfirmError = viewModel.confirmError;
                    }
                    // Slot 8 is the last of the nine slots declared in the constructor.
                    updateLiveDataRegistration(8, viewModelConfirmError);

                    if (viewModelConfirmError != null) {
                        // read viewModel.confirmError.getValue()
                        viewModelConfirmErrorGetValue = viewModelConfirmError.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView1, viewModelNewPasswordGetValue);
        }
        // Writes happen only after all reads, each under the same mask as its read block, so a
        // view is touched only when its input was re-read in this pass.
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1
            this.mboundView2.setVisibility(viewModelNewPasswordValidViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView3, viewModelNewPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView4, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1
            this.mboundView5.setVisibility(viewModelPasswordValidViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView6, viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView7, viewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1
            this.mboundView8.setVisibility(viewModelConfirmMatchesViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView9, viewModelConfirmErrorGetValue);
        }
        // Runs only on a full pass (0x400): the first one and any after invalidateAll. The
        // watchers call the inverse listeners on each text change and stay attached, so later
        // passes need not set them again.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newPassword
        flag 1 (0x2L): viewModel.newPasswordValid
        flag 2 (0x4L): viewModel.newPasswordError
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.passwordValid
        flag 5 (0x20L): viewModel.passwordError
        flag 6 (0x40L): viewModel.confirmPassword
        flag 7 (0x80L): viewModel.confirmMatches
        flag 8 (0x100L): viewModel.confirmError
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
