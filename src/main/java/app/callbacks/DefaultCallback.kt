package app.callbacks

import app.action.Action

/**
 * 全局action的默认回调
 *
 * Does nothing itself: it marks an action as global, so create() requires a type and gives it the
 * shared de-duplicator. Results of such actions are read through the action's state.
 */
object DefaultCallback : (Action<*, *>) -> Unit {
    /**
     * Runs nothing; the result is read from the action's state.
     */
    override fun invoke(action: Action<*, *>) {
    }
}
