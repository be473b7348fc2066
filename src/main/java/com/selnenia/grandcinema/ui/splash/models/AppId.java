/*
 * Holds the single applicationId string, which Gson serializes under the key applicationId. It is
 * null until setApplicationId is called.
 */
package com.selnenia.grandcinema.ui.splash.models;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Request body naming the application only.
 */
public class AppId {

    @Expose
    @SerializedName("applicationId")
    private String applicationId;

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }
}
