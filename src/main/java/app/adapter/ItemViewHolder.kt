package app.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of an [ObservableListAdapter]: [bind] shows one item. */
abstract class ItemViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val context: Context
        get() = itemView.context

    /**
     * Called on every rebind of a reused holder, so it must set every view it shows.
     */
    abstract fun bind(data: T)
}
