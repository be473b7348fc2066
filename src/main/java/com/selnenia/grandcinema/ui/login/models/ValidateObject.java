package com.selnenia.grandcinema.ui.login.models;

import unnamed.JsonKey;
import unnamed.SerializedField;

/**
 * Request body of the account password-reset request.
 */
public class ValidateObject {

    @SerializedField
    @JsonKey("applicationId")
    private String applicationId;

    @SerializedField
    @JsonKey("Email")
    private String email;

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
