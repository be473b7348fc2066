package com.selnenia.grandcinema.ui.booking.model;

import unnamed.JsonKey;
import unnamed.SerializedField;

/**
 * Request fields for the code check. Each JsonKey is the lower camel case JSON name.
 */
public class VerifyPinModel {
    @SerializedField
    @JsonKey("applicationId")
    public String applicationId ;
    @SerializedField
    @JsonKey("cardId")
    public String cardId ;
    @SerializedField
    @JsonKey("cinemaId")
    public String cinemaId ;
    @SerializedField
    @JsonKey("code")
    public String code ;
    @SerializedField
    @JsonKey("sessionId")
    public String sessionId ;
    @SerializedField
    @JsonKey("sponsorId")
    public String sponsorId ;
}
