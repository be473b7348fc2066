/*
 * Plain data holder for a user's profile. Gson maps its public fields by the exact key names in
 * SerializedName, and Expose marks every field for inclusion. Profile$$Parcelable copies these
 * fields through a Parcel in the order they are declared here.
 */
package com.selnenia.grandcinema.ui.profile.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Profile {


    @Expose
    @SerializedName("UserId")
    public String UserId;
    @Expose
    @SerializedName("FirstName")
    public String FirstName;
    @Expose
    @SerializedName("LastName")
    public String LastName;
    @Expose
    @SerializedName("Email")
    public String Email;
    @Expose
    @SerializedName("DateOfBirth")
    public String DateOfBirth;
    /**
     * Stored as a number, unlike the String Gender of ProfileUpdateRequest, so values cannot be
     * copied between the two without conversion.
     */
    @Expose
    @SerializedName("Gender")
    public int Gender;
    @Expose
    @SerializedName("MobileNumber")
    public String MobileNumber;
    @Expose
    @SerializedName("Nationality")
    public String Nationality;
    @Expose
    @SerializedName("password")
    public String password;
    @Expose
    @SerializedName("City")
    public String City;
    @Expose
    @SerializedName("Country")
    public String Country;


}
