package com.selnenia.grandcinema.ui.booking.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Request fields for the code check. Each SerializedName is the lower camel case JSON name.
 */
public class VerifyPinModel {
    @Expose
    @SerializedName("applicationId")
    public String applicationId ;
    @Expose
    @SerializedName("cardId")
    public String cardId ;
    @Expose
    @SerializedName("cinemaId")
    public String cinemaId ;
    @Expose
    @SerializedName("code")
    public String code ;
    @Expose
    @SerializedName("sessionId")
    public String sessionId ;
    @Expose
    @SerializedName("sponsorId")
    public String sponsorId ;
}
