/*
 * Implements MovieDoa over a RoomDatabase. Each read acquires a pooled RoomSQLiteQuery, binds its
 * arguments, and wraps it in a LiveData from the invalidation tracker, which re-runs the query
 * whenever the Movie table changes while the LiveData is observed. Every row becomes a Movie
 * through one cursor converter, and Category and Type pass through the same StringListConverter on
 * the way in and on the way out. Writes go through an INSERT OR REPLACE adapter inside a single
 * transaction. The static bind helpers are also used by ShowTimeDoa_Impl.
 */
package com.selnenia.grandcinema.localDB.doa;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selnenia.grandcinema.localDB.model.Movie;
import com.selnenia.grandcinema.localDB.model.StringListConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Written by hand in the form Room's processor gives a DAO: every query is a LiveData fed by the
 * invalidation tracker of the Movie table.
 */
public final class MovieDoa_Impl implements MovieDoa {
  /**
   * Every query and transaction runs on this database, and its invalidation tracker drives every
   * LiveData below.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor. It holds the insert SQL and binds one Movie per row.
   */
  private final EntityInsertionAdapter<Movie> __insertionAdapterOfMovie;

  /**
   * One converter serves both bind and the cursor converter, so list columns are written and read
   * in the same JSON form.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  public MovieDoa_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMovie = new EntityInsertionAdapter<Movie>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the 1-based indexes used in bind, so adding or moving a
        // column means changing both together.
        return "INSERT OR REPLACE INTO `Movie` (`Identity`,`Name`,`Director`,`Cast`,`Description`,`DisplayStatus`,`Duration`,`Rating`,`ReleaseDate`,`Trailer`,`Thumbnail`,`Image`,`AverageRating`,`Category`,`Type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Movie value) {
        bindString(stmt, 1, value.Identity);
        bindString(stmt, 2, value.Name);
        bindString(stmt, 3, value.Director);
        bindString(stmt, 4, value.Cast);
        bindString(stmt, 5, value.Description);
        // DisplayStatus and AverageRating are primitives, so they are never bound as NULL.
        stmt.bindLong(6, value.DisplayStatus);
        bindString(stmt, 7, value.Duration);
        bindString(stmt, 8, value.Rating);
        bindString(stmt, 9, value.ReleaseDate);
        bindString(stmt, 10, value.Trailer);
        bindString(stmt, 11, value.Thumbnail);
        bindString(stmt, 12, value.Image);
        stmt.bindDouble(13, value.AverageRating);
        // Each list is stored as its JSON text, and a null list binds NULL.
        bindString(stmt, 14, __stringListConverter.fromList(value.Category));
        bindString(stmt, 15, __stringListConverter.fromList(value.Type));
      }
    };
  }

  /**
   * Picks bindNull for a null value, so a missing field is stored as SQL NULL instead of being
   * passed to bindString.
   */
  static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Binds values to consecutive placeholders starting at firstIndex. For example, firstIndex 1
   * with three ids fills the first, second and third ?. A null item binds NULL, which an IN or =
   * test never matches.
   */
  static void bindStrings(RoomSQLiteQuery statement, int firstIndex, Iterable<String> values) {
    int _argIndex = firstIndex;
    for (String _item : values) {
      if (_item == null) {
        statement.bindNull(_argIndex);
      } else {
        statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
  }

  @Override
  public void insertAll(final List<Movie> movies) {
    // Fails fast if called from inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMovie.insert(movies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Movie>> getAll() {
    final String _sql = "SELECT * FROM Movie";
    // The query has no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __liveMovies(_statement);
  }

  @Override
  public LiveData<List<Movie>> loadAllByIds(final String[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Movie WHERE Identity IN (");
    // A null array throws here. An empty array gives IN (), which SQLite accepts and which matches
    // no row.
    final int _inputSize = ids.length;
    // Writes one ? per id, comma separated, so three ids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The number of bind slots must equal the number of placeholders written above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    bindStrings(_statement, 1, Arrays.asList(ids));
    return __liveMovies(_statement);
  }

  @Override
  public LiveData<Movie> findByIdentity(final String identity) {
    final String _sql = "SELECT * FROM Movie WHERE Identity = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindStrings(_statement, 1, Collections.singletonList(identity));
    return __db.getInvalidationTracker().createLiveData(new String[]{"Movie"}, false, new Callable<Movie>() {
      @Override
      public Movie call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With LIMIT 1 and moveToFirst, the LiveData holds null while no row has this Identity,
          // and holds the single match otherwise.
          return _cursor.moveToFirst() ? __entityCursorConverter_comSelneniaGrandcinemaLocalDBModelMovie(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is kept for the LiveData's whole life and returns to the pool only
        // when the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Movie>> findByName(final String name) {
    final String _sql = "SELECT * FROM Movie WHERE Name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindStrings(_statement, 1, Collections.singletonList(name));
    return __liveMovies(_statement);
  }

  /**
   * Shared by every list query. The statement is bound once, reused on every re-run triggered by a
   * Movie change, and released in finalize.
   */
  private LiveData<List<Movie>> __liveMovies(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"Movie"}, false, new Callable<List<Movie>>() {
      @Override
      public List<Movie> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count. An empty result gives an empty list, never null.
          final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comSelneniaGrandcinemaLocalDBModelMovie(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up each column by name, so the column order in the result does not matter. A column
   * missing from the result makes getColumnIndexOrThrow throw IllegalArgumentException.
   */
  private Movie __entityCursorConverter_comSelneniaGrandcinemaLocalDBModelMovie(Cursor cursor) {
    final Movie _entity = new Movie();
    _entity.Identity = cursor.getString(cursor.getColumnIndexOrThrow("Identity"));
    _entity.Name = cursor.getString(cursor.getColumnIndexOrThrow("Name"));
    _entity.Director = cursor.getString(cursor.getColumnIndexOrThrow("Director"));
    _entity.Cast = cursor.getString(cursor.getColumnIndexOrThrow("Cast"));
    _entity.Description = cursor.getString(cursor.getColumnIndexOrThrow("Description"));
    _entity.DisplayStatus = cursor.getInt(cursor.getColumnIndexOrThrow("DisplayStatus"));
    _entity.Duration = cursor.getString(cursor.getColumnIndexOrThrow("Duration"));
    _entity.Rating = cursor.getString(cursor.getColumnIndexOrThrow("Rating"));
    _entity.ReleaseDate = cursor.getString(cursor.getColumnIndexOrThrow("ReleaseDate"));
    _entity.Trailer = cursor.getString(cursor.getColumnIndexOrThrow("Trailer"));
    _entity.Thumbnail = cursor.getString(cursor.getColumnIndexOrThrow("Thumbnail"));
    _entity.Image = cursor.getString(cursor.getColumnIndexOrThrow("Image"));
    _entity.AverageRating = cursor.getDouble(cursor.getColumnIndexOrThrow("AverageRating"));
    // The reverse of bind: JSON text becomes a list again, and NULL stays null.
    _entity.Category = __stringListConverter.toList(cursor.getString(cursor.getColumnIndexOrThrow("Category")));
    _entity.Type = __stringListConverter.toList(cursor.getString(cursor.getColumnIndexOrThrow("Type")));
    return _entity;
  }
}
