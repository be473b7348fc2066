/*
 * Carries the body of a card-list request: string application, cinema and user ids. Gson uses the
 * SerializedName keys. ManageCardsActivity.loadCards fills the fields, with userId being the
 * decimal text of the stored integer, and the Parcelable wrapper reads and writes them.
 */
package com.selnenia.grandcinema.ui.managecards;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class GetCardRequestModel {

    @Expose
    @SerializedName("applicationId")
    private String applicationId;

    @Expose
    @SerializedName("cinemaId")
    private String cinemaId;

    @Expose
    @SerializedName("userId")
    private String userId;

    public String getApplicationId() {

        return applicationId;
    }

    public String getCinemaId() {

        return cinemaId;
    }

    public String getUserId() {

        return userId;
    }

    public void setApplicationId(String applicationId) {

        this.applicationId = applicationId;
    }

    public void setCinemaId(String cinemaId) {

        this.cinemaId = cinemaId;
    }

    public void setUserId(String userId) {

        this.userId = userId;
    }
}
