/*
 * Binds the forgot-password layout to a ForgetPasswordViewModel. Four LiveData fields of the view
 * model (loading, emailValid, email, errorMessage) are observed under local field ids 0–3. A
 * change to one of them, a new view model or invalidateAll sets bits in mDirtyFlags and requests a
 * rebind; executeBindings later reads and clears those bits and updates only the views they
 * affect. The email field is two-way: edits in the EditText flow back into viewModel.email, and
 * the submit button forwards clicks to the view model's submitClickListener.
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

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.grandcinema.ui.login.viewmodel.ForgetPasswordViewModel;

public class ForgetPasswordBinding extends ForgotPasswordBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array built by mapBindings; slots 6–9 are found by
     * these ids, while slots 0–5 are not listed here and come from the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.jzxiang.pickerview.R.id.toolbar, 6);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.btn_back, 7);
        sViewsWithIds.put(com.hbb20.R.id.title, 8);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.email, 9);
    }

    private final LinearLayout mboundView0;
    private final EditText mboundView1;
    private final TextView mboundView3;
    private final Button mboundView4;
    private final ProgressBar mboundView5;
    private final View.OnClickListener mCallback1;
    /**
     * Reverse half of the two-way email binding: copies the EditText's current text into
     * viewModel.email, and does nothing while the view model or its email LiveData is null.
     * Setting the value marks bit 0x4 through the observer, so the next pass writes that text back
     * to the field.
     */
    private InverseBindingListener mEmailTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            String emailGet = TextViewBindingAdapter.getTextString(mboundView1);
            ForgetPasswordViewModel viewModel = mViewModel;
            if ((viewModel != null) ? true : false) {
                // viewModel.email
                MutableLiveData<String> emailViewModelEmail = viewModel.email;
                if ((emailViewModelEmail != null) ? true : false) {
                    emailViewModelEmail.setValue(((String) (emailGet)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 loading, 0x2 emailValid, 0x4 email, 0x8 errorMessage, 0x10 view model
     * replaced, 0x20 full rebind. Starting with all bits set makes hasPendingBindings report true
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ForgetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the bindings array, covering slots 0–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ForgetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the four observed local field ids, 0–3, that onFieldChange handles.
        super(bindingComponent, root, 4
                , (ImageButton) bindings[7]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[8]
                , (Toolbar) bindings[6]
        );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, yet every mask checked in executeBindings (0x31, 0x32, 0x34, 0x38)
            // includes it, so all four expressions are re-read and the listeners are attached
            // again.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n sets bit 1 << n (0 → 0x1, 1 → 0x2, 2 → 0x4, 3 → 0x8), matching the
        // registration ids in executeBindings. Only fieldId 0, a change of the whole LiveData
        // value, counts; any other fieldId returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeEnabledValue((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeLoadingValue((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeEmailValue((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeTitleValue((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmailValue(MutableLiveData<String> EmailValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleValue(MutableLiveData<String> TitleValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingValue(MutableLiveData<Boolean> LoadingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabledValue(MutableLiveData<Boolean> EnabledValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ForgetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of every expression mask, so a new view model makes the next pass
            // re-read all four LiveData fields and move the observers onto its objects.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of property id 1, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets a
        // fresh bit and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelEmailValidViewINVISIBLEViewVISIBLE = 0;
        ForgetPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailValue = null;
        LiveData<Boolean> viewModelLoading = null;
        java.lang.String viewModelErrorMessageValue = null;
        LiveData<Boolean> viewModelEmailValid = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x20 | 0x10 | 0x1: a full rebind, a new view model, or a change in loading.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.loading
                viewModelLoading = ((viewModel != null) ? viewModel.loading : null);
                // Moves the field-0 observer onto the current loading LiveData, or drops it when
                // the view model is null.
                updateLiveDataRegistration(0, viewModelLoading);


                // read safeUnbox(viewModel.loading.getValue())
                boolean viewModelLoadingGetValue = false;
                // safeUnbox turns a null value into false, so a missing view model or value hides
                // the progress bar with GONE.
                viewModelLoadingGetValue = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelLoadingGetValue) {
                        // These branch bits go into the local copy only; mDirtyFlags stays
                        // untouched.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.emailValid
                viewModelEmailValid = ((viewModel != null) ? viewModel.emailValid : null);
                updateLiveDataRegistration(1, viewModelEmailValid);


                // read safeUnbox(viewModel.emailValid.getValue())
                boolean viewModelEmailValidGetValue = false;
                // A valid email makes the container INVISIBLE, keeping its space in the layout; an
                // invalid or unknown value (null unboxes to false) shows it.
                viewModelEmailValidGetValue = safeUnbox(viewModelEmailValid != null ? viewModelEmailValid.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelEmailValidGetValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.emailValid.getValue() ? View.INVISIBLE : View.VISIBLE
                viewModelEmailValidViewINVISIBLEViewVISIBLE = viewModelEmailValidGetValue ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.email
                LiveData<String> viewModelEmail = ((viewModel != null) ? viewModel.email : null);
                updateLiveDataRegistration(2, viewModelEmail);
                // A null LiveData leaves viewModelEmailValue null, so the setText below empties
                // the field.
                if (viewModelEmail != null) {
                    viewModelEmailValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.errorMessage
                LiveData<String> viewModelErrorMessage = ((viewModel != null) ? viewModel.errorMessage : null);
                updateLiveDataRegistration(3, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageValue = viewModelErrorMessage.getValue();
                }
            }
        }


        // Each view update checks the same mask as the read that computed its value, so a view
        // changes only when its source or the view model did.
        if ((dirtyFlags & 0x32L )!= 0) {
            mContainer.setVisibility(viewModelEmailValidViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailValue);
        }
        // Only on a full rebind: the text watcher and click listener are attached after
        // invalidateAll, not on every LiveData change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mEmailTextWatcher);
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelErrorMessageValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView5.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
// callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ForgetPasswordViewModel viewModel = mViewModel;
        // viewModel.submitClickListener
        View.OnClickListener viewModelSubmitClickListener = null;
        // viewModel.submitClickListener != null
        boolean viewModelSubmitClickListenerJavaLangObjectNull = false;



        // The click is dropped when the view model or its submitClickListener is null; otherwise
        // the clicked View is passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelSubmitClickListener = viewModel.submitClickListener;

            viewModelSubmitClickListenerJavaLangObjectNull = (viewModelSubmitClickListener) != (null);
            if (viewModelSubmitClickListenerJavaLangObjectNull) {


                viewModelSubmitClickListener.onClick(callbackArg_0);
            }
        }
    }
}
