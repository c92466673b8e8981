/*
 * Builds a SubscribableAction from a builder block, checking that a source is given and that
 * global actions carry a type.
 */
package app.action

import app.callbacks.DefaultCallback
import java.security.InvalidParameterException

fun <M, R> create(init: ActionBuilder<M, R>.() -> Unit): SubscribableAction<M, R> {
  val builder = ActionBuilder<M, R>()
  builder.init()
  if (builder.onNext == null && builder.single == null) throw InvalidParameterException("observable and single can't be both null!")
  // Global means the callback was left as DefaultCallback: type -1 with a custom callback passes,
  // while type -1 with the default callback throws.
  if (builder.type == -1 && builder.callback is DefaultCallback) {
    throw InvalidParameterException("type must be lager than 0 if this is a global action")
  }
  if (builder.callback is DefaultCallback) {
    // 全局callback必须带有去重handler
    builder.deDuper = SubscribableAction.deDuper
  }
  // When both onNext and single are set, onNext is used and single is ignored.
  return with(builder) {
    SubscribableAction(
      type = type,
      name = name,
      model = model,
      callback = callback,
      actual = onNext ?: single?.toObservable()!!,
      handler = deDuper,
      subscribeScheduler = subscribeScheduler,
      observeScheduler = observeScheduler
    )
  }
}

/**
 * Same as create; it applies no extra defaults.
 */
fun <M, R> createDefault(init: ActionBuilder<M, R>.() -> Unit): SubscribableAction<M, R> {
  return create(init)
}
