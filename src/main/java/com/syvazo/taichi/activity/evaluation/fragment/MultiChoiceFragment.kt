package com.syvazo.taichi.activity.evaluation.fragment

import com.ixdatia.datasdk.model.EvaluationConfig

/** Question with several answers: options toggle, Next answers. */
class MultiChoiceFragment : ChoiceFragment() {
    /**
     * Shows Next, and taps toggle options instead of answering.
     */
    override val multiSelect = true

    companion object {
        @JvmStatic
        fun newInstance(item: EvaluationConfig.EvaluationItem): MultiChoiceFragment = withItem(MultiChoiceFragment(), item)
    }
}
