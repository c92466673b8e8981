/*
 * Marker events accepted by StateBus.post.
 */
package app.core

sealed class StateEvent {
    class StateEventFirst : StateEvent()
    class StateEventSecond : StateEvent()
}
