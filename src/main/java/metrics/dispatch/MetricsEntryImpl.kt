package metrics.dispatch

import org.json.JSONObject

/**
 * Writes go through the poster, so the cache is only touched on the dispatcher's thread; the
 * group id is the metric name plus the object written for.
 */
class MetricsEntryImpl(
    private val metricsName: String,
    private val kind: Int,
    private val names: List<String>?,
    private val values: List<Number>?,
    private val cache: MetricsCache,
    private val poster: ThreadPoster
) : MetricsEntry {

    override fun write(obj: Any?, value: JSONObject) {
        poster.post {
            val groupId = "$metricsName:$obj"
            val group = cache.get(groupId) ?: MetricsGroup(metricsName, kind, names, values)
            group.records.add(value)
            cache.update(groupId, group)
        }
    }
}
