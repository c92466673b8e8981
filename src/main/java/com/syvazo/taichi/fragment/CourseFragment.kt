/*
 * Shows a course screen with a featured course card at the top and labelled course sections below,
 * both fed by streams from CourseViewModel. initData asks the view model to load the index once.
 * observeViewModel is subscribed in onViewCreated; it fills the card and adds a section to
 * vListview for each non-empty list it receives. Tapping the area or degree field opens
 * CourseFilterActivity with that field's current text. Taps on section items and on the featured
 * card both go through trackItemClick to send a click event.
 */
package com.syvazo.taichi.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import com.syvazo.basic.utils.AutoDisposeUtils
import com.syvazo.basic.utils.binding.FragmentBindingDelegate
import com.syvazo.basic.utils.NumberFormatUtils
import com.syvazo.basic.utils.StringHelper
import com.syvazo.basic.utils.prefixBaseUrl
import com.syvazo.taichi.R
import com.syvazo.taichi.activity.CourseFilterActivity
import com.syvazo.taichi.databinding.FragmentCourseBinding
import com.ixdatia.android.arch.data.MutableObservableList
import com.ixdatia.datasdk.model.CourseData
import com.ixdatia.liblog.request.LogHashMap
import image.ImageLoader
import app.course.CourseRouter
import app.tracking.EventReporter
import app.viewmodel.CourseViewModel

class CourseFragment : BaseFragment() {
    private val binding by FragmentBindingDelegate(FragmentCourseBinding::class.java)
    private val viewModel by viewModels<CourseViewModel>()
    /**
     * Set after the first load request so later initData calls do nothing; it is a plain field and
     * is not saved, so a new fragment instance starts at false and loads again.
     */
    private var dataLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Read back as trackerName and sent as p_page with every click event from trackItemClick.
     */
    override fun getTrackerName(): String {
        return "TJP008"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_course, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindEmptyClickListeners()
        observeViewModel()
        bindFilterClickListeners()
    }

    override fun initData() {
        // Guards against repeat loads: only the first call per instance reaches loadCourseIndex.
        if (dataLoaded) return
        viewModel.loadCourseIndex()
        dataLoaded = true
    }

    private fun bindEmptyClickListeners() {
        binding.tdflTrainingArea.setOnClickListener { onAreaPlaceholderClick(it) }
        binding.tdflTrainingCourseDgree.setOnClickListener { onDegreePlaceholderClick(it) }
    }

    private fun bindFilterClickListeners() {
        binding.tdflTrainingArea.setOnClickListener { onAreaFilterClick(it) }
        binding.tdflTrainingCourseDgree.setOnClickListener { onDegreeFilterClick(it) }
    }

    private fun onAreaPlaceholderClick(view: View) {}

    private fun onDegreePlaceholderClick(view: View) {}

    private fun onAreaFilterClick(view: View) {
        // Passes the text the area label shows right now, so the filter screen opens with the area
        // already on screen.
        CourseFilterActivity.start(
            requireContext(),
            binding.tvTrainingArea.text.toString()
        )
    }

    private fun onDegreeFilterClick(view: View) {
        CourseFilterActivity.start(
            requireContext(),
            binding.tvTrainingCourseDgree.text.toString()
        )
    }

    /**
     * Builds one click event. Null or empty courseId and title are left out of the map instead of
     * being sent empty, and p_name is always 4.
     */
    private fun trackItemClick(courseId: String?, pos: Int, title: String?) {
        val map: MutableMap<String, Any> = LogHashMap()
        map["p_page"] = trackerName
        map["p_name"] = 4
        if (!TextUtils.isEmpty(courseId)) {
            map["p_courseid"] = courseId as Any
        }
        if (!TextUtils.isEmpty(title)) {
            map["p_stitle"] = title as Any
        }
        // A pos of -1 means no position, as the featured card passes. Any other pos is 0-based and
        // is sent 1-based, so pos 2 goes out as p_pos 3.
        if (pos != -1) {
            map["p_pos"] = pos + 1
        }
        EventReporter.sendEventWithParams("e_taiji_app_item_ck", map)
    }

