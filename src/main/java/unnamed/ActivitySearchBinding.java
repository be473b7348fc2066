/*
 * Binds a search screen's query EditText to the view model's searchQuery LiveData in both
 * directions, and exposes the toolbar, back button and two RecyclerViews through the superclass.
 * Pending work is kept as bits in mDirtyFlags, set by invalidateAll, setViewModel and LiveData
 * change callbacks. executeBindings snapshots and clears those bits, then re-registers the
 * LiveData observer and copies its value into the EditText. Text typed by the user goes the other
 * way through the InverseBindingListener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.search.SearchViewModel;

/**
 * Binding of activity_search to SearchViewModel: the query field is two-way bound to searchQuery.
 */
public class ActivitySearchBinding extends SearchActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 5 of the bindings array; slots 0 and 1 hold the root layout and
     * the EditText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.genre_list, 4);
        sViewsWithIds.put(R.id.movie_list, 5);
    }

    private final LinearLayout mboundView0;
    private final EditText mboundView1;
    /**
     * Two-way half of the text bound to viewModel.searchQuery: each edit is written back into it.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQuery.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            SearchViewModel viewModel = mViewModel;
            // With no view model or no searchQuery LiveData, the typed text is dropped rather than
            // stored.
            if (viewModel != null) {
                // viewModel.searchQuery
                MutableLiveData<String> viewModelSearchQuery = viewModel.searchQuery;
                if (viewModelSearchQuery != null) {
                    viewModelSearchQuery.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit k: the LiveData with localFieldId k; 0x2L: a new view model; 0x4L: invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array: slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only searchQuery, at id 0, is watched.
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[5]
                , (Toolbar) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even one left over from a view model swap, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so earlier bits are replaced; 0x4 alone makes
            // executeBindings set the text and attach the watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 1 is raised so observers of this binding's view-model property are notified.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchQuery((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSearchQuery(LiveData<String> ViewModelSearchQuery, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id is ignored and reports no change.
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
        // Copying and clearing under the lock means changes that arrive during binding set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = mViewModel;
        String viewModelSearchQueryGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.searchQuery
                LiveData<String> viewModelSearchQuery = viewModel != null ? viewModel.searchQuery : null;
                // Re-registering each pass moves the observer to a newly set view model's
                // LiveData, or removes it when the view model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelSearchQuery);
                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.getValue()
                    viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs when any of the three bits is set; for example, flags 0x2 from setViewModel set
            // the text from the new model.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSearchQueryGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only runs after invalidateAll, so the text watcher is attached once per full rebind
            // and not on each value change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
    }
}
