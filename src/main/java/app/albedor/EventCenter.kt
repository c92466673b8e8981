package app.albedor

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 事件中心: 页面、曝光、点击等事件按事件码(0-9)交给已注册的监听者(上报)
 *
 * Events reported before start() are kept and handed on once it runs. Delivery happens on one
 * background thread, in the order the events were reported.
 */
class EventCenter private constructor() {

    companion object {
        @JvmStatic
        fun getInstance(): EventCenter = InstanceHolder.center
    }

    interface EventListener {
        fun onEvent(event: Int, params: HashMap<String, Any?>)
    }

    private val listeners = CopyOnWriteArrayList<EventListener>()
    /**
     * Guarded by this object's lock, which start and post both hold.
     */
    private val pending = ArrayList<Pair<Int, HashMap<String, Any?>>>()
    private var executor: ExecutorService? = null

    private val reporter = Reporter()

    fun register(listener: EventListener) {
        // Registering the same listener twice still delivers each event once.
        listeners.addIfAbsent(listener)
    }

    /**
     * Starts delivery; later calls do nothing.
     */
    @Synchronized
    fun start() {
        if (executor != null) return
        // A daemon thread does not keep the process alive; one thread keeps events in order.
        val started = Executors.newSingleThreadExecutor { Thread(it, "EventCenter").apply { isDaemon = true } }
        executor = started
        // Queued under the lock, so pending events run before any event posted after start.
        for ((event, params) in pending) {
            started.execute { deliver(event, params) }
        }
        pending.clear()
    }

    fun getReporter(): Reporter = reporter

    @Synchronized
    private fun post(event: Int, params: HashMap<String, Any?>) {
        val current = executor
        if (current == null) {
            pending.add(Pair(event, params))
        } else {
            current.execute { deliver(event, params) }
        }
    }

    private fun deliver(event: Int, params: HashMap<String, Any?>) {
        for (listener in listeners) {
            // A throwing listener does not stop delivery to the rest.
            try {
                listener.onEvent(event, params)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    inner class Reporter {
        /**
         * The params are copied, so a caller that changes its map afterwards does not change the
         * event.
         */
        fun report(event: Int, params: Map<String, Any?>?) {
            // All listeners share this one copy, so a listener that changes it changes what later
            // listeners see.
            post(event, HashMap(params ?: emptyMap()))
        }
    }

    object InstanceHolder {
        val center = EventCenter()
    }
}
