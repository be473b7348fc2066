/*
 * Holds the registration form's inputs as LiveData exposed to the layout through data binding.
 * Each input has an error text and a validity flag, and fields are validated as their values
 * change. initialize requires lifecycleOwner to be set; it installs the per-field observers and
 * the result callback. Throughout, lifecycleOwner is cast to Activity for dialogs, toasts, string
 * resources and finish. On submit every field is checked again, the flags are combined into
 * formValid, and only a valid form is wrapped with Parcels and passed to sendRequest. A success
 * response stores the returned user id and the password in default shared preferences, then closes
 * the screen.
 */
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

import androidx.lifecycle.MutableLiveData;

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
import org.parceler.Parcels;

import unnamed.EmailValidator;

public class RegistrationViewModel extends BaseViewModel {

    /**
     * Shared message for empty fields. validateEmail writes the same text as a literal.
     */
    private String requiredFieldError = "This Field is required";
    private String unmatchedPasswordError = "Unmatched password";

    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<Boolean> emailValid = new MutableLiveData<>();
    public MutableLiveData<String> emailError = new MutableLiveData<>();

    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<String> passwordError = new MutableLiveData<>();

    /**
     * Set by validatePassword and true only when the password itself is non-empty, not when the
     * confirmation matches.
     */
    public MutableLiveData<Boolean> confirmPasswordValid = new MutableLiveData<>();
    public MutableLiveData<String> confirmPassword = new MutableLiveData<>();
    public MutableLiveData<String> confirmPasswordError = new MutableLiveData<>();

    /**
     * True only when the password and its confirmation are non-empty and equal. validatePassword
     * and validateConfirmPassword both update it, so typing in either field keeps it current.
     */
    public MutableLiveData<Boolean> passwordsMatch = new MutableLiveData<>();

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
    public MutableLiveData<String> mobileNumberError = new MutableLiveData<>();
    public MutableLiveData<Boolean> mobileNumberValid = new MutableLiveData<>();

    public MutableLiveData<String> country = new MutableLiveData<>();
    public MutableLiveData<String> countryError = new MutableLiveData<>();
    public MutableLiveData<Boolean> countryValid = new MutableLiveData<>();

    public MutableLiveData<String> city = new MutableLiveData<>();
    public MutableLiveData<Boolean> cityValid = new MutableLiveData<>();

    public MutableLiveData<String> cityError = new MutableLiveData<>();

    public MutableLiveData<String> nationality = new MutableLiveData<>();
    public MutableLiveData<String> nationalityError = new MutableLiveData<>();
    public MutableLiveData<Boolean> nationalityValid = new MutableLiveData<>();
    /**
     * Starts false and is recomputed only inside validateForm, so it stays false until the first
     * submit.
     */
    public MutableLiveData<Boolean> formValid = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitting = new MutableLiveData<>();
    public MutableLiveData<String> serverMessage = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * Validity flags start true so no error shows before the user types. Every flag must hold a
     * value, or validateForm treats the form as invalid and the final && would unbox a null.
     */
    public RegistrationViewModel() {
        emailValid.setValue(true);
        confirmPasswordValid.setValue(true);
        passwordsMatch.setValue(true);
        firstNameValid.setValue(true);
        lastNameValid.setValue(true);
        genderValid.setValue(true);
        dateOfBirthValid.setValue(true);
        mobileNumberValid.setValue(true);
        countryValid.setValue(true);
        cityValid.setValue(true);
        nationalityValid.setValue(true);
        formValid.setValue(false);
        submitting.setValue(true);
        loading.setValue(false);
    }


    /**
     * Each of these wrappers lets one field's observer reuse validateField with that field's own
     * error and flag.
     */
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

    /**
     * These listeners are public fields so the layout can bind clicks to them; each one forwards
     * to a private handler.
     */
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


    /**
     * month is zero-based, as in Calendar. For example, 1990, 0, 5 is formatted as "05/01/1990".
     * Locale.ENGLISH keeps the digits Western whatever the device language is.
     */
    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
    {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
        Calendar newDate = Calendar.getInstance(Locale.getDefault());
        newDate.set(year,month,dayOfMonth);

        dateOfBirth.setValue(sdf.format(newDate.getTime()));
    }

    /**
     * Index 0 and 1 map to the localized male and female strings. Any other index leaves gender
     * unchanged.
     */
    private void onGenderSelected(int index) {
        switch (index){
            case 0:
                gender.setValue(((Activity) lifecycleOwner).getString(R.string.gender_male));
                break;
            case 1:
                gender.setValue(((Activity) lifecycleOwner).getString(R.string.gender_female));
        }
    }

