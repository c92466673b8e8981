package app.stats

import android.os.SystemClock

/**
 * Keeps the time at which the shared player began preparing its current source.
 */
object StatsTracker {

    @Volatile
    var prepareStartMillis = 0L
        private set

    @JvmStatic
    fun onPrepareStart() {
        // elapsedRealtime never goes back, so durations measured from it are not skewed by
        // wall-clock changes.
        prepareStartMillis = SystemClock.elapsedRealtime()
    }
}
