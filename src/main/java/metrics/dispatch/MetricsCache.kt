/*
 * Storage contract for metric groups keyed by a string id, with a read of every group and a clear.
 */
package metrics.dispatch

interface MetricsCache {
    fun insert(groupId: String, metrics: MetricsGroup)
    fun get(groupId: String): MetricsGroup?
    fun update(groupId: String, metrics: MetricsGroup)
    fun getAll(): List<MetricsGroup>
    fun clear()
}
