package com.selnenia.grandcinema.ui.loyalty.models;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * All eight fields are public, and each carries a JSON key that matches its Java name exactly,
 * including capitalisation.
 */
public class UpdateLoyaltyRequest {
    @Expose
    @SerializedName("userSessionId")
    public String userSessionId;
    @Expose
    @SerializedName("MemberID")
    public String MemberID;

    @Expose
    @SerializedName("FirstName")
    public String FirstName;

    @Expose
    @SerializedName("LastName")
    public String LastName;
    @Expose
    @SerializedName("Password")
    public String Password;
    @Expose
    @SerializedName("UserID")
    public String UserID;
    @Expose
    @SerializedName("Email")
    public String Email;
    @Expose
    @SerializedName("MobilePhone")
    public String MobilePhone;


}
