/*
 * Declares the Room queries over the Movie table. Each read returns LiveData that refreshes when
 * the table changes, and insertAll writes rows, replacing any row that has the same Identity.
 */
package com.selnenia.grandcinema.localDB.doa;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selnenia.grandcinema.localDB.model.Movie;

import java.util.List;

@Dao
public interface MovieDoa {
    @Query("SELECT * FROM Movie")
    LiveData<List<Movie>> getAll();

    @Query("SELECT * FROM Movie WHERE Identity IN (:ids)")
    LiveData<List<Movie>> loadAllByIds(String[] ids);

    @Query("SELECT * FROM Movie WHERE Identity = :identity LIMIT 1")
    LiveData<Movie> findByIdentity(String identity);

    /**
     * Substring match, so a name of Bat finds Batman. A null name makes the pattern NULL and
     * matches no row.
     */
    @Query("SELECT * FROM Movie WHERE Name LIKE '%' || :name || '%'")
    LiveData<List<Movie>> findByName(String name);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Movie> movies);
}
