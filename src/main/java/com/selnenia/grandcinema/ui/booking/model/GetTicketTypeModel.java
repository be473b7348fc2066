/*
 * Holds four string request values, each with a getter and setter. Gson writes them under the
 * names given in SerializedName. The Parcel wrapper copies them through the accessors in the order
 * cinemaId, sessionId, userSessionID, applicationId.
 */
package com.selnenia.grandcinema.ui.booking.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Fields are private and set through the accessors, which the wrapper uses to copy them. SerializedName
 * names are case-sensitive; note userSessionID.
 */
public class GetTicketTypeModel {
    /**
     * Expose marks the field for a Gson instance set to exclude fields without the annotation. All
     * four fields carry it, so none is dropped under that setting.
     */
    @Expose
    @SerializedName("cinemaId")
    private String cinemaId;
    @Expose
    @SerializedName("sessionId")
    private String sessionId ;
    @Expose
    @SerializedName("userSessionID")
    private String userSessionID ;
    @Expose
    @SerializedName("applicationId")
    private String applicationId ;



    public String getCinemaId() {
        return cinemaId;
    }

    public void setCinemaId(String cinemaId) {
        this.cinemaId = cinemaId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserSessionID() {
        return userSessionID;
    }

    public void setUserSessionID(String userSessionID) {
        this.userSessionID = userSessionID;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }
}
