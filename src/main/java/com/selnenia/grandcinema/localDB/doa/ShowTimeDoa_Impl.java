/*
 * Implements ShowTimeDoa on the same pattern as MovieDoa_Impl and reuses its static bind helpers.
 * Two small static builders make a bound statement, one with fixed ? arguments and one with an IN
 * list grown to the list size. A LiveData wrapper then re-runs that statement whenever ShowTime
 * changes. One reader maps rows to ShowTime for both the list query and the array query, while the
 * movie-id queries read only their single column.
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

import com.selnenia.grandcinema.localDB.model.ShowTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Written by hand in the form Room's processor gives a DAO: every query is a LiveData fed by the
 * invalidation tracker of the ShowTime table.
 */
public final class ShowTimeDoa_Impl implements ShowTimeDoa {
  private final RoomDatabase __db;

  /**
   * Created once in the constructor. It holds the INSERT OR REPLACE SQL and binds one ShowTime per
   * row.
   */
  private final EntityInsertionAdapter<ShowTime> __insertionAdapterOfShowTime;

  public ShowTimeDoa_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShowTime = new EntityInsertionAdapter<ShowTime>(__db) {
      @Override
      public String createQuery() {
        // Bind indexes 1 to 5 in bind follow this column order.
        return "INSERT OR REPLACE INTO `ShowTime` (`SessionId`,`BranchId`,`MovieId`,`Date`,`Time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShowTime value) {
        // Every column is text, and a null field is stored as NULL.
        MovieDoa_Impl.bindString(stmt, 1, value.SessionId);
        MovieDoa_Impl.bindString(stmt, 2, value.BranchId);
        MovieDoa_Impl.bindString(stmt, 3, value.MovieId);
        MovieDoa_Impl.bindString(stmt, 4, value.Date);
        MovieDoa_Impl.bindString(stmt, 5, value.Time);
      }
    };
  }

  @Override
  public void insertAll(final List<ShowTime> showTimes) {
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list: if any row fails, endTransaction rolls back all of them
    // because the success mark was never set.
    __db.beginTransaction();
    try {
      __insertionAdapterOfShowTime.insert(showTimes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<String[]> getMovieIdByBranches(final List<String> branchIds) {
    // A null list throws in __statementIn. An empty list gives IN (), which matches nothing and so
    // yields a zero-length array.
    return __liveMovieIds(__statementIn("SELECT DISTINCT MovieId FROM ShowTime WHERE BranchId IN (", branchIds));
  }

  @Override
  public LiveData<ShowTime[]> getShowTimesByBranches(final List<String> branchIds) {
    // The statement is built now, outside the callable, so it is bound once and reused on every
    // re-run until finalize releases it.
    final RoomSQLiteQuery _statement = __statementIn("SELECT * FROM ShowTime WHERE BranchId IN (", branchIds);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ShowTime"}, false, new Callable<ShowTime[]>() {
      @Override
      public ShowTime[] call() throws Exception {
        // Reuses the list reader and copies the result into an array. No rows gives a zero-length
        // array.
        return __readShowTimes(_statement).toArray(new ShowTime[0]);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ShowTime>> getShowTimesByBranchAndMovie(final String branchId, final String movieId) {
    // The varargs order must match the ? order in the SQL text, not the order of the method's
    // parameters.
    return __liveShowTimes(__statement("SELECT * FROM ShowTime WHERE BranchId = ? AND MovieId = ?", branchId, movieId));
  }

  @Override
  public LiveData<List<ShowTime>> getTimeByBranchMovieDate(final String movieId, final String branchId, final String date) {
    return __liveShowTimes(__statement("SELECT * FROM ShowTime WHERE MovieId = ? AND BranchId = ? AND Date = ?", movieId, branchId, date));
  }

  @Override
  public LiveData<List<ShowTime>> getShowTimeByMovie(final String movieId) {
    return __liveShowTimes(__statement("SELECT * FROM ShowTime WHERE MovieId = ?", movieId));
  }

  @Override
  public LiveData<String[]> getMovieIdsByBranch(final String branchId) {
    return __liveMovieIds(__statement("SELECT DISTINCT MovieId FROM ShowTime WHERE BranchId = ?", branchId));
  }

  @Override
  public LiveData<List<ShowTime>> getMovieShowtime(final String movieId) {
    return __liveShowTimes(__statement("SELECT * FROM ShowTime WHERE MovieId = ?", movieId));
  }

  /**
   * Acquires one slot per argument and binds them in order. For example, __statement(sql, "b1",
   * "m7") binds b1 to the first ? and m7 to the second.
   */
  private static RoomSQLiteQuery __statement(final String _sql, final String... _args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _args.length);
    MovieDoa_Impl.bindStrings(_statement, 1, Arrays.asList(_args));
    return _statement;
  }

  /**
   * _head must end with the opening parenthesis, because the closing one is appended after the
   * placeholders.
   */
  private static RoomSQLiteQuery __statementIn(final String _head, final List<String> _ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(_head);
    final int _inputSize = _ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 0 + _inputSize);
    MovieDoa_Impl.bindStrings(_statement, 1, _ids);
    return _statement;
  }

  private LiveData<String[]> __liveMovieIds(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"ShowTime"}, false, new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each row holds a single column, the distinct MovieId, so it is read at index 0.
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            _result[_index] = _cursor.getString(0);
            _index ++;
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

  private LiveData<List<ShowTime>> __liveShowTimes(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"ShowTime"}, false, new Callable<List<ShowTime>>() {
      @Override
      public List<ShowTime> call() throws Exception {
        return __readShowTimes(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<ShowTime> __readShowTimes(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop and reused for every row. A missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("SessionId");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("BranchId");
      final int _cursorIndexOfMovieId = _cursor.getColumnIndexOrThrow("MovieId");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("Date");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("Time");
      final List<ShowTime> _result = new ArrayList<ShowTime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShowTime _item = new ShowTime();
        _item.SessionId = _cursor.getString(_cursorIndexOfSessionId);
        _item.BranchId = _cursor.getString(_cursorIndexOfBranchId);
        _item.MovieId = _cursor.getString(_cursorIndexOfMovieId);
        _item.Date = _cursor.getString(_cursorIndexOfDate);
        _item.Time = _cursor.getString(_cursorIndexOfTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
