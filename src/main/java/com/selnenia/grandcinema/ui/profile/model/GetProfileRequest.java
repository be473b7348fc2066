/*
 * Sent as JSON keys applicationId and UserId. The public int fields are set directly and are 0
 * until assigned.
 */
package com.selnenia.grandcinema.ui.profile.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Request body for reading one user's profile.
 */
public class GetProfileRequest {

    @Expose
    @SerializedName("applicationId")
    public int applicationId;

    @Expose
    @SerializedName("UserId")
    public int userId;
}
