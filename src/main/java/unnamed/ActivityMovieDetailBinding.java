/*
 * Keeps eight LiveData values of the movie detail view model on screen. Each value has an observer
 * slot equal to its dirty bit. A change marks that bit, and executeBindings then re-reads and
 * writes only the views whose masks include it. A new view model sets 0x100 and invalidateAll sets
 * 0x200; both bits are in every mask, so either one refreshes all eight views and re-registers
 * every observer against the current LiveData objects. The flags are copied and cleared under the
 * lock before any view is touched, so a change arriving mid-pass schedules another pass.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.moviedetail.MovieDetailViewModel;

/**
 * Binding of activity_movie_detail to MovieDetailViewModel: name, categories, duration, rating,
 * description and the info and status messages follow their LiveData; the rating is GONE while
 * hasNoRating is true.
 */
public class ActivityMovieDetailBinding extends MovieDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8–17 are views found by id that carry no expression; the constructor only hands them
     * to the base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_back, 8);
        sViewsWithIds.put(R.id.btn_share, 9);
        sViewsWithIds.put(R.id.iv_movie_trailer, 10);
        sViewsWithIds.put(R.id.btn_play, 11);
        sViewsWithIds.put(R.id.pr_stars, 12);
        sViewsWithIds.put(R.id.tv_detail_movie, 13);
        sViewsWithIds.put(R.id.rv_actors, 14);
        sViewsWithIds.put(R.id.directors_list, 15);
        sViewsWithIds.put(R.id.showtimes_container, 16);
        sViewsWithIds.put(R.id.btn_book, 17);
    }

    /**
     * The root at slot 0, kept only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * Slots 2, 3, 5, 6 and 7 receive categories, duration, description, infoMessage and
     * statusMessage text respectively.
     */
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    /**
     * Bit k: the LiveData with localFieldId k; 0x100L: a new view model; 0x200L: invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMovieDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: 0–7 come from the tagged, bound views and 8–17 from sViewsWithIds. A higher
        // slot index needs this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityMovieDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observer slots, one per LiveData: 0 movieName, 1 categories, 2 duration, 3 rating, 4
        // hasNoRating, 5 description, 6 infoMessage, 7 statusMessage.
        super(bindingComponent, root, 8
                , (Button) bindings[8]
                , (Button) bindings[17]
                , (Button) bindings[11]
                , (TextView) bindings[4]
                , (Button) bindings[9]
                , (RecyclerView) bindings[15]
                , (SimpleDraweeView) bindings[10]
                , (SimpleRatingBar) bindings[12]
                , (RecyclerView) bindings[14]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view loses the tag mapBindings used to locate it once it has been captured.
        this.mboundView0.setTag(null);
        // tvMovieName (slot 1) and btnRating (slot 4) are fields of the base class but are bound
        // here, so their tags are cleared as well.
        this.tvMovieName.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.btnRating.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind finds every view field assigned. It replaces the initial
        // -1L with 0x200.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a LiveData bit, the view-model bit or the invalidate bit is
            // still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x200 alone matches every mask, so earlier bits need not
            // be kept.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(MovieDetailViewModel ViewModel) {
        // Stored before the bit is set, so a rebind triggered by it always reads the new instance.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells outer listeners that binding property id 1 changed; the rebind itself is requested
        // on the next line.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each cast must match that
        // slot's LiveData type, which is Boolean only for slot 4.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMovieName((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelCategories((LiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelDuration((LiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelRating((LiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelHasNoRating((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelDescription((LiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelInfoMessage((LiveData<String>) object, fieldId);
            case 7:
                return onChangeViewModelStatusMessage((LiveData<String>) object, fieldId);
        }
        // Slots outside 0–7 report no change, so no rebind is requested.
        return false;
    }

    private boolean onChangeViewModelMovieName(LiveData<String> ViewModelMovieName, int fieldId) {
        // fieldId 0 is a change of the whole LiveData value. Only that marks bit 0 and returns
        // true, which makes the framework schedule a rebind; any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCategories(LiveData<String> ViewModelCategories, int fieldId) {
        // Same rule for slot 1 (categories), bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDuration(LiveData<String> ViewModelDuration, int fieldId) {
        // Slot 2 (duration), bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRating(LiveData<String> ViewModelRating, int fieldId) {
        // Slot 3 (rating), bit 0x8. It drives btnRating's text only.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasNoRating(LiveData<Boolean> ViewModelHasNoRating, int fieldId) {
        // Slot 4 (hasNoRating), bit 0x10. It drives btnRating's visibility only, independent of
        // its text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(LiveData<String> ViewModelDescription, int fieldId) {
        // Slot 5 (description), bit 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInfoMessage(LiveData<String> ViewModelInfoMessage, int fieldId) {
        // Slot 6 (infoMessage), bit 0x40.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusMessage(LiveData<String> ViewModelStatusMessage, int fieldId) {
        // Slot 7 (statusMessage), bit 0x80, the highest LiveData bit, just below the view-model
        // bit 0x100.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen together under the lock, so a bit set by another thread during
            // this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all eight values in this pass come from one view model even if
        // setViewModel runs meanwhile.
        MovieDetailViewModel viewModel = mViewModel;
        String viewModelMovieNameGetValue = null;
        String viewModelCategoriesGetValue = null;
        String viewModelDurationGetValue = null;
        String viewModelRatingGetValue = null;
        String viewModelDescriptionGetValue = null;
        String viewModelInfoMessageGetValue = null;
        String viewModelStatusMessageGetValue = null;
        // The default 0 is View.VISIBLE. It reaches the view only when 0x310 matches, and in that
        // case the block below always recomputes it first.
        int viewModelHasNoRatingViewGONEViewVISIBLE = 0;

        // 0x3ff covers bits 0–9: the eight LiveData bits plus 0x100 and 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is the movieName bit 0x1, the view-model bit 0x100 and the invalidate bit
            // 0x200. A movieName change sets 0x1 and refreshes only this value, while a new view
            // model refreshes all eight.
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.movieName
                LiveData<String> viewModelMovieName = viewModel != null ? viewModel.movieName : null;
                // Called even when the LiveData is null, so a view model without it drops the
                // observer the previous one left in slot 0.
                updateLiveDataRegistration(0, viewModelMovieName);
                if (viewModelMovieName != null) {
                    // read viewModel.movieName.getValue()
                    viewModelMovieNameGetValue = viewModelMovieName.getValue();
                }
            }

            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.categories
                LiveData<String> viewModelCategories = viewModel != null ? viewModel.categories : null;
                updateLiveDataRegistration(1, viewModelCategories);
                if (viewModelCategories != null) {
                    // read viewModel.categories.getValue()
                    viewModelCategoriesGetValue = viewModelCategories.getValue();
                }
            }

            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.duration
                LiveData<String> viewModelDuration = viewModel != null ? viewModel.duration : null;
                updateLiveDataRegistration(2, viewModelDuration);
                if (viewModelDuration != null) {
                    // read viewModel.duration.getValue()
                    viewModelDurationGetValue = viewModelDuration.getValue();
                }
            }

            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.rating
                LiveData<String> viewModelRating = viewModel != null ? viewModel.rating : null;
                updateLiveDataRegistration(3, viewModelRating);
                if (viewModelRating != null) {
                    // read viewModel.rating.getValue()
                    viewModelRatingGetValue = viewModelRating.getValue();
                }
            }

            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.hasNoRating
                LiveData<Boolean> viewModelHasNoRating = viewModel != null ? viewModel.hasNoRating : null;
                // Registered before reading, so a later hasNoRating change marks bit 4. A null
                // view model, null LiveData or unset value unboxes to false below and leaves
                // btnRating visible.
                updateLiveDataRegistration(4, viewModelHasNoRating);

                // read safeUnbox(viewModel.hasNoRating.getValue())
                boolean viewModelHasNoRatingGetValue = safeUnbox(viewModelHasNoRating != null ? viewModelHasNoRating.getValue() : null);
                // read viewModel.hasNoRating.getValue() ? View.GONE : View.VISIBLE
                viewModelHasNoRatingViewGONEViewVISIBLE = viewModelHasNoRatingGetValue ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.description
                LiveData<String> viewModelDescription = viewModel != null ? viewModel.description : null;
                updateLiveDataRegistration(5, viewModelDescription);
                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }

            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.infoMessage
                LiveData<String> viewModelInfoMessage = viewModel != null ? viewModel.infoMessage : null;
                updateLiveDataRegistration(6, viewModelInfoMessage);
                if (viewModelInfoMessage != null) {
                    // read viewModel.infoMessage.getValue()
                    viewModelInfoMessageGetValue = viewModelInfoMessage.getValue();
                }
            }

            if ((dirtyFlags & 0x380L) != 0) {
                // read viewModel.statusMessage
                LiveData<String> viewModelStatusMessage = viewModel != null ? viewModel.statusMessage : null;
                updateLiveDataRegistration(7, viewModelStatusMessage);
                if (viewModelStatusMessage != null) {
                    // read viewModel.statusMessage.getValue()
                    viewModelStatusMessageGetValue = viewModelStatusMessage.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {
            // Each write uses the same mask as its read above. The value written is therefore
            // always the one just read, never the null default.
            TextViewBindingAdapter.setText(this.tvMovieName, viewModelMovieNameGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCategoriesGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDurationGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // btnRating takes two bindings: text from rating (0x8) here and visibility from
            // hasNoRating (0x10) below. A rating change alone leaves its visibility untouched.
            TextViewBindingAdapter.setText(this.btnRating, viewModelRatingGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Example: hasNoRating becomes true, bit 0x10 is set, the read block yields View.GONE,
            // and among the writes only this call and none of the setText calls runs.
            this.btnRating.setVisibility(viewModelHasNoRatingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelInfoMessageGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelStatusMessageGetValue);
        }
    }
}
