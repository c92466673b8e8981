/*
 * Singleton relay. post pushes a BusEvent into a PublishSubject, and subscribers read it through
 * getEvents or the filtered views. Events go only to subscribers present at the moment of posting.
 */
package app.core

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class EventBus : ContextHolder() {
    companion object {
        private val instance: Lazy<EventBus> = lazy { EventBus() }
        fun getInstance(): EventBus {
            return instance.value
        }

        fun get(): EventBus {
            return getInstance()
        }
    }

    private val events = PublishSubject.create<BusEvent>()
    fun getEvents(): Observable<BusEvent> {
        // hide() stops callers from casting the result back to the subject and posting through it.
        return events.hide()
    }

    fun getFirstEvents(): Observable<BusEvent> {
        return getEvents().filter { it is BusEvent.BusEventFirst }
    }

    fun getSecondEvents(): Observable<BusEvent> {
        return getEvents().filter { it is BusEvent.BusEventSecond }
    }

    fun post(busEvent: BusEvent) {
        events.onNext(busEvent)
    }
}
