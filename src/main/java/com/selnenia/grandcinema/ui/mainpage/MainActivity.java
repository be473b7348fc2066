/*
 * Runs the app's home screen. It inflates the data-bound layout, connects a view model to the
 * three horizontal movie rows and the filter lists, and routes drawer and toolbar taps either to
 * other activities or to fragments placed in the main_frame container with back-stack entries.
 * LiveData values from the view model drive toolbar and section visibility through the small
 * update methods. A nonzero user id in the default shared preferences decides whether booking,
 * history and profile taps go ahead or open the login screen. A banner response fills a ViewPager
 * and starts a self-reposting auto-advance loop on the shared handler, which onDestroy cancels.
 */
package com.selnenia.grandcinema.ui.mainpage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.connectivity.AppConstants;
import com.selnenia.grandcinema.ui.booking.BookingDetailActivity;
import com.selnenia.grandcinema.ui.booking.BookingHistoryFragment;
import com.selnenia.grandcinema.ui.components.AutofitRecyclerView;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;
import com.selnenia.grandcinema.ui.login.LoginActivity;
import com.selnenia.grandcinema.ui.news.NewsListFragment;
import com.selnenia.grandcinema.ui.profile.ProfileActivity;
import com.selnenia.grandcinema.ui.profile.ProfileFragment;
import com.selnenia.grandcinema.ui.search.SearchActivity;
import com.selnenia.grandcinema.ui.splash.models.AppId;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import unnamed.AboutUsFragment;
import unnamed.BannerPagerAdapter;
import unnamed.ConfirmDialog;
import unnamed.DeepLinkHandler;
import com.google.gson.Gson;
import unnamed.MainBinding;
import unnamed.MovieListFragment;
import unnamed.TrailersFragment;
import unnamed.LocationsFragment;

/**
 * Home activity; it calls the inherited startApiRequest and overrides the request callback
 * methods, of which only onInfo does any work.
 */
public class MainActivity extends BaseActivity {
    /**
     * Assigned in onCreate before the click listeners are bound; the fragment and booking-history
     * methods close the start drawer through it, so no tap may arrive before that assignment.
     */
    private DrawerLayout drawerLayout;
    /**
     * The single handler that carries the banner auto-advance loop; it is bound to the looper of
     * the thread that constructs the activity, and its queue is cleared both before a new loop
     * starts and in onDestroy.
     */
    private final Handler bannerHandler = new Handler();

