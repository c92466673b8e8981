package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syvazo.taichi.activity.evaluation.fragment.BaseEvaluationFragment

/**
 * Pages of an evaluation part. Every page gets the host's next listener, so its Next button moves
 * the pager on.
 */
class EvaluationPagerAdapter(
    activity: FragmentActivity,
    private val fragments: List<BaseEvaluationFragment>
) : FragmentStateAdapter(activity) {

    private var onNextListener: BaseEvaluationFragment.OnNextListener? = null

    fun setOnNextListener(listener: BaseEvaluationFragment.OnNextListener?) {
        onNextListener = listener
        // Fragments already handed out by createFragment get the new listener as well, not only
        // pages built later.
        fragments.forEach { it.listener = listener }
    }

    fun getFragment(position: Int): Fragment? = fragments.getOrNull(position)

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        // Each position returns the same instance from the list. It gets whatever listener is
        // current when the page is built.
        return fragments[position].also { it.listener = onNextListener }
    }
}
