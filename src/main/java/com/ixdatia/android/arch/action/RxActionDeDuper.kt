package com.ixdatia.android.arch.action

import app.action.Action
import app.action.ActionListener

/**
 * Keeps the running actions by name, so a second action with the name of one still running is a
 * duplicate. Actions with no name are never tracked.
 */
class RxActionDeDuper : ActionListener {

    private val running = HashMap<String, Action<*, *>>()

    @Synchronized
    override fun onStart(action: Action<*, *>) {
        val name = action.name
        if (!name.isNullOrEmpty()) {
            // A later action with the same name replaces the entry, so the earlier action's onEnd
            // leaves the map alone.
            running[name] = action
        }
    }

    @Synchronized
    override fun onEnd(action: Action<*, *>) {
        val name = action.name
        // Only the action that registered the name releases it.
        if (!name.isNullOrEmpty() && running[name] === action) {
            running.remove(name)
        }
    }

    @Synchronized
    override fun isDuplicate(action: Action<*, *>): Boolean {
        val name = action.name
        if (name.isNullOrEmpty()) {
            return false
        }
        val current = running[name]
        // An action is never its own duplicate, so checking an action that is already registered
        // returns false.
        return current != null && current !== action
    }

    @Synchronized
    override fun findByName(name: String?): Action<*, *>? {
        if (name.isNullOrEmpty()) {
            return null
        }
        return running[name]
    }
}
