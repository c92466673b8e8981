/*
 * Creates metric entries and drains the shared cache to a callback. The drain runs on the given
 * Looper's thread, or inline when there is none. Each entry gets the cache and this dispatcher as
 * its poster.
 */
package metrics.dispatch

import android.os.Handler
import android.os.Looper

class MetricsDispatcher(private val cache: MetricsCache, looper: Looper?) : Dispatcher, ThreadPoster {

    private val handler: Handler? = if (looper != null) Handler(looper) else null
    private val entries: MutableList<MetricsEntry> = ArrayList()

    // Runs the block on the looper's thread when one was given, otherwise inline.
    override fun post(block: () -> Unit) {
        if (handler == null) {
            block.invoke()
        } else {
            handler.post { block.invoke() }
        }
    }

    override fun createEntry(metricsName: String, kind: Int, names: List<String>?, values: List<Number>?): MetricsEntry {
        // Copying names keeps later changes by the caller out of the entry, while values is passed
        // as is.
        val entry = MetricsEntryImpl(metricsName, kind, names?.toList(), values, cache, this)
        entries.add(entry)
        return entry
    }

    override fun drainAll(callback: MetricsCallback) {
        post {
            val groups = cache.getAll()
            // The groups are read before the clear, so the callback still receives every group.
            cache.clear()
            callback.onResult(groups)
        }
    }
}
