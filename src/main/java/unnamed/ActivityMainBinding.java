/*
 * Builds the activity_main binding from a 25-slot view array and otherwise passes all work on to
 * the included home content binding. The constructor casts the views, links mainContent as a
 * contained binding, and then calls invalidateAll. That call dirties both bindings and schedules
 * one rebind. executeBindings only clears this binding's flag and then runs whatever mainContent
 * has pending, so parent and child are written in the same pass. With a local field count of 0, no
 * LiveData is registered here and onFieldChange never reports a change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.components.AutofitRecyclerView;
import com.selnenia.grandcinema.ui.mainpage.MainViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding of activity_main. No expression reads the view model (MainActivity observes its LiveData
 * itself), so this binding only captures the drawer views and binds the included home content,
 * whose binding it keeps in step: invalidated, executed and given the lifecycle owner with it.
 */
public class ActivityMainBinding extends MainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the included layout_main_content, found under the root (slot 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0,
                new String[] {"layout_main_content"},
                new int[] {1},
                new int[] {R.layout.layout_main_content});
        // Views found by id rather than by tag get slots 2–24. Each number must match the cast at
        // that index in the private constructor; for example, slot 2 (menu_home) is read back as a
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_home, 2);
        sViewsWithIds.put(R.id.collapsing_view, 3);
        sViewsWithIds.put(R.id.dr_1, 4);
        sViewsWithIds.put(R.id.expandable_layout, 5);
        sViewsWithIds.put(R.id.btn_by_movie, 6);
        sViewsWithIds.put(R.id.btn_by_theater, 7);
        sViewsWithIds.put(R.id.btn_history, 8);
        sViewsWithIds.put(R.id.collapsing_view_2, 9);
        sViewsWithIds.put(R.id.dr_2, 10);
        sViewsWithIds.put(R.id.expandable_layout_2, 11);
        sViewsWithIds.put(R.id.btn_profile, 12);
        sViewsWithIds.put(R.id.btn_manage_cards, 13);
        sViewsWithIds.put(R.id.btn_loyalty, 14);
        sViewsWithIds.put(R.id.gc_locations, 15);
        sViewsWithIds.put(R.id.watch_trailers, 16);
        sViewsWithIds.put(R.id.news_events, 17);
        sViewsWithIds.put(R.id.btn_about_us, 18);
        sViewsWithIds.put(R.id.btn_login, 19);
        sViewsWithIds.put(R.id.btn_Logout, 20);
        sViewsWithIds.put(R.id.locationsRecycler, 21);
        sViewsWithIds.put(R.id.experienceRecycler, 22);
        sViewsWithIds.put(R.id.timeRecycler, 23);
        sViewsWithIds.put(R.id.genreRecycler, 24);
    }

    /**
     * 0x1: the view model (read by no expression); 0x2: invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // 25 is the array size: slot 0 is the DrawerLayout root, 1 the included binding, and 2–24
        // the id-mapped views. A slot above 24 needs both this size and the IncludedLayouts size
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observer slots, which is why no LiveData can ever reach
        // onFieldChange.
        super(bindingComponent, root, 0
                , (TextView) bindings[18]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[4]
                , (ImageView) bindings[10]
                , (DrawerLayout) bindings[0]
                , (ExpandableLayout) bindings[5]
                , (ExpandableLayout) bindings[11]
                , (AutofitRecyclerView) bindings[22]
                , (TextView) bindings[15]
                , (RecyclerView) bindings[24]
                , (AutofitRecyclerView) bindings[21]
                , (BaseHomeBinding) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[17]
                , (RecyclerView) bindings[23]
                , (TextView) bindings[16]
        );
        // Clears the tag mapBindings used to find the root before setRootTag attaches this binding
        // to it.
        this.drawerLayout.setTag(null);
        // Registers mainContent as owned by this binding, so the child's rebind requests go
        // through this binding instead of being scheduled separately.
        setContainedBinding(this.mainContent);
        setRootTag(root);
        // Runs after setContainedBinding, because invalidateAll also invalidates mainContent,
        // which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidated together with this binding, so the next executeBindings, which always calls
        // executeBindingsOn(mainContent), finds child work to do.
        mainContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the child also counts, so this returns true even when this
        // binding's own flags are 0.
        if (mainContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        // Only stored: no dirty bit is set and no rebind is requested, since no binding expression
        // reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that any LiveData observed by the included layout follows the same
        // lifecycle as this one.
        mainContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered (observer count 0), so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs. An invalidateAll arriving during the child's pass
            // sets 0x2 again and is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainContent);
    }
}
