package apm.config

/**
 * When the heap monitor triggers: the used share of the max heap (percent) above which a poll
 * counts, how many polls in a row must count, and the poll interval (ms). Read once when the
 * monitor is set up.
 */
object MemoryThreshold {
    /**
     * Defaults: above 80% of max heap for 3 polls 5000 ms apart, so 15 s at least.
     */
    @JvmField
    var heapPercent: Float = 80f

    @JvmField
    var overTimes: Int = 3

    @JvmField
    var pollMillis: Int = 5000

    fun heapThreshold(): Float = heapPercent

    fun overThresholdCount(): Int = overTimes

    fun pollInterval(): Int = pollMillis
}