    /**
     * Validation runs first, so the request is sent only when every flag is true after rechecking
     * the current values.
     */
    private void submit() {

        validateForm();

        if (formValid.getValue()) {

            RegistrationObject regsitrationForm = new RegistrationObject();
            regsitrationForm.setApplicationId(AppConstants.VERSION);
            regsitrationForm.setEmail(email.getValue());
            regsitrationForm.setPassword(password.getValue());
            regsitrationForm.setFirstName(firstName.getValue());
            regsitrationForm.setLastName(lastName.getValue());
            // Gender is sent as 1 only when its text is exactly "Male"; any other text is sent as
            // 2.
            if (Objects.equals(gender.getValue(), "Male")) regsitrationForm.setGender(1);
            else regsitrationForm.setGender(2);
            regsitrationForm.setDateOfBirth(dateOfBirth.getValue());
            regsitrationForm.setMobileNumber(mobileNumber.getValue());
            regsitrationForm.setCountry(country.getValue());
            regsitrationForm.setCity(city.getValue());
            regsitrationForm.setNationality(nationality.getValue());

            String url = "https://mobile.registry.example/Client/Register.ashx";
            String tag = "REGISTER";
            int method = 3;
            HashMap<String, String> headers = new HashMap<>();
            // The form is wrapped with Parcels and passed to sendRequest along with the tag
            // "REGISTER", which the result callbacks receive as the action. It is sent with empty
            // header and list arguments.
            sendRequest(url,Parcels.wrap(regsitrationForm),tag,method,headers,new ArrayList<>(),new ArrayList<>());
        }
    }

    /**
     * The picker opens on today's date.
     */
    private void showDatePicker()
    {
       int mYear = Calendar.getInstance().get(Calendar.YEAR);
       int mMonth = Calendar.getInstance().get(Calendar.MONTH);
       int mDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

       DatePickerDialog datePickerDialog = new DatePickerDialog((Activity) lifecycleOwner,
               this::onDateSet, mYear, mMonth, mDay);

       // The maximum date is set to one second before now, so no future birth date can be picked.
       long currentTime = System.currentTimeMillis() - 1000;

       datePickerDialog.getDatePicker().setMaxDate(currentTime);

       datePickerDialog.show();
    }

    private void showGenderPicker() {
        GenderDialog genderDialog = new GenderDialog((Activity) lifecycleOwner);
        genderDialog.setListener(this::onGenderSelected);

        genderDialog.show();
    }

