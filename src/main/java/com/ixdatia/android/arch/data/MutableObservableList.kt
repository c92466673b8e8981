/*
 * Keeps the content in a private ArrayList and wraps each changing method. The ArrayList is
 * updated first, and then a Change is built and passed to each registered listener in turn.
 * Listeners sit in a CopyOnWriteArrayList, so a listener that adds or removes listeners while
 * being notified does not disturb the loop that is calling it. Reading methods go straight to the
 * ArrayList.
 */
package com.ixdatia.android.arch.data

import java.util.concurrent.CopyOnWriteArrayList

/**
 * An [ObservableList] that can be changed. Each change is reported once to the listeners, after
 * the list holds it: addAll reports one ADD with all the new items, clear one CLEAR, reset one
 * RESET.
 */
class MutableObservableList<T>() : AbstractMutableList<T>(), ObservableList<T> {

    private val items = ArrayList<T>()
    private val listeners = CopyOnWriteArrayList<(ObservableList.Change<T>) -> Unit>()

    constructor(initial: Collection<T>) : this() {
        items.addAll(initial)
    }

    override val size: Int
        get() = items.size

    override fun get(index: Int): T = items[index]

    override fun add(index: Int, element: T) {
        items.add(index, element)
        notifyChange(ObservableList.ChangeType.ADD, index, listOf(element))
    }

    override fun addAll(elements: Collection<T>): Boolean = addAll(items.size, elements)

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        // An empty batch changes nothing, so no empty ADD is sent, and false is returned as the
        // Collection contract asks.
        if (elements.isEmpty()) {
            return false
        }
        // The input is copied once, so the list and the Change hold the same items even if the
        // caller later changes its collection.
        val added = ArrayList(elements)
        items.addAll(index, added)
        notifyChange(ObservableList.ChangeType.ADD, index, added)
        return true
    }

    override fun removeAt(index: Int): T {
        val removed = items.removeAt(index)
        notifyChange(ObservableList.ChangeType.REMOVE, index, listOf(removed))
        return removed
    }

    override fun set(index: Int, element: T): T {
        val old = items.set(index, element)
        notifyChange(ObservableList.ChangeType.UPDATE, index, listOf(element))
        return old
    }

    override fun clear() {
        items.clear()
        notifyChange(ObservableList.ChangeType.CLEAR, 0, emptyList())
    }

    /** Replaces the whole content with [newItems] (none when null) in one change. */
    fun reset(newItems: Collection<T>?) {
        items.clear()
        if (newItems != null) {
            items.addAll(newItems)
        }
        // The Change gets its own copy, so listeners keep the content as it was at this reset even
        // after later edits.
        notifyChange(ObservableList.ChangeType.RESET, 0, ArrayList(items))
    }

    override fun addChangeListener(listener: (ObservableList.Change<T>) -> Unit) {
        listeners.add(listener)
    }

    override fun removeChangeListener(listener: (ObservableList.Change<T>) -> Unit) {
        listeners.remove(listener)
    }

    private fun notifyChange(type: ObservableList.ChangeType, index: Int, changed: List<T>) {
        val change = ObservableList.Change(type, index, changed)
        for (listener in listeners) {
            listener(change)
        }
    }
}
