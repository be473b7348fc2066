package com.selnenia.grandcinema.ui.profile.model;

import unnamed.JsonKey;
import unnamed.SerializedField;

public class Profile {


    @SerializedField
    @JsonKey("UserId")
    public String UserId;
    @SerializedField
    @JsonKey("FirstName")
    public String FirstName;
    @SerializedField
    @JsonKey("LastName")
    public String LastName;
    @SerializedField
    @JsonKey("Email")
    public String Email;
    @SerializedField
    @JsonKey("DateOfBirth")
    public String DateOfBirth;
    @SerializedField
    @JsonKey("Gender")
    public int Gender;
    @SerializedField
    @JsonKey("MobileNumber")
    public String MobileNumber;
    @SerializedField
    @JsonKey("Nationality")
    public String Nationality;
    @SerializedField
    @JsonKey("password")
    public String password;
    @SerializedField
    @JsonKey("City")
    public String City;
    @SerializedField
    @JsonKey("Country")
    public String Country;


}
