/*
 * Opens and maintains the SQLite file behind OfflineLogDB at schema version 1 and hands out a
 * single shared EventLogDao. createOpenHelper plugs a delegate into the platform open helper. On
 * first open the delegate creates eventlog and the bookkeeping table. On every open it stores the
 * database, starts invalidation tracking, and forwards each registered callback. Before that, it
 * checks that the stored eventlog table matches the expected columns. clearAllTables empties the
 * table and then compacts the file.
 */
package com.syvazo.taichi.serverlog.persist;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OfflineLogDB_Impl extends OfflineLogDB {
  private volatile EventLogDao _eventLogDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper compares this version, 1, with the version stored in the file to choose
    // between create, plain open and migration.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // These column definitions must stay in step with onValidateSchema and with the statements
        // in EventLogDao_Impl; changing one alone makes validation fail on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `eventlog` (`data` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a34b8d19e2e6def604c3daa046193ef')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `eventlog`");
        // Guarded because mCallbacks can be null here; every callback loop in this delegate
        // repeats the same check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stored before the tracker is initialised and before callbacks run, so both work against
        // this open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsEventlog = new HashMap<String, TableInfo.Column>(3);
        // Each Column gives name, type, NOT NULL flag and primary-key position; only id has
        // position 1, matching its PRIMARY KEY in the CREATE statement.
        _columnsEventlog.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        _columnsEventlog.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsEventlog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventlog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventlog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventlog = new TableInfo("eventlog", _columnsEventlog, _foreignKeysEventlog, _indicesEventlog);
        final TableInfo _existingEventlog = TableInfo.read(db, "eventlog");
        // Any difference in columns, foreign keys or indices yields an invalid result whose
        // message shows both the expected table and the found one.
        if (! _infoEventlog.equals(_existingEventlog)) {
          return new RoomOpenHelper.ValidationResult(false, "eventlog(com.syvazo.taichi.serverlog.persist.EventLogEntity).\n"
                  + " Expected:\n" + _infoEventlog + "\n"
                  + " Found:\n" + _existingEventlog);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7a34b8d19e2e6def604c3daa046193ef", "696169696376a82280424b740e0f57c1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Only eventlog is tracked, with no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "eventlog");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread because the delete, checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `eventlog`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, flushing the write-ahead log into the file
      // first; VACUUM is skipped while an outer transaction is still open, since SQLite rejects it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventLogDao.class, EventLogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are supplied, matching the empty spec set above.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public EventLogDao eventLogDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check under synchronized ensures one EventLogDao_Impl is created for this database.
    if (_eventLogDao != null) {
      return _eventLogDao;
    } else {
      synchronized(this) {
        if(_eventLogDao == null) {
          _eventLogDao = new EventLogDao_Impl(this);
        }
        return _eventLogDao;
      }
    }
  }
}
