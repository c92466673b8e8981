/*
 * Collects named timings and extra values in one map for logging. startDuration stores a start
 * time under a tag, and a later endDuration with the same tag writes the elapsed milliseconds into
 * durations, the map that toMap and toString expose. A negative start or an endDuration without a
 * matching start logs an error and sets enabled to false.
 */
package app.log

import androidx.collection.ArrayMap
import com.syvazo.basic.utils.LogUtils

class AppLogData {
    @JvmField
    val startTimes = ArrayMap<String, Any?>()
    @JvmField
    val durations = ArrayMap<String, Any?>()

    @Volatile
    @JvmField
    var enabled = true

    @JvmOverloads
    fun startDuration(tag: String = "duration", start: Long = System.currentTimeMillis()) {
        if (start < 0) {
            LogUtils.error(TAG, "The start should be equal or larger than 0")
            enabled = false
        } else {
            startTimes[tag] = start
        }
    }

    fun endDuration(tag: String) {
        // A tag that was never started gives null and fails this check. For example, a start at
        // 1000 ms and an end at 1250 ms store 250.
        if (startTimes.get(tag) is Long) {
            val before: Long = startTimes.get(tag) as Long
            durations[tag] = System.currentTimeMillis() - before
        } else {
            enabled = false
            LogUtils.error(TAG, "You must call startDuration($tag, number: Long) before endDuration")
        }
    }

    fun putValue(key: String, value: Any?): Any? {
        // A null value is skipped and yields null; otherwise the call returns whatever value the
        // key held before.
        return if (value == null) null else durations.put(key, value)
    }

    fun toMap(): Map<String, Any?> {
        // Returns the live durations map, so later endDuration or putValue calls show through it.
        return durations
    }

    override fun toString(): String {
        return durations.toString()
    }

    companion object {
        private const val TAG = "AppLogData"
    }
}
