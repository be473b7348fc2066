/*
 * Carries applicationId and email for the reset request. Gson emits only the @Expose fields under
 * their annotated keys, and no value is checked here.
 */
package com.selnenia.grandcinema.ui.login.models;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Request body of the account password-reset request.
 */
public class ValidateObject {

    @Expose
    @SerializedName("applicationId")
    private String applicationId;

    /**
     * Serialized as "Email", capitalized the same way as in the other request bodies in this
     * package.
     */
    @Expose
    @SerializedName("Email")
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
