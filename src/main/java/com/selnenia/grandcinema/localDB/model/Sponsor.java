package com.selnenia.grandcinema.localDB.model;

import unnamed.JsonKey;
import unnamed.SerializedField;

/**
 * A sponsor of the application (a bank whose cards get an offer), as GetSponsorsByApplication
 * answers it. The logo is a file name under the ticketing server's Media path.
 */
public class Sponsor {

    @SerializedField
    @JsonKey("id")
    private int id;

    @SerializedField
    @JsonKey("title")
    private String title;

    @SerializedField
    @JsonKey("logo")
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
