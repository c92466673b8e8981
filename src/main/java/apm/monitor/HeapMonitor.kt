package apm.monitor

import app.oom.ScaledFrame

/**
 * Triggers when the Java heap in use stays above threshold.scale percent of the max heap for
 * threshold.width polls in a row, polled every threshold.height ms.
 */
class HeapMonitor(private val threshold: ScaledFrame) : AppMonitorInterface {

    private var overCount = 0

    fun thresholdConfig(): ScaledFrame = threshold

    override fun type(): String = "heap"

    override fun pollInterval(): Long = threshold.height.toLong()

    override fun check(): MonitorEvent? {
        val runtime = Runtime.getRuntime()
        val max = runtime.maxMemory()
        val used = runtime.totalMemory() - runtime.freeMemory()
        // Strictly above. Example: max 512 MB, used 410 MB gives 80.08%, which counts against 80.
        // Garbage not yet collected counts as used.
        if (used * 100f / max > threshold.scale) {
            overCount++
        } else {
            // One poll at or under the threshold starts the count again.
            overCount = 0
        }
        if (overCount < threshold.width) {
            return null
        }
        // Reset, so another trigger needs threshold.width more polls in a row.
        overCount = 0
        return MonitorEvent(this, HeapUsage(max, used))
    }

    class HeapUsage(private val max: Long, private val used: Long) {
        fun max(): Long = max

        fun used(): Long = used

        override fun toString(): String = "HeapUsage(max=$max, used=$used)"
    }
}
