/*
 * Runs the eventlog operations on a RoomDatabase with prepared SQL. The constructor builds two
 * adapters once, holding the insert and delete statements. Each write method runs its whole list
 * inside one transaction, so a failing row rolls back the entire batch. The read binds the row
 * limit, maps each cursor row back into an EventLogEntity by column name, and frees the cursor and
 * the query in a finally block.
 */
package com.syvazo.taichi.serverlog.persist;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventLogDao_Impl implements EventLogDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<EventLogEntity> __insertionAdapterOfEventLogEntity;
  private final EntityDeletionOrUpdateAdapter<EventLogEntity> __deletionAdapterOfEventLogEntity;
  public EventLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventLogEntity = new EntityInsertionAdapter<EventLogEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity not yet saved gets a fresh
        // autoincrement id, while a nonzero id replaces the stored row with that key.
        return "INSERT OR REPLACE INTO `eventlog` (`data`,`timestamp`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EventLogEntity entity) {
        // The table declares data NOT NULL with no default, so binding NULL here aborts the insert
        // and the surrounding transaction rolls back.
        if (entity.getData() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getData());
        }
        statement.bindLong(2, entity.getTimestamp());
        statement.bindLong(3, entity.getId());
      }
    };
    this.__deletionAdapterOfEventLogEntity = new EntityDeletionOrUpdateAdapter<EventLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `eventlog` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EventLogEntity entity) {
        // Rows are matched only by id, so differing data or timestamp still deletes the stored
        // row, and an id with no row deletes nothing.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insertLogs(final List<EventLogEntity> vals) {
    // Throws if the caller is already inside a suspending transaction, because this method opens
    // its own blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventLogEntity.insert(vals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeLogs(final List<EventLogEntity> logs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEventLogEntity.handleMultiple(logs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EventLogEntity> loadEventLogs(final int count) {
    final String _sql = "SELECT * FROM eventlog LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // count goes straight into LIMIT. In SQLite a negative limit means no limit, so -1 returns
    // every row and 0 returns an empty list. The query has no ORDER BY, so row order is whatever
    // SQLite scans.
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EventLogEntity> _result = new ArrayList<EventLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventLogEntity _item;
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new EventLogEntity(_tmpData,_tmpTimestamp,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping throws, so
      // neither is left held.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because no eventlog column needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
