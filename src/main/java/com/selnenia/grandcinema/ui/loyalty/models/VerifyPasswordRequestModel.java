package com.selnenia.grandcinema.ui.loyalty.models;

import unnamed.JsonKey;
import unnamed.SerializedField;

/**
 * Four public fields, each carrying a JSON key identical to its Java name.
 */
public class VerifyPasswordRequestModel {

    @SerializedField
    @JsonKey("MembershipId")
    public String MembershipId;

    @SerializedField
    @JsonKey("ResetCode")
    public String ResetCode;

    @SerializedField
    @JsonKey("UserID")
    public String UserID;

    @SerializedField
    @JsonKey("NewPassword")
    public String NewPassword;

}
