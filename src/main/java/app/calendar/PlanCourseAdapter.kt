/*
 * Shows a list of PlanCourse cards using one layout for the whole list, never per item. The live
 * layout is used when type is nonzero and live is true; the normal layout is used otherwise. Each
 * bind fills the day, name, start and status texts from the course, and loads the cover from one
 * of two URLs shared by all cards. updateData replaces the labels, URLs, mode and list. If the
 * layout flips, it clears the attached RecyclerView's pool and sets itself as adapter again;
 * otherwise it just refreshes. The attach and detach callbacks keep the RecyclerView reference
 * needed for that.
 */
package app.calendar

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvazo.basic.utils.dpToPxWithDensity
import com.syvazo.basic.utils.formatMinutes
import com.syvazo.basic.utils.prefixBaseUrl
import com.syvazo.taichi.R
import com.syvazo.taichi.views.tdwidget.TDFrameLayout
import com.ixdatia.datasdk.model.PlanCourse
import image.ImageLoader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * firstLabel and secondLabel appear on every card in the normal layout. onItemClick receives the
 * course, its position, and whether type equals 1.
 */
internal class PlanCourseAdapter(
    private var firstLabel: String?,
    private var secondLabel: String?,
    private var normalImageUrl: String?,
    private var liveImageUrl: String?,
    private var type: Int,
    private var live: Boolean,
    private var courses: List<PlanCourse>,
    private var onItemClick: Function3<PlanCourse?, Int, Boolean, Unit>?
) : RecyclerView.Adapter<PlanCourseAdapter.CourseViewHolder>() {

    /**
     * One value for all positions. Example: type 2 with live true gives 1 (live layout); type 2
     * with live false gives 0; type 0 always gives 0.
     */
    private val viewType: Int
        get() = if (type != 0 && live) 1 else 0

    /**
     * Non-null only while the adapter is attached; updateData uses it to force the layout switch.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * The lookups run against whichever layout was inflated. The views bound with ?. in
     * onBindViewHolder tolerate a null lookup. dayText, nameText, startText, statusText and
     * coverImage are dereferenced directly, so they must exist in both layouts.
     */
    class CourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverImage = itemView.findViewById<ImageView>(R.id.detail_image)
        val placeholderView = itemView.findViewById<View>(R.id._world_plan_item_esp_layout)
        val contentView = itemView.findViewById<View>(R.id.dynamic_width_layout)
        val weekLabel = itemView.findViewById<TextView>(R.id.item_course_week)
        val timeText = itemView.findViewById<TextView>(R.id.item_course_time)
        val dayText = itemView.findViewById<TextView>(R.id.item_course_zhang_jie_number)
        val nameText = itemView.findViewById<TextView>(R.id.item_course_name)
        val statusText = itemView.findViewById<TextView>(R.id.duration_or_begin)
        val badgeLayout = itemView.findViewById<TDFrameLayout>(R.id.zj_bottom_cl)
        val startText = itemView.findViewById<TextView>(R.id.text_year)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        // viewType comes from getItemViewType: 0 inflates the normal layout and 1 the live layout.
        val view = if (viewType == 0) {
            LayoutInflater.from(parent.context).inflate(R.layout.item_view_act_light_material, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.item_online_course, parent, false)
        }
        // inflate with a parent and attachToRoot false supplies layout params, so they are
        // non-null here. Both dimensions are then forced to MATCH_PARENT.
        view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        return CourseViewHolder(view)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val context = holder.itemView.context
        // courses is indexed directly, so position must lie inside the current list.
        val item = courses[position]

        // 占位符逻辑
        if (item.course_id == "-1") {
            // A course_id of "-1" marks a placeholder row. Only the placeholder view is shown, and
            // the bind returns before setting any text, image or click listener.
            holder.placeholderView?.visibility = View.VISIBLE
            holder.contentView?.visibility = View.GONE
            return
        } else {
            // The content view is shown again because this holder may last have shown a
            // placeholder.
            holder.placeholderView?.visibility = View.GONE
            holder.contentView?.visibility = View.VISIBLE
        }

        // 根据类型设置标签显示
        if (type != 0 && live) {
            // In the live layout, statusText replaces the week and time labels.
            holder.weekLabel?.visibility = View.GONE
            holder.timeText?.visibility = View.GONE
            holder.statusText?.visibility = View.VISIBLE
        } else {
            holder.weekLabel?.visibility = View.VISIBLE
            holder.timeText?.visibility = View.VISIBLE
            holder.statusText?.visibility = View.GONE
            holder.weekLabel?.text = firstLabel
            holder.timeText?.text = secondLabel
        }

        // 课程天数文本
        if (item.day.contains("导", false)) {
            holder.dayText.text = "先导课"
        } else {
            // A day containing 导 gets the lead-in label. Any other day is parsed as an integer,
            // and a non-numeric value becomes 0. For example, "3" gives 第3天 and "x" gives 第0天.
            val dayInt = item.day.toIntOrNull() ?: 0
            holder.dayText.text = "第${dayInt}天"
        }

        // 课程名称
        holder.nameText.text = item.short_name

        // 是否开始标签
        if (item.is_start == "0") {
            // Only the exact string "0" counts as not started. Any other value, including an empty
            // one, shows the already-started text.
            holder.startText.text = context.getString(R.string.course_not_start)
        } else {
            holder.startText.text = context.getString(R.string.course_already_start)
        }

        // 状态文本（时长或开始时间）
        try {
            // Only types 3 and 5 write statusText; other types leave it unchanged.
            if (item.type == 3) {
                holder.statusText.text = "时长: ${item.duration.formatMinutes()}分钟"
            } else if (item.type == 5) {
                val beginTime = item.begin_time
                // A begin_time that does not match this pattern makes parse throw, and the catch
                // then shows the raw string. If parse yields null, the current time is used. Hour
                // 8 and minute 5 are shown as 08 and 05.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val date = sdf.parse(beginTime) ?: Date()
                val hour = String.format("%02d", date.hours)
                val minute = String.format("%02d", date.minutes)
                holder.statusText.text = "开始 $hour:$minute"
            }
        } catch (e: Exception) {
            // The fallback repeats the duration text for type 3 and shows begin_time unparsed for
            // type 5.
            e.printStackTrace()
            if (item.type == 3) {
                holder.statusText.text = "时长: ${item.duration.formatMinutes()}分钟"
            } else if (item.type == 5) {
                holder.statusText.text = "开始: ${item.begin_time}"
            }
        }

        // 加载图片
        if (type != 0 && live) {
            // With an empty URL nothing is loaded and the default image is shown instead.
            if (!TextUtils.isEmpty(liveImageUrl)) {
                // Every live card loads the same liveImageUrl. prefixBaseUrl is applied only to
                // non-empty URLs, and one drawable serves as both placeholder and error image.
                ImageLoader.load(context, liveImageUrl?.prefixBaseUrl())
                    .placeholder(R.drawable.text_lm)
                    .roundCorners(10.dpToPxWithDensity(context),15)
                    .error(R.drawable.text_lm)
                    .into(holder.coverImage)
            } else {
                holder.coverImage.setImageResource(R.drawable.text_lm)
            }
        } else {
            // The normal layout loads normalImageUrl with the same placeholder, corners and error
            // image.
            if (!TextUtils.isEmpty(normalImageUrl)) {
                ImageLoader.load(context, normalImageUrl?.prefixBaseUrl())
                    .placeholder(R.drawable.text_lm)
                    .roundCorners(10.dpToPxWithDensity(context),15)
                    .error(R.drawable.text_lm)
                    .into(holder.coverImage)
            } else {
                // The default image is set explicitly so a recycled holder does not keep a cover
                // loaded earlier.
                holder.coverImage.setImageResource(R.drawable.text_lm)
            }
        }

        // 点击事件
        holder.itemView.setOnClickListener {
            // The position is captured at bind time. The third argument depends only on type
            // equalling 1, not on live.
            onItemClick?.invoke(item, position, type == 1)
        }
    }

    override fun onViewRecycled(holder: CourseViewHolder) {
        super.onViewRecycled(holder)
        // Clearing the listener drops the holder's reference to the course it was bound to.
        holder.itemView.setOnClickListener(null)
        // A color of 0 is fully transparent, which clears any background color on the cover.
        holder.coverImage?.setBackgroundColor(0)
    }

    fun updateData(
        firstLabel: String?,
        secondLabel: String?,
        normalImageUrl: String?,
        liveImageUrl: String?,
        type: Int,
        live: Boolean,
        courses: List<PlanCourse>
    ) {
        this.firstLabel = firstLabel
        this.secondLabel = secondLabel
        this.normalImageUrl = normalImageUrl
        this.liveImageUrl = liveImageUrl

        // viewType is read before and after type and live are assigned, so the comparison shows
        // whether the layout changes. Example: type 1 with live true (1) moving to live false (0)
        // counts as a change.
        val oldViewType = viewType
        this.type = type
        this.live = live
        val newViewType = viewType
        val isTypeChanged = oldViewType != newViewType // 如果新的viewType和旧的不一样，则刷新recyclerView的adapter。

        // courses is assigned before either refresh path, so both bind the new list.
        this.courses = courses

        if (isTypeChanged) {
            // Clearing the pool and setting the adapter again makes the RecyclerView drop its
            // holders and create new ones with the new layout. When the adapter is detached,
            // recyclerView is null and neither call runs.
            recyclerView?.recycledViewPool?.clear()
            recyclerView?.adapter = this
        } else {
            // With the same layout, existing holders are simply rebound with the new data.
            notifyDataSetChanged()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Stored for updateData's layout switch.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cleared so updateData does not act on a RecyclerView that no longer shows this adapter.
        this.recyclerView = null
    }

    override fun getItemCount(): Int = courses.size

    /**
     * Every position reports the same type, so the whole list shares one layout.
     */
    override fun getItemViewType(position: Int): Int = viewType

    companion object
}
