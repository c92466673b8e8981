package app.reducer

import app.action.Action
import app.action.SubscribableAction
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Action callback that reduces every state change of an action to an O and keeps the latest one
 * for its subscribers.
 *
 * @param enableOffLineCache 是否使用离线缓存; no reducer keeps an offline copy, so it is not read.
 */
open class BaseReducer<I, O : Any>(
        enableOffLineCache: Boolean,
        private val reduce: (SubscribableAction<*, I>) -> O
) : (Action<*, *>) -> Unit {

    /**
     * BehaviorSubject gives each new subscriber the latest reduced value at once, so a late
     * subscriber still sees the current state.
     */
    private val subject = BehaviorSubject.create<O>()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(action: Action<*, *>) {
        // The cast checks only the class, not I; an action that is not a SubscribableAction throws
        // ClassCastException here.
        subject.onNext(reduce(action as SubscribableAction<*, I>))
    }

    fun observable(): Observable<O> = subject
}
