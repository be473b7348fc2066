/*
 * Abstract data-binding base for the main screen layout. The constructor receives every view with
 * an id in the drawer layout, including the nested binding for the included home content, and
 * keeps each one as a public final field, so activity code reads views through this object. The
 * view model field here is not marked @Bindable, and storing it is left to the subclass's
 * setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.ui.components.AutofitRecyclerView;
import com.selnenia.grandcinema.ui.mainpage.MainViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Base of the activity_main binding: the drawer layout, its two drawers and the included home
 * content (layout_main_content, bound by HomeBinding).
 */
public abstract class MainBinding extends ViewDataBinding {

    /**
     * Every btn-prefixed entry is typed as a TextView, not a Button, so callers get only the
     * TextView API through these fields.
     */
    public final TextView btnAboutUs;
    public final TextView btnByMovie;
    public final TextView btnByTheater;
    public final TextView btnHistory;
    public final TextView btnLogin;
    public final TextView btnLogout;
    public final TextView btnLoyalty;
    public final TextView btnManageCards;
    public final TextView btnProfile;
    public final LinearLayout collapsingView;
    public final LinearLayout collapsingView2;
    public final ImageView dr1;
    public final ImageView dr2;
    public final DrawerLayout drawerLayout;
    public final ExpandableLayout expandableLayout;
    public final ExpandableLayout expandableLayout2;
    /**
     * experienceRecycler and locationsRecycler are declared as AutofitRecyclerView, while
     * genreRecycler and timeRecycler are plain RecyclerView. The declared type limits what callers
     * can use without a cast.
     */
    public final AutofitRecyclerView experienceRecycler;
    public final TextView gcLocations;
    public final RecyclerView genreRecycler;
    public final AutofitRecyclerView locationsRecycler;
    /**
     * mainContent is a nested binding rather than a view, so its views are reached one level down,
     * through its own fields.
     */
    public final BaseHomeBinding mainContent;
    public final TextView menuHome;
    public final TextView newsEvents;
    public final RecyclerView timeRecycler;
    public final TextView watchTrailers;

    protected MainViewModel mViewModel;

    /**
     * After the first three arguments, the parameters follow field order, which is alphabetical by
     * field name. Many of them share a type, so passing two TextViews in swapped order still
     * compiles but binds the wrong views.
     */
    protected MainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView btnAboutUs
            , TextView btnByMovie
            , TextView btnByTheater
            , TextView btnHistory
            , TextView btnLogin
            , TextView btnLogout
            , TextView btnLoyalty
            , TextView btnManageCards
            , TextView btnProfile
            , LinearLayout collapsingView
            , LinearLayout collapsingView2
            , ImageView dr1
            , ImageView dr2
            , DrawerLayout drawerLayout
            , ExpandableLayout expandableLayout
            , ExpandableLayout expandableLayout2
            , AutofitRecyclerView experienceRecycler
            , TextView gcLocations
            , RecyclerView genreRecycler
            , AutofitRecyclerView locationsRecycler
            , BaseHomeBinding mainContent
            , TextView menuHome
            , TextView newsEvents
            , RecyclerView timeRecycler
            , TextView watchTrailers) {
        super(bindingComponent, root, localFieldCount);
        this.btnAboutUs = btnAboutUs;
        this.btnByMovie = btnByMovie;
        this.btnByTheater = btnByTheater;
        this.btnHistory = btnHistory;
        this.btnLogin = btnLogin;
        this.btnLogout = btnLogout;
        this.btnLoyalty = btnLoyalty;
        this.btnManageCards = btnManageCards;
        this.btnProfile = btnProfile;
        this.collapsingView = collapsingView;
        this.collapsingView2 = collapsingView2;
        this.dr1 = dr1;
        this.dr2 = dr2;
        this.drawerLayout = drawerLayout;
        this.expandableLayout = expandableLayout;
        this.expandableLayout2 = expandableLayout2;
        this.experienceRecycler = experienceRecycler;
        this.gcLocations = gcLocations;
        this.genreRecycler = genreRecycler;
        this.locationsRecycler = locationsRecycler;
        this.mainContent = mainContent;
        this.menuHome = menuHome;
        this.newsEvents = newsEvents;
        this.timeRecycler = timeRecycler;
        this.watchTrailers = watchTrailers;
    }

    public abstract void setViewModel(MainViewModel viewModel);
}
