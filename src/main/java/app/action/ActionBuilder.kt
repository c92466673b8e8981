/*
 * Mutable settings that create fills through its init block before building a SubscribableAction;
 * by default the callback is DefaultCallback, there is no deduper, subscription runs on the IO
 * scheduler and observation on the main thread.
 */
package app.action

import app.callbacks.DefaultCallback
import com.ixdatia.android.arch.action.RxActionDeDuper
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ActionBuilder<M, R> {

  /**
   * -1 means unset; create rejects it while the callback is still DefaultCallback.
   */
  var type: Int = -1

  var onNext: Observable<R>? = null

  var single: Single<R>? = null

  var name: String? = null

  var model: M? = null

  var callback: ((Action<*, *>) -> Unit)? = DefaultCallback

  var deDuper: RxActionDeDuper? = null

  var subscribeScheduler: Scheduler = Schedulers.io()

  var observeScheduler: Scheduler = AndroidSchedulers.mainThread()

}
