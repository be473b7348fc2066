package com.selnenia.grandcinema.ui.booking.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Request fields. Each SerializedName gives the exact JSON name used for its field.
 */
public class GetBookingHistoryModel {
    @Expose
    @SerializedName("applicationId")
    public String applicationId ;
    @Expose
    @SerializedName("userId")
    public String userId ;
}
