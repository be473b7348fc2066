package com.selnenia.grandcinema.ui.mainpage;

import unnamed.JsonKey;
import unnamed.SerializedField;

/**
 * Banner item mapped from the JSON keys Identity, Image and Url.
 */
public class BannerResponse {
    @SerializedField
    @JsonKey("Identity")
    public String applicationId;
    @SerializedField
    @JsonKey("Image")
    public String Image;
    @SerializedField
    @JsonKey("Url")
    public String Url;
}
