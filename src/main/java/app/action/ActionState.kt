/*
 * Closed set of lifecycle states, each optionally carrying the action's model.
 */
package app.action

sealed class ActionState<out M>(val value: M? = null)
