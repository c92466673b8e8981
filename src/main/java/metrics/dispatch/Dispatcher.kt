/*
 * Defines how collected metric groups are drained to a callback and how entries are created. The
 * companion Factory always builds a MetricsDispatcher over the given cache and optional Looper.
 */
package metrics.dispatch

import android.os.Looper

interface Dispatcher {
    fun drainAll(callback: MetricsCallback)
    fun createEntry(metricsName: String, kind: Int, names: List<String>?, values: List<Number>?): MetricsEntry

    companion object Factory {
        fun create(cache: MetricsCache, looper: Looper?): Dispatcher {
            return MetricsDispatcher(cache = cache, looper = looper)
        }
    }
}
