package com.selnenia.grandcinema.ui.booking.model;

import unnamed.JsonKey;
import unnamed.SerializedField;

/**
 * Request fields. Each JsonKey is the JSON name sent for its field.
 */
public class GetSponsorCards {
    @SerializedField
    @JsonKey("applicationId")
    public String applicationId ;
    @SerializedField
    @JsonKey("sponsorId")
    public String sponsorId ;
    @SerializedField
    @JsonKey("userId")
    public String userId ;
}
