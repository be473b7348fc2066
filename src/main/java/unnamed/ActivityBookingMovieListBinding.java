/*
 * Keeps the message TextView of the booking movie list screen showing the text in the view model's
 * message LiveData. A new view model, a change to that LiveData, or invalidateAll each sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-registers the observer and copies the current value into the text. The back button,
 * title and movie list are only located and passed to the superclass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.booking.viewmodel.BookingMovieListViewModel;

/**
 * Binding of activity_booking_movie_list to BookingMovieListViewModel: the message text follows
 * viewModel.message.
 */
public class ActivityBookingMovieListBinding extends BookingMovieListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to their slots in the bindings array. Slots 0 and 1 are the root layout
     * and the message text, which need no id here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.rv_movie, 4);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    /**
     * Bit k: the LiveData with localFieldId k; 0x2L: a new view model; 0x4L: invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityBookingMovieListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityBookingMovieListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the observed-field slots: only message is watched, as local field 0.
        super(bindingComponent, root, 1
                , (Button) bindings[2]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The flags start at -1L, and invalidateAll replaces them with 0x4L. The first
        // executeBindings therefore reads message and sets the text even before any view model
        // arrives, and with none it sets null.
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(BookingMovieListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires the change for property id 1, then schedules a rebind. The text changes on that
        // later pass, not here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMessage((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessage(LiveData<String> ViewModelMessage, int fieldId) {
        // Only field id 0 marks message dirty, with bit 0x1L. Any other id returns false and no
        // rebind follows.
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
            // The flags are taken and zeroed inside the lock. A change that arrives while the
            // views are being updated sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookingMovieListViewModel viewModel = mViewModel;
        String viewModelMessageGetValue = null;

        // 0x7L covers all three bits, so any one of them rereads message.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.message
                LiveData<String> viewModelMessage = viewModel != null ? viewModel.message : null;
                // Re-registers local field 0 on the current message object. With a new view model
                // its LiveData replaces the old one as the watched field; with a null view model
                // nothing stays watched.
                updateLiveDataRegistration(0, viewModelMessage);
                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMessageGetValue);
        }
    }
}
