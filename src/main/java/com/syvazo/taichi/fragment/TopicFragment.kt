/*
 * Shows a topic page with a banner image and a list of labelled topic sections, both fed by
 * TopicViewModel streams subscribed in onViewCreated. create stores topicId and topicName in the
 * arguments bundle, and onCreate reads them back into fields. initData requests the special index
 * once. reloadIfLoaded requests it again only after that first load. Each list emission rebuilds
 * vListview from scratch.
 */
package com.syvazo.taichi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import com.syvazo.basic.utils.AutoDisposeUtils
import com.syvazo.basic.utils.binding.FragmentBindingDelegate
import com.syvazo.basic.utils.prefixBaseUrl
import com.syvazo.taichi.R
import com.syvazo.taichi.databinding.FragmentTopicBinding
import image.ImageLoader
import app.tracking.EventReporter
import app.viewmodel.TopicViewModel

class TopicFragment : BaseFragment() {
    private val binding by FragmentBindingDelegate(FragmentTopicBinding::class.java)
    private var topicId: String? = null
    private var topicName: String? = null
    private var dataLoaded = false
    /**
     * Lazy, so the view model is looked up from this fragment's provider on first use.
     */
    private val viewModel: TopicViewModel by lazy {
        ViewModelProviders.of(this).get(TopicViewModel::class.java)
    }

    override fun getTrackerName(): String {
        return "TJP012"
    }

    override fun initData() {
        // Only the first call per instance starts a load; reloadIfLoaded depends on this flag.
        if (dataLoaded) return
        viewModel.loadSpecialIndex()
        dataLoaded = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, both fields stay null.
        arguments?.let {
            topicId = it.getString(ARG_PARAM1)
            topicName = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_topic, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.specialListSubject.`as`(
            AutoDisposeUtils.autoDispose(
                this
            )
        ).subscribe { specialLists ->
            binding.vListview.removeAllViews()
            // The old sections were removed just above, so each emission replaces the list instead
            // of adding to it.
            for (specialList in specialLists) {
                binding.vListview.addTopicSection(specialList.label, specialList.data_list)
                // The listener is reassigned for each section with the same lambda; it reports the
                // item's id, its index and its pstitle as they stand.
                binding.vListview.onItemClickListener = { courseData, i ->
                    EventReporter.reportCourseItemClick(
                        courseData.id,
                        trackerName,
                        i,
                        courseData.pstitle
                    )
                }
            }
        }
        // The banner path is made absolute with prefixBaseUrl before it is loaded into tvTopBg.
        viewModel.bannerSubject.`as`(
            AutoDisposeUtils.autoDispose(
                this
            )
        ).subscribe { url ->
            ImageLoader.load(hostActivity, url.prefixBaseUrl())
                .into(binding.tvTopBg)
        }
    }

    /**
     * Does nothing until initData has run, so the first load always comes from initData.
     */
    fun reloadIfLoaded() {
        if (dataLoaded) {
            viewModel.loadSpecialIndex()
        }
    }

    companion object {
        /**
         * These keys are shared by create and onCreate; renaming one side alone leaves the fields
         * null.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun create(topicId: String?, topicName: String?): TopicFragment {
            val fragment = TopicFragment()
            val args = Bundle()
            // A null topicId is stored as null and reads back as null in onCreate.
            args.putString(ARG_PARAM1, topicId)
            args.putString(ARG_PARAM2, topicName)
            fragment.arguments = args
            return fragment
        }
    }
}
