package com.selnenia.grandcinema.ui.managecards;

import unnamed.JsonKey;
import unnamed.SerializedField;

/**
 * Request body for deleting a stored card token. tokenId is Card.id, and userId is the stored int
 * user id as a string.
 */
public class DeleteCardRequestModel {

    @SerializedField
    @JsonKey("tokenId")
    private int tokenId;

    /**
     * applicationId comes from the R.string.app_id resource.
     */
    @SerializedField
    @JsonKey("applicationId")
    private String applicationId;

    @SerializedField
    @JsonKey("userId")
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
