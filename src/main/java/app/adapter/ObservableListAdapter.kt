package app.adapter

import android.view.ViewGroup
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.ixdatia.android.arch.data.ObservableList

/**
 * Rows of an observable list, shown through ReactiveAdapter (which follows the list's changes).
 * Each row's view type is its layout id: [getLayoutId] names it, [createHolder] gets it back.
 */
abstract class ObservableListAdapter<T>(private val items: ObservableList<T>) :
    ReactiveAdapter.Delegate<ItemViewHolder<T>> {

    override val observableList: ObservableList<*>
        get() = items

    abstract fun getLayoutId(position: Int): Int

    abstract fun createHolder(parent: ViewGroup, layout: Int): ItemViewHolder<T>

    /**
     * Rows share recycled holders only when their layout ids are equal.
     */
    override fun getItemViewType(position: Int): Int = getLayoutId(position)

    /**
     * viewType is the layout id that getLayoutId gave.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<T> =
        createHolder(parent, viewType)

    override fun onBindViewHolder(holder: ItemViewHolder<T>, position: Int) {
        // The item is read at bind time, at the current position.
        holder.bind(items[position])
    }
}
