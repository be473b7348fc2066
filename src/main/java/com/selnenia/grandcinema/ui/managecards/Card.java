package com.selnenia.grandcinema.ui.managecards;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Card {

    /**
     * The SerializedName values must match the server's keys exactly, including case, as in "Token" and
     * "usertokenid".
     */
    @SerializedName("Token")
    @Expose
    String Token;

    @SerializedName("CardNumber")
    @Expose
    String CardNumber;

    @SerializedName("usertokenid")
    @Expose
    int usertokenid;

    @SerializedName("id")
    @Expose
    int id;
}
