/*
 * Ties the Burgain screen's views to the fields of a BurganViewModel and sends three clicks back
 * to it. Each of seven LiveData fields owns one bit of mDirtyFlags, from 0x1L to 0x40L; its change
 * callback sets that bit, setViewModel sets 0x80L and invalidateAll sets 0x100L. A rebind runs
 * executeBindings, which reads only the fields whose masks hit a dirty bit and updates the
 * matching views. Edits in the pin field flow back into pinCode through an inverse listener. The
 * three ClickHandler instances route taps by id into onClick, which calls the view model's
 * actions.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.booking.viewmodel.BurganViewModel;

/**
 * Binding of activity_burgain to BurganViewModel. The card row shows cardNumber and asks for the sponsor
 * cards when tapped; the pin field is two-way bound to pinCode; each error row is INVISIBLE while its
 * flag is valid; verify is enabled by isFormValid; the progress bar follows isLoading.
 */
public class ActivityBurgainBinding extends BurganBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of the back button, title and logo, placed at slots 8 to 10 of the bindings array. Slots
     * 0 to 7 are the views bound below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_back, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.logo_image, 10);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final EditText mboundView3;
    private final TextView mboundView4;
    private final Button mboundView5;
    private final Button mboundView6;
    private final ProgressBar mboundView7;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Two-way half of the text bound to viewModel.pinCode: each edit is written back into it.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pinCode.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            BurganViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.pinCode
                MutableLiveData<String> viewModelPinCode = viewModel.pinCode;
                if (viewModelPinCode != null) {
                    // setValue makes the pinCode observer set bit 0x4L, so the next pass writes
                    // the same text back into the field. setValue must run on the main thread,
                    // which is where the text watcher fires.
                    viewModelPinCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit k: the LiveData with localFieldId k; 0x80L: a new view model; 0x100L: invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityBurgainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityBurgainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 sizes the observed-field slots: local field ids 0 to 6 match the cases in
        // onFieldChange and the bits 0x1L to 0x40L.
        super(bindingComponent, root, 7
                , (Button) bindings[8]
                , (SimpleDraweeView) bindings[10]
                , (TextView) bindings[9]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        // Replaces the -1L start value with 0x100L alone, and that bit is in every read mask. The
        // first pass therefore reads all seven fields and attaches the listeners.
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
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(BurganViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Fires property id 1 and schedules a rebind. Bit 0x80L is in every read mask, so that
        // pass reads and re-registers all seven fields of the new view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed LiveData changes. The local id picks which field's bit to set, and
        // true asks for a rebind; ids outside 0 to 6 return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCardNumber((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelIsNameValid((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelPinCode((LiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelErrorMessage((LiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelIsPinValid((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelIsFormValid((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCardNumber(LiveData<String> ViewModelCardNumber, int fieldId) {
        // Field id 0 sets bit 0x1L, the card number's bit, and other ids leave the flags alone.
        // The six methods below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsNameValid(LiveData<Boolean> ViewModelIsNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPinCode(LiveData<String> ViewModelPinCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorMessage(LiveData<String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPinValid(LiveData<Boolean> ViewModelIsPinValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFormValid(LiveData<Boolean> ViewModelIsFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock lets a change that arrives while the views are
            // updated set a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BurganViewModel viewModel = mViewModel;
        String viewModelCardNumberGetValue = null;
        String viewModelPinCodeGetValue = null;
        String viewModelErrorMessageGetValue = null;
        boolean viewModelIsFormValidGetValue = false;
        int viewModelIsNameValidViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsPinValidViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        // 0x1ffL is the union of all nine bits, so a pass with no dirty bit skips every read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask is the field's own bit plus 0x80L and 0x100L. For example, 0x181L = 0x100L
            // | 0x80L | 0x1L, so cardNumber is reread only after invalidateAll, a new view model,
            // or a cardNumber change.
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.cardNumber
                LiveData<String> viewModelCardNumber = viewModel != null ? viewModel.cardNumber : null;
                updateLiveDataRegistration(0, viewModelCardNumber);
                if (viewModelCardNumber != null) {
                    // read viewModel.cardNumber.getValue()
                    viewModelCardNumberGetValue = viewModelCardNumber.getValue();
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.isNameValid
                LiveData<Boolean> viewModelIsNameValid = viewModel != null ? viewModel.isNameValid : null;
                // safeUnbox turns a null value into false, so an unset or missing isNameValid
                // shows its error row as VISIBLE.
                updateLiveDataRegistration(1, viewModelIsNameValid);

                // read safeUnbox(viewModel.isNameValid.getValue())
                boolean viewModelIsNameValidGetValue = safeUnbox(viewModelIsNameValid != null ? viewModelIsNameValid.getValue() : null);
                // read viewModel.isNameValid.getValue() ? View.INVISIBLE : View.VISIBLE
                viewModelIsNameValidViewINVISIBLEViewVISIBLE = viewModelIsNameValidGetValue ? View.INVISIBLE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.pinCode
                LiveData<String> viewModelPinCode = viewModel != null ? viewModel.pinCode : null;
                updateLiveDataRegistration(2, viewModelPinCode);
                if (viewModelPinCode != null) {
                    // read viewModel.pinCode.getValue()
                    viewModelPinCodeGetValue = viewModelPinCode.getValue();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.errorMessage
                LiveData<String> viewModelErrorMessage = viewModel != null ? viewModel.errorMessage : null;
                updateLiveDataRegistration(3, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.isPinValid
                LiveData<Boolean> viewModelIsPinValid = viewModel != null ? viewModel.isPinValid : null;
                updateLiveDataRegistration(4, viewModelIsPinValid);

                // read safeUnbox(viewModel.isPinValid.getValue())
                boolean viewModelIsPinValidGetValue = safeUnbox(viewModelIsPinValid != null ? viewModelIsPinValid.getValue() : null);
                // read viewModel.isPinValid.getValue() ? View.INVISIBLE : View.VISIBLE
                viewModelIsPinValidViewINVISIBLEViewVISIBLE = viewModelIsPinValidGetValue ? View.INVISIBLE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.isFormValid
                LiveData<Boolean> viewModelIsFormValid = viewModel != null ? viewModel.isFormValid : null;
                updateLiveDataRegistration(5, viewModelIsFormValid);

                // read safeUnbox(viewModel.isFormValid.getValue())
                viewModelIsFormValidGetValue = safeUnbox(viewModelIsFormValid != null ? viewModelIsFormValid.getValue() : null);
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.isLoading
                LiveData<Boolean> viewModelIsLoading = viewModel != null ? viewModel.isLoading : null;
                updateLiveDataRegistration(6, viewModelIsLoading);

                // read safeUnbox(viewModel.isLoading.getValue())
                boolean viewModelIsLoadingGetValue = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCardNumberGetValue);
        }
        // Only invalidateAll sets bit 0x100L, so the listeners and the text watcher are attached
        // in that pass alone. A later view model needs no new listeners, because each one reads
        // mViewModel when it fires.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            // Only the after-change slot is filled, so the inverse listener runs once each edit is
            // applied.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView2.setVisibility(viewModelIsNameValidViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPinCodeGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // mboundView4 takes its text from errorMessage but its visibility from isPinValid.
            // With dirty = 0x10L only the 0x190L check passes, so the row shows or hides without
            // its text being read again.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView4.setVisibility(viewModelIsPinValidViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView5.setEnabled(viewModelIsFormValidGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.mboundView7.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // mViewModel is read when the tap happens, so a tap before any view model is set does
        // nothing. An id outside 1 to 3 matches no case and is ignored.
        switch (sourceId) {
            case 1: {
                // viewModel
                BurganViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.fetchSponsorCards();
                }
                break;
            }
            case 2: {
                // viewModel
                BurganViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.verifyBin();
                }
                break;
            }
            case 3: {
                // viewModel
                BurganViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearInputs();
                }
                break;
            }
        }
    }
}
