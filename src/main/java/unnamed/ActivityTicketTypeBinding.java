/*
 * Keeps the ticket-type screen's quantity text in step with the view model and sends the two
 * quantity buttons' clicks to it. Changes only set bits in mDirtyFlags under the binding's lock.
 * Later, executeBindings takes and clears those bits in one step and updates what they name. A
 * quantity change arrives through onFieldChange as local field 0, a new model through
 * setViewModel, and clicks through ClickHandler as source ids 1 and 2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.booking.viewmodel.TicketTypeViewModel;

/**
 * Binding of activity_ticket_type to TicketTypeViewModel: the quantity text follows viewModel.quantity
 * and the two buttons beside it call decrementQuantity and incrementQuantity.
 */
public class ActivityTicketTypeBinding extends TicketTypeBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, mapped to their slot in the bindings array;
     * slots 4 to 6 go to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.rg_ticket_types, 6);
    }

    private final LinearLayout mboundView0;
    private final Button mboundView1;
    private final TextView mboundView2;
    private final Button mboundView3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Bit k: the LiveData with localFieldId k; 0x2L: a new view model; 0x4L: invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityTicketTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 3 are the views with binding expressions, 4 to 6 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTicketTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the quantity LiveData, tracked as localFieldId 0.
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (RadioGroup) bindings[6]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Replaces the initial -1 with 0x4, so the first executeBindings attaches the listeners
        // and reads the quantity.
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
            // Assigns rather than ORs, because 0x4 already makes every part of executeBindings
            // run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(TicketTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read the new model's quantity, moving the LiveData
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelQuantity((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelQuantity(LiveData<String> ViewModelQuantity, int fieldId) {
        // Only fieldId 0, the LiveData value itself, marks the binding dirty; any other id is
        // reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under the lock, so a bit set while the views update is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketTypeViewModel viewModel = mViewModel;
        String viewModelQuantityGetValue = null;

        // 0x7 covers all three bits, so any pending change re-reads the quantity. For example,
        // flags 0x1 only read getValue again and reset the text, and skip the listeners.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.quantity
                LiveData<String> viewModelQuantity = viewModel != null ? viewModel.quantity : null;
                // Registers slot 0 on the current LiveData, or drops it when there is no model;
                // the text then becomes null.
                updateLiveDataRegistration(0, viewModelQuantity);
                if (viewModelQuantity != null) {
                    // read viewModel.quantity.getValue()
                    viewModelQuantityGetValue = viewModelQuantity.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidate; onClick reads mViewModel at click time, so a new
            // model needs no new listeners.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelQuantityGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // A click while no view model is set does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel
                TicketTypeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.decrementQuantity();
                }
                break;
            }
            case 2: {
                // viewModel
                TicketTypeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.incrementQuantity();
                }
                break;
            }
        }
    }
}
