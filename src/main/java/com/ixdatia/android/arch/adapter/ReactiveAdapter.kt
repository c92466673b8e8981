/*
 * Connects an ObservableList to a RecyclerView. The delegate supplies the rows, view types and
 * view holders. The adapter turns each list change into the matching notify call, so only the
 * affected rows are redrawn. The change listener is attached in init only while the owner is not
 * destroyed, and it is detached on ON_DESTROY, so the list stops reaching the adapter once its
 * screen is gone. The item count is read from the list each time it is asked for.
 */
package com.ixdatia.android.arch.adapter

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ixdatia.android.arch.data.ObservableList

/**
 * A RecyclerView adapter that shows the rows of [delegate] and follows the changes of its
 * observable list until [lifecycleOwner] is destroyed.
 */
class ReactiveAdapter<VH : RecyclerView.ViewHolder>(
    private val delegate: Delegate<VH>,
    lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<VH>() {

    /** What a list adapter gives: its observable list and the view holders of its rows. */
    interface Delegate<VH : RecyclerView.ViewHolder> {
        val observableList: ObservableList<*>

        fun getItemViewType(position: Int): Int

        fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

        fun onBindViewHolder(holder: VH, position: Int)
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, holder: RecyclerView.ViewHolder, position: Int)
    }

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Each change maps to a RecyclerView notification: addAll of 3 items at index 5 gives
     * notifyItemRangeInserted(5, 3). RESET and CLEAR are handled as whole-list changes and redraw
     * every row.
     */
    private val changeListener: (ObservableList.Change<out Any?>) -> Unit = { change ->
        when (change.type) {
            ObservableList.ChangeType.ADD -> notifyItemRangeInserted(change.index(), change.items().size)
            ObservableList.ChangeType.REMOVE -> notifyItemRemoved(change.index())
            ObservableList.ChangeType.UPDATE -> notifyItemChanged(change.index())
            ObservableList.ChangeType.RESET, ObservableList.ChangeType.CLEAR -> notifyDataSetChanged()
        }
    }

    init {
        // The delegate's list is star-typed, and the cast lets this Any? listener be registered on
        // it.
        @Suppress("UNCHECKED_CAST")
        val list = delegate.observableList as ObservableList<Any?>
        // Nothing is attached for an owner that is already destroyed, because the ON_DESTROY that
        // removes the listener would not come for it.
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            list.addChangeListener(changeListener)
            lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        list.removeChangeListener(changeListener)
                        // The observer removes itself, so the cleanup runs only once.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = delegate.observableList.size

    override fun getItemViewType(position: Int): Int = delegate.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val holder = delegate.onCreateViewHolder(parent, viewType)
        // Rows are made clickable only when a listener was set before they were created.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener { v ->
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener?.onItemClick(v, holder, position)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        delegate.onBindViewHolder(holder, position)
    }
}
