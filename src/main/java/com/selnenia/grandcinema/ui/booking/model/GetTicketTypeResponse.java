package com.selnenia.grandcinema.ui.booking.model;

import unnamed.JsonKey;
import unnamed.SerializedField;

/**
 * Price and QuantityAvailablePerOrder are held as strings and need parsing before any arithmetic.
 * JsonKey names start with a capital.
 */
public class GetTicketTypeResponse {
    @SerializedField
    @JsonKey("Code")
    public String Code ;
    @SerializedField
    @JsonKey("Description")
    public String Description ;
    @SerializedField
    @JsonKey("HOCode")
    public String HOCode ;
    @SerializedField
    @JsonKey("LoyaltyRecognitionId")
    public String LoyaltyRecognitionId ;
    @SerializedField
    @JsonKey("Price")
    public String Price ;
    @SerializedField
    @JsonKey("QuantityAvailablePerOrder")
    public String QuantityAvailablePerOrder ;
}
