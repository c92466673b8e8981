/*
 * State set for each emitted value, pairing the model with that result.
 */
package app.action

class SuccessState<out M, R>(value: M, val result: R) : ActionState<M>(value)
