/*
 * Shows a question title over a list of options from the page's option_list, and saves the names
 * of the chosen options as the page's answer. The adapter calls back on each tap. With multiSelect
 * off, a tap saves the answer and moves on at once. With it on, a tap only refreshes the Next
 * button, and a click on Next does the saving. Saving goes through saveAnswer, then the pager's
 * listener, then a click event whose type tells which path gave the answer.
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
import com.syvazo.taichi.R
import com.syvazo.taichi.databinding.FragmentOptionPageBinding
import evaluation.ui.TitleChoiceAdapter

/**
 * Question with a list of options. One tap answers and moves on; the multi-choice page
 * ([MultiChoiceFragment]) waits for Next, which stays off until something is chosen.
 */
open class ChoiceFragment : BaseEvaluationFragment(), TitleChoiceAdapter.TitleSelectListener {
    /**
     * Read in onViewCreated to pick the adapter's mode and to decide whether Next is shown.
     */
    open val multiSelect = false

    /**
     * Cleared in onDestroyView, so a callback that arrives after the view is gone finds null and
     * does nothing.
     */
    private var binding: FragmentOptionPageBinding? = null
    private var adapter: TitleChoiceAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentOptionPageBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val item = item
        binding.tvTitle.text = item?.question
        binding.tvTitle.visibility = if (item?.question.isNullOrEmpty()) View.GONE else View.VISIBLE
        adapter = TitleChoiceAdapter(item?.option_list ?: ArrayList()).also {
            it.setMultiSelect(multiSelect)
            it.setListener(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.tvNext.visibility = if (multiSelect) View.VISIBLE else View.GONE
        binding.tvNext.setOnClickListener { submit("6") }
        updateNext()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * In single choice the tap itself answers and is reported as type "5". In multi choice only
     * the state of the button changes.
     */
    override fun adapterSelectItem(item: EvaluationConfig.TitleItem) {
        if (multiSelect) {
            updateNext()
        } else {
            submit("5")
        }
    }

    private fun selectedNames(): List<String> =
        adapter?.selectedItems?.mapNotNull { it?.name } ?: emptyList()

    /**
     * Enabled and given the active colour only while at least one named option is selected.
     */
    private fun updateNext() {
        val next = binding?.tvNext ?: return
        val chosen = selectedNames().isNotEmpty()
        next.isEnabled = chosen
        next.setSolidColor(ContextCompat.getColor(requireContext(),
            if (chosen) R.color.evaluation_option_next_button_active else R.color.evaluation_option_next_button_inactive))
    }

    private fun submit(type: String) {
        val names = selectedNames()
        // With nothing selected, nothing is saved and the pager does not move.
        if (names.isEmpty()) return
        // The answer is saved before onNext. Names are joined with commas for the event, so
        // choosing options A and C reports "A,C".
        saveAnswer(item?.page_code, item?.question, names)
        listener?.onNext()
        EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", getPageName(), type, names.joinToString(","))
    }

    companion object {
        @JvmStatic
        fun newInstance(item: EvaluationConfig.EvaluationItem): ChoiceFragment = withItem(ChoiceFragment(), item)
    }
}
