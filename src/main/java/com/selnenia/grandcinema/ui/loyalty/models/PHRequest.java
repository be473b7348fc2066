package com.selnenia.grandcinema.ui.loyalty.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a single session id behind accessors. The parcel wrapper goes through those accessors, and
 * Gson writes the value under userSessionId.
 */
public class PHRequest {
    @Expose
    @SerializedName("userSessionId")
    private String userSessionId;

    public String getUserSessionId() {
        return userSessionId;
    }

    public void setUserSessionId(String userSessionId) {
        this.userSessionId = userSessionId;
    }
}
