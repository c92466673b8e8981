/*
 * Marker events posted and filtered through EventBus.
 */
package app.core

sealed class BusEvent {
    class BusEventFirst : BusEvent()
    class BusEventSecond : BusEvent()
    class BusEventThird : BusEvent()
}