    /**
     * Looking the fragment up by its class-name tag lets a tap on an already visible locations
     * screen skip the transaction; the title changes only when a transaction is committed, while
     * the drawer closes in both cases.
     */
    private void showLocationsFragment(View view) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(LocationsFragment.class.getName());
        if (fragment == null || !fragment.isVisible()) {
            LocationsFragment locationsFragment = new LocationsFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_frame, locationsFragment, LocationsFragment.class.getName());
            fragmentTransaction.addToBackStack(LocationsFragment.class.getName());
            fragmentTransaction.commit();
            ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.gc_locations_title));
        }
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Same guard as the locations screen: a new trailers fragment replaces main_frame only when
     * none with this tag is visible, and the drawer always closes.
     */
    private void showTrailersFragment(View view) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TrailersFragment.class.getName());
        if (fragment == null || !fragment.isVisible()) {
            TrailersFragment trailersFragment = new TrailersFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_frame, trailersFragment, TrailersFragment.class.getName());
            fragmentTransaction.addToBackStack(TrailersFragment.class.getName());
            fragmentTransaction.commit();
            ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.watch_trailers));
        }
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Same tag-and-visibility guard, for the news list; the back-stack name matches the tag.
     */
    private void showNewsFragment(View view) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(NewsListFragment.class.getName());
        if (fragment == null || !fragment.isVisible()) {
            NewsListFragment newsListFragment = new NewsListFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_frame, newsListFragment, NewsListFragment.class.getName());
            fragmentTransaction.addToBackStack(NewsListFragment.class.getName());
            fragmentTransaction.commit();
            ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.news_amp_events));

        }
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Removes every fragment the support manager holds, one commit per fragment, then resets the
     * title to the movies title; back-stack entries are left as they are.
     */
    private void showHomeFragment(View view) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction();
            fragmentTransaction1.remove(fragment);
            fragmentTransaction1.commit();

        }
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.title_movies));
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Without a stored user id, this opens the login screen and leaves the drawer open. Otherwise
     * it replaces main_frame with a new profile fragment without checking for a visible one, so
     * each tap adds another back-stack entry.
     */
    private void showProfileFragment(View view) {
        if (!isUserLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            ProfileFragment profileFragment = new ProfileFragment();
            FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction();
            fragmentTransaction1.replace(R.id.main_frame, profileFragment, ProfileFragment.class.getName());
            fragmentTransaction1.addToBackStack(ProfileFragment.class.getName());
            fragmentTransaction1.commit();
            ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.profile));
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    private void openProfileActivity(View view) {
        startActivity(new Intent(this, ProfileActivity.class));
    }

    /**
     * Uses the same tag-and-visibility guard as the other drawer screens; the title here is a
     * literal string, not a resource.
     */
    private void showAboutUsFragment(View view) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(AboutUsFragment.class.getName());
        if (fragment == null || !fragment.isVisible()) {
            AboutUsFragment aboutUsFragment = new AboutUsFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_frame, aboutUsFragment, AboutUsFragment.class.getName());
            fragmentTransaction.addToBackStack(NewsListFragment.class.getName());
            fragmentTransaction.commit();
            ((TextView) findViewById(R.id.tv_title)).setText("About Us");
        }
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Observer of loading. When the value is true, the toolbar shows only the back button, and
     * typeVisible becomes false, which hides the share button through its observer. When the value
     * is false, menu, search and filter return, the title resets, categoryVisible becomes false
     * (hiding the edit button), and typeVisible becomes true. The Boolean is unboxed, so a null
     * value throws.
     */
    private void updateToolbarState(MainViewModel mainViewModel, Boolean loading) {
        if (loading) {
            findViewById(R.id.btn_menu).setVisibility(View.GONE);
            findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_search).setVisibility(View.GONE);

            findViewById(R.id.btn_filter).setVisibility(View.GONE);
            mainViewModel.typeVisible.setValue(false);
        } else {
            findViewById(R.id.btn_menu).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_search).setVisibility(View.VISIBLE);

            findViewById(R.id.btn_back).setVisibility(View.GONE);

            ((TextView) findViewById(R.id.tv_title)).setText(R.string.title_movies);
            findViewById(R.id.btn_filter).setVisibility(View.VISIBLE);
            mainViewModel.categoryVisible.setValue(false);
            // Sharing the app shows on the main page only.
            mainViewModel.typeVisible.setValue(true);
        }
    }

    /**
     * Observer of categoryVisible: the edit button is shown only while the value is true.
     */
    private void updateEditButton(Boolean categoryVisibility) {
        findViewById(R.id.btn_edit).setVisibility(categoryVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Observer of typeVisible, so the share button follows whatever updateToolbarState writes
     * there.
     */
    private void updateShareButton(Boolean typeVisibility) {
        findViewById(R.id.btn_share).setVisibility(typeVisibility ? View.VISIBLE : View.GONE);
    }

    private void shareApp(View view) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_message));
        // The package name is appended directly to the share_link string with no separator between
        // them.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_link) + getApplicationContext().getPackageName());
        startActivity(shareIntent);
    }

    private void openSearch(View view) {
        startActivity(new Intent(this, SearchActivity.class));
    }

    /**
     * Observer for a section-empty flag. True hides the section's button, header and horizontal
     * list together; false shows all three. A null value fails at booleanValue.
     */
    private void updateAdvancedBookingVisibility(final Boolean empty) {
        findViewById(R.id.btn_advanced_booking).setVisibility(empty.booleanValue() ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_advanced_booking).setVisibility(empty.booleanValue() ? View.GONE : View.VISIBLE);
        findViewById(R.id.rv_advanced_booking).setVisibility(empty.booleanValue() ? View.GONE : View.VISIBLE);
    }

    /**
     * Same three-view toggle, for the now-showing section.
     */
    private void updateNowShowingVisibility(final Boolean empty) {
        findViewById(R.id.btn_now_showing).setVisibility(empty.booleanValue() ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_now_showing).setVisibility(empty.booleanValue() ? View.GONE : View.VISIBLE);
        findViewById(R.id.rv_nowShowing).setVisibility(empty.booleanValue() ? View.GONE : View.VISIBLE);
    }

    /**
     * Same three-view toggle, for the coming-soon section.
     */
    private void updateComingSoonVisibility(final Boolean empty) {
        findViewById(R.id.btn_coming_soon).setVisibility(empty.booleanValue() ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_coming_soon).setVisibility(empty.booleanValue() ? View.GONE : View.VISIBLE);
        findViewById(R.id.rv_coming_soon).setVisibility(empty.booleanValue() ? View.GONE : View.VISIBLE);
    }

    /**
     * Called from onCreate after the layout is inflated and drawerLayout is set; each lambda
     * forwards to a private handler. The manage-cards and loyalty entries are hidden here rather
     * than wired. Each collapsing view toggles its own expandable layout and the arrow image
     * captured at binding time.
     */
    private void bindClickListeners() {
        findViewById(R.id.btn_history).setOnClickListener(view -> showBookingHistory(view));
        findViewById(R.id.btn_manage_cards).setVisibility(View.GONE);
        final ExpandableLayout expandableLayout = findViewById(R.id.expandable_layout);
        ImageView down_right = findViewById(R.id.dr_1);
        findViewById(R.id.collapsing_view).setOnClickListener(view -> toggleExpandableLayout(expandableLayout, down_right, view));
        ImageView down_right_2 = findViewById(R.id.dr_2);
        final ExpandableLayout expandableLayout_2 = findViewById(R.id.expandable_layout_2);
        findViewById(R.id.collapsing_view_2).setOnClickListener(view -> toggleSecondExpandableLayout(expandableLayout_2, down_right_2, view));
        findViewById(R.id.btn_menu).setOnClickListener(view -> openNavigationDrawer(view));
        findViewById(R.id.btn_filter).setOnClickListener(view -> openFilterDrawer(view));
        findViewById(R.id.btn_now_showing).setOnClickListener(view -> showNowShowing(view));
        findViewById(R.id.btn_advanced_booking).setOnClickListener(view -> showAdvancedBooking(view));
        findViewById(R.id.btn_coming_soon).setOnClickListener(view -> showComingSoon(view));
        findViewById(R.id.btn_back).setOnClickListener(view -> navigateBack(view));
        findViewById(R.id.btn_login).setOnClickListener(view -> openLogin(view));
        findViewById(R.id.gc_locations).setOnClickListener(view -> showLocationsFragment(view));
        findViewById(R.id.watch_trailers).setOnClickListener(view -> showTrailersFragment(view));
        findViewById(R.id.news_events).setOnClickListener(view -> showNewsFragment(view));
        findViewById(R.id.menu_home).setOnClickListener(view -> showHomeFragment(view));
        findViewById(R.id.btn_profile).setOnClickListener(view -> showProfileFragment(view));
        findViewById(R.id.btn_edit).setOnClickListener(view -> openProfileActivity(view));
        findViewById(R.id.btn_loyalty).setVisibility(View.GONE);
        findViewById(R.id.btn_about_us).setOnClickListener(view -> showAboutUsFragment(view));
    }

    /**
     * Logged-in users get the booking detail screen with an extra whose key and value both come
     * from string resources (book_by set to movie); other users go to the login screen.
     */
    private void openBookingByMovie(View view) {
        if (!isUserLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            Intent i = new Intent(this, BookingDetailActivity.class);
            i.putExtra(getString(R.string.book_by), getString(R.string.movie));
            startActivity(i);
        }
    }

    /**
     * Unlike the drawer screens, this adds no tag and does no visibility check, and it names the
     * back-stack entry with the simple class name; each tap while logged in pushes a new history
     * fragment.
     */
    private void showBookingHistory(View view) {
        if (!isUserLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            BookingHistoryFragment bookingHistoryFragment = new BookingHistoryFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.main_frame, bookingHistoryFragment);
            fragmentTransaction.addToBackStack(BookingHistoryFragment.class.getSimpleName());
            fragmentTransaction.commit();
            ((TextView) findViewById(R.id.tv_title)).setText("Booking History");
            drawerLayout.closeDrawer(GravityCompat.START);
        }

    }

    /**
     * Same as booking by movie, but the book_by extra carries the theater string.
     */
    private void openBookingByTheater(View view) {
        if (!isUserLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            Intent i = new Intent(this, BookingDetailActivity.class);
            i.putExtra(getString(R.string.book_by), getString(R.string.theater));
            startActivity(i);
        }
    }

    /**
     * setFillAfter keeps the arrow at its rotated angle once the animation ends; without it, the
     * arrow would snap back to its resting pose while the layout stays expanded or collapsed.
     */
    private void toggleExpandableLayout(ExpandableLayout expandableLayout, ImageView down_right, View view) {
        if (expandableLayout.isExpanded()) {
            expandableLayout.collapse();

            Animation aniRotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise);
            aniRotate.setFillAfter(true);
            down_right.startAnimation(aniRotate);
        } else {
            Animation aniRotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
            aniRotate.setFillAfter(true);
            down_right.startAnimation(aniRotate);
            expandableLayout.expand();
        }

    }

    /**
     * Clears every key in the default shared preferences, not only the user id, so isUserLoggedIn
     * turns false. apply writes in the background, and the buttons are swapped at once instead of
     * waiting for onResume.
     */
    private void logout(View view) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.clear();
        editor.apply();
        findViewById(R.id.btn_Logout).setVisibility(View.GONE);
        findViewById(R.id.btn_login).setVisibility(View.VISIBLE);
    }

    /**
     * Same toggle as the first expandable layout, applied to the second section and its arrow.
     */
    private void toggleSecondExpandableLayout(ExpandableLayout expandableLayout, ImageView down_right, View view) {
        if (expandableLayout.isExpanded()) {
            expandableLayout.collapse();
            Animation aniRotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise);
            aniRotate.setFillAfter(true);

            down_right.startAnimation(aniRotate);
        } else {
            Animation aniRotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
            aniRotate.setFillAfter(true);
            down_right.startAnimation(aniRotate);
            expandableLayout.expand();
        }

    }

    /**
     * Logout runs only from the dialog's confirm callback, which receives the dialog's own view.
     */
    private void confirmLogout(View view) {
        ConfirmDialog dialog = new ConfirmDialog(this, "Are you sure you want to logout?", view1 -> logout(view1));
        dialog.show();
    }

    /**
     * Opens the left drawer only when it is not already open.
     */
    private void openNavigationDrawer(View view) {
        if (!drawerLayout.isDrawerOpen(Gravity.LEFT))
            drawerLayout.openDrawer(Gravity.LEFT);
    }

    /**
     * Builds an AppId holding AppConstants.VERSION and hands it, wrapped by Parceler, to the
     * inherited startApiRequest together with the endpoint string, the number 3, and an empty map
     * and two empty lists.
     */
    private void loadBanners() {
        AppId data = new AppId();
        data.setApplicationId(AppConstants.VERSION);
        startApiRequest("https://mobile.movies.example/Client/GetBanners.ashx", Parcels.wrap(data), "https://mobile.movies.example/Client/GetBanners.ashx", 3, new HashMap<>(), new ArrayList<>(), new ArrayList<>());
    }

    /**
     * The filter button opens the right drawer, again only when it is closed.
     */
    private void openFilterDrawer(View view) {
        if (!drawerLayout.isDrawerOpen(Gravity.RIGHT))
            drawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * Each tap creates a new MovieListFragment carrying the category string in its arguments, with
     * no tag or visibility check, so repeated taps stack entries; the drawer is not touched. The
     * back-stack name is the simple class name joined to the category, here without a space.
     */
    private void showNowShowing(View view) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = new MovieListFragment();
        Bundle args = new Bundle();
        args.putString("category", "Now Showing");
        fragment.setArguments(args);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.main_frame, fragment);
        fragmentTransaction.addToBackStack(MovieListFragment.class.getSimpleName() + "Now Showing");
        fragmentTransaction.commit();
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.now_showing));
    }

    /**
     * Same as now showing, with the advanced booking category; its back-stack name has a space
     * before the category.
     */
    private void showAdvancedBooking(View view) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = new MovieListFragment();
        Bundle args = new Bundle();
        args.putString("category", "Advanced Booking");
        fragment.setArguments(args);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.main_frame, fragment);
        fragmentTransaction.addToBackStack(MovieListFragment.class.getSimpleName() + " Advanced Booking");
        fragmentTransaction.commit();
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.advanced_booking));
    }

    /**
     * Same pattern again, for the coming-soon category.
     */
    private void showComingSoon(View view) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = new MovieListFragment();
        Bundle args = new Bundle();
        args.putString("category", "Coming Soon");
        fragment.setArguments(args);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.main_frame, fragment);
        fragmentTransaction.addToBackStack(MovieListFragment.class.getSimpleName() + " Coming Soon");
        fragmentTransaction.commit();
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.title_coming_soon));
    }

    /**
     * The toolbar back button pops the top entry only when one exists; with an empty stack a tap
     * does nothing, unlike system back.
     */
    private void navigateBack(View view) {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
            getSupportFragmentManager().popBackStack();
    }

    private void openLogin(View view) {
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * A user counts as logged in when the int under "UserId" is nonzero; a missing key yields the
     * default 0 and so false.
     */
    boolean isUserLoggedIn() {
        return PreferenceManager.getDefaultSharedPreferences(this).getInt("UserId", 0) != 0;
    }

    /**
     * Pops the fragment back stack first; only an empty stack reaches the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBinding inflates and sets the content view and returns the binding; every
        // findViewById below depends on this coming first.
        MainBinding mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // ViewModelProviders returns the same instance for this activity across configuration
        // changes, so its LiveData values survive a rotation.
        MainViewModel mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mainBinding.setViewModel(mainViewModel);
        // With a lifecycle owner set, LiveData used in layout expressions updates the bound views.
        mainBinding.setLifecycleOwner(this);

        mainViewModel.attach(this);
        AutofitRecyclerView cinemaListView = findViewById(R.id.locationsRecycler);
        AutofitRecyclerView typeListView = findViewById(R.id.experienceRecycler);
        RecyclerView nowShowing = findViewById(R.id.rv_nowShowing);
        RecyclerView timeListView = findViewById(R.id.timeRecycler);
        RecyclerView categoryListView = findViewById(R.id.genreRecycler);

        RecyclerView advancedBooking = findViewById(R.id.rv_advanced_booking);
        RecyclerView comingSoon = findViewById(R.id.rv_coming_soon);

        // Time and genre filters are three-column grids, while the movie rows scroll horizontally;
        // the layout managers are set before the view model binds the lists.
        timeListView.setLayoutManager(new GridLayoutManager(this, 3));
        categoryListView.setLayoutManager(new GridLayoutManager(this, 3));
        nowShowing.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        advancedBooking.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        comingSoon.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        drawerLayout = findViewById(R.id.drawer_layout);


        bindClickListeners();

        mainViewModel.bindCinemaList(cinemaListView);
        mainViewModel.bindTypeList(typeListView);
        mainViewModel.bindTimeList(timeListView);
        mainViewModel.bindCategoryList(categoryListView);
        mainViewModel.bindAllLists(
                nowShowing,
                advancedBooking,
                comingSoon
        );
        // Banners are requested on every creation, and the loop starts only when a response is
        // handled.
        loadBanners();
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The action-bar title is turned off because tv_title shows the screen title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        // The font is loaded from assets once and shared by the title and the three section
        // headers.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/GOTHAM-BOLD_0.TTF");
        TextView title = findViewById(R.id.tv_title);
        title.setTypeface(typeface);

        // The observers hold the activity as lifecycle owner, so they stop when it is destroyed.
        mainViewModel.loading.observe(this, aBoolean -> updateToolbarState(mainViewModel, aBoolean));
        mainViewModel.categoryVisible.observe(this, aBoolean -> updateEditButton(aBoolean));

        findViewById(R.id.btn_search).setOnClickListener(view -> openSearch(view));

        TextView tv_advanced_booking = findViewById(R.id.tv_advanced_booking);
        tv_advanced_booking.setTypeface(typeface);
        mainViewModel.comingSoonEmpty.observe(this, this::updateAdvancedBookingVisibility);

        TextView tv_now_showing = findViewById(R.id.tv_now_showing);
        tv_now_showing.setTypeface(typeface);
        mainViewModel.nowShowingEmpty.observe(this, this::updateNowShowingVisibility);

        TextView tv_coming_soon = findViewById(R.id.tv_coming_soon);
        tv_coming_soon.setTypeface(typeface);
        mainViewModel.advanceBookingEmpty.observe(this, this::updateComingSoonVisibility);
        findViewById(R.id.btn_by_movie).setOnClickListener(view -> openBookingByMovie(view));
        findViewById(R.id.btn_by_theater).setOnClickListener(view -> openBookingByTheater(view));
        findViewById(R.id.btn_Logout).setOnClickListener(view -> confirmLogout(view));
        // Handles the launching intent once the views and listeners exist.
        DeepLinkHandler.handle(this, getIntent());
        // LiveData delivers the current value to a new active observer, so the share button
        // matches any value updateToolbarState has already set.
        mainViewModel.typeVisible.observe(this, aBoolean -> updateShareButton(aBoolean));
        findViewById(R.id.btn_share).setOnClickListener(view -> shareApp(view));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        DeepLinkHandler.handle(this, intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isUserLoggedIn()) {
            findViewById(R.id.btn_login).setVisibility(View.GONE);
            findViewById(R.id.btn_Logout).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.btn_login).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_Logout).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        bannerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onSuccess(String identifier, Object data) {

    }

    @Override
    public void onInfo(String identifier, String data, Object metaData) {
        try {
            JSONObject reader = new JSONObject(data);
            JSONArray jsonArray = reader.getJSONArray("Data");
            BannerResponse[] banners = new Gson().fromJson(jsonArray.toString(), BannerResponse[].class);
            ViewPager bannerPager = findViewById(R.id.banner);
            ViewGroup.LayoutParams layoutParams = bannerPager.getLayoutParams();
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // banner height follows a fixed ratio of the screen width
            layoutParams.height = (int) Math.floor(size.x * 0.5087719298d);
            // Reassigning the params makes the pager lay out again at the new height; for a
            // 1080-pixel-wide display, floor(1080 × 0.5087719298) gives 549 pixels.
            bannerPager.setLayoutParams(layoutParams);
            BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(banners, this);
            // The adapter is set even for an empty array, which leaves the pager with no pages.
            bannerPager.setAdapter(bannerPagerAdapter);
            PageIndicatorView pageIndicatorView = findViewById(R.id.pageIndicatorView);
            // A later response replaces the running loop instead of adding a second one.
            bannerHandler.removeCallbacksAndMessages(null);
            // With zero banners, the indicator keeps the visibility it already had and no loop is
            // posted.
            if (banners.length != 0) {
                pageIndicatorView.setCount(banners.length);
                pageIndicatorView.setViewPager(bannerPager);
                pageIndicatorView.setVisibility(View.VISIBLE);
                // move to the next banner every 6 seconds, wrapping around to the first, until
                // the page is destroyed
                bannerHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Wrap example with 3 banners: index 2 goes back to 0, while index 0 moves
                        // to 1; the runnable then reposts itself through this.
                        int index = bannerPager.getCurrentItem();
                        bannerPager.setCurrentItem(index == (banners.length - 1) ? 0 : index + 1);
                        bannerHandler.postDelayed(this, 6000);
                    }
                }, 6000);
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    @Override
    public void onError(String identifier, int code, String data, Object metaData) {

    }

    @Override
    public void onResult(String identifier, Object metaData) {

    }
}
