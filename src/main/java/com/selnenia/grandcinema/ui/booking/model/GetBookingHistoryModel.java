package com.selnenia.grandcinema.ui.booking.model;

import unnamed.JsonKey;
import unnamed.SerializedField;

/**
 * Request fields. Each JsonKey gives the exact JSON name used for its field.
 */
public class GetBookingHistoryModel {
    @SerializedField
    @JsonKey("applicationId")
    public String applicationId ;
    @SerializedField
    @JsonKey("userId")
    public String userId ;
}
