/*
 * Holds a user session id that Gson maps under userSessionId and that the parcel wrapper copies
 * through the public field.
 */
package com.selnenia.grandcinema.ui.loyalty.models;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Session {
    @SerializedName("userSessionId")
    @Expose
    public String userSessionId;

    public Session() {
    }

}
