package com.selnenia.grandcinema.ui.loyalty.models;

import unnamed.SerializedField;
import unnamed.JsonKey;

public class ActivateCardRequestModel {
    @SerializedField
    @JsonKey("LoyaltyLogin")
    public String LoyaltyLogin;
    @JsonKey("UserID")
    public int UserID;
    @SerializedField
    @JsonKey("Password")
    public String Password;
    @JsonKey("userSessionId")
    public String userSessionId;
}
