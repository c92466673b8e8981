/*
 * Lets the user pick a target weight and shows how far it is from the current weight in
 * GlobalApplication, as a percentage. currentWeight is captured when the fragment is built, and
 * onViewCreated seeds the target at current minus 5. onResume reads the global weight again, so a
 * change made on the weight page resets both the target and the picker base. Every picker change
 * writes GlobalApplication.target_body_weight directly, and the next button reports that value.
 */
package app.bodyinfo

import app.tracking.EventReporter
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvazo.basic.utils.binding.FragmentBindingDelegate
import com.syvazo.taichi.R
import com.syvazo.taichi.app.GlobalApplication
import com.syvazo.taichi.databinding.FragmentTargetWeightBinding

class TargetWeightFragment : QuestionFragment() {
    private val TAG = "TargetWeightFragment"
    private val binding by FragmentBindingDelegate(FragmentTargetWeightBinding::class.java)
    /**
     * Snapshot of the global weight; onResume compares it with the live global value to detect an
     * edit made on another page.
     */
    private var currentWeight: Float = GlobalApplication.body_weight

    override fun getTrackerName(): String {
        return "TJP003_${pageCode}_${if (GlobalApplication.isMale) "A" else "B"}"
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, because the weight page may have changed the global value since
        // this fragment was constructed. When it has changed, the default target of current minus 5
        // replaces any target picked earlier.
        val weightChanged = currentWeight != GlobalApplication.body_weight
        currentWeight = GlobalApplication.body_weight
        if (weightChanged) GlobalApplication.target_body_weight = currentWeight - 5
        // Update views based on currentWeight
        binding.tvBaseWeight.text = currentWeight.toString()
        binding.tvWeight.text = GlobalApplication.target_body_weight.toString()
        if (weightChanged) binding.weightPickerView.setBaseWeight(currentWeight)
        showTargetInfo(GlobalApplication.target_body_weight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshWeightDisplay()

        binding.weightPickerView.setBaseWeight(currentWeight)

        // Each picker change becomes the stored target at once, so leaving the page keeps the last
        // picked value without a separate save step.
        binding.weightPickerView.setOnWeightChangeListener { weight ->
            GlobalApplication.target_body_weight = weight
            binding.tvWeight.text = weight.toInt().toString()
            showTargetInfo(weight)
        }

        binding.tvNext.setOnClickListener {
            listener?.onNext()
            EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", trackerName, "6", GlobalApplication.target_body_weight.toString()) // 卡片点击6 下一步
        }
        // Runs after the listener is set and seeds the target at five below the current weight,
        // e.g. 70 gives 65. It replaces any target picked before the view was recreated.
        GlobalApplication.target_body_weight = currentWeight - 5

        showTargetInfo(GlobalApplication.target_body_weight)
    }

    private fun refreshWeightDisplay() {
        binding.tvWeight.text = currentWeight.toInt().toString()

        binding.llTargetInfo.setCardBackground(
            Color.WHITE, // 白色卡片
            0
        )
    }

    @SuppressLint("ResourceAsColor")
    private fun showTargetInfo(weight: Float) {
        // The percentage is the loss relative to the current weight, truncated toward zero by
        // toInt. Going from 70 to 65 gives 7.14, shown as 7. Going from 70 to 69.5 gives 0.71 and
        // from 70 to 70.5 gives -0.71; both become 0, so small changes read as keeping the weight.
        val percent = ((currentWeight - weight) / currentWeight * 100).toInt()
        if (percent > 0) {
            binding.tvTargetInfo.text = "即将减重${percent}%"
            binding.tvTargetInfo.setTextColor(resources.getColor(R.color.color_00CDB2))
            binding.tvTargetDesc.text = "科学表明，肥胖带来的相关问题会随着体重减轻${percent}%或更多得到一定改善"
        } else if (percent < 0) {
            binding.tvTargetInfo.text = "即将增重${-percent}%"
            binding.tvTargetInfo.setTextColor(resources.getColor(R.color.color_FFD105))
            binding.tvTargetDesc.text = "合理的增重目标有助于提升身体素质，建议循序渐进地达到目标"
        } else {
            binding.tvTargetInfo.text = "保持当前体重"
            binding.tvTargetDesc.text = "您选择了保持当前体重，这是一个不错的选择"
        }
    }

    override fun onReset() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_target_weight, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }
}
