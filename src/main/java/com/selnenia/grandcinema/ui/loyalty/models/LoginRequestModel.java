package com.selnenia.grandcinema.ui.loyalty.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a login and password. Both carry Expose and SerializedName, so Gson writes them under
 * these keys whether or not it requires Expose.
 */
public class LoginRequestModel {
    @Expose
    @SerializedName("LoyaltyLogin")
    public String LoyaltyLogin;
    @Expose
    @SerializedName("LoyaltyPassword")
    public String LoyaltyPassword;
}
