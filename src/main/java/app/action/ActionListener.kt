/*
 * Hooks SubscribableAction calls at start and end, and to detect duplicates by name.
 */
package app.action

interface ActionListener {

  fun onStart(action: Action<*, *>)

  fun onEnd(action: Action<*, *>)

  fun isDuplicate(action: Action<*, *>): Boolean

  fun findByName(name: String?): Action<*, *>?

}
