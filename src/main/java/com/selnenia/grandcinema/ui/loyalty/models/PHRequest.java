package com.selnenia.grandcinema.ui.loyalty.models;

import unnamed.SerializedField;
import unnamed.JsonKey;

public class PHRequest {
    @SerializedField
    @JsonKey("userSessionId")
    private String userSessionId;

    public String getUserSessionId() {
        return userSessionId;
    }

    public void setUserSessionId(String userSessionId) {
        this.userSessionId = userSessionId;
    }
}
