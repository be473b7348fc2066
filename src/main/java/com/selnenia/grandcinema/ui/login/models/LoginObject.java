/*
 * Holds the three strings sent to log in. Gson writes only fields marked @Expose, each under its
 * @SerializedName key, and the setters do no checking, so null or empty values go out as given.
 */
package com.selnenia.grandcinema.ui.login.models;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Request body of the account login.
 */
public class LoginObject {

    @Expose
    @SerializedName("applicationId")
    private String applicationId;

    /**
     * The wire key is "Email" with a capital E, unlike the other two keys. Editing the annotation
     * changes the JSON the request sends.
     */
    @Expose
    @SerializedName("Email")
    private String email;

    @Expose
    @SerializedName("password")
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
