/*
 * Singleton wrapping a PublishSubject of StateEvent. post hands each event to the subscribers
 * present at the time of posting.
 */
package app.core

import io.reactivex.subjects.PublishSubject

/**
 * 状态总线（状态标志）
 */
class StateBus : ContextHolder() {
    companion object {
        private val instance: Lazy<StateBus> = lazy { StateBus() }
        fun getInstance(): StateBus {
            return instance.value
        }

        @JvmStatic
        fun get(): StateBus {
            return getInstance()
        }
    }

    private val events = PublishSubject.create<StateEvent>()

    /**
     * onNext delivers the event on the thread that calls post.
     */
    fun post(status: StateEvent) {
        events.onNext(status)
    }
}
