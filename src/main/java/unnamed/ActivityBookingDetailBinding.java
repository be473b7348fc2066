/*
 * Binds the booking-detail screen's views to a BookingDetailViewModel through twelve LiveData
 * fields and two click actions. A LiveData change reaches onFieldChange, which sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and touches
 * only the views whose bits are set. setViewModel and invalidateAll set bits that every mask in
 * executeBindings includes, so they redo all views and re-register all twelve LiveData with the
 * current view model. mDirtyFlags is shared between callers and the binding pass and is only read
 * or written under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.booking.BookingDetailViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding of activity_booking_detail to BookingDetailViewModel. The movie row shows the placeholder until
 * movieLoaded and movieName after; each section header shows its choice (branchName, selectedDate,
 * selectedTime, ticketDescription), GONE while its *Empty flag is true; the ticket section is GONE while
 * loading; the quantity follows ticketQuantity between the decrement and increment buttons.
 */
public class ActivityBookingDetailBinding extends BookingDetailBinding implements ClickHandler.ClickCallback {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 37 of the array built by mapBindings; slots 0 to 10 are the
     * views carrying binding expressions, found by their tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_back, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.btn_reset, 13);
        sViewsWithIds.put(R.id.ly_select_movie, 14);
        sViewsWithIds.put(R.id.tv_movie_label, 15);
        sViewsWithIds.put(R.id.ly_theater_header, 16);
        sViewsWithIds.put(R.id.tv_theater_label, 17);
        sViewsWithIds.put(R.id.iv_theater_arrow, 18);
        sViewsWithIds.put(R.id.expand_theaters, 19);
        sViewsWithIds.put(R.id.rg_theaters, 20);
        sViewsWithIds.put(R.id.ly_date_header, 21);
        sViewsWithIds.put(R.id.tv_date_label, 22);
        sViewsWithIds.put(R.id.iv_date_arrow, 23);
        sViewsWithIds.put(R.id.expand_dates, 24);
        sViewsWithIds.put(R.id.rg_dates, 25);
        sViewsWithIds.put(R.id.ly_time_header, 26);
        sViewsWithIds.put(R.id.iv_time_arrow, 27);
        sViewsWithIds.put(R.id.expand_times, 28);
        sViewsWithIds.put(R.id.rg_times, 29);
        sViewsWithIds.put(R.id.ly_ticket_header, 30);
        sViewsWithIds.put(R.id.tv_ticket_label, 31);
        sViewsWithIds.put(R.id.iv_ticket_arrow, 32);
        sViewsWithIds.put(R.id.expand_tickets, 33);
        sViewsWithIds.put(R.id.rg_tickets, 34);
        sViewsWithIds.put(R.id.tv_quantity_label, 35);
        sViewsWithIds.put(R.id.progress_bar, 36);
        sViewsWithIds.put(R.id.btn_check_availability, 37);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;
    private final Button mboundView8;
    private final TextView mboundView9;
    private final Button mboundView10;
    /**
     * Set up once in the constructor and attached in executeBindings only when invalidateAll has
     * run; they read mViewModel at click time, so a later setViewModel does not require attaching
     * them again.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Bit k: the LiveData with localFieldId k; 0x1000L: a new view model; 0x2000L: invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * 38 is the total slot count, one above the highest index in sViewsWithIds (37), so every
     * mapped view has a slot.
     */
    public ActivityBookingDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    /**
     * The 12 passed to the superclass is the number of LiveData local fields, matching ids 0 to 11
     * in onFieldChange and updateLiveDataRegistration.
     */
    private ActivityBookingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
                , (Button) bindings[11]
                , (Button) bindings[37]
                , (Button) bindings[13]
                , (ExpandableLayout) bindings[24]
                , (ExpandableLayout) bindings[19]
                , (ExpandableLayout) bindings[33]
                , (ExpandableLayout) bindings[28]
                , (ImageView) bindings[23]
                , (ImageView) bindings[18]
                , (ImageView) bindings[32]
                , (ImageView) bindings[27]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[26]
                , (ProgressBar) bindings[36]
                , (RadioGroup) bindings[25]
                , (RadioGroup) bindings[20]
                , (RadioGroup) bindings[34]
                , (RadioGroup) bindings[29]
                , (TextView) bindings[22]
                , (TextView) bindings[2]
                , (TextView) bindings[15]
                , (TextView) bindings[35]
                , (TextView) bindings[1]
                , (TextView) bindings[17]
                , (TextView) bindings[31]
                , (TextView) bindings[12]
        );
        // Views 0 and 3 to 10 are held here because only executeBindings uses them, while the rest
        // are handed to the superclass as named fields.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's layout tag is cleared once it has been found, so the tag no longer
        // marks it as a bound view.
        this.mboundView0.setTag(null);
        this.tvSelectedMovie.setTag(null);
        this.tvMovie.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the root.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // The ids 1 and 2 given here are the sourceId values that onClick switches on: 1
        // decrements the quantity and 2 increments it.
        mCallback2 = new ClickHandler(this, 2);
        // Runs at the end of construction so the first binding pass attaches the click listeners
        // and registers every LiveData; until then mDirtyFlags starts at -1L, which also reads as
        // pending.
        invalidateAll();
    }

    /**
     * Reports whether any change is waiting for executeBindings, checked under the lock that
     * guards mDirtyFlags.
     */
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
            // Replaces the flags with the single 0x2000L bit rather than setting all bits; every
            // mask in executeBindings includes 0x2000L, so one bit is enough to redo each view and
            // the listeners.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Stores the new view model first, then marks 0x1000L so the next pass swaps every LiveData
     * registration over to the new instance's fields.
     */
    @Override
    public void setViewModel(BookingDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings; until it runs, the views still show values from the old view
        // model's LiveData.
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes; localFieldId is the slot given in
     * updateLiveDataRegistration, so the cases must stay in step with the ids used in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMovieLoaded((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelMovieName((LiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelBranchName((LiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelBranchEmpty((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelSelectedDate((LiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelDateEmpty((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelSelectedTime((LiveData<String>) object, fieldId);
            case 7:
                return onChangeViewModelTimeEmpty((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelTicketDescription((LiveData<String>) object, fieldId);
            case 10:
                return onChangeViewModelTicketDescriptionEmpty((LiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelTicketQuantity((LiveData<String>) object, fieldId);
        }
        // Unknown slots report no change, so nothing is marked dirty and no rebind follows.
        return false;
    }

    /**
     * Each handler treats only fieldId 0 as a change, sets its own bit (here 0x1L) under the lock
     * and returns true so a rebind is scheduled; other field ids leave the flags untouched.
     */
    private boolean onChangeViewModelMovieLoaded(LiveData<Boolean> ViewModelMovieLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMovieName(LiveData<String> ViewModelMovieName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBranchName(LiveData<String> ViewModelBranchName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBranchEmpty(LiveData<Boolean> ViewModelBranchEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedDate(LiveData<String> ViewModelSelectedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDateEmpty(LiveData<Boolean> ViewModelDateEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedTime(LiveData<String> ViewModelSelectedTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTimeEmpty(LiveData<Boolean> ViewModelTimeEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTicketDescription(LiveData<String> ViewModelTicketDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTicketDescriptionEmpty(LiveData<Boolean> ViewModelTicketDescriptionEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTicketQuantity(LiveData<String> ViewModelTicketQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them to zero in one locked step, so a change that arrives
        // while views are being updated sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // at the same time; it may be null, and every read below allows for that.
        BookingDetailViewModel viewModel = mViewModel;
        String viewModelMovieNameGetValue = null;
        String viewModelBranchNameGetValue = null;
        String viewModelSelectedDateGetValue = null;
        String viewModelSelectedTimeGetValue = null;
        String viewModelTicketDescriptionGetValue = null;
        String viewModelTicketQuantityGetValue = null;
        int viewModelMovieLoadedViewGONEViewVISIBLE = 0;
        int viewModelMovieLoadedViewVISIBLEViewGONE = 0;
        int viewModelBranchEmptyViewGONEViewVISIBLE = 0;
        int viewModelDateEmptyViewGONEViewVISIBLE = 0;
        int viewModelTimeEmptyViewGONEViewVISIBLE = 0;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        int viewModelTicketDescriptionEmptyViewGONEViewVISIBLE = 0;

        // 0x3fffL covers bits 0 to 13, the twelve LiveData bits plus 0x1000L and 0x2000L; if none
        // is set, all values stay at their defaults and no view is touched, since each setter
        // below checks the same masks.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each mask is 0x3000L plus one LiveData bit, so a block runs when its own LiveData
            // changed, after setViewModel, or after invalidateAll. For example, dirty flags of
            // 0x1L run only this block and then only the two movie visibility updates.
            if ((dirtyFlags & 0x3001L) != 0) {
                // read viewModel.movieLoaded
                LiveData<Boolean> viewModelMovieLoaded = viewModel != null ? viewModel.movieLoaded : null;
                // Registering a null LiveData drops the observer for slot 0, and safeUnbox turns a
                // null value into false, so with no view model the movie text shows GONE and the
                // placeholder shows VISIBLE.
                updateLiveDataRegistration(0, viewModelMovieLoaded);

                // read safeUnbox(viewModel.movieLoaded.getValue())
                boolean viewModelMovieLoadedGetValue = safeUnbox(viewModelMovieLoaded != null ? viewModelMovieLoaded.getValue() : null);
                // read viewModel.movieLoaded.getValue() ? View.GONE : View.VISIBLE
                viewModelMovieLoadedViewGONEViewVISIBLE = viewModelMovieLoadedGetValue ? View.GONE : View.VISIBLE;
                // read viewModel.movieLoaded.getValue() ? View.VISIBLE : View.GONE
                viewModelMovieLoadedViewVISIBLEViewGONE = viewModelMovieLoadedGetValue ? View.VISIBLE : View.GONE;
            }

            // String fields default to null when the view model or its LiveData is null, and
            // setText below then receives that null.
            if ((dirtyFlags & 0x3002L) != 0) {
                // read viewModel.movieName
                LiveData<String> viewModelMovieName = viewModel != null ? viewModel.movieName : null;
                updateLiveDataRegistration(1, viewModelMovieName);
                // The lookup happens only when the LiveData is present; its current value may
                // still be null before anything is posted to it.
                if (viewModelMovieName != null) {
                    // read viewModel.movieName.getValue()
                    viewModelMovieNameGetValue = viewModelMovieName.getValue();
                }
            }

            if ((dirtyFlags & 0x3004L) != 0) {
                // read viewModel.branchName
                LiveData<String> viewModelBranchName = viewModel != null ? viewModel.branchName : null;
                updateLiveDataRegistration(2, viewModelBranchName);
                if (viewModelBranchName != null) {
                    // read viewModel.branchName.getValue()
                    viewModelBranchNameGetValue = viewModelBranchName.getValue();
                }
            }

            // A null or missing branchEmpty counts as false, so the branch text stays VISIBLE
            // until branchEmpty is true.
            if ((dirtyFlags & 0x3008L) != 0) {
                // read viewModel.branchEmpty
                LiveData<Boolean> viewModelBranchEmpty = viewModel != null ? viewModel.branchEmpty : null;
                updateLiveDataRegistration(3, viewModelBranchEmpty);

                // read safeUnbox(viewModel.branchEmpty.getValue())
                boolean viewModelBranchEmptyGetValue = safeUnbox(viewModelBranchEmpty != null ? viewModelBranchEmpty.getValue() : null);
                // read viewModel.branchEmpty.getValue() ? View.GONE : View.VISIBLE
                viewModelBranchEmptyViewGONEViewVISIBLE = viewModelBranchEmptyGetValue ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x3010L) != 0) {
                // read viewModel.selectedDate
                LiveData<String> viewModelSelectedDate = viewModel != null ? viewModel.selectedDate : null;
                updateLiveDataRegistration(4, viewModelSelectedDate);
                if (viewModelSelectedDate != null) {
                    // read viewModel.selectedDate.getValue()
                    viewModelSelectedDateGetValue = viewModelSelectedDate.getValue();
                }
            }

            if ((dirtyFlags & 0x3020L) != 0) {
                // read viewModel.dateEmpty
                LiveData<Boolean> viewModelDateEmpty = viewModel != null ? viewModel.dateEmpty : null;
                updateLiveDataRegistration(5, viewModelDateEmpty);

                // read safeUnbox(viewModel.dateEmpty.getValue())
                boolean viewModelDateEmptyGetValue = safeUnbox(viewModelDateEmpty != null ? viewModelDateEmpty.getValue() : null);
                // read viewModel.dateEmpty.getValue() ? View.GONE : View.VISIBLE
                viewModelDateEmptyViewGONEViewVISIBLE = viewModelDateEmptyGetValue ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x3040L) != 0) {
                // read viewModel.selectedTime
                LiveData<String> viewModelSelectedTime = viewModel != null ? viewModel.selectedTime : null;
                updateLiveDataRegistration(6, viewModelSelectedTime);
                if (viewModelSelectedTime != null) {
                    // read viewModel.selectedTime.getValue()
                    viewModelSelectedTimeGetValue = viewModelSelectedTime.getValue();
                }
            }

            if ((dirtyFlags & 0x3080L) != 0) {
                // read viewModel.timeEmpty
                LiveData<Boolean> viewModelTimeEmpty = viewModel != null ? viewModel.timeEmpty : null;
                updateLiveDataRegistration(7, viewModelTimeEmpty);

                // read safeUnbox(viewModel.timeEmpty.getValue())
                boolean viewModelTimeEmptyGetValue = safeUnbox(viewModelTimeEmpty != null ? viewModelTimeEmpty.getValue() : null);
                // read viewModel.timeEmpty.getValue() ? View.GONE : View.VISIBLE
                viewModelTimeEmptyViewGONEViewVISIBLE = viewModelTimeEmptyGetValue ? View.GONE : View.VISIBLE;
            }

            // Loading drives the whole ticket section layout, not a single text view, so its
            // visibility hides every child view with it.
            if ((dirtyFlags & 0x3100L) != 0) {
                // read viewModel.loading
                LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(8, viewModelLoading);

                // read safeUnbox(viewModel.loading.getValue())
                boolean viewModelLoadingGetValue = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                // read viewModel.loading.getValue() ? View.GONE : View.VISIBLE
                viewModelLoadingViewGONEViewVISIBLE = viewModelLoadingGetValue ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x3200L) != 0) {
                // read viewModel.ticketDescription
                LiveData<String> viewModelTicketDescription = viewModel != null ? viewModel.ticketDescription : null;
                updateLiveDataRegistration(9, viewModelTicketDescription);
                if (viewModelTicketDescription != null) {
                    // read viewModel.ticketDescription.getValue()
                    viewModelTicketDescriptionGetValue = viewModelTicketDescription.getValue();
                }
            }

            if ((dirtyFlags & 0x3400L) != 0) {
                // read viewModel.ticketDescriptionEmpty
                LiveData<Boolean> viewModelTicketDescriptionEmpty = viewModel != null ? viewModel.ticketDescriptionEmpty : null;
                updateLiveDataRegistration(10, viewModelTicketDescriptionEmpty);

                // read safeUnbox(viewModel.ticketDescriptionEmpty.getValue())
                boolean viewModelTicketDescriptionEmptyGetValue = safeUnbox(viewModelTicketDescriptionEmpty != null ? viewModelTicketDescriptionEmpty.getValue() : null);
                // read viewModel.ticketDescriptionEmpty.getValue() ? View.GONE : View.VISIBLE
                viewModelTicketDescriptionEmptyViewGONEViewVISIBLE = viewModelTicketDescriptionEmptyGetValue ? View.GONE : View.VISIBLE;
            }

            // ticketQuantity is displayed as a String without conversion; it is the only value
            // shown between the two quantity buttons.
            if ((dirtyFlags & 0x3800L) != 0) {
                // read viewModel.ticketQuantity
                LiveData<String> viewModelTicketQuantity = viewModel != null ? viewModel.ticketQuantity : null;
                updateLiveDataRegistration(11, viewModelTicketQuantity);
                if (viewModelTicketQuantity != null) {
                    // read viewModel.ticketQuantity.getValue()
                    viewModelTicketQuantityGetValue = viewModelTicketQuantity.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3001L) != 0) {
            // Visibility for the movie placeholder and the movie name come from the same boolean
            // with opposite results, so exactly one of the two is VISIBLE after any pass that runs
            // the 0x3001L block.
            this.tvSelectedMovie.setVisibility(viewModelMovieLoadedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // Text and visibility of tvMovie are guarded by different bits, so a name change alone
            // (0x2L) updates the text without touching its visibility.
            TextViewBindingAdapter.setText(this.tvMovie, viewModelMovieNameGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.tvMovie.setVisibility(viewModelMovieLoadedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // Each header's text and visibility are set separately; a name change while its empty
            // flag is true still updates the hidden text, ready to show once the flag turns false.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelBranchNameGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.mboundView3.setVisibility(viewModelBranchEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelSelectedDateGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.mboundView4.setVisibility(viewModelDateEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelSelectedTimeGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.mboundView5.setVisibility(viewModelTimeEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // With loading true this is View.GONE (8), with false or null it is View.VISIBLE (0),
            // so a null loading value shows the section.
            this.mboundView6.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelTicketDescriptionGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.mboundView7.setVisibility(viewModelTicketDescriptionEmptyViewGONEViewVISIBLE);
        }
        // Guarded by 0x2000L alone because listeners depend only on this binding, not on any
        // LiveData or on which view model is set.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mboundView8.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback2);
        }
        // This setter comes last but is independent of the listener step above; the order of these
        // view updates carries no dependency.
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelTicketQuantityGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // callbackArg_0 is the clicked view; only sourceId decides which action runs.
        switch (sourceId) {
            case 1: {
                // viewModel
                BookingDetailViewModel viewModel = mViewModel;
                // A click before any view model is set does nothing, since both cases check
                // mViewModel for null at click time rather than at bind time.
                if (viewModel != null) {
                    viewModel.decrementQuantity();
                }
                break;
            }
            // Any range check on the quantity is left to the view model; the binding forwards the
            // click and shows whatever ticketQuantity then holds.
            case 2: {
                // viewModel
                BookingDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.incrementQuantity();
                }
                break;
            }
        }
    }
}
