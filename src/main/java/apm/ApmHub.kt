package apm

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import apm.monitor.AppMonitorInterface
import apm.monitor.MonitorListener

/**
 * The app's APM hub: holds the application, runs the monitors on its own thread and hands their
 * triggers to the listener. A monitor whose trigger the listener answers with true is stopped;
 * with false (or no listener) it goes on polling.
 */
class ApmHub private constructor() {

    companion object {
        /**
         * by lazy is synchronized by default, so one hub is created.
         */
        @JvmStatic
        val instance: ApmHub by lazy { ApmHub() }
    }

    /**
     * init must run first; context() before it throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
        private set

    private val scheduler = Scheduler()

    @Volatile
    private var monitors: List<AppMonitorInterface> = emptyList()

    @Volatile
    private var listener: MonitorListener? = null

    /**
     * Read and changed only on the hub thread. A new value makes polls of the old list stop, even
     * for a monitor object that is also in the new list.
     */
    private var generation = 0

    fun init(application: Application) {
        this.application = application
    }

    fun context(): Context = application

    fun scheduler(): Scheduler = scheduler

    /**
     * Replaces the running monitors. Each is polled on the hub thread, first after one interval.
     */
    fun setMonitors(list: List<AppMonitorInterface>) {
        // Posted, so every change to the monitors happens on the hub thread.
        scheduler.handler().post {
            monitors.forEach { it.stop() }
            generation++
            monitors = list
            list.forEach { startPolling(it) }
        }
    }

    fun setListener(listener: MonitorListener) {
        this.listener = listener
    }

    private fun startPolling(monitor: AppMonitorInterface) {
        monitor.start()
        val handler = scheduler.handler()
        val gen = generation
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (gen != generation || monitor !in monitors) return
                val event = monitor.check()
                // With no listener, the result is null, not true, so the monitor keeps polling.
                if (event != null && listener?.onTrigger(event) == true) {
                    monitor.stop()
                    // A new list is assigned, not changed in place, for readers of the volatile
                    // field.
                    monitors = monitors - monitor
                    return
                }
                // Rescheduled after the check, so the interval runs from the end of one check.
                handler.postDelayed(this, monitor.pollInterval())
            }
        }, monitor.pollInterval())
    }

    /**
     * One background thread for the monitors and for saving reports (a heap dump must not run on
     * the main thread).
     */
    class Scheduler {
        private val thread = HandlerThread("apm-hub").apply { start() }
        private val handler = Handler(thread.looper)

        fun handler(): Handler = handler
    }
}
