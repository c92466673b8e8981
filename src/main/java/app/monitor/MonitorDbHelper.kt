/*
 * Opens app_monitor.db at version 1 and creates the delta_log table when the database is first
 * created. Its autoincrement _id is the key MonitorDao uses to delete rows.
 */
package app.monitor

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class MonitorDbHelper(context: Context) : SQLiteOpenHelper(context, "app_monitor.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS delta_log(_id INTEGER PRIMARY KEY AUTOINCREMENT,key TEXT,data TEXT,timestamp LONG)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

    }

    companion object
}
