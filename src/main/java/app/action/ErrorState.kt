/*
 * Failure state that holds the model and the thrown error.
 */
package app.action

class ErrorState<out M>(value: M?, val error: Throwable) : ActionState<M>(value)
