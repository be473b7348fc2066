/*
 * Room result for one Movie with a single ShowTime whose MovieId is its Identity, plus a single
 * Branch reached through ShowTime rows that link MovieId to BranchId.
 */
package com.selnenia.grandcinema.localDB.model;

import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;

public class MovieAndBranch {
    @Embedded
Movie movie;

    @Relation(parentColumn = "Identity", entityColumn = "MovieId" )
    ShowTime showTime;

    @Relation(parentColumn = "Identity", entityColumn = "Identity", associateBy = @Junction(value = ShowTime.class, parentColumn = "MovieId", entityColumn = "BranchId"))

    Branch branch;

}
