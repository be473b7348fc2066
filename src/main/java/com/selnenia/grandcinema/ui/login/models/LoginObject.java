package com.selnenia.grandcinema.ui.login.models;

import unnamed.JsonKey;
import unnamed.SerializedField;

/**
 * Request body of the account login.
 */
public class LoginObject {

    @SerializedField
    @JsonKey("applicationId")
    private String applicationId;

    @SerializedField
    @JsonKey("Email")
    private String email;

    @SerializedField
    @JsonKey("password")
    private String password;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
