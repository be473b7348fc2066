/*
 * Backs the editable profile form with one LiveData per field, plus an error text and a validity
 * flag for each. initialize sets the default error texts, then registers an observer on every
 * field that re-validates it and recomputes canSave. It installs the result callback for saves,
 * observes profile so loaded data flows into the fields, and prefills the password from
 * preferences. Click listeners exposed to the layout open the gender and date pickers or submit an
 * EditProfile request. Success stores the new password locally and finishes the owning activity.
 */
package com.selnenia.grandcinema.ui.profile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.grandcinema.BaseViewModel;
import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.connectivity.ApiResultReceiver;
import com.selnenia.grandcinema.connectivity.AppConstants;
import com.selnenia.grandcinema.ui.components.GenderDialog;
import com.selnenia.grandcinema.ui.profile.model.Profile;
import com.selnenia.grandcinema.ui.profile.model.ProfileUpdateRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import unnamed.EmailValidator;

public class ProfileViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Set by the screen after a profile load; its observer copies every field into the editable
     * LiveData below.
     */
    public MutableLiveData<Profile> profile = new MutableLiveData<>();

    /**
     * Each field has a value, an error text and a validity flag; the value's observer sets the
     * flag and then recomputes canSave from all the flags.
     */
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<Boolean> emailValid = new MutableLiveData<>();
    public MutableLiveData<String> emailError = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<String> passwordError = new MutableLiveData<>();
    public MutableLiveData<Boolean> passwordValid = new MutableLiveData<>();
    public MutableLiveData<String> confirmPassword = new MutableLiveData<>();
    public MutableLiveData<String> confirmPasswordError = new MutableLiveData<>();
    public MutableLiveData<Boolean> confirmPasswordValid = new MutableLiveData<>();

    public MutableLiveData<String> firstName = new MutableLiveData<>();
    public MutableLiveData<String> firstNameError = new MutableLiveData<>();
    public MutableLiveData<Boolean> firstNameValid = new MutableLiveData<>();
    public MutableLiveData<String> lastName = new MutableLiveData<>();
    public MutableLiveData<String> lastNameError = new MutableLiveData<>();
    public MutableLiveData<Boolean> lastNameValid = new MutableLiveData<>();

    public MutableLiveData<String> gender = new MutableLiveData<>();
    public MutableLiveData<String> genderError = new MutableLiveData<>();
    public MutableLiveData<Boolean> genderValid = new MutableLiveData<>();
    public MutableLiveData<String> dateOfBirth = new MutableLiveData<>();
    public MutableLiveData<String> dateOfBirthError = new MutableLiveData<>();
    public MutableLiveData<Boolean> dateOfBirthValid = new MutableLiveData<>();

    public MutableLiveData<String> mobileNumber = new MutableLiveData<>();
    public MutableLiveData<String> mobileError = new MutableLiveData<>();
    public MutableLiveData<Boolean> mobileValid = new MutableLiveData<>();
    public MutableLiveData<String> country = new MutableLiveData<>();
    public MutableLiveData<String> countryError = new MutableLiveData<>();
    public MutableLiveData<Boolean> countryValid = new MutableLiveData<>();
    public MutableLiveData<Boolean> cityValid = new MutableLiveData<>();
    public MutableLiveData<String> city = new MutableLiveData<>();
    public MutableLiveData<String> cityError = new MutableLiveData<>();

    public MutableLiveData<String> nationality = new MutableLiveData<>();
    public MutableLiveData<String> nationalityError = new MutableLiveData<>();
    public MutableLiveData<Boolean> nationalityValid = new MutableLiveData<>();

    /**
     * canSave gates onSaveClick. saving, saveError and saveStarted are only written by the result
     * callback set in initialize.
     */
    public MutableLiveData<Boolean> canSave = new MutableLiveData<>();
    public MutableLiveData<Boolean> saving = new MutableLiveData<>();
    public MutableLiveData<String> saveError = new MutableLiveData<>();
    public MutableLiveData<Boolean> saveStarted = new MutableLiveData<>();

    /**
     * Every validity flag starts true, so fields that never receive a value do not block saving.
     * canSave starts false until the first validation runs.
     */
    public ProfileViewModel() {
        isLoading.setValue(false);
        emailValid.setValue(true);
        passwordValid.setValue(true);
        confirmPasswordValid.setValue(true);
        firstNameValid.setValue(true);
        lastNameValid.setValue(true);
        genderValid.setValue(true);
        dateOfBirthValid.setValue(true);
        mobileValid.setValue(true);
        countryValid.setValue(true);
        cityValid.setValue(true);
        nationalityValid.setValue(true);
        canSave.setValue(false);
        saving.setValue(true);
        saveStarted.setValue(false);
    }

    /**
     * Each setValue fires that field's observer, so loading a profile also re-validates the whole
     * form.
     */
    private void fillProfile(Profile profile) {
        //email
        email.setValue(profile.Email);
        //firstName
        firstName.setValue(profile.FirstName);
        //lastName
        lastName.setValue(profile.LastName);
        //gender
        if (profile.Gender == 1)
            this.gender.setValue("Male");
        // A Gender code other than 1 or 2 leaves the current gender text as it was.
        if (profile.Gender == 2)
            this.gender.setValue("Female");
        //dateOfBirth
        dateOfBirth.setValue(profile.DateOfBirth);
        //mobileNumber
        mobileNumber.setValue(profile.MobileNumber);
        //country
        country.setValue(profile.Country);
        //city
        city.setValue(profile.City);
        //nationality
        nationality.setValue(profile.Nationality);

        // password is set before confirmPassword. If the old confirm value differs,
        // validatePassword briefly marks a mismatch, and the next line's observer then sets
        // confirmPasswordValid back to true, for example for "abc" and "abc".
        password.setValue(profile.password);
        confirmPassword.setValue(profile.password);
    }

    /**
     * A non-empty address only sets emailValid to true; emailError keeps its last text.
     */
    private void validateEmail(@Nullable String text) {
        if (text == null || TextUtils.isEmpty(text)) {
            this.emailError.setValue("This Field is required");
            this.emailValid.setValue(false);
            updateFormValidity();
        } else {
            if (!EmailValidator.isValid(text)) {
                this.emailError.setValue("Invalid Email Format");
                this.emailValid.setValue(false);
                updateFormValidity();
            } else {
                this.emailValid.setValue(true);
                updateFormValidity();
            }
        }
    }

    /**
     * The parameter order (errMatch, errString) is the reverse of validateConfirmPassword's, and
     * the observers pass their arguments to match. An empty password invalidates both fields; a
     * non-empty one is compared with the current confirmPassword value.
     */
    private void validatePassword(String errMatch, String errString, @Nullable String password) {
        if (password == null || TextUtils.isEmpty(password)) {
            this.passwordValid.setValue(false);
            this.confirmPasswordValid.setValue(false);
            this.confirmPasswordError.setValue(errMatch);
            this.passwordError.setValue(errString);
            updateFormValidity();
        } else {
            this.passwordValid.setValue(true);
            if (password.equals(this.confirmPassword.getValue()))
                this.confirmPasswordValid.setValue(true);
            else {
                this.confirmPasswordValid.setValue(false);
                this.confirmPasswordError.setValue(errMatch);
            }
            updateFormValidity();
        }

    }

    /**
     * An empty confirm value writes the required message to both error texts but only marks
     * confirmPasswordValid false. A non-empty one must equal the current password.
     */
    private void validateConfirmPassword(String errString, String errMatch, @Nullable String
            confirmPassword) {
        if (confirmPassword == null || TextUtils.isEmpty(confirmPassword)) {
            this.confirmPasswordValid.setValue(false);
            this.confirmPasswordError.setValue(errString);
            this.passwordError.setValue(errString);
            updateFormValidity();
        } else {

            if (confirmPassword.equals(this.password.getValue()))
                this.confirmPasswordValid.setValue(true);
            else {
                this.confirmPasswordValid.setValue(false);
                this.confirmPasswordError.setValue(errMatch);
            }
            updateFormValidity();

        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty; a string of spaces counts as filled. The
     * same rule applies to the other required-field validators below.
     */
    private void validateFirstName(String errString, @Nullable String firstName) {
        if (TextUtils.isEmpty(firstName)) {
            this.firstNameError.setValue(errString);
            this.firstNameValid.setValue(false);
            updateFormValidity();
        } else {
            this.firstNameValid.setValue(true);
            updateFormValidity();
        }
    }

    private void validateLastName(String errString, @Nullable String lastName) {
        if (TextUtils.isEmpty(lastName)) {
            this.lastNameError.setValue(errString);
            this.lastNameValid.setValue(false);
            updateFormValidity();
        } else {
            this.lastNameValid.setValue(true);
            updateFormValidity();
        }
    }

    private void validateGender(String errString, @Nullable String gender) {
        if (TextUtils.isEmpty(gender)) {
            this.genderError.setValue(errString);
            this.genderValid.setValue(false);
            updateFormValidity();
        } else {
            this.genderValid.setValue(true);
            updateFormValidity();
        }
    }

    private void validateDateOfBirth(String errString, @Nullable String dateOfBirth) {
        if (TextUtils.isEmpty(dateOfBirth)) {
            this.dateOfBirthError.setValue(errString);
            this.dateOfBirthValid.setValue(false);
            updateFormValidity();
        } else {
            this.dateOfBirthValid.setValue(true);
            updateFormValidity();
        }
    }

    private void validateMobile(String errString, @Nullable String mobileNumber) {
        if (TextUtils.isEmpty(mobileNumber)) {
            this.mobileError.setValue(errString);
            this.mobileValid.setValue(false);
            updateFormValidity();
        } else {
            this.mobileValid.setValue(true);
            updateFormValidity();
        }
    }

    private void validateCountry(String errString, @Nullable String country) {
        if (TextUtils.isEmpty(country)) {
            this.countryError.setValue(errString);
            this.countryValid.setValue(false);
            updateFormValidity();
        } else {
            this.countryValid.setValue(true);
            updateFormValidity();
        }
    }

    private void validateCity(String errString, @Nullable String city) {
        if (TextUtils.isEmpty(city)) {
            this.cityError.setValue(errString);
            this.cityValid.setValue(false);
            updateFormValidity();
        } else {
            this.cityValid.setValue(true);
            updateFormValidity();
        }
    }

    private void validateNationality(String errString, @Nullable String nationality) {
        if (TextUtils.isEmpty(nationality)) {
            this.nationalityError.setValue(errString);
            this.nationalityValid.setValue(false);
            updateFormValidity();
        } else {
            this.nationalityValid.setValue(true);
            updateFormValidity();
        }
    }

    /**
     * The default error texts are set before any observer is registered. An observer runs only
     * once its field holds a value, so untouched fields keep the constructor's true flags.
     */
    @Override
    protected void initialize() {
        emailError.setValue("This Field is required");

        passwordError.setValue("This Field is required");
        confirmPasswordError.setValue("This Field is required");

        // All observers, dialogs and preference reads depend on lifecycleOwner, so initialization
        // stops here with an exception when it is missing.
        if (lifecycleOwner == null)
            throw new IllegalArgumentException(this.getClass().getSimpleName() + " : Please set an owner to the observables");

        email.observe(lifecycleOwner, this::validateEmail);

        password.observe(
                lifecycleOwner,
                s -> validatePassword(
                        "Unmatched password",
                        "This Field is required",
                        s)
        );

        confirmPassword.observe(
                lifecycleOwner,
                s -> validateConfirmPassword(
                        "This Field is required",
                        "Unmatched password",
                        s)
        );

        firstNameError.setValue("This Field is required");
        firstName.observe(lifecycleOwner,s -> validateFirstName("This Field is required",s));

        lastNameError.setValue("This Field is required");
        lastName.observe(lifecycleOwner,s -> validateLastName("This Field is required",s));

        genderError.setValue("This Field is required");
        gender.observe(lifecycleOwner,s -> validateGender("This Field is required",s));

        dateOfBirthError.setValue("This Field is required");
        dateOfBirth.observe(lifecycleOwner, s -> validateDateOfBirth("This Field is required", s));

        mobileError.setValue("This Field is required");
        mobileNumber.observe(lifecycleOwner,s -> validateMobile("This Field is required",s));

        countryError.setValue("This Field is required");
        country.observe(lifecycleOwner, s -> validateCountry("This Field is required", s));

        cityError.setValue("This Field is required");
        city.observe(lifecycleOwner,s -> validateCity("This Field is required",s));

        nationalityError.setValue("This Field is required");
        nationality.observe(lifecycleOwner,s -> validateNationality("This Field is required",s));


        // Outcome handling for the save request sent by saveProfile.
        setResultCallback(new ApiResultReceiver.ResultCallback() {
            @Override
            public void onResult(String TAG, Object data) {
                saving.setValue(false);
                // The TAG passed to onResult is stored as the save error text.
                saveError.setValue(TAG);
                saveStarted.setValue(false);
            }

            @Override
            public void onSuccess(String TAG, Object data) {
                saving.setValue(true);
                saveStarted.setValue(true);
            }

            // The error body is expected to be JSON with a Msg string. If it is not, the exception
            // is printed after saving has already become false, and neither the toast nor the
            // saveStarted reset happens.
            @Override
            public void onError(String TAG, int code, String info, Object data) {
                try {
                    saving.setValue(false);
                    JSONObject jObject = new JSONObject(info);
                    String errorMsg = jObject.getString("Msg");
                    Toast.makeText((Context) lifecycleOwner, errorMsg, Toast.LENGTH_SHORT)
                            .show();
                    saveStarted.setValue(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A successful save stores the new password in preferences, so later loads prefill it.
            // It then shows a toast and finishes the owning activity.
            @Override
            public void onInfo(String TAG, String info, Object data) {
                saving.setValue(true);
                saveStarted.setValue(false);
                PreferenceManager.getDefaultSharedPreferences((Activity) lifecycleOwner).edit().putString("password", password.getValue()).apply();
                Toast.makeText((Activity) lifecycleOwner, "Profile Updated Successfully.", Toast.LENGTH_SHORT)
                        .show();
                ((Activity) lifecycleOwner).finish();
            }
        });

        // Registered after the field observers, so values that fillProfile pushes are validated as
        // they arrive.
        profile.observe(lifecycleOwner, this::fillProfile);

        // The password fields are prefilled from preferences in the same order as fillProfile,
        // password first and then confirm, so a matching pair ends valid.
        String password = PreferenceManager.getDefaultSharedPreferences((Activity) lifecycleOwner).getString("password", "");
        this.password.setValue(password);
        confirmPassword.setValue(password);
    }

    /**
     * Exposed as fields so the data-bound layout can attach them directly to views.
     */
    public View.OnClickListener onGenderClickListener = this::onGenderClick;

    public View.OnClickListener onDateClickListener = this::onDateClick;

    public View.OnClickListener onSaveClickListener = this::onSaveClick;

    private void onGenderClick(View view) {
        showGenderDialog();
    }

    private void onDateClick(View view) {
        showDatePicker();

    }

    private void onSaveClick(View view) {
        // canSave is set in the constructor, so the unboxing here never sees null.
        if(!canSave.getValue()){
            return;
        }
        saveProfile();
    }

    /**
     * monthOfYear is zero-based, as Calendar.set expects. For example, 1990, 4, 7 is formatted as
     * "07/05/1990". The English locale keeps the digits Latin whatever the device locale is.
     */
    private void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.set(year, monthOfYear, dayOfMonth);
        String dateTime = simpleDateFormat.format(calendar.getTime());
        dateOfBirth.setValue(dateTime);
    }

    // 0 is male, 1 is female; other values leave the gender unchanged
    private void onGenderSelected(int type) {
        switch (type) {
            case 0:
                gender.setValue(((Activity) lifecycleOwner).getString(R.string.gender_male));
                break;

            case 1:
                gender.setValue(((Activity) lifecycleOwner).getString(R.string.gender_female));
                break;

            default:
                break;
        }
    }

    private void saveProfile(){
        ProfileUpdateRequest request = new ProfileUpdateRequest();
        request.applicationId = AppConstants.VERSION;
        // The stored int id is sent as a string, for example 42 becomes "42", with 0 when no id is
        // stored.
        request.UserId = "" + PreferenceManager.getDefaultSharedPreferences((Activity) lifecycleOwner).getInt("UserId", 0);
        request.Email = this.email.getValue();
        request.password = this.password.getValue();
        request.FirstName = this.firstName.getValue();
        request.LastName = this.lastName.getValue();

        // Gender code 1 is sent only when the text equals "Male" exactly; any other text,
        // including null, sends "2".
        if (Objects.equals(this.gender.getValue(),"Male"))
            request.Gender = "1";
        else
            request.Gender = "2";

        request.DateOfBirth = this.dateOfBirth.getValue();
        request.MobileNumber = this.mobileNumber.getValue();
        request.Country = this.country.getValue();
        request.City = this.city.getValue();
        request.Nationality = this.nationality.getValue();

        HashMap<String, String> map = new HashMap<>();
        // The reply is delivered to the result callback installed in initialize.
        sendRequest(
                "https://mobile.films.example/Client/EditProfile.ashx",
                Parcels.wrap(request),
                "https://mobile.films.example/Client/EditProfile.ashx",
                3,
                map,
                new ArrayList<>(),
                new ArrayList<>());

    }

    private void showDatePicker() {
        // The picker opens on today's date.
        int yearEnd = Calendar.getInstance().get(Calendar.YEAR);
        int monthEnd = Calendar.getInstance().get(Calendar.MONTH);
        int dayEnd = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(((Activity) lifecycleOwner),
                this::onDateSet, yearEnd, monthEnd, dayEnd);
        datePickerDialog.show();

        // The maximum is one second before now, so future days cannot be chosen while today still
        // can. It is applied after show() on the dialog's own DatePicker.
        long now = System.currentTimeMillis() - 1000;
        datePickerDialog.getDatePicker().setMaxDate(now);
    }

    private void showGenderDialog() {
        GenderDialog genderDialog = new GenderDialog(((Activity) lifecycleOwner));
        genderDialog.setListener(type -> onGenderSelected(type));
        genderDialog.show();
    }

    /**
     * If any listed flag is null, saving stays blocked. mobileValid and nationalityValid are not
     * checked for null here, but the constructor sets both, so the unboxing below holds. For
     * example, if every flag is true except cityValid, canSave becomes false.
     */
    private void updateFormValidity() {
        if (passwordValid.getValue() == null ||
                emailValid.getValue() == null ||
                firstNameValid.getValue() == null ||
                lastNameValid.getValue() == null ||
                passwordValid.getValue() == null ||
                genderValid.getValue() == null ||
                confirmPasswordValid.getValue() == null ||
                dateOfBirthValid.getValue() == null ||
                countryValid.getValue() == null ||
                cityValid.getValue() == null)
        {
            canSave.setValue(false);
            return;
        }
        canSave.setValue(passwordValid.getValue() &&
                emailValid.getValue() &&
                firstNameValid.getValue()&&
                lastNameValid.getValue()&&
                mobileValid.getValue()&&
                genderValid.getValue()&&
                confirmPasswordValid.getValue()&&
                dateOfBirthValid.getValue()&&
                countryValid.getValue()&&
                cityValid.getValue()&&
                nationalityValid.getValue());
    }

}
