package com.selnenia.grandcinema.ui.loyalty.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds registration values under matching Gson keys. Password and MobilePhone lack Expose, so a
 * Gson set to require it would leave them out while still writing FirstName, LastName and Email.
 */
public class RegisterRequestModel {
    @Expose
    @SerializedName("FirstName")
    public String FirstName;

    @Expose
    @SerializedName("LastName")
    public String LastName;


    @SerializedName("Password")
    public String Password;

    @Expose
    @SerializedName("Email")
    public String Email;

    @SerializedName("MobilePhone")
    public String MobilePhone;
}
