/*
 * Banner record mapped by Gson: each exposed public string comes from the JSON key with the same
 * name.
 */
package com.selnenia.grandcinema.ui.mainpage;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class BannerResponse {
    @Expose
    @SerializedName("Identity")
    public String Identity;
    @Expose
    @SerializedName("Image")
    public String Image;
    @Expose
    @SerializedName("Url")
    public String Url;
}
