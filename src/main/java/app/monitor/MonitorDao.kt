/*
 * Reads, writes and removes delta_log rows through the helper's databases. insert lets SQLite
 * assign _id, and delete matches on that _id, so entries passed to delete should come from
 * loadBatch.
 */
package app.monitor

import android.content.ContentValues

class MonitorDao(private val helper: MonitorDbHelper) {



    fun loadBatch(limit: Int): List<DeltaLogEntry> {
        // There is no orderBy, so SQLite decides which rows fill the limit and in what order.
        val cursor = helper.readableDatabase.query("delta_log", null, null, null, null, null, null, limit.toString())
        return mutableListOf<DeltaLogEntry>().apply {
            cursor.use {
                if (it.moveToFirst()) {
                    do {
                        // Columns are read by position, following the table's column order: _id,
                        // key, data, timestamp.
                        add(DeltaLogEntry(it.getInt(0), it.getString(1),it.getString(2),it.getLong(3)))
                    } while (it.moveToNext())
                }
            }
        }
    }

    fun insert(entity: DeltaLogEntry) {
        val values = ContentValues(2).apply {
            put("key", entity.key)
            put("data", entity.data)
            put("timestamp", entity.timestamp)
        }
        helper.writableDatabase.insert("delta_log", null, values)
    }

    fun deleteAll(users: List<DeltaLogEntry>) {
        for (user in users) delete(user)
    }

    fun delete(entity: DeltaLogEntry) {
        helper.writableDatabase.delete("delta_log","_id=?", arrayOf(entity.id.toString()))
    }

}
