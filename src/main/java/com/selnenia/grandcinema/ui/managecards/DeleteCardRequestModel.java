/*
 * Carries the body of a delete-card request: an integer token id plus string application and user
 * ids. Gson serialises the fields under their SerializedName keys, and the generated Parcelable
 * wrapper copies them through these accessors.
 */
package com.selnenia.grandcinema.ui.managecards;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class DeleteCardRequestModel {

    /**
     * ManageCardsActivity sets this from Card.id.
     */
    @Expose
    @SerializedName("tokenId")
    private int tokenId;

    @Expose
    @SerializedName("applicationId")
    private String applicationId;

    @Expose
    @SerializedName("userId")
    private String userId;

    public String getApplicationId() {

        return applicationId;
    }

    public int getTokenId() {

        return tokenId;
    }

    public String getUserId() {

        return userId;
    }

    public void setApplicationId(String applicationId) {

        this.applicationId = applicationId;
    }

    public void setTokenId(int tokenId) {

        this.tokenId = tokenId;
    }

    public void setUserId(String userId) {

        this.userId = userId;
    }
}
