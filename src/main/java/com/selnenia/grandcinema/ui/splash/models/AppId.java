package com.selnenia.grandcinema.ui.splash.models;

import unnamed.JsonKey;
import unnamed.SerializedField;

/**
 * Request body naming the application only.
 */
public class AppId {

    @SerializedField
    @JsonKey("applicationId")
    private String applicationId;

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }
}
