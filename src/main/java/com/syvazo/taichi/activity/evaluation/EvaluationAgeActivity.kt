/*
 * Age question page of the evaluation flow. Picking an age on the picker updates the metabolism
 * text. Pressing Next stores the age in GlobalApplication and in the key-value store, replaces
 * this page's entry in the shared selected_answers list, moves the flow on, and reports a click
 * event. The page name combines the page index with a gender letter.
 */
package com.syvazo.taichi.activity.evaluation

import android.os.Bundle
import android.widget.ImageButton
import com.syvazo.taichi.R
import com.syvazo.taichi.app.GlobalApplication
import com.syvazo.taichi.databinding.ActivityEvaluationAgeBinding
import kvstore.KvFacade
import app.tracking.EventReporter
import java.util.ArrayList
import java.util.HashMap

class EvaluationAgeActivity : EvaluationBaseActivity() {

    /**
     * The first access inflates the layout and sets it as the content view.
     */
    val binding: ActivityEvaluationAgeBinding by lazy {
        ActivityEvaluationAgeBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * This starts from GlobalApplication.age and changes only through the picker listener; it is
     * the value that Next saves and reports.
     */
    var selectedAge: Int = GlobalApplication.age
    /**
     * This is the key that saveAgeAnswer uses to find and replace this page's answer.
     */
    val pageCode: String = "page_code_age"
    override fun getPageName(): String {
        // For example, pageIndex 3 for a male user gives "TJP003_3_A".
        val gender = if (GlobalApplication.isMale) "A" else "B"
        return "TJP003_${pageIndex}_${gender}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        progressBar = findViewById(R.id.progress_bar)
        val btnBack = findViewById<ImageButton>(R.id.back_button)

        // Both currentItem and its progress must be non-null here, or the !! throws.
        setProgressFromString(currentItem!!.progress!!)

        binding.agePickerView.setOnAgeSelectedListener { age ->
            selectedAge = age
            updateMetabolismInfo(age)
        }

        // 设置默认年龄
        binding.agePickerView.setDefaultAge(40)

        binding.tvNext.setOnClickListener {
            GlobalApplication.age = selectedAge
            KvFacade.putInt("key_user_select_age", GlobalApplication.age)
            saveAgeAnswer()
            nextEvaluationPage()
            // The event is reported after navigation starts, with the chosen age as text.
            EventReporter.reportEventWithText("e_taiji_app_linkpage_ck",getPageName(),"6",selectedAge.toString())
        }

        btnBack.setOnClickListener { backEvaluationPage() }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Removes the first HashMap answer whose "code" equals pageCode, then appends a fresh map, so
     * pressing Next again leaves one age answer. Entries that are not HashMaps are skipped, and a
     * non-String "code" value makes the cast throw.
     */
    fun saveAgeAnswer() {
        //清理之前选中的数据
        var item: Any? = null
        for (answer in GlobalApplication.selected_answers) {
            if (answer is HashMap<*, *>) {
                if (answer.contains("code") && (answer["code"] as String?) == pageCode) {
                    item = answer
                    break
                }
            }
        }
        if (item != null) {
            GlobalApplication.selected_answers.remove(item)
        }
        val map = HashMap<String, Any>()
        map["code"] = pageCode
        map["question"] = "你的年龄"
        val arrayList = ArrayList<String>()
        // The answer is a one-element list of the age as text, e.g. ["35"].
        arrayList.add(selectedAge.toString())
        map["answer"] = arrayList
        GlobalApplication.selected_answers.add(map)
    }

    fun updateMetabolismInfo(age: Int) {
        // The split is strict at 40: an age of 39 gets the good status and text, and 40 gets the
        // weaker ones.
        val metabolismStatus = if (age < 40) "👍 您的代谢情况非常好！" else "✊ 当前的代谢水平有点弱哦"
        val metabolismDescription =
            if (age < 40) "在40岁之前，人体代谢处于较高水平，坚持练习太极5日后，可调整人体阴阳平衡，促进气血循环，气血通，则脏腑得养，身体之各项机能会更加健康。" else "在40岁之后，人体代谢水平会逐步降低，坚持练习5日太极后，可顺人体之气机，动以养形，静以养神。于动静之间，促进气血周流，提升新陈代谢，畅享健康人生。"

        binding.tvMetabolismInfo.text = metabolismDescription
        binding.tvMetabolism.text = metabolismStatus
    }

    companion object
}
