/*
 * Shows a question, a picture from content_img and a single-choice option list, and saves the
 * chosen option's name when Next is tapped. Each tap on an option refreshes the Next button and
 * swaps the picture for that option's child_url. Both image paths go through
 * StringHelper.addBaseUrl before they are loaded. Next saves the answer, tells the pager to move
 * on and reports a click event of type "6".
 */
package com.syvazo.taichi.activity.evaluation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.tracking.EventReporter
import com.ixdatia.datasdk.model.EvaluationConfig
import com.syvazo.basic.utils.StringHelper
import com.syvazo.taichi.R
import com.syvazo.taichi.databinding.FragmentBodyDataBinding
import evaluation.ui.TitleChoiceAdapter
import image.ImageLoader

/**
 * Question with a picture above one-answer options; the picture changes to the chosen option's
 * child_url. Next stays off until an option is chosen.
 */
class ImageChoiceFragment : BaseEvaluationFragment(), TitleChoiceAdapter.TitleSelectListener {
    /**
     * Null once the view is destroyed; adapterSelectItem and updateNext then return without
     * touching any view.
     */
    private var binding: FragmentBodyDataBinding? = null
    private var adapter: TitleChoiceAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentBodyDataBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val item = item
        binding.textview.text = item?.question
        binding.textview.visibility = if (item?.question.isNullOrEmpty()) View.GONE else View.VISIBLE
        // With no content_img, the image view keeps what the layout gives it until an option with
        // a child_url is chosen.
        if (!item?.content_img.isNullOrEmpty()) {
            ImageLoader.load(requireContext(), StringHelper.addBaseUrl(item?.content_img)).into(binding.ivContent)
        }
        adapter = TitleChoiceAdapter(item?.option_list ?: ArrayList()).also {
            it.setMultiSelect(false)
            it.setListener(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The click does not check for an empty selection itself. It relies on updateNext keeping
        // the button disabled until an option is picked.
        binding.tvNext.setOnClickListener {
            val names = adapter?.selectedItems?.mapNotNull { it?.name } ?: emptyList()
            saveAnswer(item?.page_code, item?.question, names)
            listener?.onNext()
            EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", getPageName(), "6", names.joinToString(","))
        }
        updateNext()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun adapterSelectItem(item: EvaluationConfig.TitleItem) {
        updateNext()
        val image = binding?.ivContent ?: return
        // An option without a child_url leaves the previous picture in place.
        if (!item.child_url.isNullOrEmpty()) {
            ImageLoader.load(requireContext(), StringHelper.addBaseUrl(item.child_url)).into(image)
        }
    }

    /**
     * Enabled, in the theme colour, only while the adapter reports a selection; otherwise it is
     * disabled and shown in the disabled colour.
     */
    private fun updateNext() {
        val next = binding?.tvNext ?: return
        val chosen = adapter?.selectedItems?.isNotEmpty() == true
        next.isEnabled = chosen
        next.setSolidColor(ContextCompat.getColor(requireContext(),
            if (chosen) R.color.default_theme_color else R.color.default_button_disable_color))
    }

    companion object {
        @JvmStatic
        fun newInstance(item: EvaluationConfig.EvaluationItem): ImageChoiceFragment = withItem(ImageChoiceFragment(), item)
    }
}
