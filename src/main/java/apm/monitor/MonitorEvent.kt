/*
 * One trigger: the monitor that fired and its data, such as HeapUsage or LeakInfo.
 */
package apm.monitor

class MonitorEvent(private val monitor: AppMonitorInterface, private val data: Any?) {
    fun monitor(): AppMonitorInterface = monitor

    fun data(): Any? = data

    override fun toString(): String = "MonitorEvent(type=${monitor.type()}, data=$data)"
}
