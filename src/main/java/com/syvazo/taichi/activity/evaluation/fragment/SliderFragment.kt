/*
 * Builds a label over a SeekBar whose steps map one to one onto the option names. The label
 * follows the bar, and the answer is the name at the bar's progress.
 */
package com.syvazo.taichi.activity.evaluation.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.ixdatia.datasdk.model.EvaluationConfig

/** Question answered on a slider whose stops are the options; the chosen option's name is saved. */
class SliderFragment : ValueQuestionFragment() {
    private var seekBar: SeekBar? = null

    private fun names(): List<String> = item?.option_list?.mapNotNull { it?.name } ?: emptyList()

    override fun createInput(parent: LinearLayout): View {
        val context = parent.context
        val names = names()
        val label = TextView(context)
        val bar = SeekBar(context).apply {
            // Four names give steps 0 to 3. With no names the bar has a single step, every lookup
            // gives an empty string, and Next is ignored.
            max = (names.size - 1).coerceAtLeast(0)
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    label.text = names.getOrNull(progress) ?: ""
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
        // Set here because the listener only runs when the progress changes, and the bar starts at
        // 0.
        label.text = names.getOrNull(0) ?: ""
        seekBar = bar
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(label)
            addView(bar)
        }
    }

    /**
     * Looks the name up again from the item, which gives the same list the bar was built from.
     */
    override fun currentValue(): String = names().getOrNull(seekBar?.progress ?: 0) ?: ""

    companion object {
        @JvmStatic
        fun newInstance(item: EvaluationConfig.EvaluationItem): SliderFragment = withItem(SliderFragment(), item)
    }
}
