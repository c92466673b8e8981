/*
 * Binds a list of weeks, each a list of up to seven nullable date items, into rows of seven day
 * cells. updateCalendar replaces the mode, the expanded flag and the weeks together, then rebinds
 * every row. onBindViewHolder picks a branch: when layoutMode is nonzero and expanded is true,
 * each cell shows its item's data, the selection highlight and a learned or course marker;
 * otherwise each cell shows fixed labels chosen by its column. The selection is held in
 * selectedIndex and compared with each item's globalIndex. A click moves the selection, rebinds
 * all rows and reports the index and beginDate to onDateSelected.
 */
package app.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvazo.taichi.R

/**
 * subtitleVisible has three states. Null leaves the date text's visibility as it already is, true
 * shows it, and false removes it from the layout. If onDateSelected is null, clicks still move the
 * selection.
 */
internal class CalendarAdapter(
    private val subtitleVisible: Boolean?,
    private var layoutMode: Int,
    private var expanded: Boolean,
    private var onDateSelected: Function2<Int, String, Unit>?
) : RecyclerView.Adapter<CalendarAdapter.WeekViewHolder>() {

    /**
     * Each outer entry is one adapter position (one week). Inner index i feeds cell day(i+1). A
     * missing or null entry hides its cell with INVISIBLE, so the row keeps its seven-slot
     * spacing.
     */
    private var weeks: List<List<DateItem?>> = emptyList()
    /**
     * Compared with DateItem.globalIndex, not with the adapter position or the column, so it must
     * use the caller's globalIndex numbering. It starts at 0, so the item whose globalIndex is 0
     * is highlighted until the selection changes.
     */
    private var selectedIndex = 0

    /**
     * 每周的日期数据
     * @param globalIndex 全局索引
     * @param week 星期几
     * @param beginDate 开始日期
     * @param dateString 日期字符串
     * @param name 名称
     * @param hasLearned 是否学习过
     */
    data class DateItem(
        val globalIndex: Int,
        val week: String,
        val beginDate: String,
        val dateString: String,
        val name: String,
        val count: String,
        val hasLearned: Boolean,
        val hasCourse: Boolean,
    ) {
        override fun toString(): String =
            "DateUIItem(globalIndex=$globalIndex, week=$week, beginDate=$beginDate, dateString=$dateString, name=$name, count=$count, hasLearned=$hasLearned, hasCourse=$hasCourse)"
    }

    /**
     * 每周的视图持有者
     * @param itemView 根 View
     */
    class WeekViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The order matters because onBindViewHolder pairs dayViews[i] with weekData[i], so day1
         * is column 0.
         */
        val dayViews: List<View> = listOf(
            itemView.findViewById(R.id.day1),
            itemView.findViewById(R.id.day2),
            itemView.findViewById(R.id.day3),
            itemView.findViewById(R.id.day4),
            itemView.findViewById(R.id.day5),
            itemView.findViewById(R.id.day6),
            itemView.findViewById(R.id.day7)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_edit_text_layout_err, parent, false)
        // Replacing the params makes each row full width and content height, whatever the inflated
        // root declared.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return WeekViewHolder(view)
    }

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
        // A position outside weeks binds nothing.
        val weekData = weeks.getOrNull(position) ?: return

        // 日历模式 && 展开状态
        if (layoutMode != 0 && expanded) {
            holder.dayViews.forEachIndexed { index, dayView ->
                val dateItem = weekData.getOrNull(index)
                if (dateItem == null) {
                    dayView.visibility = View.INVISIBLE
                } else {
                    dayView.visibility = View.VISIBLE
                    val tvDay = dayView.findViewById<TextView>(R.id.tv_day)
                    val tvDate = dayView.findViewById<TextView>(R.id.tv_date)
                    val tvCount = dayView.findViewById<TextView>(R.id.tv_weekend_count)
                    val redPoint = dayView.findViewById<ImageView>(R.id.redPoint)

                    tvDay.text = dateItem.week
                    tvDate.text = dateItem.dateString

                    // When subtitleVisible is null, this step is skipped.
                    if (subtitleVisible != null) {
                        tvDate.visibility = if (subtitleVisible) View.VISIBLE else View.GONE
                    }

                    // Only the cell whose globalIndex equals selectedIndex gets the highlight.
                    // Every other cell has its background cleared, which also removes a highlight
                    // left on a recycled row.
                    if (dateItem.globalIndex == selectedIndex) {
                        dayView.setBackgroundResource(R.drawable.button_shape_full_h5)
                        tvDay.setTextColor(dayView.resources.getColor(R.color.brand_primary_M))
                    } else {
                        dayView.background = null
                        tvDay.setTextColor(dayView.resources.getColor(R.color.fg_default))
                    }

                    // The learned marker takes precedence: a learned day hides the count even if
                    // it has a course.
                    if (dateItem.hasLearned) { // 学过的显示标记图标
                        tvCount.text = ""
                        redPoint.visibility = View.VISIBLE
                        tvCount.visibility = View.GONE
                    } else {
                        redPoint.visibility = View.GONE
                        tvCount.visibility = View.VISIBLE

                        if (dateItem.hasCourse) {
                            // When the name contains 导, that single character is shown instead of
                            // count; otherwise count is shown as given.
                            if (dateItem.name.contains("导", false)) {
                                tvCount.text = "导"
                            } else {
                                tvCount.text = dateItem.count
                            }
                            tvCount.setBackgroundResource(R.drawable.period_content_progress)
                        } else {
                            // The count is cleared for days without a course, so a recycled cell
                            // does not keep an earlier date's count.
                            tvCount.text = ""
                            tvCount.setBackgroundResource(R.drawable.period_content_progress)
                        }
                        tvCount.setTextColor(dayView.resources.getColor(R.color.fg_default))
                    }

                    // The listener is set on every bind so that it captures this cell's current
                    // item.
                    dayView.setOnClickListener {
                        handleDateClick(dateItem, it)
                    }
                }
            }
        } else {
            // 周模式 / 非展开状态：只显示占位
            holder.dayViews.forEachIndexed { index, dayView ->
                val dateItem = weekData.getOrNull(index)
                if (dateItem == null) {
                    dayView.visibility = View.INVISIBLE
                } else {
                    dayView.visibility = View.VISIBLE
                    val tvDay = dayView.findViewById<TextView>(R.id.tv_day)
                    val tvCount = dayView.findViewById<TextView>(R.id.tv_weekend_count)
                    val redPoint = dayView.findViewById<ImageView>(R.id.redPoint)

                    // In this branch the learned marker is always hidden and the count is always
                    // shown.
                    redPoint.visibility = View.GONE
                    tvCount.visibility = View.VISIBLE

                    // index runs from 0 to 6, so index % 7 equals index. Labels and counts here
                    // come only from the column position, so every row in this mode shows the same
                    // text, whatever its dates are.
                    when (index % 7) {
                        0 -> { tvDay.text = "周一"; tvCount.text = "" }
                        1 -> { tvDay.text = "周二"; tvCount.text = "" }
                        2 -> { tvDay.text = "今天"; tvCount.text = "01" }
                        3 -> { tvDay.text = "周四"; tvCount.text = "02" }
                        4 -> { tvDay.text = "周五"; tvCount.text = "03" }
                        5 -> { tvDay.text = "周六"; tvCount.text = "04" }
                        6 -> { tvDay.text = "周日"; tvCount.text = "05" }
                    }

                    tvCount.setBackgroundResource(R.drawable.period_content_progress)
                    tvCount.setTextColor(dayView.resources.getColor(R.color.fg_default))
                }
            }
        }
    }

    override fun getItemCount(): Int = weeks.size

    // 更新模式、展开状态和数据并整体刷新
    fun updateCalendar(layoutMode: Int, expanded: Boolean, weeks: List<List<DateItem>>) {
        // All three fields are set before the refresh so the rebind sees a consistent mode and
        // data. A full refresh is used because a mode change alters every cell.
        this.layoutMode = layoutMode
        this.expanded = expanded
        this.weeks = weeks
        notifyDataSetChanged()
    }

    /**
     * This only stores the index. Cells show the new highlight the next time they are bound, for
     * example after updateCalendar.
     */
    fun updateSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    /**
     * Moves the selection to the clicked item's globalIndex and rebinds all rows so the old cell
     * loses its highlight. Then it passes the new index and the item's beginDate to the callback,
     * after the refresh has been requested.
     */
    private fun handleDateClick(dateItem: DateItem, view: View) {
        val previousIndex = selectedIndex
        selectedIndex = dateItem.globalIndex
        notifyDataSetChanged()
        onDateSelected?.invoke(selectedIndex, dateItem.beginDate)
    }
}
