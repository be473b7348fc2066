package com.selnenia.grandcinema.ui.register.viewmodel;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.lifecycle.o;

import com.selnenia.grandcinema.BaseViewModel;
import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.connectivity.ApiResultReceiver;
import com.selnenia.grandcinema.connectivity.AppConstants;
import com.selnenia.grandcinema.ui.components.GenderDialog;
import com.selnenia.grandcinema.ui.register.model.RegistrationObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.d;

import unnamed.EmailValidator;

public class RegistrationViewModel extends BaseViewModel {

    private String requiredFieldError = "This Field is required";
    private String unmatchedPasswordError = "Unmatched password";

    public o<String> email = new o<>();
    public o<Boolean> emailValid = new o<>();
    public o<String> emailError = new o<>();

    public o<String> password = new o<>();
    public o<String> passwordError = new o<>();

    public o<Boolean> confirmPasswordValid = new o<>();
    public o<String> confirmPassword = new o<>();
    public o<String> confirmPasswordError = new o<>();

    public o<Boolean> passwordsMatch = new o<>();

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
    public o<String> mobileNumberError = new o<>();
    public o<Boolean> mobileNumberValid = new o<>();

    public o<String> country = new o<>();
    public o<String> countryError = new o<>();
    public o<Boolean> countryValid = new o<>();

    public o<String> city = new o<>();
    public o<Boolean> cityValid = new o<>();

    public o<String> cityError = new o<>();

    public o<String> nationality = new o<>();
    public o<String> nationalityError = new o<>();
    public o<Boolean> nationalityValid = new o<>();
    public o<Boolean> formValid = new o<>();
    public o<Boolean> submitting = new o<>();
    public o<String> serverMessage = new o<>();
    public o<Boolean> loading = new o<>();

    public RegistrationViewModel() {
        emailValid.k(true);
        confirmPasswordValid.k(true);
        passwordsMatch.k(true);
        firstNameValid.k(true);
        lastNameValid.k(true);
        genderValid.k(true);
        dateOfBirthValid.k(true);
        mobileNumberValid.k(true);
        countryValid.k(true);
        cityValid.k(true);
        nationalityValid.k(true);
        formValid.k(false);
        submitting.k(true);
        loading.k(false);
    }


    private void validateFirstName(String firstName) {
        validateField(firstName,this.firstNameError, this.firstNameValid);
    }

    private void validateLastName(String lastName) {
        validateField(lastName,this.lastNameError, this.lastNameValid);
    }

    private void validateGender(String gender) {
        validateField(gender,this.genderError, this.genderValid);
    }

    private void validateDateOfBirth(String dateOfBirth) {
        validateField(dateOfBirth,this.dateOfBirthError, this.dateOfBirthValid);
    }

    public View.OnClickListener genderClickListener = this::onGenderClicked;
    private void onGenderClicked(View view) {
        showGenderPicker();
    }


    public View.OnClickListener dateClickListener = this::onDateClicked;
    private void onDateClicked(View view) {
        showDatePicker();
    }

    public View.OnClickListener submitClickListener = this::onSubmitClicked;
    private void onSubmitClicked(View view) {
        submit();
    }

    public View.OnClickListener cancelClickListener = this::onCancelClicked;
    private void onCancelClicked(View view) {
        ((Activity) lifecycleOwner).finish();
    }


    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
    {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
        Calendar newDate = Calendar.getInstance(Locale.getDefault());
        newDate.set(year,month,dayOfMonth);

        dateOfBirth.k(sdf.format(newDate.getTime()));
    }

    private void onGenderSelected(int index) {
        switch (index){
            case 0:
                gender.k(((Activity) lifecycleOwner).getString(R.string.gender_male));
                break;
            case 1:
                gender.k(((Activity) lifecycleOwner).getString(R.string.gender_female));
        }
    }

