package com.selnenia.grandcinema.ui.loyalty.models;

import unnamed.JsonKey;
import unnamed.SerializedField;

/**
 * Holds a single public userSessionId value, annotated with the same JSON key.
 */
public class Session {
    @JsonKey("userSessionId")
    @SerializedField
    public String userSessionId;

    public Session() {
    }

}
