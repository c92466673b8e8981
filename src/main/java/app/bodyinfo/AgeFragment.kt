/*
 * Collects the user's age on a picker and shows a metabolism message that changes at age 40. On
 * Next it stores the age in GlobalApplication and the key-value store, advances the questionnaire
 * through the listener and reports a click event. Each pause writes the current age into
 * GlobalApplication.selected_answers as one entry keyed by page_code_age, replacing any earlier
 * one.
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
import com.syvazo.taichi.databinding.FragmentAgeBinding

class AgeFragment : QuestionFragment() {
    private val pageCode2 = "page_code_age"
    private val TAG ="AgeFragment"
    private val binding by FragmentBindingDelegate(FragmentAgeBinding::class.java)

    /**
     * Starts from the age already held in GlobalApplication, so this value stays unchanged until
     * the picker reports a new one.
     */
    private var selectedAge: Int =  GlobalApplication.age

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_age, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // 设置年龄选择器监听
            agePickerView.setOnAgeSelectedListener { age ->
                selectedAge = age
                refreshMetabolism(age)
            }
            agePickerView.setDefaultAge(40)
            tvNext.setOnClickListener {  onNextClicked(it)}
        }
    }

    override fun getTrackerName(): String {
        val className = if (GlobalApplication.isMale) "A" else "B"
        // For example, with pageCode "3" a male user gets "TJP003_3_A" and any other user gets
        // "TJP003_3_B".
        return "TJP003" + "_" + pageCode + "_" + className
    }

    private fun onNextClicked(view: View) {
        GlobalApplication.age = selectedAge
        kvstore.KvFacade.putInt("key_user_select_age", GlobalApplication.age)
        listener?.onNext()
        EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", trackerName, "6", "$selectedAge")
    }

    private fun refreshMetabolism( selectedAge: Int) {
        showMetabolismInfo(selectedAge)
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
        // Runs after the base class ends page tracking, so the answer is saved whenever the page
        // leaves the foreground, not only on Next.
        saveAnswer()
    }

    private fun saveAnswer() {
        val answers =
            GlobalApplication.selected_answers
        // Removes at most one earlier entry for this page, and breaking right after the removal
        // stops the loop from going on over the list it just changed.
        for (answer in answers) {
            if (answer is HashMap<*, *> &&
                answer.containsKey("code") &&
                answer["code"] == pageCode2
            ) {
                answers.remove(answer)
                break
            }
        }

        // For age 42 the stored entry holds code page_code_age, the question text and the answer
        // list ["42"].
        val answer: MutableMap<String, Any> =
            HashMap()
        answer["code"] = pageCode2
        answer["question"] = "你的年龄"

        val answerValue: MutableList<String> =
            ArrayList()
        answerValue.add("$selectedAge")
        answer["answer"] = answerValue

        GlobalApplication.selected_answers.add(answer)
    }

    private fun showMetabolismInfo(age: Int) {
        var metabolismRes: String?=null
        var metabolismInfo: String?=null
        // Ages below 40 get the favorable message, and 40 itself falls into the else branch with
        // the weaker one.
        if (age < 40) {
            metabolismRes = "👍 你的代谢情况非常好！"
            metabolismInfo = "在40岁之前，人体代谢处于较高水平，坚持练习太极5日后，可调整人体阴阳平衡，促进气血循环，气血通，则脏腑得养，身体之各项机能会更加健康。"
        } else {
            metabolismRes = "✊ 当前的代谢水平有点弱哦"
            metabolismInfo= "在40岁之后，人体代谢水平会逐步降低，坚持练习5日太极后，可顺人体之气机，动以养形，静以养神。于动静之间，促进气血周流，提升新陈代谢，畅享健康人生。"
        }
        binding.tvMetabolismInfo.text = metabolismInfo
        binding.tvMetabolism.text = metabolismRes
    }
}
