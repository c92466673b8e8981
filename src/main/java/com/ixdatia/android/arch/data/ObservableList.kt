package com.ixdatia.android.arch.data

/**
 * A read-only list that tells its listeners about every change made to it. The changes come from
 * [MutableObservableList], which is the only writer.
 */
interface ObservableList<T> : List<T> {

    /**
     * RESET and CLEAR always carry index 0, and CLEAR carries no items.
     */
    enum class ChangeType {
        ADD, REMOVE, UPDATE, RESET, CLEAR
    }

    /**
     * One change: [items] were added at [index] (ADD), the item at [index] was removed (REMOVE) or
     * replaced by the single item of [items] (UPDATE), the whole content became [items] (RESET), or
     * the list was emptied (CLEAR).
     */
    class Change<T>(val type: ChangeType, private val index: Int, private val items: List<T>) {
        fun index(): Int = index

        fun items(): List<T> = items
    }

    /** [listener] gets every later change, on the thread that made it. */
    fun addChangeListener(listener: (Change<T>) -> Unit)

    /**
     * Pass the same function object that was added, because a new lambda with the same body does
     * not match it.
     */
    fun removeChangeListener(listener: (Change<T>) -> Unit)
}