    private void submit() {

        validateForm();

        if (formValid.d()) {

            RegistrationObject regsitrationForm = new RegistrationObject();
            regsitrationForm.setApplicationId(AppConstants.VERSION);
            regsitrationForm.setEmail(email.d());
            regsitrationForm.setPassword(password.d());
            regsitrationForm.setFirstName(firstName.d());
            regsitrationForm.setLastName(lastName.d());
            if (Objects.equals(gender.d(), "Male")) regsitrationForm.setGender(1);
            else regsitrationForm.setGender(2);
            regsitrationForm.setDateOfBirth(dateOfBirth.d());
            regsitrationForm.setMobileNumber(mobileNumber.d());
            regsitrationForm.setCountry(country.d());
            regsitrationForm.setCity(city.d());
            regsitrationForm.setNationality(nationality.d());

            String url = "https://mobile.registry.example/Client/Register.ashx";
            String tag = "REGISTER";
            int method = 3;
            HashMap<String, String> headers = new HashMap<>();
            sendRequest(url,d.c(regsitrationForm),tag,method,headers,new ArrayList<>(),new ArrayList<>());
        }
    }

    private void showDatePicker()
    {
       int mYear = Calendar.getInstance().get(Calendar.YEAR);
       int mMonth = Calendar.getInstance().get(Calendar.MONTH);
       int mDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

       DatePickerDialog datePickerDialog = new DatePickerDialog((Activity) lifecycleOwner,
               this::onDateSet, mYear, mMonth, mDay);

       long currentTime = System.currentTimeMillis() - 1000;

       datePickerDialog.getDatePicker().setMaxDate(currentTime);

       datePickerDialog.show();
    }

    private void showGenderPicker() {
        GenderDialog genderDialog = new GenderDialog((Activity) lifecycleOwner);
        genderDialog.setListener(this::onGenderSelected);

        genderDialog.show();
    }

    private void validateForm() {

        if (confirmPasswordValid.d() == null ||
                emailValid.d() == null ||
                firstNameValid.d() == null ||
                lastNameValid.d() == null ||
                confirmPasswordValid.d() == null ||
                genderValid.d() == null ||
                passwordsMatch.d() == null ||
                dateOfBirthValid.d() == null ||
                countryValid.d() == null ||
                cityValid.d() == null
        ) { formValid.k(false); return;}

        validateEmail(email.d());
        validateConfirmPassword(confirmPassword.d());
        validatePassword(password.d());
        validateField(firstName.d(),firstNameError,firstNameValid);
        validateField(lastName.d(),lastNameError,lastNameValid);
        validateField(gender.d(),genderError,genderValid);
        validateField(dateOfBirth.d(),dateOfBirthError,dateOfBirthValid);
        validateField(mobileNumber.d(),mobileNumberError,mobileNumberValid);
        validateField(country.d(), countryError,countryValid);
        validateField(city.d(),cityError,cityValid);
        validateField(nationality.d(),nationalityError,nationalityValid);

        formValid.k(confirmPasswordValid.d() &&
                emailValid.d() &&
                firstNameValid.d() &&
                lastNameValid.d() &&
                confirmPasswordValid.d() &&
                genderValid.d() &&
                passwordsMatch.d() &&
                dateOfBirthValid.d() &&
                countryValid.d() &&
                cityValid.d()
        );
    }

    private void validateMobileNumber(String mobileNumber) {
        validateField(mobileNumber,this.mobileNumberError, this.mobileNumberValid);
    }

    private void validateCountry(String country) {
        validateField(country,this.countryError, this.countryValid);
    }

    private void validateCity(String city) {
        validateField(city,this.cityError, this.cityValid);
    }

    private void validateNationality(String nationality) {
        validateField(nationality,this.nationalityError, this.nationalityValid);
    }

