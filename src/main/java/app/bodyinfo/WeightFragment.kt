/*
 * Collects the user's current weight, shows its BMI using the height stored in GlobalApplication,
 * and keeps the weight as a question answer. Each picker change writes
 * GlobalApplication.body_weight, updates the number shown and recomputes the BMI band. The next
 * button advances and reports that global weight. On pause, the weight is stored in
 * GlobalApplication.selected_answers under page_code_weight, replacing one earlier entry with that
 * code.
 */
package app.bodyinfo

import app.tracking.EventReporter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvazo.basic.utils.binding.FragmentBindingDelegate
import com.syvazo.taichi.R
import com.syvazo.taichi.app.GlobalApplication
import com.syvazo.taichi.databinding.FragmentWeightBinding

class WeightFragment : QuestionFragment() {
    private val TAG = "WeightFragment"
    private val binding by FragmentBindingDelegate(FragmentWeightBinding::class.java)
    /**
     * Read at each use, so the BMI follows the height chosen on the page before.
     */
    private val currentHeight: Int
        get() = GlobalApplication.body_height
    /**
     * Key that marks this page's entry in selected_answers; saveWeightAnswer matches on it so the
     * entry is replaced instead of added again.
     */
    private val questionCode: String = "page_code_weight"

    override fun getTrackerName(): String {
        return "TJP003_${pageCode}_${if (GlobalApplication.isMale) "A" else "B"}"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.weightPickerView.setOnWeightChangeListener { weight ->
            GlobalApplication.body_weight = weight
            binding.tvWeight.text = weight.toInt().toString()
            updateBmiStatus(weight)
        }

        binding.tvNext.setOnClickListener {
            listener?.onNext()
            EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", trackerName, "6", GlobalApplication.body_weight.toString()) // 卡片点击6 下一步
        }

        // The first paint uses the stored global weight, so a BMI band is shown before the picker
        // is touched.
        resetBmiCard()
        updateBmiStatus(GlobalApplication.body_weight)
    }

    private fun updateBmiStatus(weight: Float) {
        // For example, 70 kg at 175 cm gives 70 / (1.75 × 1.75) = 22.86, which falls in the normal
        // band.
        val bmi = computeBmi(weight, currentHeight)
        binding.bmiScaleView.setBmi(bmi)
        // Below 18.5 is low, 18.5 up to and including 24.0 is normal, and anything above 24.0 is
        // high. A NaN BMI fails both comparisons and falls into the high band.
        when {
            bmi < 18.5f -> {
                binding.tvBmiStatus.text = "体重偏低，需要增重"
                binding.tvBmiValue.text = "偏低"
                binding.tvBmiValue.setStatusColor(Color.parseColor("#5989E2"), 0)
            }
            bmi <= 24.0f -> {
                binding.tvBmiStatus.text = "正常，很不错，请继续保持"
                binding.tvBmiValue.text = "正常"
                binding.tvBmiValue.setStatusColor(Color.parseColor("#ACFA80"), 0)
            }
            else -> {
                binding.tvBmiStatus.text = "体重偏高，需要减重"
                binding.tvBmiValue.text = "偏高"
                binding.tvBmiValue.setStatusColor(Color.parseColor("#EF7670"), 0)
            }
        }
    }

    private fun resetBmiCard() {
        binding.llBmi.setCardBackground(
            Color.parseColor("#FFFFFF"), // 白色卡片
            0
        )
    }

    override fun onReset() {
    }

    private fun saveWeightAnswer() {
        // Removes at most one earlier answer with this page's code. The break leaves the loop
        // right after the removal, so iteration does not continue over the list it has just
        // changed.
        for (existingAnswer in GlobalApplication.selected_answers) {
            // Only map entries that hold a code key are compared; any other entry is skipped.
            if (existingAnswer is HashMap<*, *> && existingAnswer.containsKey("code")) {
                val answerCode = existingAnswer["code"] as String?
                if (answerCode == questionCode) {
                    // 删除上一条答案
                    GlobalApplication.selected_answers.remove(existingAnswer)
                    break
                }
            }
        }
        // 添加新答案
        val answer = HashMap<String, Any>()
        answer["code"] = questionCode
        answer["question"] = "你的体重"
        // The answer is a one-item list holding the weight as Float text, e.g. 65.0.
        answer["answer"] = arrayListOf(GlobalApplication.body_weight.toString())
        GlobalApplication.selected_answers.add(answer)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_weight, container, false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    fun computeBmi(weightKg: Float, heightCm: Int): Float {
        // Height is converted from centimetres to metres before squaring. A height of 0 makes the
        // divisor 0, which under float division gives an infinite or NaN BMI.
        val heightM = heightCm / 100f
        return weightKg / (heightM * heightM)
    }

    override fun onPause() {
        // Runs on every pause, so the answer list holds the weight as it was when the user left
        // the page.
        super.onPause()
        // 保存体重信息
        saveWeightAnswer()
    }
}
