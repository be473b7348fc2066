package com.selnenia.grandcinema.ui.booking.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Request fields. Each SerializedName is the JSON name sent for its field.
 */
public class GetSponsorCards {
    @Expose
    @SerializedName("applicationId")
    public String applicationId ;
    @Expose
    @SerializedName("sponsorId")
    public String sponsorId ;
    @Expose
    @SerializedName("userId")
    public String userId ;
}
