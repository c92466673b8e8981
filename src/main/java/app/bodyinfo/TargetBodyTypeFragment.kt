/*
 * Shows the target body-type page as a variant of BodyFatFragment, overriding its title words,
 * range colour, tracker name and body-shape images, which are chosen by GlobalApplication.isMale.
 * Its only behaviour of its own is the next button: it first advances through the listener and
 * then reports the range text on screen at click time.
 */
package app.bodyinfo

import app.tracking.EventReporter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvazo.basic.utils.binding.FragmentBindingDelegate
import com.syvazo.taichi.R
import com.syvazo.taichi.app.GlobalApplication
import com.syvazo.taichi.databinding.FragmentBodyTypeBinding

// 目标体型Fragment
class TargetBodyTypeFragment: BodyFatFragment() {

    private val TAG = "TargetBodyTypeFragment"
    private val binding by FragmentBindingDelegate(FragmentBodyTypeBinding::class.java)

    override fun getTrackerName(): String {
        // The tracker name ends in A when GlobalApplication.isMale is true and B otherwise, so a
        // pageCode of 2 for a male user gives TJP003_2_A.
        return "TJP003_${pageCode}_${if (GlobalApplication.isMale) "A" else "B"}"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvNext.setOnClickListener {
            listener?.onNext()
            // tvBodyFatRange is read when the click happens, so the event carries whatever range
            // the page shows at that moment.
            EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", trackerName, "6", binding.tvBodyFatRange.text.toString()) // 卡片点击6 下一步
        }
    }

    override fun getTitlePrefix(): String {
        return "你的"
    }

    override fun getTitleSuffix(): String {
        return "目标体型"
    }

    override fun getRangeColor(): String {
        return "#D02024"
    }

    override fun getImageResIds(): List<Int> {
        // The male and female branches each return five drawables.
        return if (GlobalApplication.isMale) {
            arrayOf(
                R.drawable.stage_male_1,
                R.drawable.stage_male_2,
                R.drawable.stage_male_3,
                R.drawable.stage_male_4,
                R.drawable.stage_male_5,
            ).asList()
        } else {
            arrayOf(
                R.drawable.a12,
                R.drawable.a13,
                R.drawable.a14,
                R.drawable.a15,
                R.drawable.a16,
            ).asList()
        }
    }

    override fun onReset() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Returns the view built by BodyFatFragment unchanged.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
