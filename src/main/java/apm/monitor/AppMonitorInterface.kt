package apm.monitor

/**
 * A monitor run by ApmHub: checked once per poll interval on the hub thread.
 */
interface AppMonitorInterface {
    fun type(): String

    /**
     * Milliseconds between checks, also the delay before the first.
     */
    fun pollInterval(): Long

    /**
     * An event when the monitor triggers, else null.
     */
    fun check(): MonitorEvent?

    fun start() {}

    /**
     * Both run on the hub thread.
     */
    fun stop() {}
}
