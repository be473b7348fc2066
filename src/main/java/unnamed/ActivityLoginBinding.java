/*
 * Binds a login form to a LoginViewModel: five LiveData properties drive two EditTexts and the
 * visibility of two rows and a progress bar. Two inverse listeners copy typed text back, and three
 * views forward clicks to listeners held by the view model. Bits 0x1 to 0x10 of mDirtyFlags mark
 * the five properties, 0x20 the view model and 0x40 a full rebind. Changes and setViewModel only
 * set bits and request a rebind; executeBindings takes the bits, re-reads the flagged properties,
 * re-registers their observers and updates the views. The first full pass also attaches text
 * watchers and click listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.grandcinema.ui.login.viewmodel.LoginViewModel;

/**
 * Data binding of activity_login to LoginViewModel: the e-mail and password fields (two-way), their error rows, the progress bar and the three links.
 */
public class ActivityLoginBinding extends LoginBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id, so every view comes from a binding tag and the base class
     * receives no views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * Slots 1 to 8 hold the first EditText (password) with its row, the second (email) with its
     * row, a progress bar, a button and two clickable TextViews.
     */
    private final EditText mboundView1;
    private final LinearLayout mboundView2;
    private final EditText mboundView3;
    private final LinearLayout mboundView4;
    private final ProgressBar mboundView5;
    private final Button mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * One click listener per clickable view. Each is built with a source id (1, 2, 3) that onClick
     * switches on.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // The first EditText feeds password, not email. The text goes to the view model bound
            // at typing time and is dropped when there is none or password is null.
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    // The resulting change sets flag 0x1, and a rebind writes the same string
                    // back, which TextViewBindingAdapter.setText skips because the text already
                    // matches.
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // The second EditText feeds email, whose change sets flag 0x4.
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, all filled from the layout's binding tags since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, matching registration ids 0 to 4 used in executeBindings
        // and onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // The click handlers are built after the views and before invalidateAll, because the first
        // pass hands them to mboundView6 to mboundView8.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        // Must stay last: the pass it schedules reads every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask executeBindings tests, so assigning it alone forces a full
                // pass and replaces the all-ones start value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set after the last pass took its
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 belongs to every property mask, so a new view model, or null, makes the next
            // pass re-read and re-register all five properties.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the registration slots: 0 password, 1 passwordValid, 2 email, 3 emailValid,
        // 4 requestInProgress. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordValid((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailValid((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRequestInProgress((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        // Only fieldId 0 marks the property dirty and returns true, so the base class requests a
        // rebind. The other four handlers do the same with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordValid(MutableLiveData<Boolean> ViewModelPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailValid(MutableLiveData<Boolean> ViewModelEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestInProgress(MutableLiveData<Boolean> ViewModelRequestInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass set new bits for
            // the next one.
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelPassword = null;
        String viewModelPasswordGetValue = null;
        MutableLiveData<Boolean> viewModelPasswordValid = null;
        Boolean viewModelPasswordValidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordValidGetValue = false;
        int viewModelPasswordValidViewINVISIBLEViewVISIBLE = 0;
        MutableLiveData<String> viewModelEmail = null;
        String viewModelEmailGetValue = null;
        MutableLiveData<Boolean> viewModelEmailValid = null;
        Boolean viewModelEmailValidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmailValidGetValue = false;
        int viewModelEmailValidViewINVISIBLEViewVISIBLE = 0;
        MutableLiveData<Boolean> viewModelRequestInProgress = null;
        Boolean viewModelRequestInProgressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRequestInProgressGetValue = false;
        int viewModelRequestInProgressViewVISIBLEViewGONE = 0;
        // Read once, so the whole pass sees one view model; with none, every value stays null.
        LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is 0x40 | 0x20 | 0x1: the block runs on a full pass, a new view model or a
            // password change.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Slot 0 now observes this LiveData, replacing the previous one; null removes
                    // the observer.
                    updateLiveDataRegistration(0, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }

            // passwordValid true hides the password row with View.INVISIBLE. False or null
            // (safeUnbox gives false) shows it with View.VISIBLE.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordValid
                        viewModelPasswordValid = viewModel.passwordValid;
                    }
                    updateLiveDataRegistration(1, viewModelPasswordValid);

                    if (viewModelPasswordValid != null) {
                        // read viewModel.passwordValid.getValue()
                        viewModelPasswordValidGetValue = viewModelPasswordValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordValidGetValue = ViewDataBinding.safeUnbox(viewModelPasswordValidGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordValid.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelPasswordValidViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            // email fills the second EditText, mboundView3, under bit 0x4.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    updateLiveDataRegistration(2, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }

            // Same visibility rule for the email row, mboundView4, under bit 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailValid
                        viewModelEmailValid = viewModel.emailValid;
                    }
                    updateLiveDataRegistration(3, viewModelEmailValid);

                    if (viewModelEmailValid != null) {
                        // read viewModel.emailValid.getValue()
                        viewModelEmailValidGetValue = viewModelEmailValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmailValidGetValue = ViewDataBinding.safeUnbox(viewModelEmailValidGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailValid.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelEmailValidViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmailValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            // Worked case: requestInProgress posts true, bit 0x10 is set, this block (0x70) reads
            // true and the progress bar becomes View.VISIBLE. False or null gives View.GONE, so
            // unlike the rows it then takes no space.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestInProgress
                        viewModelRequestInProgress = viewModel.requestInProgress;
                    }
                    updateLiveDataRegistration(4, viewModelRequestInProgress);

                    if (viewModelRequestInProgress != null) {
                        // read viewModel.requestInProgress.getValue()
                        viewModelRequestInProgressGetValue = viewModelRequestInProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.requestInProgress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRequestInProgressGetValue = ViewDataBinding.safeUnbox(viewModelRequestInProgressGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.requestInProgress.getValue()) ? View.VISIBLE : View.GONE
                    viewModelRequestInProgressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRequestInProgressGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPasswordGetValue);
        }
        // Writes reuse each read block's mask, so only views whose inputs were re-read in this
        // pass are touched.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1
            this.mboundView2.setVisibility(viewModelPasswordValidViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1
            this.mboundView4.setVisibility(viewModelEmailValidViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1
            this.mboundView5.setVisibility(viewModelRequestInProgressViewVISIBLEViewGONE);
        }
        // Only on a full pass: attaches the two text watchers and the three click listeners, which
        // keep working across later passes.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Each case reads mViewModel and its listener at click time, so a view model bound later,
        // or a listener replaced on it, is used without a rebind. A null view model or listener
        // makes the click do nothing.
        switch(sourceId) {
            // Source id 1 comes from mCallback1, set on the button mboundView6, and reaches
            // loginClickListener.
            case 1: {
                // viewModel.loginClickListener.onClick(callbackArg_0)
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    View.OnClickListener viewModelLoginClickListener = viewModel.loginClickListener;
                    if (viewModelLoginClickListener != null) {
                        viewModelLoginClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Id 2 is mboundView7 and reaches forgotPasswordClickListener.
            case 2: {
                // viewModel.forgotPasswordClickListener.onClick(callbackArg_0)
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    View.OnClickListener viewModelForgotPasswordClickListener = viewModel.forgotPasswordClickListener;
                    if (viewModelForgotPasswordClickListener != null) {
                        viewModelForgotPasswordClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Id 3 is mboundView8 and reaches registerClickListener; ids other than 1 to 3 are
            // ignored.
            case 3: {
                // viewModel.registerClickListener.onClick(callbackArg_0)
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    View.OnClickListener viewModelRegisterClickListener = viewModel.registerClickListener;
                    if (viewModelRegisterClickListener != null) {
                        viewModelRegisterClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.passwordValid
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.emailValid
        flag 4 (0x10L): viewModel.requestInProgress
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
