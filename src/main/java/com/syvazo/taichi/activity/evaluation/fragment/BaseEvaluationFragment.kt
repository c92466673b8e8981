package com.syvazo.taichi.activity.evaluation.fragment

import android.os.Bundle
import app.albedor.PageTracker
import app.base.BaseFragment
import com.ixdatia.datasdk.model.EvaluationConfig
import com.syvazo.taichi.app.GlobalApplication

/**
 * A page of an evaluation part hosted by BaseEvaluationActivity's pager. Its Next button calls
 * [listener], which the pager adapter sets; [getTrackerName] names the page (TJP003_<n>_A/B).
 */
abstract class BaseEvaluationFragment : BaseFragment() {

    var listener: OnNextListener? = null

    /** The global question number when the page was built, as in the page name. */
    val questionIndex = GlobalApplication.evaluation_index.toString()

    /** The question of a config-built page (argument "param_item"), null for the body-info pages. */
    val item: EvaluationConfig.EvaluationItem?
        get() = arguments?.getParcelable(ARG_ITEM)

    interface OnNextListener {
        fun onNext()
    }

    open fun getPageName(): String? = trackerName

    override fun getTrackerName(): String? {
        // Question 3 for a male user gives "TJP003_3_A". The index is captured at construction;
        // the A/B is read on each call.
        return "TJP003_" + questionIndex + "_" + if (GlobalApplication.isMale) "A" else "B"
    }

    /** Registers this page with the page tracker, so the enter and quit of its resume count. */
    open fun trackResume() {
        PageTracker.getInstance().addPageRecord(pageId, trackerName)
    }

    /** Loads what the page shows when it becomes visible. */
    open fun onLoadData() {}

    /** Puts the page back to its first state. */
    open fun onReset() {}

    override fun initData() {
        onLoadData()
    }

    /** Keeps one answer per page code in GlobalApplication.selected_answers. */
    fun saveAnswer(code: String?, question: String?, answer: List<String>) {
        val answers = GlobalApplication.selected_answers
        for (old in answers) {
            // A null code never matches, because the first check fails when the stored code is
            // null. Answers without a code are therefore only ever added.
            if (old is HashMap<*, *> && old["code"] != null && old["code"] == code) {
                answers.remove(old)
                // Only the first earlier answer with the same code is removed. Leaving the loop
                // right away stops the iteration from going on over a changed list.
                break
            }
        }
        val map = HashMap<String, Any>()
        if (!code.isNullOrEmpty()) map["code"] = code
        if (!question.isNullOrEmpty()) map["question"] = question
        // A copy, so later changes to the caller's list do not reach the stored answer.
        map["answer"] = ArrayList(answer)
        answers.add(map)
    }

    companion object {
        const val ARG_ITEM = "param_item"

        fun <T : BaseEvaluationFragment> withItem(fragment: T, item: EvaluationConfig.EvaluationItem): T {
            // Replaces any arguments the fragment already had.
            fragment.arguments = Bundle().apply { putParcelable(ARG_ITEM, item) }
            return fragment
        }
    }
}
