/*
 * Carries the three strings of a new-password request. Gson serialises them under applicationId,
 * email and UserID, and the Parceler wrapper copies them through the getters and setters here in a
 * fixed order.
 */
package com.selnenia.grandcinema.ui.loyalty.models;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class RequestNewPasswordModel {

    @SerializedName("applicationId")
    @Expose
    private String applicationId;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Gson takes the key from SerializedName, not from this field name; the matching accessors are
     * getUserID and setUserID.
     */
    @SerializedName("UserID")
    @Expose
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
