/*
 * Implements GrandCinemaDB for Room. It builds the SQLite open helper that creates, validates and
 * opens the three tables, sets up change tracking over them, empties them on request and lazily
 * creates each DAO. createOpenHelper wraps a RoomOpenHelper.Delegate whose callbacks the helper
 * drives when the file is created, opened or migrated. The table SQL in createAllTables and the
 * TableInfo expectations in onValidateSchema describe the same schema, so they must change
 * together. The three DAO getters share the lock on this instance, and each builds its DAO at most
 * once.
 */
package com.selnenia.grandcinema.localDB.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selnenia.grandcinema.localDB.doa.BranchDoa;
import com.selnenia.grandcinema.localDB.doa.BranchDoa_Impl;
import com.selnenia.grandcinema.localDB.doa.MovieDoa;
import com.selnenia.grandcinema.localDB.doa.MovieDoa_Impl;
import com.selnenia.grandcinema.localDB.doa.ShowTimeDoa;
import com.selnenia.grandcinema.localDB.doa.ShowTimeDoa_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class GrandCinemaDB_Impl extends GrandCinemaDB {
  /**
   * Each DAO field is volatile so the unlocked fast path in its getter sees a fully constructed
   * object.
   */
  private volatile BranchDoa _branchDoa;

  private volatile MovieDoa _movieDoa;

  private volatile ShowTimeDoa _showTimeDoa;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must match the version in the @Database annotation on GrandCinemaDB.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns mirror Branch's fields. Only Identity is NOT NULL, as the primary key backed
        // by a @NonNull field.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Branch` (`Identity` TEXT NOT NULL, `CinemaName` TEXT, `Address` TEXT, `City` TEXT, `PostCode` TEXT, `Longitude` TEXT, `Latitude` TEXT, `PhoneNo` TEXT, `FaxNo` TEXT, `Email` TEXT, PRIMARY KEY(`Identity`))");
        // Apart from the key, only DisplayStatus (INTEGER) and AverageRating (REAL) reject NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Movie` (`Identity` TEXT NOT NULL, `Name` TEXT, `Director` TEXT, `Cast` TEXT, `Description` TEXT, `DisplayStatus` INTEGER NOT NULL, `Duration` TEXT, `Rating` TEXT, `ReleaseDate` TEXT, `Trailer` TEXT, `Thumbnail` TEXT, `Image` TEXT, `AverageRating` REAL NOT NULL, `Category` TEXT, `Type` TEXT, PRIMARY KEY(`Identity`))");
        // Only MovieId is a foreign key. A non-null MovieId must match a Movie Identity once
        // foreign_keys is on, while BranchId is never checked against Branch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShowTime` (`SessionId` TEXT NOT NULL, `BranchId` TEXT, `MovieId` TEXT, `Date` TEXT, `Time` TEXT, PRIMARY KEY(`SessionId`), FOREIGN KEY(`MovieId`) REFERENCES `Movie`(`Identity`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same hash string that is passed first to RoomOpenHelper below. With the fixed
        // id and INSERT OR REPLACE, the table keeps one row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c080162f545f7060b977828e4379b907')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The tables are dropped with their data, then each registered callback is told about the
        // destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `Branch`");
        _db.execSQL("DROP TABLE IF EXISTS `Movie`");
        _db.execSQL("DROP TABLE IF EXISTS `ShowTime`");
        // mCallbacks may be null, so every callback loop checks it first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Starts tracking writes to the three tables named in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table's expected columns are compared with what TableInfo.read finds in the file.
        // The first mismatch returns a failed result naming the table, with both the expected and
        // found descriptions. In each Column, the boolean is NOT NULL and the next number is the
        // primary key position: 1 for the key, 0 otherwise.
        final HashMap<String, TableInfo.Column> _columnsBranch = new HashMap<String, TableInfo.Column>(10);
        _columnsBranch.put("Identity", new TableInfo.Column("Identity", "TEXT", true, 1, null, 1));
        _columnsBranch.put("CinemaName", new TableInfo.Column("CinemaName", "TEXT", false, 0, null, 1));
        _columnsBranch.put("Address", new TableInfo.Column("Address", "TEXT", false, 0, null, 1));
        _columnsBranch.put("City", new TableInfo.Column("City", "TEXT", false, 0, null, 1));
        _columnsBranch.put("PostCode", new TableInfo.Column("PostCode", "TEXT", false, 0, null, 1));
        _columnsBranch.put("Longitude", new TableInfo.Column("Longitude", "TEXT", false, 0, null, 1));
        _columnsBranch.put("Latitude", new TableInfo.Column("Latitude", "TEXT", false, 0, null, 1));
        _columnsBranch.put("PhoneNo", new TableInfo.Column("PhoneNo", "TEXT", false, 0, null, 1));
        _columnsBranch.put("FaxNo", new TableInfo.Column("FaxNo", "TEXT", false, 0, null, 1));
        _columnsBranch.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBranch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBranch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBranch = new TableInfo("Branch", _columnsBranch, _foreignKeysBranch, _indicesBranch);
        final TableInfo _existingBranch = TableInfo.read(_db, "Branch");
        if (! _infoBranch.equals(_existingBranch)) {
          return new RoomOpenHelper.ValidationResult(false, "Branch(com.selnenia.grandcinema.localDB.model.Branch).\n"
                  + " Expected:\n" + _infoBranch + "\n"
                  + " Found:\n" + _existingBranch);
        }
        final HashMap<String, TableInfo.Column> _columnsMovie = new HashMap<String, TableInfo.Column>(15);
        _columnsMovie.put("Identity", new TableInfo.Column("Identity", "TEXT", true, 1, null, 1));
        _columnsMovie.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, 1));
        _columnsMovie.put("Director", new TableInfo.Column("Director", "TEXT", false, 0, null, 1));
        _columnsMovie.put("Cast", new TableInfo.Column("Cast", "TEXT", false, 0, null, 1));
        _columnsMovie.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, 1));
        _columnsMovie.put("DisplayStatus", new TableInfo.Column("DisplayStatus", "INTEGER", true, 0, null, 1));
        _columnsMovie.put("Duration", new TableInfo.Column("Duration", "TEXT", false, 0, null, 1));
        _columnsMovie.put("Rating", new TableInfo.Column("Rating", "TEXT", false, 0, null, 1));
        _columnsMovie.put("ReleaseDate", new TableInfo.Column("ReleaseDate", "TEXT", false, 0, null, 1));
        _columnsMovie.put("Trailer", new TableInfo.Column("Trailer", "TEXT", false, 0, null, 1));
        _columnsMovie.put("Thumbnail", new TableInfo.Column("Thumbnail", "TEXT", false, 0, null, 1));
        _columnsMovie.put("Image", new TableInfo.Column("Image", "TEXT", false, 0, null, 1));
        _columnsMovie.put("AverageRating", new TableInfo.Column("AverageRating", "REAL", true, 0, null, 1));
        _columnsMovie.put("Category", new TableInfo.Column("Category", "TEXT", false, 0, null, 1));
        _columnsMovie.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMovie = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMovie = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMovie = new TableInfo("Movie", _columnsMovie, _foreignKeysMovie, _indicesMovie);
        final TableInfo _existingMovie = TableInfo.read(_db, "Movie");
        if (! _infoMovie.equals(_existingMovie)) {
          return new RoomOpenHelper.ValidationResult(false, "Movie(com.selnenia.grandcinema.localDB.model.Movie).\n"
                  + " Expected:\n" + _infoMovie + "\n"
                  + " Found:\n" + _existingMovie);
        }
        final HashMap<String, TableInfo.Column> _columnsShowTime = new HashMap<String, TableInfo.Column>(5);
        _columnsShowTime.put("SessionId", new TableInfo.Column("SessionId", "TEXT", true, 1, null, 1));
        _columnsShowTime.put("BranchId", new TableInfo.Column("BranchId", "TEXT", false, 0, null, 1));
        _columnsShowTime.put("MovieId", new TableInfo.Column("MovieId", "TEXT", false, 0, null, 1));
        _columnsShowTime.put("Date", new TableInfo.Column("Date", "TEXT", false, 0, null, 1));
        _columnsShowTime.put("Time", new TableInfo.Column("Time", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShowTime = new HashSet<TableInfo.ForeignKey>(1);
        // Must match the CREATE TABLE statement: MovieId to Movie.Identity, with NO ACTION on both
        // update and delete.
        _foreignKeysShowTime.add(new TableInfo.ForeignKey("Movie", "NO ACTION", "NO ACTION", Arrays.asList("MovieId"), Arrays.asList("Identity")));
        final HashSet<TableInfo.Index> _indicesShowTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShowTime = new TableInfo("ShowTime", _columnsShowTime, _foreignKeysShowTime, _indicesShowTime);
        final TableInfo _existingShowTime = TableInfo.read(_db, "ShowTime");
        if (! _infoShowTime.equals(_existingShowTime)) {
          return new RoomOpenHelper.ValidationResult(false, "ShowTime(com.selnenia.grandcinema.localDB.model.ShowTime).\n"
                  + " Expected:\n" + _infoShowTime + "\n"
                  + " Found:\n" + _existingShowTime);
        }
        // All three tables matched, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c080162f545f7060b977828e4379b907", "7770cc204557c495feb0430f52eba55e");
    // The helper takes the configured name and factory, with the RoomOpenHelper above as its
    // callback, so create, open and migrate events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so invalidation covers just the three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Branch","Movie","ShowTime");
  }

  @Override
  public void clearAllTables() {
    // Fails if called on the main thread, since the deletes, checkpoint and VACUUM all run
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From Lollipop on, foreign keys are deferred inside the transaction. Older versions switch
    // the checks off outright.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // Must run before beginTransaction, because SQLite ignores changes to foreign_keys while a
        // transaction is open.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferral lasts only until the transaction ends, so the deletes below may pass through
        // states that break ShowTime's reference to Movie.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `Branch`");
      _db.execSQL("DELETE FROM `ShowTime`");
      // Movie is emptied after ShowTime, whose MovieId values point at it.
      _db.execSQL("DELETE FROM `Movie`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally means a failed delete rolls back instead of leaving the
      // transaction open. Checks are turned back on either way.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full checkpoint of the write-ahead log. The cursor is closed at once because no
      // rows are needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BranchDoa branchDoa() {
    // Fast path without locking once the DAO exists. The locked recheck below stops two threads
    // from each building a DAO.
    if (_branchDoa != null) {
      return _branchDoa;
    } else {
      synchronized(this) {
        if(_branchDoa == null) {
          _branchDoa = new BranchDoa_Impl(this);
        }
        return _branchDoa;
      }
    }
  }

  @Override
  public MovieDoa movieDoa() {
    // Same build-once pattern for the Movie DAO, sharing the lock on this instance with the other
    // getters.
    if (_movieDoa != null) {
      return _movieDoa;
    } else {
      synchronized(this) {
        if(_movieDoa == null) {
          _movieDoa = new MovieDoa_Impl(this);
        }
        return _movieDoa;
      }
    }
  }

  @Override
  public ShowTimeDoa showTimeDoa() {
    if (_showTimeDoa != null) {
      return _showTimeDoa;
    } else {
      synchronized(this) {
        if(_showTimeDoa == null) {
          _showTimeDoa = new ShowTimeDoa_Impl(this);
        }
        return _showTimeDoa;
      }
    }
  }
}
