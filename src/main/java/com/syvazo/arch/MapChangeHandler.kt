/*
 * Applies each change of a source list to newOne, converting items with transform; an instance is
 * itself a change callback and can be registered as one.
 */
package com.syvazo.arch

import com.ixdatia.android.arch.data.MutableObservableList
import com.ixdatia.android.arch.data.ObservableList

class MapChangeHandler<TIn, TOut>(
    private val newOne: MutableObservableList<TOut>,
    private val transform: (TIn) -> TOut?
) : (ObservableList.Change<TIn>) -> Unit {

    override fun invoke(change: ObservableList.Change<TIn>) {
        when (change.type) {
            // Items the transform maps to null are skipped before inserting at the change index.
            ObservableList.ChangeType.ADD -> newOne.addAll(change.index(), change.items().mapNotNull(transform))
            ObservableList.ChangeType.REMOVE -> newOne.removeAt(change.index())
            ObservableList.ChangeType.UPDATE -> {
                // Only the first changed item is read; if it maps to null the target entry stays
                // as it was.
                val o = transform(change.items().first())

                if (o != null) {
                    newOne[change.index()] = o
                }
            }
            ObservableList.ChangeType.RESET -> newOne.reset(change.items().mapNotNull(transform))
            ObservableList.ChangeType.CLEAR -> newOne.clear()
            else -> {
            }
        }
    }
}
