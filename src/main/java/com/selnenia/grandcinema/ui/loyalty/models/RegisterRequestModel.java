package com.selnenia.grandcinema.ui.loyalty.models;

import unnamed.SerializedField;
import unnamed.JsonKey;

public class RegisterRequestModel {
    @SerializedField
    @JsonKey("FirstName")
    public String FirstName;

    @SerializedField
    @JsonKey("LastName")
    public String LastName;


    @JsonKey("Password")
    public String Password;

    @SerializedField
    @JsonKey("Email")
    public String Email;

    @JsonKey("MobilePhone")
    public String MobilePhone;
}
