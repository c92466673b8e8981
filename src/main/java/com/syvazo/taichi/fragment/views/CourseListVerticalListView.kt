/*
 * Appends course sections to the VerticalListView it extends, each add call placing a new block
 * below the previous ones. Plan courses are grouped into one row per day, the free seven-day block
 * shows a lock and submit button plus divider lines, and plain and topic sections tag every course
 * with the section title. Rows are built by the inherited addPlanCourseDayRow, addFreeCourseRow
 * and addContentRow. Submit clicks go through DebouncedSubmitClickListener, which temporarily
 * disables the button and then calls onLabelSubmitClickListener.
 */
package com.syvazo.taichi.fragment.views

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.syvazo.basic.utils.ViewClickUtils
import com.syvazo.taichi.databinding.HomeFreeSevenCourseBinding
import com.syvazo.taichi.databinding.ItemTopicSectionBinding
import com.syvazo.taichi.databinding.ItemVerticalContentBinding
import com.ixdatia.datasdk.model.CourseData
import com.ixdatia.datasdk.model.FreeSeven
import com.ixdatia.datasdk.model.PlanCourseInfo
import com.ixdatia.liblog.request.LogHashMap
import app.tracking.EventReporter

class CourseListVerticalListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VerticalListView(context, attrs, defStyleAttr) {

    var onLabelSubmitClickListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    /**
     * It holds the list view rather than the callback, so the listener current at click time is
     * called. If that listener is null, a click only disables the view for durationMillis.
     */
    internal class DebouncedSubmitClickListener(
        private val durationMillis: Int,
        private val listView: CourseListVerticalListView
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            ViewClickUtils.disableTemporarily(v, durationMillis)
            listView.onLabelSubmitClickListener?.invoke()
        }
    }


    /**
     * =========================
     * Plan
     * =========================
     */

    /**
     * 按天分组添加课程列表
     */
    fun addPlanCourses(planCourseInfo: PlanCourseInfo) {
        val binding = ItemVerticalContentBinding.inflate(LayoutInflater.from(context))
        // The plan block has no heading, only its day rows.
        binding.tvTitle.visibility = View.GONE

        val courses = planCourseInfo.course_list
        // groupBy keeps the order in which each day first appears, and keeps course order within
        // each day. For example, days [2, 1, 2] give a row for day 2 with two courses, then a row
        // for day 1.
        val courseDayMap = courses.groupBy { it.day }
        for ((day, courses) in courseDayMap) {
            addPlanCourseDayRow(
                binding.llContentContainer, courses, day, planCourseInfo.is_wx_status,
                planCourseInfo.pay_url
            )
        }

        addView(binding.root)
    }


    /**
     * =========================
     * 7日免费
     * =========================
     */
    fun addFreeSevenSection(freeSeven: FreeSeven?, courses: List<CourseData>) {
        val binding = HomeFreeSevenCourseBinding.inflate(LayoutInflater.from(context))
        binding.tvDay.text = freeSeven?.label
        binding.tvInfo.text = freeSeven?.intro

        // Only payed == 1 hides the lock and submit button. A null freeSeven, or any other value,
        // shows them and sends the exposure event.
        if (freeSeven?.payed == 1) {
            binding.tvSubmit.visibility = View.GONE
            binding.ivLock.visibility = View.GONE
        } else {
            binding.tvSubmit.visibility = View.VISIBLE
            binding.ivLock.visibility = View.VISIBLE
            // 点击了小字区域
            binding.tvSubmit.setOnClickListener(
                DebouncedSubmitClickListener(
                    800,
                    this@CourseListVerticalListView
                )
            )

            // Each key is added only when its value is non-empty, so an empty courseId leaves
            // p_courseid out of the event.
            val params: HashMap<String, String?> = LogHashMap<String, String?>()
            if (!TextUtils.isEmpty(freeSeven?.courseId)) {
                params["p_courseid"] = freeSeven?.courseId
            }
            if (!TextUtils.isEmpty(freeSeven?.label)) {
                params["p_stitle"] = freeSeven?.label
            }
            // This fires each time an unpaid section is added, not when it becomes visible.
            EventReporter.sendEventWithParams("e_taiji_app_home_button_sw", params)
        }

        // When freeSeven is null, no course rows are added, but a divider is still added for every
        // index except the last.
        courses.forEachIndexed { index, course ->
            if (freeSeven != null) {
                addFreeCourseRow(
                    binding.llContentContainer, course, index,
                    0, false, freeSeven.courseId
                )
            }
            // 条目之间的分割线
            if (index != courses.size - 1) {
                val lineView = View(context)
                // 15 dp is converted to pixels using screen density; at density 2.0 the divider is
                // 30 px tall. The value is used as the divider's height.
                val verticalScreenMarginWidth =
                    (15 * lineView.resources.displayMetrics.density).toInt()
                lineView.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        verticalScreenMarginWidth
                    )
                lineView.setBackgroundColor(Color.parseColor("#F5F5F5"))
                binding.llContentContainer.addView(lineView)
            }
        }
        addView(binding.root)
    }


    /**
     * =========================
     * 常规版本
     * =========================
     */

    /**
     * 添加一个竖向列表内容
     * @param data
     */
    fun addVerticalCourses(
        title: String,
        data: List<CourseData>
    ) {
        val binding = ItemVerticalContentBinding.inflate(LayoutInflater.from(context))
        binding.tvTitle.text = title

        // pstitle is written onto the caller's own CourseData objects, so they keep this title
        // after the call.
        data.forEachIndexed { index, course ->
            course.pstitle = title

            addContentRow(binding.llContentContainer, course, index)
        }
        addView(binding.root)
    }

    /**
     * 添加topic的列表
     */
    fun addTopicSection(
        title: String,
        data: List<CourseData>
    ) {
        val binding = ItemTopicSectionBinding.inflate(LayoutInflater.from(context))
        binding.tvTitle.text = title
        // This works like addVerticalCourses, but uses the topic layout and passes 0 and false
        // explicitly to addContentRow.
        data.forEachIndexed { index, courseData ->
            // 添加topic名称
            courseData.pstitle = title
            addContentRow(binding.llContentContainer, courseData, index, 0, false)
        }
        addView(binding.root)
    }

}
