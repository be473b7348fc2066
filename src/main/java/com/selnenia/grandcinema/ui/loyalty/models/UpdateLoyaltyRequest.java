package com.selnenia.grandcinema.ui.loyalty.models;

import unnamed.JsonKey;
import unnamed.SerializedField;

/**
 * All eight fields are public, and each carries a JSON key that matches its Java name exactly,
 * including capitalisation.
 */
public class UpdateLoyaltyRequest {
    @SerializedField
    @JsonKey("userSessionId")
    public String userSessionId;
    @SerializedField
    @JsonKey("MemberID")
    public String MemberID;

    @SerializedField
    @JsonKey("FirstName")
    public String FirstName;

    @SerializedField
    @JsonKey("LastName")
    public String LastName;
    @SerializedField
    @JsonKey("Password")
    public String Password;
    @SerializedField
    @JsonKey("UserID")
    public String UserID;
    @SerializedField
    @JsonKey("Email")
    public String Email;
    @SerializedField
    @JsonKey("MobilePhone")
    public String MobilePhone;


}
