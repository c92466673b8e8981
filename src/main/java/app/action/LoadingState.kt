package app.action

/**
 * Set after subscribing, so it can land after a success from a synchronous source.
 */
class LoadingState<out M>(value: M) : ActionState<M>(value)
