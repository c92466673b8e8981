package com.syvazo.taichi.activity.evaluation.fragment

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.ixdatia.datasdk.model.EvaluationConfig

/** Question answered in a text field (the page's sub_title is its hint); the text is saved. */
class InputFragment : ValueQuestionFragment() {
    private var input: EditText? = null

    override fun createInput(parent: LinearLayout): View {
        return EditText(parent.context).apply {
            hint = item?.sub_title
            // Kept so currentValue can read the text later.
            input = this
        }
    }

    /**
     * Trimmed, so text made only of spaces counts as empty and Next does nothing.
     */
    override fun currentValue(): String = input?.text?.toString()?.trim() ?: ""

    companion object {
        @JvmStatic
        fun newInstance(item: EvaluationConfig.EvaluationItem): InputFragment = withItem(InputFragment(), item)
    }
}
