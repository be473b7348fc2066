package com.selnenia.grandcinema.ui.news.models;

import java.util.List;

import unnamed.JsonKey;
import unnamed.SerializedField;

public class News {

    @JsonKey
    @SerializedField("Date")
    public String Date;
    @JsonKey
    @SerializedField("Description")
    public String Description;
    @JsonKey
    @SerializedField("Identity")
    public String Identity;
    @JsonKey
    @SerializedField("Images")
    public List<String> Images;
    @JsonKey
    @SerializedField("Title")
    public String Title;

    @JsonKey
    @SerializedField("Url")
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
