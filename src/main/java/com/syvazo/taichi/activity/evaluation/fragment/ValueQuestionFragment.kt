package com.syvazo.taichi.activity.evaluation.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.tracking.EventReporter
import com.syvazo.basic.utils.ActivityUtil

/**
 * Question answered with one value set on a control (slider, picker, text field): the question
 * on top, the control, and a Next button that saves the value and moves on.
 */
abstract class ValueQuestionFragment : BaseEvaluationFragment() {

    /** Builds the control that holds the answer. */
    abstract fun createInput(parent: LinearLayout): View

    /** The answer the control holds now; empty while nothing is entered. */
    abstract fun currentValue(): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // 20 dp in pixels, used for the padding and for the gaps between rows.
        val padding = ActivityUtil.dpToPx(context, 20f)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        root.addView(TextView(context).apply {
            text = item?.question
            textSize = 20f
            visibility = if (item?.question.isNullOrEmpty()) View.GONE else View.VISIBLE
        })
        root.addView(createInput(root), LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            topMargin = padding
        })
        root.addView(TextView(context).apply {
            text = "下一步"
            gravity = Gravity.CENTER
            textSize = 17f
            setPadding(padding, padding / 2, padding, padding / 2)
            // This button has no disabled state; onNextClicked ignores presses while the value is
            // empty.
            setOnClickListener { onNextClicked() }
        }, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            topMargin = padding
        })
        return root
    }

    private fun onNextClicked() {
        val value = currentValue()
        // With an empty answer nothing is saved, the page stays and no event is sent.
        if (value.isEmpty()) return
        // Stored as a one-item list, the same shape the choice pages store.
        saveAnswer(item?.page_code, item?.question, listOf(value))
        listener?.onNext()
        // "6" is the Next-press type the choice pages use too.
        EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", getPageName(), "6", value)
    }
}
