/*
 * Holds one mutable position index, starting at 0.
 */
package app.state

/**
 * 指定Holder中的position
 */
class PositionHolder<T> {

    var position = 0

}
