package com.selnenia.grandcinema.ui.loyalty.models;

import unnamed.JsonKey;
import unnamed.SerializedField;

/**
 * Fields have getters and no setters. TransactionDate and SessionTime are kept as strings and are
 * not parsed here.
 */
public class LoyaltyTransaction implements Comparable<LoyaltyTransaction> {


    @SerializedField
    @JsonKey("TransactionDate")
    private String transactionDate;
    @SerializedField
    @JsonKey("CinemaName")
    private String cinemaName;
    @SerializedField
    @JsonKey("PointsRedeemed")
    private Double pointsRedeemed;
    @SerializedField
    @JsonKey("PointsEarned")
    private Double pointsEarned;
    @SerializedField
    @JsonKey("MovieName")
    private String movieName;
    @SerializedField
    @JsonKey("SessionTime")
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
        // Points are boxed Double values and may be null. Unboxing a null throws
        // NullPointerException.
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
