/*
 * Body-type page built on BodyFatFragment. It supplies the title "你当前的" plus "体型", a black range
 * text and five images chosen by GlobalApplication.isMale. It also adds a Next handler that
 * advances the questionnaire and reports the range text currently shown; this page saves no entry
 * into selected_answers.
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
import com.syvazo.taichi.databinding.FragmentBodyTypeBinding

class BodyTypeFragment : BodyFatFragment() {
    private val TAG = "BodyTypeFragment"

    private val binding by FragmentBindingDelegate(FragmentBodyTypeBinding::class.java)

    override fun getTitlePrefix(): String? {
        return "你当前的"
    }

    override fun getTitleSuffix(): String? {
        return "体型"
    }

    override fun getRangeColor(): String? {
        return "#000000"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getImageResIds(): List<Int> {
        // The base class reads this list when it sets up the pager and the indicator, so isMale
        // must be set before the view is created. Both lists have five entries, matching the five
        // ranges in the base class.
        return if (GlobalApplication.isMale) {
            (arrayOf(
                R.mipmap.ic_style_level_1,
                R.mipmap.ic_style_level_2,
                R.mipmap.ic_style_level_3,
                R.mipmap.ic_style_level_4,
                R.mipmap.ic_style_level_5,
            ).toList())
        } else {

            (arrayOf(
                R.mipmap.ic_style_level_f_1,
                R.mipmap.ic_style_level_f_2,
                R.mipmap.ic_style_level_f_3,
                R.mipmap.ic_style_level_f_4,
                R.mipmap.ic_style_level_f_5,
            ).toList())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvNext.setOnClickListener {  onNextClicked(it)}
        }

    }

    override fun getTrackerName(): String {
        val className = if (GlobalApplication.isMale) "A" else "B"
        return "TJP003" + "_" + pageCode + "_" + className
    }

    private fun onNextClicked(view: View) {
        listener?.onNext()
        // Reports the label of the currently shown range, for example "21%-30%" on the third page.
        // The label is read from the view text rather than from currentPage.
        EventReporter.reportEventWithText("e_taiji_app_linkpage_ck", trackerName, "6", "${binding.tvBodyFatRange.getText()}")
    }


    override fun onLoadData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