    private fun observeViewModel() {
        // The subscription is scoped to this fragment through AutoDisposeUtils.autoDispose(this).
        viewModel.courseListSubject.`as`(
            AutoDisposeUtils.autoDispose(
                this
            )
        ).subscribe { courseLists ->
            for (courseList in courseLists) {
                // Lists with no items are skipped and get no section or header.
                if (courseList.data_list.size > 0) {
                    run {
                        // 增加位置来源地
                        for (courseData in courseList.data_list) {
                            // Stamps each item with its section label, so a later click reports
                            // the section it came from as p_stitle.
                            courseData.pstitle = courseList.label
                        }
                        // Copies the items into the observable list type that addCourseSection
                        // takes.
                        val courseDataList = MutableObservableList<CourseData>()
                        courseDataList.addAll(courseList.data_list)
                        binding.vListview.addCourseSection(courseList.label, courseDataList, this@CourseFragment)
                        // The listener is assigned again for every section, each time with the
                        // same lambda, so any item in any section reports through trackItemClick.
                        binding.vListview.onVideoClickListener = { courseData, pos ->
                            trackItemClick(
                                courseData.id,
                                pos,
                                courseData.pstitle
                            )
                        }
                    }
                }
            }
        }
        viewModel.topCourseSubject.`as`(
            AutoDisposeUtils.autoDispose(
                this
            )
        ).subscribe { topCourse ->
            if (topCourse == null) return@subscribe
            // A null topCourse returns before this line and leaves the card as it was. Each field
            // below is hidden when its source string is empty.
            binding.tvPickedCourse.text = topCourse.label
            binding.tvPickedCourse.visibility = if (topCourse.label.isNotEmpty()) View.VISIBLE else View.GONE
            // With no items, only the label is updated and the rest of the card keeps its previous
            // values.
            val courseData = topCourse.data_list.firstOrNull() ?: return@subscribe
            binding.tvName.text = courseData.title
            binding.tvName.visibility = if (courseData.title.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvTime.text = courseData.time_span
            binding.tvTime.visibility = if (courseData.time_span.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvTag.text = courseData.description
            binding.tvTag.visibility = if (courseData.description.isNotEmpty()) View.VISIBLE else View.GONE
            // The raw price is passed through NumberFormatUtils and then StringHelper before the
            // unit suffix is added; the text is set even when the view is then hidden.
            binding.tvPrice.text = StringHelper.formatCountDefault(NumberFormatUtils.formatNumberText(courseData.price)) + "元"
            binding.tvPrice.visibility = if (courseData.price.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvRealPrice.text = StringHelper.formatCountDefault(NumberFormatUtils.formatNumberText(courseData.origin_price)) + "元"
            binding.tvRealPrice.visibility = if (courseData.origin_price.isNotEmpty()) View.VISIBLE else View.GONE
            // The info label next to the original price shows and hides together with it.
            binding.tvRealPriceInfo.visibility = if (courseData.origin_price.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvEnrollCount.text = StringHelper.formatCountDefault(courseData.student_num) + "人已报名"
            binding.tvEnrollCount.visibility = if (courseData.student_num.isNotEmpty()) View.VISIBLE else View.GONE
            // The cover path is made absolute with prefixBaseUrl before loading; without a cover
            // the image view is hidden.
            if (courseData.cover_h.isNotEmpty()) {
                ImageLoader.load(hostActivity, courseData.cover_h.prefixBaseUrl())
                    .into(binding.ivCourseTeacher)
                binding.ivCourseTeacher.visibility = View.VISIBLE
            } else {
                binding.ivCourseTeacher.visibility = View.GONE
            }
            // A new listener is set on each emission, capturing that emission's courseData, so a
            // tap always opens the course shown last.
            binding.tdflTeacher.setOnClickListener {
                CourseRouter.openCourse(requireContext(), courseData)
                // Passes -1 so no p_pos is sent, and a fixed title in place of pstitle.
                trackItemClick(courseData.id, -1, "精选课程")
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(): CourseFragment {
            // Takes no arguments, so the fragment needs no bundle.
            return CourseFragment()
        }
    }
}
