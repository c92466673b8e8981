/*
 * Builds a NumberPicker whose rows show the option names, and answers with the name at the
 * picker's current index.
 */
package com.syvazo.taichi.activity.evaluation.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.ixdatia.datasdk.model.EvaluationConfig

/** Question answered on a wheel picker over the options; the chosen option's name is saved. */
class PickerFragment : ValueQuestionFragment() {
    private var picker: NumberPicker? = null

    private fun names(): List<String> = item?.option_list?.mapNotNull { it?.name } ?: emptyList()

    override fun createInput(parent: LinearLayout): View {
        val names = names()
        return NumberPicker(parent.context).apply {
            // With no names the range is left unset, so the lookup finds nothing and Next is
            // ignored. Three names give values 0 to 2.
            if (names.isNotEmpty()) {
                minValue = 0
                maxValue = names.size - 1
                displayedValues = names.toTypedArray()
            }
            // The wheel stops at the first and last name instead of looping.
            wrapSelectorWheel = false
            picker = this
        }
    }

    /**
     * The picker starts at 0, so the first name is the answer until the wheel moves.
     */
    override fun currentValue(): String = names().getOrNull(picker?.value ?: 0) ?: ""

    companion object {
        @JvmStatic
        fun newInstance(item: EvaluationConfig.EvaluationItem): PickerFragment = withItem(PickerFragment(), item)
    }
}
