/*
 * Holds one sponsor as Gson reads it from JSON. The fields are filled by reflection and are only
 * read through the getters.
 */
package com.selnenia.grandcinema.localDB.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * A sponsor of the application (a bank whose cards get an offer), as GetSponsorsByApplication
 * answers it. The logo is a file name under the ticketing server's Media path.
 */
public class Sponsor {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("logo")
    private String logo;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }
}
