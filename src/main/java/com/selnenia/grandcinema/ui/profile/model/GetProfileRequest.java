package com.selnenia.grandcinema.ui.profile.model;

import unnamed.JsonKey;
import unnamed.SerializedField;

/**
 * Request body for reading one user's profile.
 */
public class GetProfileRequest {

    @SerializedField
    @JsonKey("applicationId")
    public int applicationId;

    @SerializedField
    @JsonKey("UserId")
    public int userId;
}