    @Override
    protected void initialize() {

        emailError.k(requiredFieldError);
        passwordError.k(requiredFieldError);
        confirmPasswordError.k(requiredFieldError);

        if (lifecycleOwner == null) throw new IllegalArgumentException(this.getClass().getSimpleName()+" : Please set an owner to the observables");

        email.f(lifecycleOwner, this::validateEmail);
        password.f(lifecycleOwner, this::validatePassword);
        confirmPassword.f(lifecycleOwner,this::validateConfirmPassword);

        firstNameError.k(requiredFieldError);
        firstName.f(lifecycleOwner,this::validateFirstName);

        lastNameError.k(requiredFieldError);
        lastName.f(lifecycleOwner,this::validateLastName);

        genderError.k(requiredFieldError);
        gender.f(lifecycleOwner,this::validateGender);

        dateOfBirthError.k(requiredFieldError);
        dateOfBirth.f(lifecycleOwner,this::validateDateOfBirth);

        mobileNumberError.k(requiredFieldError);
        mobileNumber.f(lifecycleOwner,this::validateMobileNumber);

        countryError.k(requiredFieldError);
        country.f(lifecycleOwner,this::validateCountry);

        cityError.k(requiredFieldError);
        city.f(lifecycleOwner,this::validateCity);

        nationalityError.k(requiredFieldError);
        nationality.f(lifecycleOwner,this::validateNationality);

        setResultCallback(new ApiResultReceiver.ResultCallback() {
            @Override
            public void onResult(String action, Object data) {
                submitting.k(false);
                serverMessage.k(action);
                loading.k(false);
            }

            @Override
            public void onSuccess(String resultMessage, Object data) {
                submitting.k(true);
                loading.k(true);
            }

            @Override
            public void onError(String action, int errorCode, String errorMessage, Object data) {
                try {
                    submitting.k(false);
                    JSONObject responseBody = new JSONObject(errorMessage);
                    String message = responseBody.getString("Msg");
                    Toast.makeText((Context) lifecycleOwner, message, Toast.LENGTH_SHORT).show();
                    loading.k(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onInfo(String status, String infoMessage, Object data) {
                submitting.k(true);
                loading.k(false);

                Toast.makeText((Activity) lifecycleOwner,"Successful Registration",Toast.LENGTH_SHORT).show();

                try {
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences((Activity) lifecycleOwner);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    JSONObject responseBody = new JSONObject(infoMessage);
                    int userId = responseBody.getInt("Data");
                    editor.putInt("UserId",userId);
                    editor.putString("password",password.d());
                    editor.apply();
                    ((Activity) lifecycleOwner).finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    void validateConfirmPassword(String data) {

        if (data == null || TextUtils.isEmpty(data)) {
            passwordsMatch.k(false);
            confirmPasswordError.k(requiredFieldError);
            passwordError.k(requiredFieldError);
            return;
        }
        if (data.equals(password.d())) {
            passwordsMatch.k(true);
        }
        else {
            passwordsMatch.k(false);
            confirmPasswordError.k(unmatchedPasswordError);
        }
    }

    void validateEmail(String data) {

        if (data == null || TextUtils.isEmpty(data)) {
            emailError.k("This Field is required");
            emailValid.k(false);
            return;
        }

        if (!EmailValidator.isValid(data)){
            emailError.k("Invalid Email Format");
            emailValid.k(false);
            return;
        }

        emailValid.k(true);
    }

    void validatePassword(String data) {

        if (data == null || TextUtils.isEmpty(data)) {
            confirmPasswordValid.k(false);
            passwordsMatch.k(false);
            confirmPasswordError.k(unmatchedPasswordError);
            passwordError.k(requiredFieldError);
            return;
        }

        confirmPasswordValid.k(true);

        if (data.equals(confirmPassword.d())) {
            passwordsMatch.k(true);
        }
        else {
            passwordsMatch.k(false);
            confirmPasswordError.k(unmatchedPasswordError);
        }
    }

    void validateField(String data,o<String> error, o<Boolean> field) {

        if (TextUtils.isEmpty(data)) {
            error.k(requiredFieldError);
            field.k(false);
        }
        else field.k(true);
    }
}
