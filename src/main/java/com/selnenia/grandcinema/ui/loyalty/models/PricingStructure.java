package com.selnenia.grandcinema.ui.loyalty.models;

import unnamed.SerializedField;
import unnamed.JsonKey;

public class PricingStructure {
    /**
     * PointsCost is a String, not a number.
     */
    @SerializedField
    @JsonKey("PointsCost")
    public String PointsCost;
}
