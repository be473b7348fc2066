package com.selnenia.grandcinema.localDB.model;

import androidx.room.Embedded;
import androidx.room.Relation;

/**
 * Holds a Movie together with a single related ShowTime and Branch.
 */
public class MovieAndBranch {
    @Embedded
Movie movie;

    @Relation(parentColumn = "MovieId", entityColumn = "BranchId" )
    ShowTime showTime;

    @Relation(parentColumn = "BranchId", entityColumn = "Identity" )

    Branch branch;

}
