/*
 * Holds one entry of a loyalty member's transaction history as Gson reads it from JSON, using the
 * capitalised keys in each SerializedName. Only getters are declared, so values arrive through
 * Gson's reflection on the private fields.
 */
package com.selnenia.grandcinema.ui.loyalty.models;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class LoyaltyTransaction implements Comparable<LoyaltyTransaction> {


    /**
     * Dates and session times stay as raw strings and nothing here parses them, so their format is
     * whatever the JSON supplies.
     */
    @Expose
    @SerializedName("TransactionDate")
    private String transactionDate;
    @Expose
    @SerializedName("CinemaName")
    private String cinemaName;
    /**
     * Boxed Double, so a missing key leaves it null; callers that unbox it must check for null
     * first.
     */
    @Expose
    @SerializedName("PointsRedeemed")
    private Double pointsRedeemed;
    @Expose
    @SerializedName("PointsEarned")
    private Double pointsEarned;
    @Expose
    @SerializedName("MovieName")
    private String movieName;
    @Expose
    @SerializedName("SessionTime")
    private String sessionTime;

    /**
     * @return The transactionDate
     */
    public String getTransactionDate() {
        return transactionDate;
    }



    /**
     * @return The cinemaName
     */
    public String getCinemaName() {
        return cinemaName;
    }



    /**
     * @return The pointsRedeemed
     */
    public Double getPointsRedeemed() {
        return pointsRedeemed;
    }



    /**
     * @return The pointsEarned
     */
    public Double getPointsEarned() {
        return pointsEarned;
    }



    /**
     * @return The movieName
     */
    public String getMovieName() {
        return movieName;
    }

     /**
     * @return The sessionTime
     */
    public String getSessionTime() {
        return sessionTime;
    }


    @Override
    public int compareTo(LoyaltyTransaction o) {
        return 0;
    }
}
