package app.core

import ka.l_2
import lb.b_2

class EventBus : ContextHolder() {
    companion object {
        private val instance: Lazy<EventBus> = lazy { EventBus() }
        fun getInstance(): EventBus {
            return instance.value
        }

        /**
         * Alias of getInstance; both return the one lazily created bus.
         */
        fun get(): EventBus {
            return getInstance()
        }
    }

    /**
     * Callers only see the hidden stream, so nothing outside can push events except through post.
     */
    private val events = b_2.e<BusEvent>()
    fun getEvents(): l_2<BusEvent> {
        return events.hide()
    }

    fun getFirstEvents(): l_2<BusEvent> {
        // Each filtered view is a new stream over the same subject, so subscribers see only events
        // posted after they subscribe.
        return getEvents().filter { it is BusEvent.BusEventFirst }
    }

    fun getSecondEvents(): l_2<BusEvent> {
        return getEvents().filter { it is BusEvent.BusEventSecond }
    }

    fun post(busEvent: BusEvent) {
        events.onNext(busEvent)
    }
}
