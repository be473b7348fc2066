package com.selnenia.grandcinema.ui.loyalty.models;

import unnamed.JsonKey;
import unnamed.SerializedField;

/**
 * Each field is annotated with its JSON key. The "UserID" key is capitalised, unlike the other
 * two, and the Java field keeps that same spelling.
 */
public class RequestNewPasswordModel {

    @JsonKey("applicationId")
    @SerializedField
    private String applicationId;
    @JsonKey("email")
    @SerializedField
    private String email;
    @JsonKey("UserID")
    @SerializedField
    private String UserID;

    /**
     *
     * @return
     * The applicationId
     */
    public String getApplicationId() {
        return applicationId;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    /**
     *
     * @param applicationId
     * The applicationId
     */
    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    /**
     *
     * @return
     * The email
     */
    public String getEmail() {
        return email;
    }

    /**
     *
     * @param email
     * The email
     */
    public void setEmail(String email) {
        this.email = email;
    }



}
