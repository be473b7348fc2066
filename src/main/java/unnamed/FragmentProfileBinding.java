/*
 * Shows a loaded profile by copying nine String LiveData from ProfileViewModel into nine
 * TextViews, one way only. Each LiveData has a listener slot, 0 to 8, and a dirty bit. A change
 * sets the bit and requests a rebind, and executeBindings then reads and sets only the texts whose
 * bits are set. Bit 0x200 marks a new view model and bit 0x400 a full refresh; both fall inside
 * every per-field mask, so either one refreshes all nine texts. Nothing is ever written back to
 * the model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.grandcinema.ui.profile.ProfileViewModel;

/**
 * Data binding of fragment_profile to ProfileViewModel: shows the loaded profile, one text per field.
 */
public class FragmentProfileBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no views found only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * Views 1 to 9 show, in order, first name, last name, e-mail, gender, date of birth, mobile
     * number, country, city and nationality, as executeBindings assigns them.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    // variables
    @Bindable
    protected ProfileViewModel mViewModel;

    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 10 tagged views, indices 0 to 9, into the array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData listener slots, matching localFieldId 0 to 8 in
        // onFieldChange.
        super(bindingComponent, root, 9);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view; the same is done for each
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Called last because it schedules executeBindings, which uses every view set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x400 alone. 0x400 is in every mask
                // from 0x601 to 0x700, so this one bit makes the next pass read all nine values.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings to ask, pending work means any dirty bit still set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setViewModel(ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x200 is in every per-field mask, so on the next pass all nine slots move to the new
        // view model's LiveData. With null, all slots are released and every text is cleared.
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies this binding's property listeners that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index given to updateLiveDataRegistration, so case k always
     * receives a String LiveData and the cast holds. Returning true makes the base class request a
     * rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLastName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelGender((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDateOfBirth((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelMobileNumber((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelCountry((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelCity((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelNationality((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the value change a LiveData registration reports. Other ids return false and
     * leave the flags as they are. The bit is ORed in so bits still waiting for executeBindings
     * are kept.
     */
    private boolean onChangeViewModelFirstName(MutableLiveData<String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for lastName in slot 1.
     */
    private boolean onChangeViewModelLastName(MutableLiveData<String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits follow slot order, with slot k setting 1 << k. So e-mail in slot 2 sets 0x4, and
     * nationality in slot 8 sets 0x100.
     */
    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for gender in slot 3, bit 0x8.
     */
    private boolean onChangeViewModelGender(MutableLiveData<String> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for dateOfBirth in slot 4, bit 0x10.
     */
    private boolean onChangeViewModelDateOfBirth(MutableLiveData<String> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for mobileNumber in slot 5, bit 0x20.
     */
    private boolean onChangeViewModelMobileNumber(MutableLiveData<String> ViewModelMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for country in slot 6, bit 0x40.
     */
    private boolean onChangeViewModelCountry(MutableLiveData<String> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for city in slot 7, bit 0x80.
     */
    private boolean onChangeViewModelCity(MutableLiveData<String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for nationality in slot 8, bit 0x100.
     */
    private boolean onChangeViewModelNationality(MutableLiveData<String> ViewModelNationality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each needed value first and sets the texts afterwards. Each read and its write share
     * one mask, combining the field's bit with 0x200 and 0x400.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during the pass
        // marks a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelFirstName = null;
        String viewModelFirstNameGetValue = null;
        MutableLiveData<String> viewModelLastName = null;
        String viewModelLastNameGetValue = null;
        MutableLiveData<String> viewModelEmail = null;
        String viewModelEmailGetValue = null;
        MutableLiveData<String> viewModelGender = null;
        String viewModelGenderGetValue = null;
        MutableLiveData<String> viewModelDateOfBirth = null;
        String viewModelDateOfBirthGetValue = null;
        MutableLiveData<String> viewModelMobileNumber = null;
        String viewModelMobileNumberGetValue = null;
        MutableLiveData<String> viewModelCountry = null;
        String viewModelCountryGetValue = null;
        MutableLiveData<String> viewModelCity = null;
        String viewModelCityGetValue = null;
        MutableLiveData<String> viewModelNationality = null;
        String viewModelNationalityGetValue = null;
        // Read once so the whole pass uses one view model.
        ProfileViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven bits; an empty pass reads nothing.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: only city changed, so the flags are 0x80. 0x80 & 0x601 is zero, so first
            // name is skipped, and only the 0x680 block reads city.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.firstName;
                    }
                    // Points slot 0 at the current LiveData and drops the listener on any earlier
                    // one. With null the slot is just released.
                    updateLiveDataRegistration(0, viewModelFirstName);

                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.lastName;
                    }
                    // Slot 1 follows lastName the same way.
                    updateLiveDataRegistration(1, viewModelLastName);

                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    // Slot 2 follows email.
                    updateLiveDataRegistration(2, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.gender;
                    }
                    // Slot 3 follows gender.
                    updateLiveDataRegistration(3, viewModelGender);

                    if (viewModelGender != null) {
                        // read viewModel.gender.getValue()
                        viewModelGenderGetValue = viewModelGender.getValue();
                    }
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateOfBirth
                        viewModelDateOfBirth = viewModel.dateOfBirth;
                    }
                    // Slot 4 follows dateOfBirth.
                    updateLiveDataRegistration(4, viewModelDateOfBirth);

                    if (viewModelDateOfBirth != null) {
                        // read viewModel.dateOfBirth.getValue()
                        viewModelDateOfBirthGetValue = viewModelDateOfBirth.getValue();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileNumber
                        viewModelMobileNumber = viewModel.mobileNumber;
                    }
                    // Slot 5 follows mobileNumber.
                    updateLiveDataRegistration(5, viewModelMobileNumber);

                    if (viewModelMobileNumber != null) {
                        // read viewModel.mobileNumber.getValue()
                        viewModelMobileNumberGetValue = viewModelMobileNumber.getValue();
                    }
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.country;
                    }
                    // Slot 6 follows country.
                    updateLiveDataRegistration(6, viewModelCountry);

                    if (viewModelCountry != null) {
                        // read viewModel.country.getValue()
                        viewModelCountryGetValue = viewModelCountry.getValue();
                    }
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.city;
                    }
                    // Slot 7 follows city.
                    updateLiveDataRegistration(7, viewModelCity);

                    if (viewModelCity != null) {
                        // read viewModel.city.getValue()
                        viewModelCityGetValue = viewModelCity.getValue();
                    }
            }

            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nationality
                        viewModelNationality = viewModel.nationality;
                    }
                    // Slot 8 follows nationality.
                    updateLiveDataRegistration(8, viewModelNationality);

                    if (viewModelNationality != null) {
                        // read viewModel.nationality.getValue()
                        viewModelNationalityGetValue = viewModelNationality.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView1, viewModelFirstNameGetValue);
        }
        // Each write sits under the same mask as its read, so the text local was set in this pass.
        // A null value reaches setText when the view model or LiveData is null.
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView4, viewModelGenderGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView5, viewModelDateOfBirthGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView6, viewModelMobileNumberGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView7, viewModelCountryGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView8, viewModelCityGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView9, viewModelNationalityGetValue);
        }
        // 0x400 alone needs no further work here, because the nine texts were already set through
        // the per-field masks above.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstName
        flag 1 (0x2L): viewModel.lastName
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.gender
        flag 4 (0x10L): viewModel.dateOfBirth
        flag 5 (0x20L): viewModel.mobileNumber
        flag 6 (0x40L): viewModel.country
        flag 7 (0x80L): viewModel.city
        flag 8 (0x100L): viewModel.nationality
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
