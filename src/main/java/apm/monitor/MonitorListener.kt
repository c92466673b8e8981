package apm.monitor

/**
 * Called on the hub thread, so slow work here delays every monitor.
 */
interface MonitorListener {
    /**
     * True when the trigger is dealt with and the monitor may stop; false to keep it polling.
     */
    fun onTrigger(h: MonitorEvent): Boolean
}
