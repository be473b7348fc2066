/*
 * Room result that pairs one Branch row with all ShowTime rows whose BranchId equals the branch's
 * Identity.
 */
package com.selnenia.grandcinema.localDB.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class BranchShowTimes {

    @Embedded
    public Branch branch;

   @Relation(parentColumn = "Identity"
    , entityColumn = "BranchId" )

    public List<ShowTime> showTimes;


}
