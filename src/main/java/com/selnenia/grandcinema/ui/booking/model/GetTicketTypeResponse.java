package com.selnenia.grandcinema.ui.booking.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Price and QuantityAvailablePerOrder are held as strings and need parsing before any arithmetic.
 * SerializedName names start with a capital.
 */
public class GetTicketTypeResponse {
    @Expose
    @SerializedName("Code")
    public String Code ;
    @Expose
    @SerializedName("Description")
    public String Description ;
    @Expose
    @SerializedName("HOCode")
    public String HOCode ;
    @Expose
    @SerializedName("LoyaltyRecognitionId")
    public String LoyaltyRecognitionId ;
    @Expose
    @SerializedName("Price")
    public String Price ;
    @Expose
    @SerializedName("QuantityAvailablePerOrder")
    public String QuantityAvailablePerOrder ;
}
