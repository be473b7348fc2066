/*
 * Room DAO over the Branch table whose reads return LiveData that recomputes, while observed,
 * after any write to Branch; insertAll replaces rows that conflict on a key.
 */
package com.selnenia.grandcinema.localDB.doa;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selnenia.grandcinema.localDB.model.Branch;

import java.util.List;

@Dao
public interface BranchDoa {
    @Query("SELECT * FROM Branch")
    LiveData<List<Branch>> getAll();

    @Query("SELECT Identity FROM Branch")
    LiveData<List<String>> getAllIds();

    @Query("SELECT Identity FROM Branch WHERE CinemaName IN (:cinemaNames)")
    LiveData<List<String>> getBranchByCinemaName(List<String> cinemaNames);

    @Query("SELECT * FROM Branch WHERE Identity IN (:ids)")
    LiveData<List<Branch>> loadAllByIds(String[] ids);

    /**
     * Only two columns are selected, so every other field of the returned Branch objects is null.
     */
    @Query("SELECT Identity, CinemaName FROM Branch WHERE Identity IN (:branchIds)")
    LiveData<List<Branch>> getCinemaNameByBranchId(List<String> branchIds);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Branch> branches);
}
