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
import androidx.lifecycle.o;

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

    public o<Boolean> isLoading = new o<>();
    public o<Profile> profile = new o<>();

    public o<String> email = new o<>();
    public o<Boolean> emailValid = new o<>();
    public o<String> emailError = new o<>();
    public o<String> password = new o<>();
    public o<String> passwordError = new o<>();
    public o<Boolean> passwordValid = new o<>();
    public o<String> confirmPassword = new o<>();
    public o<String> confirmPasswordError = new o<>();
    public o<Boolean> confirmPasswordValid = new o<>();

    public o<String> firstName = new o<>();
    public o<String> firstNameError = new o<>();
    public o<Boolean> firstNameValid = new o<>();
    public o<String> lastName = new o<>();
    public o<String> lastNameError = new o<>();
    public o<Boolean> lastNameValid = new o<>();

    public o<String> gender = new o<>();
    public o<String> genderError = new o<>();
    public o<Boolean> genderValid = new o<>();
    public o<String> dateOfBirth = new o<>();
    public o<String> dateOfBirthError = new o<>();
    public o<Boolean> dateOfBirthValid = new o<>();

    public o<String> mobileNumber = new o<>();
    public o<String> mobileError = new o<>();
    public o<Boolean> mobileValid = new o<>();
    public o<String> country = new o<>();
    public o<String> countryError = new o<>();
    public o<Boolean> countryValid = new o<>();
    public o<Boolean> cityValid = new o<>();
    public o<String> city = new o<>();
    public o<String> cityError = new o<>();

    public o<String> nationality = new o<>();
    public o<String> nationalityError = new o<>();
    public o<Boolean> nationalityValid = new o<>();

    public o<Boolean> canSave = new o<>();
    public o<Boolean> saving = new o<>();
    public o<String> saveError = new o<>();
    public o<Boolean> saveStarted = new o<>();

    public ProfileViewModel() {
        isLoading.k(false);
        emailValid.k(true);
        passwordValid.k(true);
        confirmPasswordValid.k(true);
        firstNameValid.k(true);
        lastNameValid.k(true);
        genderValid.k(true);
        dateOfBirthValid.k(true);
        mobileValid.k(true);
        countryValid.k(true);
        cityValid.k(true);
        nationalityValid.k(true);
        canSave.k(false);
        saving.k(true);
        saveStarted.k(false);
    }

    private void fillProfile(Profile profile) {
        //email
        email.k(profile.Email);
        //firstName
        firstName.k(profile.FirstName);
        //lastName
        lastName.k(profile.LastName);
        //gender
        if (profile.Gender == 1)
            this.gender.k("Male");
        if (profile.Gender == 2)
            this.gender.k("Female");
        //dateOfBirth
        dateOfBirth.k(profile.DateOfBirth);
        //mobileNumber
        mobileNumber.k(profile.MobileNumber);
        //country
        country.k(profile.Country);
        //city
        city.k(profile.City);
        //nationality
        nationality.k(profile.Nationality);

        password.k(profile.password);
        confirmPassword.k(profile.password);
    }

    private void validateEmail(@Nullable String text) {
        if (text == null || TextUtils.isEmpty(text)) {
            this.emailError.k("This Field is required");
            this.emailValid.k(false);
            updateFormValidity();
        } else {
            if (!EmailValidator.isValid(text)) {
                this.emailError.k("Invalid Email Format");
                this.emailValid.k(false);
                updateFormValidity();
            } else {
                this.emailValid.k(true);
                updateFormValidity();
            }
        }
    }

    private void validateConfirmPassword(String errMatch, String errString, @Nullable String password) {
        if (password == null || TextUtils.isEmpty(password)) {
            this.passwordValid.k(false);
            this.confirmPasswordValid.k(false);
            this.confirmPasswordError.k(errMatch);
            this.passwordError.k(errString);
            updateFormValidity();
        } else {
            this.passwordValid.k(true);
            if (password.equals(this.confirmPassword.d()))
                this.confirmPasswordValid.k(true);
            else {
                this.confirmPasswordValid.k(false);
                this.confirmPasswordError.k(errMatch);
            }
            updateFormValidity();
        }

    }

    private void validatePassword(String errString, String errMatch, @Nullable String
            confirmPassword) {
        if (confirmPassword == null || TextUtils.isEmpty(confirmPassword)) {
            this.confirmPasswordValid.k(false);
            this.confirmPasswordError.k(errString);
            this.passwordError.k(errString);
            updateFormValidity();
        } else {

            if (confirmPassword.equals(this.password.d()))
                this.confirmPasswordValid.k(true);
            else {
                this.confirmPasswordValid.k(false);
                this.confirmPasswordError.k(errMatch);
            }
            updateFormValidity();

        }
    }

    private void validateFirstName(String errString, @Nullable String firstName) {
        if (TextUtils.isEmpty(firstName)) {
            this.firstNameError.k(errString);
            this.firstNameValid.k(false);
            updateFormValidity();
        } else {
            this.firstNameValid.k(true);
            updateFormValidity();
        }
    }

    private void validateLastName(String errString, @Nullable String lastName) {
        if (TextUtils.isEmpty(lastName)) {
            this.lastNameError.k(errString);
            this.lastNameValid.k(false);
            updateFormValidity();
        } else {
            this.lastNameValid.k(true);
            updateFormValidity();
        }
    }

    private void validateGender(String errString, @Nullable String gender) {
        if (TextUtils.isEmpty(gender)) {
            this.genderError.k(errString);
            this.genderValid.k(false);
            updateFormValidity();
        } else {
            this.genderValid.k(true);
            updateFormValidity();
        }
    }

    private void validateDateOfBirth(String errString, @Nullable String dateOfBirth) {
        if (TextUtils.isEmpty(dateOfBirth)) {
            this.dateOfBirthError.k(errString);
            this.dateOfBirthValid.k(false);
            updateFormValidity();
        } else {
            this.dateOfBirthValid.k(true);
            updateFormValidity();
        }
    }

    private void validateMobile(String errString, @Nullable String mobileNumber) {
        if (TextUtils.isEmpty(mobileNumber)) {
            this.mobileError.k(errString);
            this.mobileValid.k(false);
            updateFormValidity();
        } else {
            this.mobileValid.k(true);
            updateFormValidity();
        }
    }

    private void validateCountry(String errString, @Nullable String country) {
        if (TextUtils.isEmpty(country)) {
            this.countryError.k(errString);
            this.countryValid.k(false);
            updateFormValidity();
        } else {
            this.countryValid.k(true);
            updateFormValidity();
        }
    }

    private void validateCity(String errString, @Nullable String city) {
        if (TextUtils.isEmpty(city)) {
            this.cityError.k(errString);
            this.cityValid.k(false);
            updateFormValidity();
        } else {
            this.cityValid.k(true);
            updateFormValidity();
        }
    }

    private void validateNationality(String errString, @Nullable String nationality) {
        if (TextUtils.isEmpty(nationality)) {
            this.nationalityError.k(errString);
            this.nationalityValid.k(false);
            updateFormValidity();
        } else {
            this.nationalityValid.k(true);
            updateFormValidity();
        }
    }

    @Override
    protected void initialize() {
        emailError.k("This Field is required");

        passwordError.k("This Field is required");
        confirmPasswordError.k("This Field is required");

        if (lifecycleOwner == null)
            throw new IllegalArgumentException(this.getClass().getSimpleName() + " : Please set an owner to the observables");

        email.f(lifecycleOwner, this::validateEmail);

        password.f(
                lifecycleOwner,
                s -> validateConfirmPassword(
                        "Unmatched password",
                        "This Field is required",
                        s)
        );

        confirmPassword.f(
                lifecycleOwner,
                s -> validatePassword(
                        "This Field is required",
                        "Unmatched password",
                        s)
        );

        firstNameError.k("This Field is required");
        firstName.f(lifecycleOwner,s -> validateFirstName("This Field is required",s));

        lastNameError.k("This Field is required");
        lastName.f(lifecycleOwner,s -> validateLastName("This Field is required",s));

        genderError.k("This Field is required");
        gender.f(lifecycleOwner,s -> validateGender("This Field is required",s));

        dateOfBirthError.k("This Field is required");
        dateOfBirth.f(lifecycleOwner, s -> validateDateOfBirth("This Field is required", s));

        mobileError.k("This Field is required");
        mobileNumber.f(lifecycleOwner,s -> validateMobile("This Field is required",s));

        countryError.k("This Field is required");
        country.f(lifecycleOwner, s -> validateCountry("This Field is required", s));

        cityError.k("This Field is required");
        city.f(lifecycleOwner,s -> validateCity("This Field is required",s));

        nationalityError.k("This Field is required");
        nationality.f(lifecycleOwner,s -> validateNationality("This Field is required",s));


        setResultCallback(new ApiResultReceiver.Receiver() {
            @Override
            public void onResult(String TAG, Object data) {
                saving.k(false);
                saveError.k(TAG);
                saveStarted.k(false);
            }

            @Override
            public void onSuccess(String TAG, Object data) {
                saving.k(true);
                saveStarted.k(true);
            }

            @Override
            public void onError(String TAG, int code, String info, Object data) {
                try {
                    saving.k(false);
                    JSONObject jObject = new JSONObject(info);
                    String errorMsg = jObject.getString("Msg");
                    Toast.makeText((Context) lifecycleOwner, errorMsg, Toast.LENGTH_SHORT)
                            .show();
                    saveStarted.k(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onInfo(String TAG, String info, Object data) {
                saving.k(true);
                saveStarted.k(false);
                Toast.makeText((Activity) lifecycleOwner, "Profile Updated Successfully.", Toast.LENGTH_SHORT)
                        .show();
                ((Activity) lifecycleOwner).finish();
            }
        });

        profile.f(lifecycleOwner, this::fillProfile);

        String password = PreferenceManager.getDefaultSharedPreferences((Activity) lifecycleOwner).getString("USER_PASSWORD", "");
        this.password.k(password);
        confirmPassword.k(password);
    }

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
        if(!canSave.d()){
            return;
        }
        saveProfile();
    }

    private void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.set(year, monthOfYear, dayOfMonth);
        String dateTime = simpleDateFormat.format(calendar.getTime());
        dateOfBirth.k(dateTime);
    }

    // 0 is male, 1 is female; other values leave the gender unchanged
    private void onGenderSelected(int type) {
        switch (type) {
            case 0:
                gender.k(((Activity) lifecycleOwner).getString(R.string.gender_male));
                break;

            case 1:
                gender.k(((Activity) lifecycleOwner).getString(R.string.gender_female));
                break;

            default:
                break;
        }
    }

    private void saveProfile(){
        ProfileUpdateRequest request = new ProfileUpdateRequest();
        request.applicationId = AppConstants.VERSION;
        request.UserId = "" + PreferenceManager.getDefaultSharedPreferences((Activity) lifecycleOwner).getInt("UserId", 0);
        request.Email = this.email.d();
        request.password = this.password.d();
        request.FirstName = this.firstName.d();
        request.LastName = this.lastName.d();

        if (Objects.equals(this.gender.d(),"Male"))
            request.Gender = "1";
        else
            request.Gender = "2";

        request.DateOfBirth = this.dateOfBirth.d();
        request.MobileNumber = this.mobileNumber.d();
        request.Country = this.country.d();
        request.City = this.city.d();
        request.Nationality = this.nationality.d();

        HashMap<String, String> map = new HashMap<>();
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
        int yearEnd = Calendar.getInstance().get(Calendar.YEAR);
        int monthEnd = Calendar.getInstance().get(Calendar.MONTH);
        int dayEnd = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(((Activity) lifecycleOwner),
                this::onDateSet, yearEnd, monthEnd, dayEnd);
        datePickerDialog.show();

        long now = System.currentTimeMillis() - 1000;
        datePickerDialog.getDatePicker().setMaxDate(now);
    }

    private void showGenderDialog() {
        GenderDialog genderDialog = new GenderDialog(((Activity) lifecycleOwner));
        genderDialog.setListener(type -> onGenderSelected(type));
        genderDialog.show();
    }

    private void updateFormValidity() {
        if (passwordValid.d() == null ||
                emailValid.d() == null ||
                firstNameValid.d() == null ||
                lastNameValid.d() == null ||
                passwordValid.d() == null ||
                genderValid.d() == null ||
                confirmPasswordValid.d() == null ||
                dateOfBirthValid.d() == null ||
                countryValid.d() == null ||
                cityValid.d() == null)
        {
            canSave.k(false);
            return;
        }
        canSave.k(passwordValid.d() &&
                emailValid.d() &&
                firstNameValid.d()&&
                lastNameValid.d()&&
                passwordValid.d()&&
                genderValid.d()&&
                confirmPasswordValid.d()&&
                dateOfBirthValid.d()&&
                countryValid.d()&&
                cityValid.d());
    }

}
