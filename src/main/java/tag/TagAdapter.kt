/*
 * Keeps its own copy of the tag strings and binds each one to the text view of the chip layout;
 * setTags replaces the whole list and redraws every row.
 */
package tag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvazo.taichi.databinding.ItemCourseTagBinding

/** The tag chips of a course (item_course_tag), one per tag text. */
class TagAdapter : RecyclerView.Adapter<TagAdapter.TagHolder>() {

    private val tags = ArrayList<String>()

    class TagHolder(val binding: ItemCourseTagBinding) : RecyclerView.ViewHolder(binding.root)

    fun setTags(newTags: List<String>) {
        // Because the strings are copied into the owned list, later changes to the caller's list
        // do not show until setTags is called again.
        tags.clear()
        tags.addAll(newTags)
        // A full refresh: no diff is computed, so every row is rebound without item animations.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder =
        TagHolder(ItemCourseTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        holder.binding.tvTag.text = tags[position]
    }

    override fun getItemCount(): Int = tags.size
}
