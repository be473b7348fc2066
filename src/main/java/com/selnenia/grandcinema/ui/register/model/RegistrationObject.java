/*
 * Carries the sign-up fields that Gson writes under their @SerializedName keys, skipping anything
 * without @Expose. The setters accept any value without checks, including null strings and any int
 * for gender. The keys mix cases: applicationId and password are lower-case, the rest start with a
 * capital.
 */
package com.selnenia.grandcinema.ui.register.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Request body of the account registration. gender is 1 for male, 2 for female.
 */
public class RegistrationObject {

    @Expose
    @SerializedName("applicationId")
    private String applicationId;

    @Expose
    @SerializedName("Email")
    private String email;

    /**
     * Lower-case key "password", unlike the capitalized FirstName, LastName and the others.
     */
    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("FirstName")
    private String firstName;

    @Expose
    @SerializedName("LastName")
    private String lastName;

    /**
     * An int that is 0 until set, so an unset object sends Gender 0, which is neither value the
     * class comment lists.
     */
    @Expose
    @SerializedName("Gender")
    private int gender;

    /**
     * Kept and sent as a plain string; no format is parsed or checked here.
     */
    @Expose
    @SerializedName("DateOfBirth")
    private String dateOfBirth;

    /**
     * Also a string, so leading zeros or a plus sign are kept as typed.
     */
    @Expose
    @SerializedName("MobileNumber")
    private String mobileNumber;

    @Expose
    @SerializedName("Country")
    private String country;

    @Expose
    @SerializedName("City")
    private String city;

    @Expose
    @SerializedName("Nationality")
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

    /**
     * No range check: any int is stored and later serialized as given.
     */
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
