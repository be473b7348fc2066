/*
 * Room database over the Branch, Movie and ShowTime tables. It hands out one DAO per table and
 * keeps a single process-wide instance, built on first use.
 */
package com.selnenia.grandcinema.localDB.model;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.localDB.doa.BranchDoa;
import com.selnenia.grandcinema.localDB.doa.MovieDoa;
import com.selnenia.grandcinema.localDB.doa.ShowTimeDoa;

@Database(entities = {Branch.class, Movie.class, ShowTime.class},version = 1)
public abstract class GrandCinemaDB extends RoomDatabase {

    public abstract BranchDoa branchDoa();
    public abstract MovieDoa movieDoa();
    public abstract ShowTimeDoa showTimeDoa();


    // volatile, so a thread that skips the lock still sees a fully built instance once another
    // thread has set it.
    private static volatile GrandCinemaDB instance;
    public static GrandCinemaDB getDatabase(Context context){
        if(instance==null){
            synchronized (GrandCinemaDB.class){
                // Checked again inside the lock because another thread may have built the instance
                // while this one waited.
                if(instance==null) {
                    // The file name is the app_name string plus "_database". Later calls with
                    // another Context still return the first instance.
                    String dbName = context.getString(R.string.app_name);
                    instance = Room.databaseBuilder(context, GrandCinemaDB.class, dbName + "_database").build();
                }
            }
        }
        return instance;

    }
}
