/*
 * Room result built around one ShowTime. It adds the Movie rows whose Identity matches its MovieId
 * and the Branch rows whose Identity matches its BranchId.
 */
package com.selnenia.grandcinema.localDB.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class MovieWithBranchShowtime {
    @Embedded
    public ShowTime showTime;

    @Relation(parentColumn = "MovieId", entityColumn = "Identity" )
    public List<Movie> movies;

    @Relation(parentColumn = "BranchId", entityColumn = "Identity" )
    public List<Branch> branches;
}
