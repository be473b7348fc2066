/*
 * Holds the four strings of a password-reset verification request. Gson serialises them under keys
 * identical to the field names, and the parcel wrapper copies them by direct field access.
 */
package com.selnenia.grandcinema.ui.loyalty.models;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class VerifyPasswordRequestModel {

    @Expose
    @SerializedName("MembershipId")
    public String MembershipId;

    @Expose
    @SerializedName("ResetCode")
    public String ResetCode;

    @Expose
    @SerializedName("UserID")
    public String UserID;

    @Expose
    @SerializedName("NewPassword")
    public String NewPassword;

}
