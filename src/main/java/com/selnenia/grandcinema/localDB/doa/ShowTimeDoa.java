/*
 * Declares the Room queries over the ShowTime table, which links sessions to a branch, a movie, a
 * date and a time. Reads are LiveData that refresh when ShowTime changes. insertAll replaces rows
 * that share a primary key.
 */
package com.selnenia.grandcinema.localDB.doa;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selnenia.grandcinema.localDB.model.ShowTime;

import java.util.List;

@Dao
public interface ShowTimeDoa {
    /**
     * DISTINCT means a movie shown at several of the given branches appears only once.
     */
    @Query("SELECT DISTINCT MovieId FROM ShowTime WHERE BranchId IN (:branchIds)")
    LiveData<String[]> getMovieIdByBranches(List<String> branchIds);

    @Query("SELECT * FROM ShowTime WHERE BranchId IN (:branchIds)")
    LiveData<ShowTime[]> getShowTimesByBranches(List<String> branchIds);

    /**
     * Takes branchId first, while getTimeByBranchMovieDate below takes movieId first, so check the
     * argument order when calling these.
     */
    @Query("SELECT * FROM ShowTime WHERE BranchId = :branchId AND MovieId = :movieId")
    LiveData<List<ShowTime>> getShowTimesByBranchAndMovie(String branchId, String movieId);

    @Query("SELECT * FROM ShowTime WHERE MovieId = :movieId AND BranchId = :branchId AND Date = :date")
    LiveData<List<ShowTime>> getTimeByBranchMovieDate(String movieId, String branchId, String date);

    @Query("SELECT * FROM ShowTime WHERE MovieId = :movieId")
    LiveData<List<ShowTime>> getShowTimeByMovie(String movieId);

    @Query("SELECT DISTINCT MovieId FROM ShowTime WHERE BranchId = :branchId")
    LiveData<String[]> getMovieIdsByBranch(String branchId);

    /**
     * Runs the same query as getShowTimeByMovie: every session of the movie at any branch.
     */
    @Query("SELECT * FROM ShowTime WHERE MovieId = :movieId")
    LiveData<List<ShowTime>> getMovieShowtime(String movieId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ShowTime> showTimes);
}
