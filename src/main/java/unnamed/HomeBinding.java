/*
 * Binds the home screen layout, which has no variables and observes no LiveData. The constructor
 * collects 22 views into the bindings array, hands them to the superclass and calls invalidateAll.
 * executeBindings has no expressions to evaluate and only clears the dirty flags, so a rebind does
 * no view work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jzxiang.pickerview.R;
import com.rd.PageIndicatorView;

public class HomeBinding extends BaseHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1–21 are found by these ids; slot 0, the root LinearLayout, is absent from this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.btn_back, 2);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.btn_menu, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.btn_filter, 5);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.btn_share, 6);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.btn_edit, 7);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.btn_search, 8);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.main_frame, 9);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.banner_container, 10);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.banner, 11);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.pageIndicatorView, 12);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.tv_now_showing, 13);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.btn_now_showing, 14);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.rv_nowShowing, 15);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.tv_advanced_booking, 16);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.btn_advanced_booking, 17);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.rv_advanced_booking, 18);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.tv_coming_soon, 19);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.btn_coming_soon, 20);
        sViewsWithIds.put(com.selnenia.grandcinema.R.id.rv_coming_soon, 21);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the bindings array size, one slot for each index 0–21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no local fields are observed, matching onFieldChange returning false for every
        // id.
        super(bindingComponent, root, 0
                , (ViewPager) bindings[11]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[17]
                , (ImageButton) bindings[2]
                , (TextView) bindings[20]
                , (LinearLayout) bindings[7]
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[3]
                , (TextView) bindings[14]
                , (ImageButton) bindings[8]
                , (ImageButton) bindings[6]
                , (LinearLayout) bindings[0]
                , (FrameLayout) bindings[9]
                , (PageIndicatorView) bindings[12]
                , (RecyclerView) bindings[18]
                , (RecyclerView) bindings[21]
                , (RecyclerView) bindings[15]
                , (Toolbar) bindings[1]
                , (TextView) bindings[16]
                , (TextView) bindings[19]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
        );
        // Removes the binding tag from the root view once it has been mapped.
        this.mRoot.setTag(null);
        setRootTag(root);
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
            // 0x2 is the only flag this binding sets; it just marks a pass as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock ends the pending state without touching any view.
            mDirtyFlags = 0;
        }
    }
}