    /**
     * Rechecks every field from its current value, because an observer only runs after a value
     * changes. A field the user never touched therefore still has its initial true flag until this
     * runs.
     */
    private void validateForm() {

        // If any listed flag has no value, the form is marked invalid at once, before the && chain
        // below could unbox a null.
        if (confirmPasswordValid.getValue() == null ||
                emailValid.getValue() == null ||
                firstNameValid.getValue() == null ||
                lastNameValid.getValue() == null ||
                confirmPasswordValid.getValue() == null ||
                genderValid.getValue() == null ||
                passwordsMatch.getValue() == null ||
                dateOfBirthValid.getValue() == null ||
                countryValid.getValue() == null ||
                cityValid.getValue() == null
        ) { formValid.setValue(false); return;}

        validateEmail(email.getValue());
        // The confirmation is checked before the password, so validatePassword has the last say on
        // passwordsMatch and confirmPasswordValid.
        validateConfirmPassword(confirmPassword.getValue());
        validatePassword(password.getValue());
        validateField(firstName.getValue(),firstNameError,firstNameValid);
        validateField(lastName.getValue(),lastNameError,lastNameValid);
        validateField(gender.getValue(),genderError,genderValid);
        validateField(dateOfBirth.getValue(),dateOfBirthError,dateOfBirthValid);
        validateField(mobileNumber.getValue(),mobileNumberError,mobileNumberValid);
        validateField(country.getValue(), countryError,countryValid);
        validateField(city.getValue(),cityError,cityValid);
        validateField(nationality.getValue(),nationalityError,nationalityValid);

        // The form is valid only when every field flag and passwordsMatch are true together.
        formValid.setValue(confirmPasswordValid.getValue() &&
                emailValid.getValue() &&
                firstNameValid.getValue() &&
                lastNameValid.getValue() &&
                mobileNumberValid.getValue() &&
                genderValid.getValue() &&
                passwordsMatch.getValue() &&
                dateOfBirthValid.getValue() &&
                countryValid.getValue() &&
                cityValid.getValue() &&
                nationalityValid.getValue()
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

    /**
     * The error texts are set before the observers are added. Because the inputs have no value
     * yet, the observers do not run until the user enters something.
     */
    @Override
    protected void initialize() {

        emailError.setValue(requiredFieldError);
        passwordError.setValue(requiredFieldError);
        confirmPasswordError.setValue(requiredFieldError);

        // Every observer and callback below needs a lifecycle owner, so initialize stops here
        // without one.
        if (lifecycleOwner == null) throw new IllegalArgumentException(this.getClass().getSimpleName()+" : Please set an owner to the observables");

        email.observe(lifecycleOwner, this::validateEmail);
        password.observe(lifecycleOwner, this::validatePassword);
        confirmPassword.observe(lifecycleOwner,this::validateConfirmPassword);

        firstNameError.setValue(requiredFieldError);
        firstName.observe(lifecycleOwner,this::validateFirstName);

        lastNameError.setValue(requiredFieldError);
        lastName.observe(lifecycleOwner,this::validateLastName);

        genderError.setValue(requiredFieldError);
        gender.observe(lifecycleOwner,this::validateGender);

        dateOfBirthError.setValue(requiredFieldError);
        dateOfBirth.observe(lifecycleOwner,this::validateDateOfBirth);

        mobileNumberError.setValue(requiredFieldError);
        mobileNumber.observe(lifecycleOwner,this::validateMobileNumber);

        countryError.setValue(requiredFieldError);
        country.observe(lifecycleOwner,this::validateCountry);

        cityError.setValue(requiredFieldError);
        city.observe(lifecycleOwner,this::validateCity);

        nationalityError.setValue(requiredFieldError);
        nationality.observe(lifecycleOwner,this::validateNationality);

        // The callback methods drive submitting and loading, which the layout can bind to, and
        // they show the server's messages.
        setResultCallback(new ApiResultReceiver.ResultCallback() {
            @Override
            public void onResult(String action, Object data) {
                submitting.setValue(false);
                // The action string, "REGISTER" for this request, is published as serverMessage.
                serverMessage.setValue(action);
                loading.setValue(false);
            }

            @Override
            public void onSuccess(String resultMessage, Object data) {
                submitting.setValue(true);
                loading.setValue(true);
            }

            @Override
            public void onError(String action, int errorCode, String errorMessage, Object data) {
                // The error body is parsed as JSON and its "Msg" value is shown as a toast. If
                // parsing fails, only the stack trace is printed, and loading is not reset.
                try {
                    submitting.setValue(false);
                    JSONObject responseBody = new JSONObject(errorMessage);
                    String message = responseBody.getString("Msg");
                    Toast.makeText((Context) lifecycleOwner, message, Toast.LENGTH_SHORT).show();
                    loading.setValue(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Success leads here. The response's "Data" int is saved as "UserId", together with
            // the entered password, and the activity is closed.
            @Override
            public void onInfo(String status, String infoMessage, Object data) {
                submitting.setValue(true);
                loading.setValue(false);

                Toast.makeText((Activity) lifecycleOwner,"Successful Registration",Toast.LENGTH_SHORT).show();

                try {
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences((Activity) lifecycleOwner);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    JSONObject responseBody = new JSONObject(infoMessage);
                    // getInt throws JSONException when "Data" is missing or not a number; in that
                    // case nothing is saved and the screen stays open.
                    int userId = responseBody.getInt("Data");
                    editor.putInt("UserId",userId);
                    editor.putString("password",password.getValue());
                    editor.apply();
                    ((Activity) lifecycleOwner).finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * An empty confirmation clears passwordsMatch and shows the required message on both password
     * fields. Otherwise passwordsMatch is set by comparing with the current password.
     */
    void validateConfirmPassword(String data) {

        if (data == null || TextUtils.isEmpty(data)) {
            passwordsMatch.setValue(false);
            confirmPasswordError.setValue(requiredFieldError);
            passwordError.setValue(requiredFieldError);
            return;
        }
        if (data.equals(password.getValue())) {
            passwordsMatch.setValue(true);
        }
        else {
            passwordsMatch.setValue(false);
            // The error text is changed only on a mismatch; a match leaves the old text in place,
            // and passwordsMatch decides whether the error is shown.
            confirmPasswordError.setValue(unmatchedPasswordError);
        }
    }

    /**
     * An empty value gives the required message. A value that fails EmailValidator gives the
     * format message, and only a value that passes both checks sets emailValid to true.
     */
    void validateEmail(String data) {

        if (data == null || TextUtils.isEmpty(data)) {
            emailError.setValue("This Field is required");
            emailValid.setValue(false);
            return;
        }

        if (!EmailValidator.isValid(data)){
            emailError.setValue("Invalid Email Format");
            emailValid.setValue(false);
            return;
        }

        emailValid.setValue(true);
    }

    /**
     * An empty password clears both confirmPasswordValid and passwordsMatch. A non-empty password
     * sets confirmPasswordValid and compares itself with the confirmation.
     */
    void validatePassword(String data) {

        if (data == null || TextUtils.isEmpty(data)) {
            confirmPasswordValid.setValue(false);
            passwordsMatch.setValue(false);
            confirmPasswordError.setValue(unmatchedPasswordError);
            passwordError.setValue(requiredFieldError);
            return;
        }

        confirmPasswordValid.setValue(true);

        if (data.equals(confirmPassword.getValue())) {
            passwordsMatch.setValue(true);
        }
        else {
            passwordsMatch.setValue(false);
            confirmPasswordError.setValue(unmatchedPasswordError);
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so an untouched field counts as empty. On
     * success only the flag is set, and the previous error text stays in place.
     */
    void validateField(String data,MutableLiveData<String> error, MutableLiveData<Boolean> valid) {

        if (TextUtils.isEmpty(data)) {
            error.setValue(requiredFieldError);
            valid.setValue(false);
        }
        else valid.setValue(true);
    }
}
