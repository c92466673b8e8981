/*
 * Wraps an Rx source as an action that reports each state change to its callback. execute either
 * replays the state of a running same-named duplicate, or marks start, sets loading and
 * subscribes. Results then arrive on the observe scheduler as a success for each value or as an
 * error, and the listener's onEnd is called on success, error and completion.
 */
package app.action

import app.callbacks.DefaultCallback
import com.ixdatia.android.arch.action.RxActionDeDuper
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

open class SubscribableAction<M, R>(
  type: Int,
  name: String?,
  model: M?,
  callback: ((Action<*, *>) -> Unit)?,
  handler: RxActionDeDuper?,
  val actual: Observable<R>,
  private val subscribeScheduler: Scheduler,
  private val observeScheduler: Scheduler
) : Action<M, R>(type, name, model, callback, handler) {

  companion object {
    /**
     * Single deduper shared by every action that create marks as global.
     */
    val deDuper = RxActionDeDuper()
  }

  var subscription: Disposable? = null
    private set

  var state: ActionState<M?> = IdleState()
    private set

  private val global = callback is DefaultCallback

  fun notifyObservers() {
    when (state) {
      is SuccessState<*, *>, is ErrorState<*> -> handler?.onEnd(this)
      else -> {}
    }
    callback?.invoke(this)
  }

  open fun execute(): SubscribableAction<M, R> {
    handler?.let {
      val name = name
      // Actions with a null or empty name are never deduplicated and always subscribe.
      if (!name.isNullOrEmpty() && it.isDuplicate(this)) {
        it.findByName(name)?.let { action -> (action as? SubscribableAction<M, R>)?.notifyObservers() }
        return this
      }
    }
    handler?.onStart(this)
    state = LoadingState(model)
    notifyObservers()
    subscription = actual
      .subscribeOn(subscribeScheduler)
      .observeOn(observeScheduler)
      .subscribe({ value: R ->
        state = SuccessState(model, value)
        notifyObservers()
      }, { e ->
        state = ErrorState(model, e)
        notifyObservers()
      }, {
        // Releases the name also when the source completes without a value.
        handler?.onEnd(this)
      })
    return this
  }

}
