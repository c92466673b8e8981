/*
 * Hosts a questionnaire as a ViewPager2 of fragment pages that a subclass supplies through
 * createItems, and calls the subclass's goNextStep once the last page reports it is done. Swiping
 * is disabled, so pages move only through each fragment's next callback or through the back
 * handling. A progress bar shows the one-based page position out of the page count. Leaving from
 * the first page subtracts the page count from the shared GlobalApplication.evaluation_index,
 * which subclasses raise while building pages.
 */
package com.syvazo.taichi.activity.evaluation

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import androidx.viewpager2.widget.ViewPager2
import com.syvazo.basic.utils.smoothScrollPager
import com.syvazo.basic.utils.StatusBarUtil
import com.syvazo.basic.utils.ViewClickUtils
import com.syvazo.taichi.activity.MainActivity
import com.syvazo.taichi.activity.evaluation.fragment.BaseEvaluationFragment
import com.syvazo.taichi.activity.evaluation.fragment.ChoiceFragment
import com.syvazo.taichi.app.BaseActivity
import com.syvazo.taichi.app.GlobalApplication
import com.syvazo.taichi.databinding.ActivityEvaluationBaseBinding
import config.CostBucketHelper
import kvstore.KvFacade
import pager.EvaluationPagerAdapter
import app.tracking.EventReporter

abstract class BaseEvaluationActivity : BaseActivity() {
    companion object {
        private const val DEBOUNCE_INTERVAL = 800
    }

    lateinit var adapter: EvaluationPagerAdapter
    // 使用 viewBinding
    val binding: ActivityEvaluationBaseBinding by lazy {
        ActivityEvaluationBaseBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }


    /**
     * The skip button appears only when assess is "2", the first-time flag in KvFacade is false
     * (it defaults to true when absent), and the current page is a ChoiceFragment.
     */
    fun chekcShowSkipView(curPosition: Int) {
        val isFirst = KvFacade.getBoolean("KEY_USER_EVALUATION_ISFIRST", true)
        if (!CostBucketHelper.getAssess().equals("2") || isFirst) {
            binding.btnSkip.visibility = View.GONE
            return
        }
        val fragment = adapter.getFragment(curPosition)
        if (fragment is ChoiceFragment) {
            binding.btnSkip.visibility = View.VISIBLE
        } else {
            binding.btnSkip.visibility = View.GONE
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        disableDefaultStatusBarLight()
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtil.setStatusBarDarkMode(this, true)
        setSwipeEnable(false)
        setupAdapter()
        setupListeners()
        binding.root.setBackgroundColor(Color.parseColor("#f5f5f5"))
    }

    fun goPreviousOrExit() {
        if (binding.viewPager.currentItem > 0) {
            binding.viewPager.currentItem =
                binding.viewPager.currentItem - 1
        } else {
            // On the first page the page count is subtracted and the result is clamped at zero:
            // index 7 with 5 pages becomes 2, and index 3 with 5 pages becomes 0.
            val total = binding.viewPager.adapter?.itemCount ?: 0
            GlobalApplication.evaluation_index -= total
            if (GlobalApplication.evaluation_index < 0) {
                GlobalApplication.evaluation_index = 0
            }
            finish()
        }
    }

    override fun onBackPressed() {
        goPreviousOrExit()
    }

    fun logCurrentPageLink() {
        val fragment = adapter.getFragment(binding.viewPager.currentItem)
        val textContent = (fragment as BaseEvaluationFragment).getPageName()
        EventReporter.reportEventWithText(
            "e_taiji_app_linkpage_ck",
            textContent ?: "",
            "10", "",
        )
    }

    fun setupListeners() {
        // Back and skip clicks disable their view for 800 ms so repeated taps are ignored.
        binding.btnBack?.setOnClickListener { view ->
            ViewClickUtils.disableTemporarily(view, DEBOUNCE_INTERVAL)
            goPreviousOrExit()
        }

        binding.btnSkip?.setOnClickListener { view ->
            ViewClickUtils.disableTemporarily(view, DEBOUNCE_INTERVAL)
            logCurrentPageLink()
            rootActivity.startActivity(Intent(rootActivity, MainActivity::class.java))
            finish()
        }
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Progress is one-based to match the maximum of itemCount set in setupAdapter; the
                // skip check runs 100 ms after the selection.
                binding.progressBar.progress = position + 1
                var handler = Handler();
                handler.postDelayed(Runnable {
                    chekcShowSkipView(position)
                }, 100)
            }
        })
    }

    fun setupAdapter() {
        val fragments = createItems()
        adapter = EvaluationPagerAdapter(this, fragments).also {
            it.setOnNextListener(object : BaseEvaluationFragment.OnNextListener {
                override fun onNext() {
                    // With 5 pages, onNext from positions 0 to 3 scrolls forward over 300 ms, and
                    // from position 4 it hands off to goNextStep.
                    if (binding.viewPager.currentItem < adapter.itemCount - 1) {
                        smoothScrollPager(
                            binding.viewPager
                            , binding.viewPager.currentItem + 1, 300L
                        )
                    } else {
                        goNextStep()
                    }
                }
            })
        }
        binding.viewPager.adapter = adapter
        binding.viewPager.isUserInputEnabled = false  // 关闭滑动功能
        binding.progressBar.max = adapter.itemCount
        binding.progressBar.progress = 1
    }

    abstract fun goNextStep()
    abstract fun createItems(): List<BaseEvaluationFragment>
}
