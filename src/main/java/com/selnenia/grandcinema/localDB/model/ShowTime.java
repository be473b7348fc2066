/*
 * Room row for one screening, keyed by SessionId. It links a Branch and a Movie by their Identity
 * strings and keeps the date and time as text. Sorting uses only Time, parsed through TimeOfDay,
 * so Date plays no part in compareTo.
 */
package com.selnenia.grandcinema.localDB.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import com.selnenia.grandcinema.ui.mainpage.TimeOfDay;

/**
 * Only MovieId is constrained. Inserting a ShowTime whose non-null MovieId has no Movie row fails
 * while foreign keys are on.
 */
@Entity(foreignKeys = @ForeignKey(entity = Movie.class,parentColumns = "Identity",childColumns = "MovieId"))
public class ShowTime implements Comparable<ShowTime> {
    @PrimaryKey@NonNull
    public String SessionId;
    public String BranchId;
    public String MovieId;
    public String Date;
    public String Time;

    @Override
    public int compareTo(ShowTime showTime) {
        // Both Time strings are parsed afresh on each comparison, and how a null or malformed one
        // behaves depends on TimeOfDay. Two screenings on different dates with the same Time
        // compare as 0.
        TimeOfDay showTimeTimeOfDay = new TimeOfDay(showTime.Time);
        TimeOfDay thisTimeOfDay = new TimeOfDay(Time);
        return thisTimeOfDay.compareTo(showTimeTimeOfDay);
    }
}
