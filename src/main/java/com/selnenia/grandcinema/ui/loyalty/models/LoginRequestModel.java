package com.selnenia.grandcinema.ui.loyalty.models;

import unnamed.SerializedField;
import unnamed.JsonKey;

public class LoginRequestModel {
    @SerializedField
    @JsonKey("LoyaltyLogin")
    public String LoyaltyLogin;
    @SerializedField
    @JsonKey("LoyaltyPassword")
    public String LoyaltyPassword;
}
