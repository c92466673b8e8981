/*
 * Base holder of an action's type, name, model, callback and listener.
 */
package app.action

abstract class Action<out M, R>(
  val type: Int,
  val name: String?,
  val model: M?,
  val callback: ((Action<*, *>) -> Unit)?,
  val handler: ActionListener?
)
