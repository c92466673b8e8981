/*
 * Keeps a weak reference to each activity as it is destroyed, and on a poll asks for a GC and
 * reports the first due one still reachable. start and stop register and unregister the lifecycle
 * callbacks, so activities are recorded only while the monitor runs. The callbacks add on the main
 * thread while check reads on the hub thread, so the list is copy-on-write.
 */
package apm.monitor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Watches destroyed activities: one that is still reachable RETAIN_MS after onDestroy, past a
 * GC, is reported as leaked (once).
 */
class LeakMonitor(private val application: Application) : AppMonitorInterface {

    private class Watched(activity: Activity, val destroyedAt: Long) {
        val ref = WeakReference(activity)
        val name: String = activity.javaClass.name
    }

    private val watched = CopyOnWriteArrayList<Watched>()

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            watched.add(Watched(activity, SystemClock.uptimeMillis()))
        }
    }

    override fun type(): String = "leak"

    override fun pollInterval(): Long = POLL_MS

    override fun start() {
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    override fun stop() {
        application.unregisterActivityLifecycleCallbacks(callbacks)
    }

    override fun check(): MonitorEvent? {
        val now = SystemClock.uptimeMillis()
        // An entry is due 10 s after onDestroy. With a 15 s poll at t=0, an activity destroyed at
        // t=8 is not due at t=15 (7 s) but is due at t=30 (22 s).
        val due = watched.filter { now - it.destroyedAt >= RETAIN_MS }
        if (due.isEmpty()) {
            return null
        }
        // Asks for a collection so that activities with no other references lose their weak
        // referent before the check below.
        Runtime.getRuntime().gc()
        // Collected entries are dropped for good; due entries that are still reachable stay for
        // the lines below.
        watched.removeAll(due.filter { it.ref.get() == null })
        // Only one leak is reported per poll; other reachable due entries stay to be checked again
        // next poll.
        val leaked = due.firstOrNull { it.ref.get() != null } ?: return null
        // Removing the reported entry keeps it from being reported a second time.
        watched.remove(leaked)
        return MonitorEvent(this, LeakInfo(leaked.name))
    }

    class LeakInfo(private val name: String) {
        fun name(): String = name

        override fun toString(): String = "LeakInfo(name=$name)"
    }

    companion object {
        private const val POLL_MS = 15_000L
        private const val RETAIN_MS = 10_000L
    }
}
