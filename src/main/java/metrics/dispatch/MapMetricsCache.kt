/*
 * Keeps metric groups in memory, keyed by group id. Inserting an id that already exists replaces
 * the stored group, and update behaves exactly like insert.
 */
package metrics.dispatch

class MapMetricsCache : MetricsCache {
    private val groups = HashMap<String, MetricsGroup>()

    override fun insert(groupId: String, metrics: MetricsGroup) {
        groups[groupId] = metrics
    }

    override fun get(groupId: String): MetricsGroup? {
        return groups[groupId]
    }

    override fun update(groupId: String, metrics: MetricsGroup) {
        insert(groupId, metrics)
    }

    /**
     * The values are copied into a new list, so clearing the map afterwards leaves the returned
     * list intact.
     */
    override fun getAll(): List<MetricsGroup> {
        return groups.values.toList()
    }

    override fun clear() {
        groups.clear()
    }
}
