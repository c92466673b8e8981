package app.action

/**
 * Set before subscribing, so a success or error always follows it.
 */
class LoadingState<out M>(value: M) : ActionState<M>(value)
