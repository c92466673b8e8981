package metrics.dispatch

import org.json.JSONObject

/**
 * The values written to one metric for one object, in the order written.
 */
class MetricsGroup(
    val metricsName: String,
    val kind: Int,
    val names: List<String>?,
    val values: List<Number>?
) {
    val records: MutableList<JSONObject> = ArrayList()
}
