/*
 * Plain holder for LoyaltyLogin, UserID, Password and userSessionId under matching Gson keys. Only
 * LoyaltyLogin and Password carry Expose, which matters when Gson is set to skip fields without
 * Expose.
 */
package com.selnenia.grandcinema.ui.loyalty.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivateCardRequestModel {
    @Expose
    @SerializedName("LoyaltyLogin")
    public String LoyaltyLogin;
    @SerializedName("UserID")
    public int UserID;
    @Expose
    @SerializedName("Password")
    public String Password;
    @SerializedName("userSessionId")
    public String userSessionId;
}
