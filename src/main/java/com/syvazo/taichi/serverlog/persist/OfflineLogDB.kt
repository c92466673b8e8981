/*
 * Room database with the single eventlog table of EventLogEntity rows, reached through one lazily
 * built shared instance.
 */
package com.syvazo.taichi.serverlog.persist

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.syvazo.taichi.app.GlobalApplication

@Database(entities = [EventLogEntity::class], version = 1)
abstract class OfflineLogDB: RoomDatabase() {
    abstract fun eventLogDao() : EventLogDao

    companion object {
        /**
         * by lazy builds the database on the first inst() call and is synchronized by default, so
         * only one instance is created; the application context must be ready by then.
         */
        private val S_INST by lazy { buildDatabase(GlobalApplication.getAppContext()) }
        fun inst() = S_INST

        private fun buildDatabase(context: Context): OfflineLogDB {
            return Room
                .databaseBuilder(context.applicationContext, OfflineLogDB::class.java, "event_log.db")
                .build()
        }
    }
}
