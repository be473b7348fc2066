/*
 * Resolves a layout resource ID and its inflated root view to the matching generated binding
 * object. The static block fills INTERNAL_LAYOUT_ID_LOOKUP, which turns each of 18 R.layout IDs
 * into a small local number. getDataBinder translates the ID, requires the root view's tag to be
 * exactly "layout/<layout name>_0" and constructs the binding class for that case. A layout ID
 * missing from the table gives null, and a mapped layout whose root has no tag or a different tag
 * throws. collectDependencies adds the base-adapters mapper from the data binding library
 * alongside this one. The overload for several root views does the same lookup and tag check but
 * returns null in every case.
 */
package com.selnenia.grandcinema;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityActivateCardBinding;
import unnamed.ActivityBookingDetailBinding;
import unnamed.ActivityBookingMovieListBinding;
import unnamed.ActivityBurgainBinding;
import unnamed.ActivityForgotPasswordVerifcationBinding;
import unnamed.ActivityLoginBinding;
import unnamed.ActivityLoyaltyProfileBinding;
import unnamed.ActivityLoyaltyRegisterBinding;
import unnamed.ActivityMainBinding;
import unnamed.ActivityMovieDetailBinding;
import unnamed.ActivitySearchBinding;
import unnamed.ActivityTicketTypeBinding;
import unnamed.FragmentLoyaltyBinding;
import unnamed.FragmentProfileBinding;
import unnamed.ForgetPasswordBinding;
import unnamed.HomeBinding;
import unnamed.RegistrationBindingImpl;
import unnamed.ActivityProfileBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers run from 1 to 18 and each is used once; 0 is left free because
     * SparseIntArray.get returns 0 for a key that was never put, which getDataBinder reads as an
     * unknown layout.
     */
    private static final int LAYOUT_ACTIVITYACTIVATECARD = 1;
    private static final int LAYOUT_ACTIVITYBOOKINGDETAIL = 2;
    private static final int LAYOUT_ACTIVITYBOOKINGMOVIELIST = 3;
    private static final int LAYOUT_ACTIVITYBURGAIN = 4;
    /**
     * The numbers follow the layout file names in alphabetical order, so 5 belongs to
     * activity_forget_password (LAYOUT_FORGETPASSWORD below), which sorts between activity_burgain
     * and activity_forgot_password_verifcation.
     */
    private static final int LAYOUT_ACTIVITYFORGOTPASSWORDVERIFCATION = 6;
    private static final int LAYOUT_ACTIVITYLOGIN = 7;
    private static final int LAYOUT_ACTIVITYLOYALTYPROFILE = 8;
    private static final int LAYOUT_ACTIVITYLOYALTYREGISTER = 9;
    private static final int LAYOUT_ACTIVITYMAIN = 10;
    private static final int LAYOUT_ACTIVITYMOVIEDETAIL = 11;
    private static final int LAYOUT_ACTIVITYPROFILE = 12;
    private static final int LAYOUT_ACTIVITYREGISTRATION = 13;
    private static final int LAYOUT_ACTIVITYSEARCH = 14;
    private static final int LAYOUT_ACTIVITYTICKETTYPE = 15;
    private static final int LAYOUT_FORGETPASSWORD = 5;
    private static final int LAYOUT_FRAGMENTLOYALTY = 16;
    private static final int LAYOUT_FRAGMENTPROFILE = 17;
    /**
     * This is the highest local number, equal to the table's capacity and to the count of layouts
     * mapped.
     */
    private static final int LAYOUT_LAYOUTMAINCONTENT = 18;
    /**
     * The capacity of 18 matches the entries below. Adding a layout needs a new constant, a put
     * here and a case in getDataBinder().
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

    static {
        // Each layout maps to its LAYOUT_ constant, and the switch in getDataBinder()
        // dispatches on it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_card, LAYOUT_ACTIVITYACTIVATECARD);
        // SparseIntArray.put replaces the value of an existing key, so each layout ID must appear
        // once; a second put for the same layout would send it to the later constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_detail, LAYOUT_ACTIVITYBOOKINGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_movie_list, LAYOUT_ACTIVITYBOOKINGMOVIELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_burgain, LAYOUT_ACTIVITYBURGAIN);
        // The key and constant are named differently here: the layout activity_forget_password is
        // filed under LAYOUT_FORGETPASSWORD, value 5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_FORGETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password_verifcation, LAYOUT_ACTIVITYFORGOTPASSWORDVERIFCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loyalty_profile, LAYOUT_ACTIVITYLOYALTYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loyalty_register, LAYOUT_ACTIVITYLOYALTYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_detail, LAYOUT_ACTIVITYMOVIEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_type, LAYOUT_ACTIVITYTICKETTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty, LAYOUT_FRAGMENTLOYALTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_content, LAYOUT_LAYOUTMAINCONTENT);
    }

    /**
     * Returns a new one-element list holding the base-adapters mapper from the data binding
     * library, so bindings that library registers can be resolved beside the 18 listed here; each
     * call builds a new list and a new mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Translates the resource ID to a local number. An ID never put in the table yields 0,
        // fails the check below and ends at return null, so callers get null for layouts this
        // mapper does not own rather than an exception.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once before the switch, so a missing tag on any mapped layout throws
            // RuntimeException, while a tag that is present but unexpected throws
            // IllegalArgumentException inside its case.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYACTIVATECARD: {
                    if ("layout/activity_activate_card_0".equals(tag)) {
                        return new ActivityActivateCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_activate_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBOOKINGDETAIL: {
                    if ("layout/activity_booking_detail_0".equals(tag)) {
                        return new ActivityBookingDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_booking_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBOOKINGMOVIELIST: {
                    if ("layout/activity_booking_movie_list_0".equals(tag)) {
                        return new ActivityBookingMovieListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_booking_movie_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBURGAIN: {
                    if ("layout/activity_burgain_0".equals(tag)) {
                        return new ActivityBurgainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_burgain is invalid. Received: " + tag);
                }
                // Binding class names do not always follow the layout name.
                // activity_forget_password builds ForgetPasswordBinding, activity_profile builds
                // ActivityProfileBindingImpl and layout_main_content builds HomeBinding.
                case  LAYOUT_FORGETPASSWORD: {
                    if ("layout/activity_forget_password_0".equals(tag)) {
                        return new ForgetPasswordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFORGOTPASSWORDVERIFCATION: {
                    if ("layout/activity_forgot_password_verifcation_0".equals(tag)) {
                        return new ActivityForgotPasswordVerifcationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgot_password_verifcation is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOYALTYPROFILE: {
                    if ("layout/activity_loyalty_profile_0".equals(tag)) {
                        return new ActivityLoyaltyProfileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_loyalty_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOYALTYREGISTER: {
                    if ("layout/activity_loyalty_register_0".equals(tag)) {
                        return new ActivityLoyaltyRegisterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_loyalty_register is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMOVIEDETAIL: {
                    if ("layout/activity_movie_detail_0".equals(tag)) {
                        return new ActivityMovieDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_movie_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROFILE: {
                    if ("layout/activity_profile_0".equals(tag)) {
                        return new ActivityProfileBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
                }
                // activity_registration also breaks the naming pattern: its binding class is
                // RegistrationBindingImpl.
                case  LAYOUT_ACTIVITYREGISTRATION: {
                    if ("layout/activity_registration_0".equals(tag)) {
                        return new RegistrationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCH: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTICKETTYPE: {
                    if ("layout/activity_ticket_type_0".equals(tag)) {
                        return new ActivityTicketTypeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ticket_type is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOYALTY: {
                    if ("layout/fragment_loyalty_0".equals(tag)) {
                        return new FragmentLoyaltyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_loyalty is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROFILE: {
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new FragmentProfileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMAINCONTENT: {
                    if ("layout/layout_main_content_0".equals(tag)) {
                        return new HomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_main_content is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup returned 0; the switch covers all 18 local numbers and
        // every case returns or throws, so a mapped layout never gets here.
        return null;
    }

    /**
     * Overload for layouts inflated to several root views. A null or empty array returns null
     * before any lookup; otherwise only views[0] supplies the tag. An untagged first view of a
     * mapped layout throws, and every other path returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No known layout binds to multiple root views.
        }
        return null;
    }
}
