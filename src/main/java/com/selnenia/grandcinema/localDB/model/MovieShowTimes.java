/*
 * Room result pairing one Movie with every ShowTime whose MovieId equals its Identity.
 */
package com.selnenia.grandcinema.localDB.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class MovieShowTimes {
    @Embedded
    public Movie movie;

    @Relation(parentColumn = "Identity", entityColumn = "MovieId" )

    public List<ShowTime> showTimes;
}
