/*
 * Room result pairing one Movie with each ShowTime whose MovieId equals its Identity. No Branch
 * rows are loaded.
 */
package com.selnenia.grandcinema.localDB.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class MovieWithBranches {
    @Embedded
    public Movie movie;
   @Relation(parentColumn = "Identity", entityColumn = "MovieId" )
    public List<ShowTime> showTimes;
}
