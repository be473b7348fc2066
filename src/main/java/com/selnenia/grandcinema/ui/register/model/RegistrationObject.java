package com.selnenia.grandcinema.ui.register.model;

import unnamed.JsonKey;
import unnamed.SerializedField;

/**
 * Request body of the account registration. gender is 1 for male, 2 for female.
 */
public class RegistrationObject {

    @SerializedField
    @JsonKey("applicationId")
    private String applicationId;

    @SerializedField
    @JsonKey("Email")
    private String email;

    @SerializedField
    @JsonKey("password")
    private String password;

    @SerializedField
    @JsonKey("FirstName")
    private String firstName;

    @SerializedField
    @JsonKey("LastName")
    private String lastName;

    @SerializedField
    @JsonKey("Gender")
    private int gender;

    @SerializedField
    @JsonKey("DateOfBirth")
    private String dateOfBirth;

    @SerializedField
    @JsonKey("MobileNumber")
    private String mobileNumber;

    @SerializedField
    @JsonKey("Country")
    private String country;

    @SerializedField
    @JsonKey("City")
    private String city;

    @SerializedField
    @JsonKey("Nationality")
    private String nationality;

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }
}
