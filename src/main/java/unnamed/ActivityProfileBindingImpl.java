/*
 * Keeps the profile form in two-way step with ProfileViewModel. Thirty-four LiveData values feed
 * the text or visibility of the form views, and thirteen text watchers and four click handlers
 * send edits and clicks back. A LiveData change reaches onFieldChange by slot number, and the
 * matching onChange method ORs that slot's bit. The framework then runs executeBindings, which
 * snapshots the flags, re-reads only the dirty values, re-registers their observers and writes
 * only the affected views. Each watcher calls setValue on the same LiveData its view is filled
 * from, so an edit comes back as that view's dirty bit. The constructor must assign every view and
 * handler before invalidateAll schedules the first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.grandcinema.ui.profile.ProfileViewModel;
import com.hbb20.CountryCodePicker;

/**
 * Binding for the profile layout (activity_profile). Every observed LiveData in ProfileViewModel owns one
 * bit of dirtyFlags, and that bit index equals its local field id (0–33). Bit 34 means the view
 * model was replaced. Bit 35 means a full refresh, which also re-wires the listeners. A view is
 * written only when its own bit, bit 34 or bit 35 is set.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding implements ClickHandler.ClickCallback {
    /**
     * The layout has no <include> tags, so mapBindings gets no included-layout table.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to binding slots 38–49. These views carry no binding expression and are found
     * by id rather than by tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Slot 0, the layout root, kept only so its tag can be cleared.
     */
    private final ScrollView formScroll;
    /**
     * Each private view below holds one tagged slot from 0–37. Which LiveData fills it is set in
     * executeBindings, not by its name; for example, firstNameField shows viewModel.firstName
     * (slot 0) and emailField shows viewModel.mobileNumber (slot 12).
     */
    private final EditText firstNameField;
    private final LinearLayout firstNameLayout;
    private final TextView firstNameLabel;
    private final EditText lastNameField;
    private final LinearLayout lastNameLayout;
    private final TextView lastNameLabel;
    private final RelativeLayout countryRow;
    private final TextView countryLabel;
    private final LinearLayout countryLayout;
    private final TextView countryValue;
    private final LinearLayout birthDateLayout;
    private final TextView birthDateLabel;
    private final LinearLayout emailLayout;
    private final TextView emailLabel;
    private final EditText emailField;
    private final LinearLayout phoneLayout;
    private final TextView phoneValue;
    private final EditText phoneField;
    private final LinearLayout passwordLayout;
    private final TextView passwordLabel;
    private final TextView addressLabel;
    private final EditText addressField;
    private final LinearLayout cityLayout;
    private final TextView cityLabel;
    private final EditText cityField;
    private final LinearLayout zipLayout;
    private final TextView zipLabel;
    /**
     * Slot 37. VISIBLE (0) only while viewModel.isLoading holds true, GONE (8) otherwise.
     */
    private final ProgressBar loadingProgress;
    private final EditText nationalityField;
    private final LinearLayout nationalityLayout;
    private final TextView nationalityLabel;
    private final EditText nicknameField;
    private final LinearLayout genderLayout;
    private final TextView genderLabel;

    /**
     * These four click handlers and the InverseBindingListener fields are created once per binding
     * and never replaced. Swapping the view model therefore needs no re-wiring.
     */
    private final View.OnClickListener countryClickListener;
    private final View.OnClickListener backClickListener;
    /**
     * Ids 2 and 3 both end at viewModel.onDateClickListener; one handler is set on labelDob, the
     * other on birthDateLabel.
     */
    private final View.OnClickListener birthDateClickListener;
    private final View.OnClickListener submitClickListener;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows this to bit 35
     * (0x800000000) before the first executeBindings runs.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    static {
        // The slot numbers must match the casts in the private constructor. For example, slot 47
        // is read back there as the CountryCodePicker.
        viewIdMap.put(com.jzxiang.pickerview.R.id.toolbar, 38);
        viewIdMap.put(com.selnenia.grandcinema.R.id.btn_back, 39);
        viewIdMap.put(com.hbb20.R.id.title, 40);
        viewIdMap.put(com.selnenia.grandcinema.R.id.splash_logo, 41);
        viewIdMap.put(com.selnenia.grandcinema.R.id.registration_form, 42);
        viewIdMap.put(com.selnenia.grandcinema.R.id.label, 43);
        viewIdMap.put(com.selnenia.grandcinema.R.id.label_mn, 44);
        viewIdMap.put(com.selnenia.grandcinema.R.id.layout_country, 45);
        viewIdMap.put(com.selnenia.grandcinema.R.id.label_country, 46);
        viewIdMap.put(com.selnenia.grandcinema.R.id.ccp, 47);
        viewIdMap.put(com.selnenia.grandcinema.R.id.label_city, 48);
        // 49 is the highest slot, the last index the array size of 50 allows.
        viewIdMap.put(com.selnenia.grandcinema.R.id.label__nationality, 49);
    }

    public ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 50 is the size of the bindings array: slots 0–37 come from tagged views and 38–49 from
        // viewIdMap. Raising a slot index above 49 needs this size raised too.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 50, includes, viewIdMap));
    }

    /**
     * All onChange* methods follow one rule. Only fieldId 0 (a whole-value change of the LiveData)
     * marks the bit and returns true. Any other id returns false and leaves dirtyFlags untouched.
     * The lock matches the swap in executeBindings, so a change that arrives mid-rebind is kept
     * for the next pass.
     */
    private boolean onChangePhoneValueText(MutableLiveData<String> liveData, int fieldId) {
        // Slot 30 is viewModel.mobileError, shown in phoneValue; bit 30 is 0x40000000.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is viewModel.nationality, shown in cityField and written back by zipWatcher; bit 3 is
     * 0x8.
     */
    private boolean onChangeCityFieldText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26 is viewModel.nationalityError, shown in zipLabel; bit 26 is 0x4000000.
     */
    private boolean onChangeZipLabelText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is viewModel.password, shown in nationalityField and written back by
     * nationalityWatcher; bit 5 is 0x20.
     */
    private boolean onChangeNationalityFieldText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is viewModel.passwordError, shown in nationalityLabel; bit 9 is 0x200.
     */
    private boolean onChangeNationalityLabelText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 is viewModel.isLoading, which sets loadingProgress visibility; bit 19 is 0x80000.
     */
    private boolean onChangeLoading(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is viewModel.city, shown in addressField and written back by cityWatcher; bit 4 is
     * 0x10.
     */
    private boolean onChangeAddressFieldText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 is viewModel.cityError, shown in cityLabel; bit 11 is 0x800.
     */
    private boolean onChangeCityLabelText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 is viewModel.confirmPassword, shown in nicknameField and written back by
     * countryWatcher; bit 13 is 0x2000.
     */
    private boolean onChangeNicknameFieldText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is viewModel.confirmPasswordError, shown in genderLabel and written back by
     * nicknameWatcher; bit 6 is 0x40.
     */
    private boolean onChangeGenderLabelText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 is viewModel.country, shown in phoneField and written back by genderWatcher; bit 15
     * is 0x8000.
     */
    private boolean onChangePhoneFieldText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 32 is viewModel.countryError, shown in passwordLabel.
     */
    private boolean onChangePasswordLabelText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 32 is outside the int range, so the mask has to stay a long literal. Writing
                // 0x100000000 without L would not compile.
                dirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 is viewModel.dateOfBirth, shown in birthDateLabel and written back by
     * passwordWatcher; bit 20 is 0x100000.
     */
    private boolean onChangeBirthDateLabelText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 27 is viewModel.dateOfBirthError, shown in emailLabel; bit 27 is 0x8000000.
     */
    private boolean onChangeEmailLabelText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23 is viewModel.email, shown in emailInput and written back by firstNameWatcher; bit 23
     * is 0x800000.
     */
    private boolean onChangeFirstNameInputText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is viewModel.emailError, shown in addressLabel and written back by addressWatcher;
     * bit 1 is 0x2.
     */
    private boolean onChangeAddressLabelText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is viewModel.firstName, shown in firstNameField and written back by lastNameWatcher;
     * bit 0 is 0x1.
     */
    private boolean onChangeFirstNameFieldText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 is viewModel.firstNameError, shown in firstNameLabel; bit 14 is 0x4000.
     */
    private boolean onChangeFirstNameLabelText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 29 is viewModel.gender, shown in countryLabel and written back by phoneWatcher; bit 29
     * is 0x20000000.
     */
    private boolean onChangeCountryLabelText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 33 is viewModel.genderError, shown in countryValue.
     */
    private boolean onChangeCountryValueText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 33, the highest LiveData bit. It sits just below the view-model bit (34) and
                // the refresh bit (35).
                dirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is viewModel.cityValid, which hides cityLayout when true; bit 8 is 0x100.
     */
    private boolean onChangeCityLayoutHidden(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 is viewModel.confirmPasswordValid, which hides genderLayout when true; bit 21 is
     * 0x200000.
     */
    private boolean onChangeGenderLayoutHidden(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 28 is viewModel.countryValid, which hides passwordLayout when true; bit 28 is
     * 0x10000000.
     */
    private boolean onChangePasswordLayoutHidden(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is viewModel.dateOfBirthValid, which hides emailLayout when true; bit 7 is 0x80.
     */
    private boolean onChangeEmailLayoutHidden(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 is viewModel.emailValid, which hides birthDateLayout when true; bit 22 is 0x400000.
     */
    private boolean onChangeBirthDateLayoutHidden(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 is viewModel.firstNameValid, which hides firstNameLayout when true; bit 17 is
     * 0x20000.
     */
    private boolean onChangeFirstNameLayoutHidden(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 is viewModel.genderValid, which hides countryLayout when true; bit 16 is 0x10000.
     */
    private boolean onChangeCountryLayoutHidden(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLastNameLayoutHidden(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 31 for slot 31, viewModel.lastNameValid, which hides lastNameLayout. The L
                // suffix matters: as an int, 0x80000000 is negative and would sign-extend when
                // ORed into the long, setting bits 31–63, including the view-model and refresh
                // bits.
                dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25 is viewModel.mobileValid, which hides phoneLayout when true; bit 25 is 0x2000000.
     */
    private boolean onChangePhoneLayoutHidden(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is viewModel.nationalityValid, which hides zipLayout when true; bit 10 is 0x400.
     */
    private boolean onChangeZipLayoutHidden(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24 is viewModel.passwordValid, which hides nationalityLayout when true; bit 24 is
     * 0x1000000.
     */
    private boolean onChangeNationalityLayoutHidden(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is viewModel.lastName, shown in lastNameField and written back by emailWatcher; bit 2
     * is 0x4.
     */
    private boolean onChangeLastNameFieldText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 is viewModel.lastNameError, shown in lastNameLabel; bit 18 is 0x40000.
     */
    private boolean onChangeLastNameLabelText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 is viewModel.mobileNumber, shown in emailField and written back by birthDateWatcher;
     * bit 12 is 0x1000.
     */
    private boolean onChangeEmailFieldText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replacing the view model sets only bit 34. Every LiveData is then re-read and re-registered
     * against the new instance, but the listener block guarded by bit 35 does not run again.
     */
    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        // Assigned before the dirty bit is set. A rebind triggered by the bit therefore always
        // sees the new instance.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x400000000L;
        }
        // Reports binding property id 1 as changed to any outer observers before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        // Schedules executeBindings. A null view model is accepted: on that pass every text
        // becomes null, every hideable layout visible and the progress bar GONE, while watchers
        // and clicks then do nothing.
        super.requestRebind();
    }

    /**
     * sourceId is the id passed to ClickHandler in the constructor: 1 country row, 2 the date of
     * birth title (the base's labelDob field), 3 birth date label, 4 submit button. These cases must stay in step with those ids.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Always false, so each "x != null ? true : viewModelNotNull" test reduces to a plain null
        // check.
        boolean viewModelNotNull = false;
        // A sourceId other than 1–4 matches no case and the click is ignored.
        switch (sourceId) {
            case 1:
                ProfileViewModel viewModel = this.viewModel;
                // The view model is read at click time, not bind time. A click therefore reaches
                // whichever view model is current. If the view model or its listener is null, the
                // click is silently dropped.
                if ((viewModel != null ? true : viewModelNotNull)) {
                    View.OnClickListener countryListener = viewModel.onGenderClickListener;
                    if ((countryListener != null ? true : viewModelNotNull)) {
                        // This handler sits on countryRow, and the click is passed to
                        // onGenderClickListener with the clicked view as argument.
                        countryListener.onClick(callbackArg_0);
                    }
                }
                break;
            case 2:
                ProfileViewModel viewModel2 = this.viewModel;
                if ((viewModel2 != null ? true : viewModelNotNull)) {
                    // Cases 2 and 3 run the same code and differ only in the source view, labelDob
                    // or birthDateLabel.
                    View.OnClickListener birthDateListener = viewModel2.onDateClickListener;
                    if ((birthDateListener != null ? true : viewModelNotNull)) {
                        birthDateListener.onClick(callbackArg_0);
                    }
                }
                break;
            case 3:
                ProfileViewModel viewModel3 = this.viewModel;
                if ((viewModel3 != null ? true : viewModelNotNull)) {
                    View.OnClickListener birthDateListener = viewModel3.onDateClickListener;
                    if ((birthDateListener != null ? true : viewModelNotNull)) {
                        birthDateListener.onClick(callbackArg_0);
                    }
                }
                break;
            case 4:
                ProfileViewModel viewModel4 = this.viewModel;
                if ((viewModel4 != null ? true : viewModelNotNull)) {
                    // The submit button reaches onSaveClickListener. With no view model or no
                    // listener nothing happens, and nothing reports it.
                    View.OnClickListener onSubmitClickListener = viewModel4.onSaveClickListener;
                    if ((onSubmitClickListener != null ? true : viewModelNotNull)) {
                        onSubmitClickListener.onClick(callbackArg_0);
                    }
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        // Copies and clears the flags in one locked step. A change reported while this method runs
        // sets a fresh bit and causes another pass, rather than being wiped out by a late clear.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so all views in this pass come from the same view model even if setViewModel
        // runs concurrently.
        ProfileViewModel viewModel = this.viewModel;
        // Defaults used when the view model or its LiveData is null. Texts stay null, layouts stay
        // visible (0), and the progress bar gets GONE, because a null value unboxes to false.
        String firstNameFieldText = null;
        String addressLabelText = null;
        String lastNameFieldText = null;
        String cityFieldText = null;
        String addressFieldText = null;
        String nationalityFieldText = null;
        String genderLabelText = null;
        int emailLayoutVisibility = 0;
        int cityLayoutVisibility = 0;
        String nationalityLabelText = null;
        int zipLayoutVisibility = 0;
        String cityLabelText = null;
        String emailFieldText = null;
        String nicknameFieldText = null;
        String firstNameLabelText = null;
        String phoneFieldText = null;
        int countryLayoutVisibility = 0;
        int firstNameLayoutVisibility = 0;
        String lastNameLabelText = null;
        int loadingProgressVisibility = 0;
        String birthDateLabelText = null;
        int genderLayoutVisibility = 0;
        int birthDateLayoutVisibility = 0;
        String firstNameInputText = null;
        int nationalityLayoutVisibility = 0;
        int phoneLayoutVisibility = 0;
        String zipLabelText = null;
        String emailLabelText = null;
        int passwordLayoutVisibility = 0;
        String countryLabelText = null;
        String phoneValueText = null;
        int lastNameLayoutVisibility = 0;
        String passwordLabelText = null;
        String countryValueText = null;
        // 0xfffffffffL covers bits 0–35: every LiveData bit plus the view-model and refresh bits.
        if ((dirtyFlags2 & 0xfffffffffL) != 0) {
            // Each mask is the field's own bit plus bits 34 and 35. For example, 0xc00000001 =
            // 0x800000000 | 0x400000000 | 0x1. Either a value change or a view-model swap re-reads
            // this field.
            if ((dirtyFlags2 & 0xc00000001L) != 0) {
                LiveData<String> firstNameFieldData = null;
                if (viewModel != null) {
                    firstNameFieldData = viewModel.firstName;
                }
                // Called even when the LiveData is null. A swap to a view model without this field
                // then drops the observer on the old LiveData in slot 0. The slot number must
                // equal the bit tested above.
                updateLiveDataRegistration(0, firstNameFieldData);
                // getValue returns the LiveData's current value, which is null if it has never
                // been set.
                if (firstNameFieldData != null) {
                    firstNameFieldText = firstNameFieldData.getValue();
                }
            }
            // Slot 1 reads viewModel.emailError into addressLabelText. The local names follow the
            // view being filled, not the LiveData.
            if ((dirtyFlags2 & 0xc00000002L) != 0) {
                LiveData<String> addressLabelData = null;
                if (viewModel != null) {
                    addressLabelData = viewModel.emailError;
                }
                updateLiveDataRegistration(1, addressLabelData);
                if (addressLabelData != null) {
                    addressLabelText = addressLabelData.getValue();
                }
            }
            // Slot 2, viewModel.lastName, for lastNameField.
            if ((dirtyFlags2 & 0xc00000004L) != 0) {
                LiveData<String> lastNameFieldData = null;
                if (viewModel != null) {
                    lastNameFieldData = viewModel.lastName;
                }
                updateLiveDataRegistration(2, lastNameFieldData);
                if (lastNameFieldData != null) {
                    lastNameFieldText = lastNameFieldData.getValue();
                }
            }
            // Slot 3 reads viewModel.nationality, which ends up in cityField.
            if ((dirtyFlags2 & 0xc00000008L) != 0) {
                LiveData<String> cityFieldData = null;
                if (viewModel != null) {
                    cityFieldData = viewModel.nationality;
                }
                updateLiveDataRegistration(3, cityFieldData);
                if (cityFieldData != null) {
                    cityFieldText = cityFieldData.getValue();
                }
            }
            // Slot 4 reads viewModel.city, which ends up in addressField.
            if ((dirtyFlags2 & 0xc00000010L) != 0) {
                LiveData<String> addressFieldData = null;
                if (viewModel != null) {
                    addressFieldData = viewModel.city;
                }
                updateLiveDataRegistration(4, addressFieldData);
                if (addressFieldData != null) {
                    addressFieldText = addressFieldData.getValue();
                }
            }
            // Slot 5 reads viewModel.password, which ends up in nationalityField.
            if ((dirtyFlags2 & 0xc00000020L) != 0) {
                LiveData<String> nationalityFieldData = null;
                if (viewModel != null) {
                    nationalityFieldData = viewModel.password;
                }
                updateLiveDataRegistration(5, nationalityFieldData);
                if (nationalityFieldData != null) {
                    nationalityFieldText = nationalityFieldData.getValue();
                }
            }
            // Slot 6 reads viewModel.confirmPasswordError, which ends up in genderLabel.
            if ((dirtyFlags2 & 0xc00000040L) != 0) {
                LiveData<String> genderLabelData = null;
                if (viewModel != null) {
                    genderLabelData = viewModel.confirmPasswordError;
                }
                updateLiveDataRegistration(6, genderLabelData);
                if (genderLabelData != null) {
                    genderLabelText = genderLabelData.getValue();
                }
            }
            // Slot 7, viewModel.dateOfBirthValid. Example: true gives emailLayoutVisibility 4,
            // while false or unset gives 0.
            if ((dirtyFlags2 & 0xc00000080L) != 0) {
                LiveData<Boolean> emailLayoutData = null;
                if (viewModel != null) {
                    emailLayoutData = viewModel.dateOfBirthValid;
                }
                updateLiveDataRegistration(7, emailLayoutData);
                // safeUnbox turns a null Boolean into false. A missing view model, a missing
                // LiveData or an unset value all leave the layout visible.
                boolean emailLayoutHidden = ViewDataBinding.safeUnbox(emailLayoutData != null ? emailLayoutData.getValue() : null);
                if ((dirtyFlags2 & 0xc00000080L) != 0) {
                    dirtyFlags2 |= emailLayoutHidden ? 2199023255552L : 1099511627776L;
                }
                if (emailLayoutHidden) {
                    // 4 is View.INVISIBLE. A hidden layout keeps its space in the form, unlike the
                    // progress bar below, which uses GONE.
                    emailLayoutVisibility = 4;
                } else {
                    emailLayoutVisibility = 0;
                }
            }
            // Slot 8, viewModel.cityValid, for cityLayout. Same rule: true gives 4, anything else
            // 0.
            if ((dirtyFlags2 & 0xc00000100L) != 0) {
                LiveData<Boolean> cityLayoutData = null;
                if (viewModel != null) {
                    cityLayoutData = viewModel.cityValid;
                }
                updateLiveDataRegistration(8, cityLayoutData);
                boolean cityLayoutHidden = ViewDataBinding.safeUnbox(cityLayoutData != null ? cityLayoutData.getValue() : null);
                if ((dirtyFlags2 & 0xc00000100L) != 0) {
                    dirtyFlags2 |= cityLayoutHidden ? 8796093022208L : 4398046511104L;
                }
                if (cityLayoutHidden) {
                    cityLayoutVisibility = 4;
                } else {
                    cityLayoutVisibility = 0;
                }
            }
            // Slot 9 reads viewModel.passwordError for nationalityLabel.
            if ((dirtyFlags2 & 0xc00000200L) != 0) {
                LiveData<String> nationalityLabelData = null;
                if (viewModel != null) {
                    nationalityLabelData = viewModel.passwordError;
                }
                updateLiveDataRegistration(9, nationalityLabelData);
                if (nationalityLabelData != null) {
                    nationalityLabelText = nationalityLabelData.getValue();
                }
            }
            // Slot 10, viewModel.nationalityValid, for zipLayout: true gives 4, otherwise 0.
            if ((dirtyFlags2 & 0xc00000400L) != 0) {
                LiveData<Boolean> zipLayoutData = null;
                if (viewModel != null) {
                    zipLayoutData = viewModel.nationalityValid;
                }
                updateLiveDataRegistration(10, zipLayoutData);
                boolean zipLayoutHidden = ViewDataBinding.safeUnbox(zipLayoutData != null ? zipLayoutData.getValue() : null);
                if ((dirtyFlags2 & 0xc00000400L) != 0) {
                    dirtyFlags2 |= zipLayoutHidden ? 137438953472L : 68719476736L;
                }
                if (zipLayoutHidden) {
                    zipLayoutVisibility = 4;
                } else {
                    zipLayoutVisibility = 0;
                }
            }
            // Slot 11 reads viewModel.cityError for cityLabel.
            if ((dirtyFlags2 & 0xc00000800L) != 0) {
                LiveData<String> cityLabelData = null;
                if (viewModel != null) {
                    cityLabelData = viewModel.cityError;
                }
                updateLiveDataRegistration(11, cityLabelData);
                if (cityLabelData != null) {
                    cityLabelText = cityLabelData.getValue();
                }
            }
            // Slot 12 reads viewModel.mobileNumber, which ends up in emailField.
            if ((dirtyFlags2 & 0xc00001000L) != 0) {
                LiveData<String> emailFieldData = null;
                if (viewModel != null) {
                    emailFieldData = viewModel.mobileNumber;
                }
                updateLiveDataRegistration(12, emailFieldData);
                if (emailFieldData != null) {
                    emailFieldText = emailFieldData.getValue();
                }
            }
            // Slot 13 reads viewModel.confirmPassword, which ends up in nicknameField.
            if ((dirtyFlags2 & 0xc00002000L) != 0) {
                LiveData<String> nicknameFieldData = null;
                if (viewModel != null) {
                    nicknameFieldData = viewModel.confirmPassword;
                }
                updateLiveDataRegistration(13, nicknameFieldData);
                if (nicknameFieldData != null) {
                    nicknameFieldText = nicknameFieldData.getValue();
                }
            }
            // Slot 14 reads viewModel.firstNameError for firstNameLabel.
            if ((dirtyFlags2 & 0xc00004000L) != 0) {
                LiveData<String> firstNameLabelData = null;
                if (viewModel != null) {
                    firstNameLabelData = viewModel.firstNameError;
                }
                updateLiveDataRegistration(14, firstNameLabelData);
                if (firstNameLabelData != null) {
                    firstNameLabelText = firstNameLabelData.getValue();
                }
            }
            // Slot 15 reads viewModel.country, which ends up in phoneField.
            if ((dirtyFlags2 & 0xc00008000L) != 0) {
                LiveData<String> phoneFieldData = null;
                if (viewModel != null) {
                    phoneFieldData = viewModel.country;
                }
                updateLiveDataRegistration(15, phoneFieldData);
                if (phoneFieldData != null) {
                    phoneFieldText = phoneFieldData.getValue();
                }
            }
            // Slot 16, viewModel.genderValid, for countryLayout: true gives 4, otherwise 0.
            if ((dirtyFlags2 & 0xc00010000L) != 0) {
                LiveData<Boolean> countryLayoutData = null;
                if (viewModel != null) {
                    countryLayoutData = viewModel.genderValid;
                }
                updateLiveDataRegistration(16, countryLayoutData);
                boolean countryLayoutHidden = ViewDataBinding.safeUnbox(countryLayoutData != null ? countryLayoutData.getValue() : null);
                if ((dirtyFlags2 & 0xc00010000L) != 0) {
                    dirtyFlags2 |= countryLayoutHidden ? 2251799813685248L : 1125899906842624L;
                }
                if (countryLayoutHidden) {
                    countryLayoutVisibility = 4;
                } else {
                    countryLayoutVisibility = 0;
                }
            }
            // Slot 17, viewModel.firstNameValid, for firstNameLayout: true gives 4, otherwise 0.
            if ((dirtyFlags2 & 0xc00020000L) != 0) {
                LiveData<Boolean> firstNameLayoutData = null;
                if (viewModel != null) {
                    firstNameLayoutData = viewModel.firstNameValid;
                }
                updateLiveDataRegistration(17, firstNameLayoutData);
                boolean firstNameLayoutHidden = ViewDataBinding.safeUnbox(firstNameLayoutData != null ? firstNameLayoutData.getValue() : null);
                if ((dirtyFlags2 & 0xc00020000L) != 0) {
                    dirtyFlags2 |= firstNameLayoutHidden ? 562949953421312L : 281474976710656L;
                }
                if (firstNameLayoutHidden) {
                    firstNameLayoutVisibility = 4;
                } else {
                    firstNameLayoutVisibility = 0;
                }
            }
            // Slot 18 reads viewModel.lastNameError for lastNameLabel.
            if ((dirtyFlags2 & 0xc00040000L) != 0) {
                LiveData<String> lastNameLabelData = null;
                if (viewModel != null) {
                    lastNameLabelData = viewModel.lastNameError;
                }
                updateLiveDataRegistration(18, lastNameLabelData);
                if (lastNameLabelData != null) {
                    lastNameLabelText = lastNameLabelData.getValue();
                }
            }
            // Slot 19, viewModel.isLoading. Its mapping runs the other way round from the layout
            // blocks: true shows the view.
            if ((dirtyFlags2 & 0xc00080000L) != 0) {
                LiveData<Boolean> loadingData = null;
                if (viewModel != null) {
                    loadingData = viewModel.isLoading;
                }
                updateLiveDataRegistration(19, loadingData);
                // null or false means not loading.
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
                if ((dirtyFlags2 & 0xc00080000L) != 0) {
                    dirtyFlags2 |= loading ? 9007199254740992L : 4503599627370496L;
                }
                if (!loading) {
                    // 8 is View.GONE, so the progress bar takes no space while idle. 0 (VISIBLE)
                    // shows it.
                    loadingProgressVisibility = 8;
                } else {
                    loadingProgressVisibility = 0;
                }
            }
            // Slot 20 reads viewModel.dateOfBirth for birthDateLabel.
            if ((dirtyFlags2 & 0xc00100000L) != 0) {
                LiveData<String> birthDateLabelData = null;
                if (viewModel != null) {
                    birthDateLabelData = viewModel.dateOfBirth;
                }
                updateLiveDataRegistration(20, birthDateLabelData);
                if (birthDateLabelData != null) {
                    birthDateLabelText = birthDateLabelData.getValue();
                }
            }
            // Slot 21, viewModel.confirmPasswordValid, for genderLayout: true gives 4, otherwise
            // 0.
            if ((dirtyFlags2 & 0xc00200000L) != 0) {
                LiveData<Boolean> genderLayoutData = null;
                if (viewModel != null) {
                    genderLayoutData = viewModel.confirmPasswordValid;
                }
                updateLiveDataRegistration(21, genderLayoutData);
                boolean genderLayoutHidden = ViewDataBinding.safeUnbox(genderLayoutData != null ? genderLayoutData.getValue() : null);
                if ((dirtyFlags2 & 0xc00200000L) != 0) {
                    dirtyFlags2 |= genderLayoutHidden ? 140737488355328L : 70368744177664L;
                }
                if (genderLayoutHidden) {
                    genderLayoutVisibility = 4;
                } else {
                    genderLayoutVisibility = 0;
                }
            }
            // Slot 22, viewModel.emailValid, for birthDateLayout: true gives 4, otherwise 0.
            if ((dirtyFlags2 & 0xc00400000L) != 0) {
                LiveData<Boolean> birthDateLayoutData = null;
                if (viewModel != null) {
                    birthDateLayoutData = viewModel.emailValid;
                }
                updateLiveDataRegistration(22, birthDateLayoutData);
                boolean birthDateLayoutHidden = ViewDataBinding.safeUnbox(birthDateLayoutData != null ? birthDateLayoutData.getValue() : null);
                if ((dirtyFlags2 & 0xc00400000L) != 0) {
                    dirtyFlags2 |= birthDateLayoutHidden ? 144115188075855872L : 72057594037927936L;
                }
                if (birthDateLayoutHidden) {
                    birthDateLayoutVisibility = 4;
                } else {
                    birthDateLayoutVisibility = 0;
                }
            }
            // Slot 23 reads viewModel.email, which ends up in emailInput.
            if ((dirtyFlags2 & 0xc00800000L) != 0) {
                LiveData<String> firstNameInputData = null;
                if (viewModel != null) {
                    firstNameInputData = viewModel.email;
                }
                updateLiveDataRegistration(23, firstNameInputData);
                if (firstNameInputData != null) {
                    firstNameInputText = firstNameInputData.getValue();
                }
            }
            // Slot 24, viewModel.passwordValid, for nationalityLayout: true gives 4, otherwise 0.
            if ((dirtyFlags2 & 0xc01000000L) != 0) {
                LiveData<Boolean> nationalityLayoutData = null;
                if (viewModel != null) {
                    nationalityLayoutData = viewModel.passwordValid;
                }
                updateLiveDataRegistration(24, nationalityLayoutData);
                boolean nationalityLayoutHidden = ViewDataBinding.safeUnbox(nationalityLayoutData != null ? nationalityLayoutData.getValue() : null);
                if ((dirtyFlags2 & 0xc01000000L) != 0) {
                    dirtyFlags2 |= nationalityLayoutHidden ? 549755813888L : 274877906944L;
                }
                if (nationalityLayoutHidden) {
                    nationalityLayoutVisibility = 4;
                } else {
                    nationalityLayoutVisibility = 0;
                }
            }
            // Slot 25, viewModel.mobileValid, for phoneLayout: true gives 4, otherwise 0.
            if ((dirtyFlags2 & 0xc02000000L) != 0) {
                LiveData<Boolean> phoneLayoutData = null;
                if (viewModel != null) {
                    phoneLayoutData = viewModel.mobileValid;
                }
                updateLiveDataRegistration(25, phoneLayoutData);
                boolean phoneLayoutHidden = ViewDataBinding.safeUnbox(phoneLayoutData != null ? phoneLayoutData.getValue() : null);
                if ((dirtyFlags2 & 0xc02000000L) != 0) {
                    dirtyFlags2 |= phoneLayoutHidden ? 35184372088832L : 17592186044416L;
                }
                if (phoneLayoutHidden) {
                    phoneLayoutVisibility = 4;
                } else {
                    phoneLayoutVisibility = 0;
                }
            }
            // Slot 26 reads viewModel.nationalityError for zipLabel.
            if ((dirtyFlags2 & 0xc04000000L) != 0) {
                LiveData<String> zipLabelData = null;
                if (viewModel != null) {
                    zipLabelData = viewModel.nationalityError;
                }
                updateLiveDataRegistration(26, zipLabelData);
                if (zipLabelData != null) {
                    zipLabelText = zipLabelData.getValue();
                }
            }
            // Slot 27 reads viewModel.dateOfBirthError for emailLabel.
            if ((dirtyFlags2 & 0xc08000000L) != 0) {
                LiveData<String> emailLabelData = null;
                if (viewModel != null) {
                    emailLabelData = viewModel.dateOfBirthError;
                }
                updateLiveDataRegistration(27, emailLabelData);
                if (emailLabelData != null) {
                    emailLabelText = emailLabelData.getValue();
                }
            }
            // Slot 28, viewModel.countryValid, for passwordLayout: true gives 4, otherwise 0.
            if ((dirtyFlags2 & 0xc10000000L) != 0) {
                LiveData<Boolean> passwordLayoutData = null;
                if (viewModel != null) {
                    passwordLayoutData = viewModel.countryValid;
                }
                updateLiveDataRegistration(28, passwordLayoutData);
                boolean passwordLayoutHidden = ViewDataBinding.safeUnbox(passwordLayoutData != null ? passwordLayoutData.getValue() : null);
                if ((dirtyFlags2 & 0xc10000000L) != 0) {
                    dirtyFlags2 |= passwordLayoutHidden ? 36028797018963968L : 18014398509481984L;
                }
                if (passwordLayoutHidden) {
                    passwordLayoutVisibility = 4;
                } else {
                    passwordLayoutVisibility = 0;
                }
            }
            // Slot 29 reads viewModel.gender, which ends up in countryLabel.
            if ((dirtyFlags2 & 0xc20000000L) != 0) {
                LiveData<String> countryLabelData = null;
                if (viewModel != null) {
                    countryLabelData = viewModel.gender;
                }
                updateLiveDataRegistration(29, countryLabelData);
                if (countryLabelData != null) {
                    countryLabelText = countryLabelData.getValue();
                }
            }
            // Slot 30 reads viewModel.mobileError for phoneValue.
            if ((dirtyFlags2 & 0xc40000000L) != 0) {
                LiveData<String> phoneValueData = null;
                if (viewModel != null) {
                    phoneValueData = viewModel.mobileError;
                }
                updateLiveDataRegistration(30, phoneValueData);
                if (phoneValueData != null) {
                    phoneValueText = phoneValueData.getValue();
                }
            }
            // Slot 31, viewModel.lastNameValid, for lastNameLayout: true gives 4, otherwise 0.
            if ((dirtyFlags2 & 0xc80000000L) != 0) {
                LiveData<Boolean> lastNameLayoutData = null;
                if (viewModel != null) {
                    lastNameLayoutData = viewModel.lastNameValid;
                }
                updateLiveDataRegistration(31, lastNameLayoutData);
                boolean lastNameLayoutHidden = ViewDataBinding.safeUnbox(lastNameLayoutData != null ? lastNameLayoutData.getValue() : null);
                if ((dirtyFlags2 & 0xc80000000L) != 0) {
                    dirtyFlags2 |= lastNameLayoutHidden ? 576460752303423488L : 288230376151711744L;
                }
                if (lastNameLayoutHidden) {
                    lastNameLayoutVisibility = 4;
                } else {
                    lastNameLayoutVisibility = 0;
                }
            }
            // 0xd00000000 = bits 35, 34 and 32 (passwordLabelText, local field id 32).
            if ((dirtyFlags2 & 0xd00000000L) != 0) {
                LiveData<String> passwordLabelData = null;
                if (viewModel != null) {
                    passwordLabelData = viewModel.countryError;
                }
                // Slot 32 lies above bit 31, so its mask needs the full long literal 0xd00000000L.
                updateLiveDataRegistration(32, passwordLabelData);
                if (passwordLabelData != null) {
                    passwordLabelText = passwordLabelData.getValue();
                }
            }
            // 0xe00000000 = bits 35, 34 and 33 (countryValueText, local field id 33).
            if ((dirtyFlags2 & 0xe00000000L) != 0) {
                LiveData<String> countryValueData = null;
                if (viewModel != null) {
                    countryValueData = viewModel.genderError;
                }
                updateLiveDataRegistration(33, countryValueData);
                if (countryValueData != null) {
                    countryValueText = countryValueData.getValue();
                }
            }
        }
        // Runs only on bit 35, which is set by invalidateAll, so this wiring happens once after
        // construction. Each watcher must be attached to the same view it reads back in its
        // onChange, or user edits land in the wrong LiveData.
        if ((dirtyFlags2 & 0x800000000L) != 0) {
            this.submitButton.setOnClickListener(this.submitClickListener);
            // The three nulls are the beforeTextChanged, onTextChanged and afterTextChanged
            // callbacks. Only the InverseBindingListener is attached, and it is told after each
            // change of the text.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.firstNameWatcher);
            this.labelDob.setOnClickListener(this.backClickListener);
            TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, null, null, this.lastNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, null, null, this.emailWatcher);
            this.countryRow.setOnClickListener(this.countryClickListener);
            // Watchers also sit on plain TextViews: countryLabel, birthDateLabel, addressLabel and
            // genderLabel. Text this binding writes into them passes through their watcher into
            // the same LiveData, which sets that slot's bit once more.
            TextViewBindingAdapter.setTextWatcher(this.countryLabel, null, null, null, this.phoneWatcher);
            this.birthDateLabel.setOnClickListener(this.birthDateClickListener);
            // birthDateLabel carries both click id 3 from the line above and a watcher that copies
            // its text into viewModel.dateOfBirth.
            TextViewBindingAdapter.setTextWatcher(this.birthDateLabel, null, null, null, this.passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, this.birthDateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneField, null, null, null, this.genderWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressLabel, null, null, null, this.addressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressField, null, null, null, this.cityWatcher);
            TextViewBindingAdapter.setTextWatcher(this.cityField, null, null, null, this.zipWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nationalityField, null, null, null, this.nationalityWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nicknameField, null, null, null, this.countryWatcher);
            TextViewBindingAdapter.setTextWatcher(this.genderLabel, null, null, null, this.nicknameWatcher);
        }
        // From here on, each view is written only when its field's bit or bit 34/35 was set. The
        // masks must stay identical to the ones used when reading the values above. Otherwise a
        // view would get the null/0 default instead of the real value.
        if ((dirtyFlags2 & 0xc00800000L) != 0) {
            // Example: typing in emailInput runs firstNameWatcher, which sets viewModel.email. Bit
            // 23 (0x800000) gets marked, mask 0xc00800000 matches, and this call writes the same
            // text back, which TextViewBindingAdapter.setText skips when the contents are
            // unchanged, so the cursor and the loop both stop.
            TextViewBindingAdapter.setText(this.emailInput, firstNameInputText);
        }
        if ((dirtyFlags2 & 0xc00000001L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameField, firstNameFieldText);
        }
        if ((dirtyFlags2 & 0xc00020000L) != 0) {
            // Visibility writes receive 0 or 4 from the read blocks. After a pass with a null view
            // model they receive 0, so every hideable layout is shown.
            this.firstNameLayout.setVisibility(firstNameLayoutVisibility);
        }
        if ((dirtyFlags2 & 0xc00004000L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameLabel, firstNameLabelText);
        }
        if ((dirtyFlags2 & 0xc00000004L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameField, lastNameFieldText);
        }
        if ((dirtyFlags2 & 0xc80000000L) != 0) {
            this.lastNameLayout.setVisibility(lastNameLayoutVisibility);
        }
        if ((dirtyFlags2 & 0xc00040000L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameLabel, lastNameLabelText);
        }
        if ((dirtyFlags2 & 0xc20000000L) != 0) {
            TextViewBindingAdapter.setText(this.countryLabel, countryLabelText);
        }
        if ((dirtyFlags2 & 0xc00010000L) != 0) {
            this.countryLayout.setVisibility(countryLayoutVisibility);
        }
        if ((dirtyFlags2 & 0xe00000000L) != 0) {
            // Bit 33's mask, 0xe00000000, matches the one used when reading countryValueText.
            TextViewBindingAdapter.setText(this.countryValue, countryValueText);
        }
        if ((dirtyFlags2 & 0xc00400000L) != 0) {
            this.birthDateLayout.setVisibility(birthDateLayoutVisibility);
        }
        if ((dirtyFlags2 & 0xc00100000L) != 0) {
            TextViewBindingAdapter.setText(this.birthDateLabel, birthDateLabelText);
        }
        if ((dirtyFlags2 & 0xc00000080L) != 0) {
            this.emailLayout.setVisibility(emailLayoutVisibility);
        }
        if ((dirtyFlags2 & 0xc08000000L) != 0) {
            TextViewBindingAdapter.setText(this.emailLabel, emailLabelText);
        }
        if ((dirtyFlags2 & 0xc00001000L) != 0) {
            TextViewBindingAdapter.setText(this.emailField, emailFieldText);
        }
        if ((dirtyFlags2 & 0xc02000000L) != 0) {
            this.phoneLayout.setVisibility(phoneLayoutVisibility);
        }
        if ((dirtyFlags2 & 0xc40000000L) != 0) {
            TextViewBindingAdapter.setText(this.phoneValue, phoneValueText);
        }
        if ((dirtyFlags2 & 0xc00008000L) != 0) {
            TextViewBindingAdapter.setText(this.phoneField, phoneFieldText);
        }
        if ((dirtyFlags2 & 0xc10000000L) != 0) {
            this.passwordLayout.setVisibility(passwordLayoutVisibility);
        }
        if ((dirtyFlags2 & 0xd00000000L) != 0) {
            // Bit 32's mask, 0xd00000000, matches the one used when reading passwordLabelText.
            TextViewBindingAdapter.setText(this.passwordLabel, passwordLabelText);
        }
        if ((dirtyFlags2 & 0xc00000002L) != 0) {
            TextViewBindingAdapter.setText(this.addressLabel, addressLabelText);
        }
        if ((dirtyFlags2 & 0xc00000010L) != 0) {
            TextViewBindingAdapter.setText(this.addressField, addressFieldText);
        }
        if ((dirtyFlags2 & 0xc00000100L) != 0) {
            this.cityLayout.setVisibility(cityLayoutVisibility);
        }
        if ((dirtyFlags2 & 0xc00000800L) != 0) {
            TextViewBindingAdapter.setText(this.cityLabel, cityLabelText);
        }
        if ((dirtyFlags2 & 0xc00000008L) != 0) {
            TextViewBindingAdapter.setText(this.cityField, cityFieldText);
        }
        if ((dirtyFlags2 & 0xc00000400L) != 0) {
            this.zipLayout.setVisibility(zipLayoutVisibility);
        }
        if ((dirtyFlags2 & 0xc04000000L) != 0) {
            TextViewBindingAdapter.setText(this.zipLabel, zipLabelText);
        }
        if ((dirtyFlags2 & 0xc00080000L) != 0) {
            // Receives 8 (GONE) unless isLoading held true at read time.
            this.loadingProgress.setVisibility(loadingProgressVisibility);
        }
        if ((dirtyFlags2 & 0xc00000020L) != 0) {
            TextViewBindingAdapter.setText(this.nationalityField, nationalityFieldText);
        }
        if ((dirtyFlags2 & 0xc01000000L) != 0) {
            this.nationalityLayout.setVisibility(nationalityLayoutVisibility);
        }
        if ((dirtyFlags2 & 0xc00000200L) != 0) {
            TextViewBindingAdapter.setText(this.nationalityLabel, nationalityLabelText);
        }
        if ((dirtyFlags2 & 0xc00002000L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameField, nicknameFieldText);
        }
        if ((dirtyFlags2 & 0xc00200000L) != 0) {
            this.genderLayout.setVisibility(genderLayoutVisibility);
        }
        if ((dirtyFlags2 & 0xc00000040L) != 0) {
            TextViewBindingAdapter.setText(this.genderLabel, genderLabelText);
        }
    }

    /**
     * True while any bit, including 34 or 35, is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is not missed.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR. Bit 35 alone reaches every mask below, because each mask
            // includes 0x800000000, and it also runs the one-time listener block.
            this.dirtyFlags = 0x800000000L;
        }
        // Schedules executeBindings instead of running it, so it is safe to call from the
        // constructor.
        requestRebind();
    }

    /**
     * Called with the slot number that was passed to updateLiveDataRegistration. A true result
     * tells the framework to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        // Each case must cast to the LiveData type registered in that slot. Boolean slots are 7,
        // 8, 10, 16, 17, 19, 21, 22, 24, 25, 28 and 31; the rest hold Strings.
        switch (localFieldId) {
            case 0:
                // Example: viewModel.firstName gets a new value, which arrives here as slot 0 with
                // fieldId 0. Bit 0 is set and true is returned, and the next pass rewrites only
                // firstNameField.
                return onChangeFirstNameFieldText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeAddressLabelText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeLastNameFieldText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeCityFieldText((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeAddressFieldText((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeNationalityFieldText((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeGenderLabelText((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeEmailLayoutHidden((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeCityLayoutHidden((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeNationalityLabelText((MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeZipLayoutHidden((MutableLiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeCityLabelText((MutableLiveData<String>) object, fieldId);
            case 12:
                return onChangeEmailFieldText((MutableLiveData<String>) object, fieldId);
            case 13:
                return onChangeNicknameFieldText((MutableLiveData<String>) object, fieldId);
            case 14:
                return onChangeFirstNameLabelText((MutableLiveData<String>) object, fieldId);
            case 15:
                return onChangePhoneFieldText((MutableLiveData<String>) object, fieldId);
            case 16:
                return onChangeCountryLayoutHidden((MutableLiveData<Boolean>) object, fieldId);
            case 17:
                return onChangeFirstNameLayoutHidden((MutableLiveData<Boolean>) object, fieldId);
            case 18:
                return onChangeLastNameLabelText((MutableLiveData<String>) object, fieldId);
            case 19:
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 20:
                return onChangeBirthDateLabelText((MutableLiveData<String>) object, fieldId);
            case 21:
                return onChangeGenderLayoutHidden((MutableLiveData<Boolean>) object, fieldId);
            case 22:
                return onChangeBirthDateLayoutHidden((MutableLiveData<Boolean>) object, fieldId);
            case 23:
                return onChangeFirstNameInputText((MutableLiveData<String>) object, fieldId);
            case 24:
                return onChangeNationalityLayoutHidden((MutableLiveData<Boolean>) object, fieldId);
            case 25:
                return onChangePhoneLayoutHidden((MutableLiveData<Boolean>) object, fieldId);
            case 26:
                return onChangeZipLabelText((MutableLiveData<String>) object, fieldId);
            case 27:
                return onChangeEmailLabelText((MutableLiveData<String>) object, fieldId);
            case 28:
                return onChangePasswordLayoutHidden((MutableLiveData<Boolean>) object, fieldId);
            case 29:
                return onChangeCountryLabelText((MutableLiveData<String>) object, fieldId);
            case 30:
                return onChangePhoneValueText((MutableLiveData<String>) object, fieldId);
            case 31:
                return onChangeLastNameLayoutHidden((MutableLiveData<Boolean>) object, fieldId);
            case 32:
                return onChangePasswordLabelText((MutableLiveData<String>) object, fieldId);
            case 33:
                return onChangeCountryValueText((MutableLiveData<String>) object, fieldId);
            // Unknown slots report no change, so no rebind is requested.
            default:
                return false;
        }
    }

    /**
     * Receives the slot array filled by mapBindings. Each cast must match the real view type at
     * that slot, or construction fails with ClassCastException.
     */
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 34 is the number of LiveData observer slots (0–33) that updateLiveDataRegistration may
        // use.
        super(bindingComponent, view, 34, (ImageButton) bindings[39], (Button) bindings[36], (CountryCodePicker) bindings[47], (EditText) bindings[1], (TextView) bindings[43], (TextView) bindings[48], (TextView) bindings[46], (TextView) bindings[20], (TextView) bindings[44], (TextView) bindings[49], (RelativeLayout) bindings[45], (LinearLayout) bindings[42], (ImageView) bindings[41], (TextView) bindings[40], (Toolbar) bindings[38]);
        // Clears the tags mapBindings used to find the views, so those tags are not left on the
        // views after binding.
        this.submitButton.setTag(null);
        // Slots 1, 20 and 36 were already cast for the base class, so only their tags are cleared
        // here. The rest of slots 0–37 go to the private fields below.
        this.emailInput.setTag(null);
        this.labelDob.setTag(null);
        this.formScroll = (ScrollView) bindings[0];
        this.formScroll.setTag(null);
        this.firstNameField = (EditText) bindings[10];
        this.firstNameField.setTag(null);
        this.firstNameLayout = (LinearLayout) bindings[11];
        this.firstNameLayout.setTag(null);
        this.firstNameLabel = (TextView) bindings[12];
        this.firstNameLabel.setTag(null);
        this.lastNameField = (EditText) bindings[13];
        this.lastNameField.setTag(null);
        this.lastNameLayout = (LinearLayout) bindings[14];
        this.lastNameLayout.setTag(null);
        this.lastNameLabel = (TextView) bindings[15];
        this.lastNameLabel.setTag(null);
        this.countryRow = (RelativeLayout) bindings[16];
        this.countryRow.setTag(null);
        this.countryLabel = (TextView) bindings[17];
        this.countryLabel.setTag(null);
        this.countryLayout = (LinearLayout) bindings[18];
        this.countryLayout.setTag(null);
        this.countryValue = (TextView) bindings[19];
        this.countryValue.setTag(null);
        // Slot numbers are not in field order; each is fixed by the view's tag in the layout.
        // Reordering these lines changes nothing, but a changed number would bind the wrong view
        // or fail the cast.
        this.birthDateLayout = (LinearLayout) bindings[2];
        this.birthDateLayout.setTag(null);
        this.birthDateLabel = (TextView) bindings[21];
        this.birthDateLabel.setTag(null);
        this.emailLayout = (LinearLayout) bindings[22];
        this.emailLayout.setTag(null);
        this.emailLabel = (TextView) bindings[23];
        this.emailLabel.setTag(null);
        this.emailField = (EditText) bindings[24];
        this.emailField.setTag(null);
        this.phoneLayout = (LinearLayout) bindings[25];
        this.phoneLayout.setTag(null);
        this.phoneValue = (TextView) bindings[26];
        this.phoneValue.setTag(null);
        this.phoneField = (EditText) bindings[27];
        this.phoneField.setTag(null);
        this.passwordLayout = (LinearLayout) bindings[28];
        this.passwordLayout.setTag(null);
        this.passwordLabel = (TextView) bindings[29];
        this.passwordLabel.setTag(null);
        this.addressLabel = (TextView) bindings[3];
        this.addressLabel.setTag(null);
        this.addressField = (EditText) bindings[30];
        this.addressField.setTag(null);
        this.cityLayout = (LinearLayout) bindings[31];
        this.cityLayout.setTag(null);
        this.cityLabel = (TextView) bindings[32];
        this.cityLabel.setTag(null);
        this.cityField = (EditText) bindings[33];
        this.cityField.setTag(null);
        this.zipLayout = (LinearLayout) bindings[34];
        this.zipLayout.setTag(null);
        this.zipLabel = (TextView) bindings[35];
        this.zipLabel.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[37];
        this.loadingProgress.setTag(null);
        this.nationalityField = (EditText) bindings[4];
        this.nationalityField.setTag(null);
        this.nationalityLayout = (LinearLayout) bindings[5];
        this.nationalityLayout.setTag(null);
        this.nationalityLabel = (TextView) bindings[6];
        this.nationalityLabel.setTag(null);
        this.nicknameField = (EditText) bindings[7];
        this.nicknameField.setTag(null);
        this.genderLayout = (LinearLayout) bindings[8];
        this.genderLayout.setTag(null);
        this.genderLabel = (TextView) bindings[9];
        this.genderLabel.setTag(null);
        // Tags the root view with this binding, so later lookups on the same root return this
        // instance.
        setRootTag(view);
        // The ids given here are the sourceId values handled in onClick.
        this.countryClickListener = new ClickHandler(this, 1);
        // Id 2 is attached to labelDob in the listener block of executeBindings.
        this.backClickListener = new ClickHandler(this, 2);
        this.birthDateClickListener = new ClickHandler(this, 3);
        this.submitClickListener = new ClickHandler(this, 4);
        // Must stay last: it schedules the first rebind only after every view field and click
        // handler is assigned. The InverseBindingListener fields below are field initializers, so
        // they are already assigned before this body runs, despite appearing later in the file.
        invalidateAll();
    }

    /**
     * Attached to firstNameField. Copies its text into viewModel.firstName. Does nothing
     * while the view model or that LiveData is null. setValue requires the main thread, which is
     * where text-change callbacks arrive.
     */
    private InverseBindingListener lastNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's text as it stands after the change.
            String firstNameField$value = TextViewBindingAdapter.getTextString(ActivityProfileBindingImpl.this.firstNameField);
            // The view model is read at edit time, so after setViewModel edits go to the new
            // instance.
            ProfileViewModel viewModel = ActivityProfileBindingImpl.this.viewModel;
            if ((viewModel != null ? true : false)) {
                MutableLiveData<String> target = viewModel.firstName;
                if ((target != null ? true : false)) {
                    // setValue notifies this binding's slot-0 observer, which marks bit 0, so
                    // firstNameField is set again on the next pass.
                    target.setValue(firstNameField$value);
                }
            }
        }
    };
    /**
     * Attached to lastNameField. Copies its text into viewModel.lastName.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String lastNameField$value = TextViewBindingAdapter.getTextString(ActivityProfileBindingImpl.this.lastNameField);
            ProfileViewModel viewModel = ActivityProfileBindingImpl.this.viewModel;
            if ((viewModel != null ? true : false)) {
                MutableLiveData<String> target = viewModel.lastName;
                if ((target != null ? true : false)) {
                    // Writes slot 2's LiveData, so bit 2 later rewrites lastNameField with the
                    // same text.
                    target.setValue(lastNameField$value);
                }
            }
        }
    };
    /**
     * Attached to countryLabel. Copies its text into viewModel.gender.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String countryLabel$value = TextViewBindingAdapter.getTextString(ActivityProfileBindingImpl.this.countryLabel);
            ProfileViewModel viewModel = ActivityProfileBindingImpl.this.viewModel;
            if ((viewModel != null ? true : false)) {
                MutableLiveData<String> target = viewModel.gender;
                if ((target != null ? true : false)) {
                    // Writes slot 29's LiveData; bit 29 then rewrites countryLabel.
                    target.setValue(countryLabel$value);
                }
            }
        }
    };
    /**
     * Attached to birthDateLabel. Copies its text into viewModel.dateOfBirth.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String birthDateLabel$value = TextViewBindingAdapter.getTextString(ActivityProfileBindingImpl.this.birthDateLabel);
            ProfileViewModel viewModel = ActivityProfileBindingImpl.this.viewModel;
            if ((viewModel != null ? true : false)) {
                MutableLiveData<String> target = viewModel.dateOfBirth;
                if ((target != null ? true : false)) {
                    // Writes slot 20's LiveData; bit 20 then rewrites birthDateLabel.
                    target.setValue(birthDateLabel$value);
                }
            }
        }
    };
    /**
     * Attached to emailField. Copies its text into viewModel.mobileNumber.
     */
    private InverseBindingListener birthDateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailField$value = TextViewBindingAdapter.getTextString(ActivityProfileBindingImpl.this.emailField);
            ProfileViewModel viewModel = ActivityProfileBindingImpl.this.viewModel;
            if ((viewModel != null ? true : false)) {
                MutableLiveData<String> target = viewModel.mobileNumber;
                if ((target != null ? true : false)) {
                    // Writes slot 12's LiveData; bit 12 then rewrites emailField.
                    target.setValue(emailField$value);
                }
            }
        }
    };
    /**
     * Attached to phoneField. Copies its text into viewModel.country.
     */
    private InverseBindingListener genderWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneField$value = TextViewBindingAdapter.getTextString(ActivityProfileBindingImpl.this.phoneField);
            ProfileViewModel viewModel = ActivityProfileBindingImpl.this.viewModel;
            if ((viewModel != null ? true : false)) {
                MutableLiveData<String> target = viewModel.country;
                if ((target != null ? true : false)) {
                    // Writes slot 15's LiveData; bit 15 then rewrites phoneField.
                    target.setValue(phoneField$value);
                }
            }
        }
    };
    /**
     * Attached to addressLabel. Copies its text into viewModel.emailError.
     */
    private InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String addressLabel$value = TextViewBindingAdapter.getTextString(ActivityProfileBindingImpl.this.addressLabel);
            ProfileViewModel viewModel = ActivityProfileBindingImpl.this.viewModel;
            if ((viewModel != null ? true : false)) {
                MutableLiveData<String> target = viewModel.emailError;
                if ((target != null ? true : false)) {
                    // Writes slot 1's LiveData; bit 1 then rewrites addressLabel.
                    target.setValue(addressLabel$value);
                }
            }
        }
    };
    /**
     * Attached to addressField. Copies its text into viewModel.city.
     */
    private InverseBindingListener cityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads addressField, the view that executeBindings fills from viewModel.city.
            String cityField$value = TextViewBindingAdapter.getTextString(ActivityProfileBindingImpl.this.addressField);
            ProfileViewModel viewModel = ActivityProfileBindingImpl.this.viewModel;
            if ((viewModel != null ? true : false)) {
                MutableLiveData<String> target = viewModel.city;
                if ((target != null ? true : false)) {
                    // Writes slot 4's LiveData; bit 4 then rewrites addressField.
                    target.setValue(cityField$value);
                }
            }
        }
    };
    /**
     * Attached to cityField. Copies its text into viewModel.nationality.
     */
    private InverseBindingListener zipWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads cityField, the view that executeBindings fills from viewModel.nationality.
            String zipField$value = TextViewBindingAdapter.getTextString(ActivityProfileBindingImpl.this.cityField);
            ProfileViewModel viewModel = ActivityProfileBindingImpl.this.viewModel;
            if ((viewModel != null ? true : false)) {
                MutableLiveData<String> target = viewModel.nationality;
                if ((target != null ? true : false)) {
                    // Writes slot 3's LiveData; bit 3 then rewrites cityField.
                    target.setValue(zipField$value);
                }
            }
        }
    };
    /**
     * Attached to nationalityField. Copies its text into viewModel.password.
     */
    private InverseBindingListener nationalityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nationalityField$value = TextViewBindingAdapter.getTextString(ActivityProfileBindingImpl.this.nationalityField);
            ProfileViewModel viewModel = ActivityProfileBindingImpl.this.viewModel;
            if ((viewModel != null ? true : false)) {
                MutableLiveData<String> target = viewModel.password;
                if ((target != null ? true : false)) {
                    // Writes slot 5's LiveData; bit 5 then rewrites nationalityField.
                    target.setValue(nationalityField$value);
                }
            }
        }
    };
    /**
     * Attached to nicknameField. Copies its text into viewModel.confirmPassword.
     */
    private InverseBindingListener countryWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nicknameField$value = TextViewBindingAdapter.getTextString(ActivityProfileBindingImpl.this.nicknameField);
            ProfileViewModel viewModel = ActivityProfileBindingImpl.this.viewModel;
            if ((viewModel != null ? true : false)) {
                MutableLiveData<String> target = viewModel.confirmPassword;
                if ((target != null ? true : false)) {
                    // Writes slot 13's LiveData; bit 13 then rewrites nicknameField.
                    target.setValue(nicknameField$value);
                }
            }
        }
    };
    /**
     * Attached to genderLabel. Copies its text into viewModel.confirmPasswordError.
     */
    private InverseBindingListener nicknameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String genderLabel$value = TextViewBindingAdapter.getTextString(ActivityProfileBindingImpl.this.genderLabel);
            ProfileViewModel viewModel = ActivityProfileBindingImpl.this.viewModel;
            if ((viewModel != null ? true : false)) {
                MutableLiveData<String> target = viewModel.confirmPasswordError;
                if ((target != null ? true : false)) {
                    // Writes slot 6's LiveData; bit 6 then rewrites genderLabel.
                    target.setValue(genderLabel$value);
                }
            }
        }
    };
    /**
     * Attached to emailInput. Copies its text into viewModel.email. Each
     * write-back marks the matching dirty bit through onFieldChange, so the view is set again on
     * the next rebind.
     */
    private InverseBindingListener firstNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads emailInput, the base-class view at slot 1 that executeBindings fills from
            // viewModel.email.
            String firstNameInput$value = TextViewBindingAdapter.getTextString(ActivityProfileBindingImpl.this.emailInput);
            ProfileViewModel viewModel = ActivityProfileBindingImpl.this.viewModel;
            if ((viewModel != null ? true : false)) {
                MutableLiveData<String> target = viewModel.email;
                if ((target != null ? true : false)) {
                    // Writes slot 23's LiveData; with no view model or a null viewModel.email the
                    // edit stays only in the view.
                    target.setValue(firstNameInput$value);
                }
            }
        }
    };
}
