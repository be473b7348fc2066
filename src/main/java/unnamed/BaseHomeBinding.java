/*
 * Holds every view with an id in the home content layout as a public final field, set once by the
 * constructor. The constructor passes the binding component, root and local field count to
 * ViewDataBinding. It then stores each view argument in the field of the same name. A subclass
 * finds the views in the inflated layout and calls this constructor with them; screen code then
 * reads the fields.
 */
package unnamed;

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

import com.rd.PageIndicatorView;

/**
 * Binding base of layout_main_content: the views with an id. The root view (id mRoot) is kept in
 * the field mRoot. HomeBinding is its implementation.
 */
public abstract class BaseHomeBinding extends ViewDataBinding {
    public final ViewPager banner;
    public final RelativeLayout bannerContainer;
    public final TextView btnAdvancedBooking;
    public final ImageButton btnBack;
    public final TextView btnComingSoon;
    public final LinearLayout btnEdit;
    public final ImageButton btnFilter;
    public final ImageButton btnMenu;
    public final TextView btnNowShowing;
    public final ImageButton btnSearch;
    public final ImageButton btnShare;
    public final LinearLayout mRoot;
    public final FrameLayout mainFrame;
    public final PageIndicatorView pageIndicatorView;
    /**
     * Three lists, each paired by name with a TextView heading and a TextView button among the
     * fields above and below.
     */
    public final RecyclerView rvAdvancedBooking;
    public final RecyclerView rvComingSoon;
    public final RecyclerView rvNowShowing;
    public final Toolbar toolbar;
    public final TextView tvAdvancedBooking;
    public final TextView tvComingSoon;
    public final TextView tvNowShowing;
    public final TextView tvTitle;

    /**
     * Views come in field order. Several neighbours share a type (TextView, ImageButton,
     * RecyclerView), so two swapped arguments still compile and bind the wrong view.
     */
    protected BaseHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ViewPager banner, RelativeLayout bannerContainer, TextView btnAdvancedBooking, ImageButton btnBack
            , TextView btnComingSoon, LinearLayout btnEdit, ImageButton btnFilter, ImageButton btnMenu
            , TextView btnNowShowing, ImageButton btnSearch, ImageButton btnShare, LinearLayout mRoot
            , FrameLayout mainFrame, PageIndicatorView pageIndicatorView, RecyclerView rvAdvancedBooking
            , RecyclerView rvComingSoon, RecyclerView rvNowShowing, Toolbar toolbar, TextView tvAdvancedBooking
            , TextView tvComingSoon, TextView tvNowShowing, TextView tvTitle) {
        // The local field count is how many observable values the subclass tracks; it goes to
        // ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerContainer = bannerContainer;
        this.btnAdvancedBooking = btnAdvancedBooking;
        this.btnBack = btnBack;
        this.btnComingSoon = btnComingSoon;
        this.btnEdit = btnEdit;
        this.btnFilter = btnFilter;
        this.btnMenu = btnMenu;
        this.btnNowShowing = btnNowShowing;
        this.btnSearch = btnSearch;
        this.btnShare = btnShare;
        this.mRoot = mRoot;
        this.mainFrame = mainFrame;
        this.pageIndicatorView = pageIndicatorView;
        this.rvAdvancedBooking = rvAdvancedBooking;
        this.rvComingSoon = rvComingSoon;
        this.rvNowShowing = rvNowShowing;
        this.toolbar = toolbar;
        this.tvAdvancedBooking = tvAdvancedBooking;
        this.tvComingSoon = tvComingSoon;
        this.tvNowShowing = tvNowShowing;
        this.tvTitle = tvTitle;
    }
}
