/*
 * Single-method listener that receives the metric groups gathered by a drain.
 */
package metrics.dispatch

interface MetricsCallback {
    fun onResult(groups: List<MetricsGroup>)
}
