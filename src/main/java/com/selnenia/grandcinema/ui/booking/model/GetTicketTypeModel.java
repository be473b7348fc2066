package com.selnenia.grandcinema.ui.booking.model;

import unnamed.JsonKey;
import unnamed.SerializedField;

/**
 * Fields are private and set through the accessors, which the wrapper uses to copy them. JsonKey
 * names are case-sensitive; note userSessionID.
 */
public class GetTicketTypeModel {
    @SerializedField
    @JsonKey("cinemaId")
    private String cinemaId;
    @SerializedField
    @JsonKey("sessionId")
    private String sessionId ;
    @SerializedField
    @JsonKey("userSessionID")
    private String userSessionID ;
    @SerializedField
    @JsonKey("applicationId")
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
