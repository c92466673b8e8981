/*
 * Process-wide event bus, built as a lazily created singleton. post delivers each event to every
 * current subscriber of toObservable, which filters events by class. Events posted before a
 * subscription are not replayed.
 */
package com.syvazo.basic.utils

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class RxBus private constructor() {
    /**
     * toSerialized lets post be called from several threads at once.
     */
    private val publishSubject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    private val sharedSubject: Subject<Any> = BehaviorSubject.create<Any>().toSerialized()


    fun post(event: Any) {
        publishSubject.onNext(event)
    }

    fun <T> toObservable(eventType: Class<T>): Observable<T> = publishSubject.ofType(eventType)

    companion object {
        // SYNCHRONIZED creates exactly one instance even when the first access is concurrent.
        private val lazyInstance: Lazy<RxBus> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RxBus() }

        @JvmStatic
        val instance: RxBus
            get() = holderInstance

        val holderInstance get() = lazyInstance.value
    }
}
