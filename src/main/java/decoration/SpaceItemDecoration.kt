package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] pixels between the items of a list, across it (horizontal lists, the default) or
 * down it ([vertical]). With [exceptLast] no space follows the last item; [withEdgeSpacing] adds
 * room before the first item and after the last one.
 */
class SpaceItemDecoration @JvmOverloads constructor(
    private val space: Int,
    private val vertical: Boolean = false,
    private val exceptLast: Boolean = false
) : RecyclerView.ItemDecoration() {

    private var edgeSpacing = 0

    fun withEdgeSpacing(edgeSpacing: Int): SpaceItemDecoration {
        this.edgeSpacing = edgeSpacing
        return this
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed or is not yet bound has no adapter position, so its outRect
        // is left as given.
        if (position == RecyclerView.NO_POSITION) return
        // itemCount is the count for the current layout pass, so the last item is judged against
        // the data being laid out.
        val last = position == state.itemCount - 1
        val before = if (position == 0) edgeSpacing else 0
        // With space 8 and edge 16: the first item gets 16 before and 8 after, the last gets 24
        // after (16 with exceptLast), and a single item gets 16 before and 24 after.
        val after = if (last) (if (exceptLast) 0 else space) + edgeSpacing else space
        if (vertical) {
            outRect.set(0, before, 0, after)
        } else {
            outRect.set(before, 0, after, 0)
        }
    }
}
