package com.selnenia.grandcinema.ui.managecards;

import unnamed.JsonKey;
import unnamed.SerializedField;

public class Card {

    /**
     * The JsonKey values must match the server's keys exactly, including case, as in "Token" and
     * "usertokenid".
     */
    @JsonKey("Token")
    @SerializedField
    String Token;

    @JsonKey("CardNumber")
    @SerializedField
    String CardNumber;

    @JsonKey("usertokenid")
    @SerializedField
    int usertokenid;

    @JsonKey("id")
    @SerializedField
    int id;
}
