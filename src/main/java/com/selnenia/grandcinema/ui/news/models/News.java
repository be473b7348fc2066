/*
 * Plain data holder for a news item, filled by Gson from JSON keys matching the field names. Only
 * @Expose fields are considered when Gson is built to honour that annotation. It is carried across
 * Android components through the companion Parcelable wrapper, which copies every field through
 * the setters and getters below.
 */
package com.selnenia.grandcinema.ui.news.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class News {

    /**
     * The fields are public and PascalCase to match the JSON keys; the getters and setters read
     * and write these same fields with no extra logic.
     */
    @Expose
    @SerializedName("Date")
    public String Date;
    @Expose
    @SerializedName("Description")
    public String Description;
    @Expose
    @SerializedName("Identity")
    public String Identity;
    @Expose
    @SerializedName("Images")
    public List<String> Images;
    @Expose
    @SerializedName("Title")
    public String Title;

    @Expose
    @SerializedName("Url")
    public String Url;

    public String getDate() {
        return Date;
    }

    public String getDescription() {
        return Description;
    }

    public String getIdentity() {
        return Identity;
    }

    public List<String> getImages() {
        return Images;
    }

    public String getTitle() {
        return Title;
    }

    public String getUrl() {
        return Url;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setIdentity(String identity) {
        Identity = identity;
    }

    public void setImages(List<String> images) {
        Images = images;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
