package com.selnenia.grandcinema.ui.loyalty.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds one points cost under the Gson key PointsCost, kept as a string rather than a number.
 */
public class PricingStructure {
    @Expose
    @SerializedName("PointsCost")
    public String PointsCost;
}
