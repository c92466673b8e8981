/*
 * Collects the user's height on a picker and writes every change straight into
 * GlobalApplication.body_height. Next advances the questionnaire and reports that height. Each
 * pause stores the height in GlobalApplication.selected_answers as one entry keyed by
 * page_code_height, replacing any earlier one.
 */
package app.bodyinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.tracking.EventReporter
import com.syvazo.basic.utils.binding.FragmentBindingDelegate
import com.syvazo.taichi.R
import com.syvazo.taichi.app.GlobalApplication
import com.syvazo.taichi.databinding.FragmentHeightBinding

class HeightFragment : QuestionFragment() {
    private val TAG = "HeightFragment"
    private val pageCode3 = "page_code_height"

    private val binding by FragmentBindingDelegate(FragmentHeightBinding::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_height, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvNext.setOnClickListener { onNextClicked(it) }
        // No local copy is kept, so the global field is the only state; the event report and
        // saveAnswer read it later.
        binding.heightPicker.setOnHeightChangedListener { height ->
            GlobalApplication.body_height = height
        }
        // The default depends on isMale, so that flag must be set before this view is created.
        binding.heightPicker.setDefaultHeight(if (GlobalApplication.isMale) 170 else 160)
    }

    override fun getTrackerName(): String {
        val className = if (GlobalApplication.isMale) "A" else "B"
        return "TJP003" + "_" + pageCode + "_" + className
    }

    private fun onNextClicked(view: View) {
        listener?.onNext()
        EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", trackerName, "6", "${GlobalApplication.body_height}")

    }

    override fun onLoadData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onPause() {
        super.onPause()
        saveAnswer()
    }

    private fun saveAnswer() {
        val answers = GlobalApplication.selected_answers
        // Removes at most one earlier entry for this page, and breaking right after the removal
        // stops the loop from going on over the list it just changed.
        for (answer in answers) {
            if (answer is HashMap<*, *> &&
                answer.containsKey("code") &&
                answer["code"] == pageCode3
            ) {
                answers.remove(answer)
                break
            }
        }

        val answer: MutableMap<String, Any> = HashMap()
        answer["code"] = pageCode3
        answer["question"] = "你的身高"

        val answerValue: MutableList<String> = ArrayList()
        // For a height of 172 the entry's answer list is ["172"].
        answerValue.add(GlobalApplication.body_height.toString())
        answer["answer"] = answerValue

        GlobalApplication.selected_answers.add(answer)
    }
}
