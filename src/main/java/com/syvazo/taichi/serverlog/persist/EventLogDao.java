/*
 * Declares the three database operations on the eventlog table: a batch insert that replaces rows
 * on key conflict, a batch delete by entity, and a read of at most a given number of rows.
 */
package com.syvazo.taichi.serverlog.persist;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
      public interface EventLogDao {
            @Insert(onConflict = OnConflictStrategy.REPLACE)
            void insertLogs(List<EventLogEntity> vals);
            @Delete
            void removeLogs(List<EventLogEntity> logs);
            @Query("SELECT * FROM eventlog LIMIT :count")
            List<EventLogEntity> loadEventLogs(int count);
}
