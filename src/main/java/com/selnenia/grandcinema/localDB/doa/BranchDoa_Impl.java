/*
 * Implements BranchDoa directly on a RoomDatabase. insertAll writes the whole list in one
 * transaction through a reusable INSERT OR REPLACE adapter. Every read builds a RoomSQLiteQuery,
 * with one placeholder per value in an IN list, and passes it to one of two helpers that wrap it
 * in invalidation-tracked LiveData. One helper maps rows to identity strings; the other maps them
 * to Branch objects through a column-name lookup that tolerates missing columns.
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

import com.selnenia.grandcinema.localDB.model.Branch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Written by hand in the form Room's processor gives a DAO: every query is a LiveData fed by the
 * invalidation tracker of the Branch table.
 */
public final class BranchDoa_Impl implements BranchDoa {
  private final RoomDatabase __db;

  /**
   * Holds the prepared insert and binds each Branch in turn, so the statement is reused for every
   * row of a list.
   */
  private final EntityInsertionAdapter<Branch> __insertionAdapterOfBranch;

  public BranchDoa_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBranch = new EntityInsertionAdapter<Branch>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Branch` (`Identity`,`CinemaName`,`Address`,`City`,`PostCode`,`Longitude`,`Latitude`,`PhoneNo`,`FaxNo`,`Email`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Branch value) {
        // Indexes 1 to 10 follow the column order of the INSERT text; changing one without the
        // other swaps values between columns.
        MovieDoa_Impl.bindString(stmt, 1, value.Identity);
        MovieDoa_Impl.bindString(stmt, 2, value.CinemaName);
        MovieDoa_Impl.bindString(stmt, 3, value.Address);
        MovieDoa_Impl.bindString(stmt, 4, value.City);
        MovieDoa_Impl.bindString(stmt, 5, value.PostCode);
        MovieDoa_Impl.bindString(stmt, 6, value.Longitude);
        MovieDoa_Impl.bindString(stmt, 7, value.Latitude);
        MovieDoa_Impl.bindString(stmt, 8, value.PhoneNo);
        MovieDoa_Impl.bindString(stmt, 9, value.FaxNo);
        MovieDoa_Impl.bindString(stmt, 10, value.Email);
      }
    };
  }

  @Override
  public void insertAll(final List<Branch> branches) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row fails, setTransactionSuccessful is skipped and endTransaction rolls back the
      // rows already inserted.
      __insertionAdapterOfBranch.insert(branches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Branch>> getAll() {
    final String _sql = "SELECT * FROM Branch";
    // Acquired for zero arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __liveBranches(_statement);
  }

  @Override
  public LiveData<List<String>> getAllIds() {
    final String _sql = "SELECT Identity FROM Branch";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __liveIdentities(_statement);
  }

  @Override
  public LiveData<List<String>> getBranchByCinemaName(final List<String> cinemaNames) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT Identity FROM Branch WHERE CinemaName IN (");
    final int _inputSize = cinemaNames.size();
    // Example: names [A, B, C] give IN (?,?,?) and a statement acquired for 3 arguments, bound
    // from index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    // An empty list yields IN (), which SQLite accepts and which matches nothing.
    MovieDoa_Impl.bindStrings(_statement, 1, cinemaNames);
    return __liveIdentities(_statement);
  }

  @Override
  public LiveData<List<Branch>> loadAllByIds(final String[] ids) {
    // Binding happens now, before the LiveData exists, so later changes to ids do not alter the
    // query.
    return __liveBranchesIn("SELECT * FROM Branch WHERE Identity IN (", Arrays.asList(ids));
  }

  @Override
  public LiveData<List<Branch>> getCinemaNameByBranchId(final List<String> branchIds) {
    return __liveBranchesIn("SELECT Identity, CinemaName FROM Branch WHERE Identity IN (", branchIds);
  }

  /**
   * Shared by the two id lookups; _head must end with the opening parenthesis that this method
   * closes.
   */
  private LiveData<List<Branch>> __liveBranchesIn(final String _head, final List<String> _ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(_head);
    final int _inputSize = _ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    MovieDoa_Impl.bindStrings(_statement, 1, _ids);
    return __liveBranches(_statement);
  }

  private LiveData<List<String>> __liveIdentities(final RoomSQLiteQuery _statement) {
    // false means the query does not run inside a transaction; the callable reruns on Room's query
    // executor whenever Branch changes while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Branch"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Column 0 is Identity in both queries that use this helper.
            _result.add(_cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement backs every rerun, so it goes back to Room's pool only when this
        // callable is garbage-collected, not after each query.
        _statement.release();
      }
    });
  }

  private LiveData<List<Branch>> __liveBranches(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"Branch"}, false, new Callable<List<Branch>>() {
      @Override
      public List<Branch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Branch> _result = new ArrayList<Branch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comSelneniaGrandcinemaLocalDBModelBranch(_cursor));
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

  /** Reads the columns the query has; the others stay null (getCinemaNameByBranchId reads two). */
  private Branch __entityCursorConverter_comSelneniaGrandcinemaLocalDBModelBranch(Cursor cursor) {
    final Branch _entity = new Branch();
    _entity.Identity = __string(cursor, "Identity");
    _entity.CinemaName = __string(cursor, "CinemaName");
    _entity.Address = __string(cursor, "Address");
    _entity.City = __string(cursor, "City");
    _entity.PostCode = __string(cursor, "PostCode");
    _entity.Longitude = __string(cursor, "Longitude");
    _entity.Latitude = __string(cursor, "Latitude");
    _entity.PhoneNo = __string(cursor, "PhoneNo");
    _entity.FaxNo = __string(cursor, "FaxNo");
    _entity.Email = __string(cursor, "Email");
    return _entity;
  }

  private static String __string(Cursor cursor, String column) {
    final int _cursorIndex = cursor.getColumnIndex(column);
    // A column absent from the projection gives -1, and the field becomes null instead of raising
    // an exception.
    return _cursorIndex == -1 ? null : cursor.getString(_cursorIndex);
  }
}
