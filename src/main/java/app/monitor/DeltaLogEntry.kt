/*
 * Holds one delta_log row. id is the row's _id, and key and data may be null.
 */
package app.monitor

data class DeltaLogEntry(var id: Int, val key: String?, val data: String?, val timestamp: Long) {
    override fun toString(): String =
        "MonitorEntity(id=$id, key=$key, data=$data, timestamp=$timestamp)"
}
