/*
 * Shows a custom plan's courses in a list container. The plan passed in the "plan21" extra is
 * shown right away. After that, every planSubject emission from the view model replaces it, and
 * loadCustomPlan asks for a fresh copy. An EventCustomPlanRefresh event posted on EventBus starts
 * another load. The activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.syvazo.taichi.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvazo.basic.utils.AutoDisposeUtils
import com.syvazo.basic.utils.StatusBarUtil
import com.syvazo.basic.utils.ViewUtils
import com.syvazo.basic.utils.binding.inflate
import com.ixdatia.android.arch.ktx.lazyViewModel
import com.syvazo.taichi.app.BaseActivity
import com.syvazo.taichi.databinding.ActivityCustomPlan21DetailBinding
import com.syvazo.taichi.models.event.EventCustomPlanRefresh
import com.ixdatia.datasdk.model.PlanCourseInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.course2.CustomPlanViewModel

class CustomPlan21DetailActivity : BaseActivity() {

    /**
     * Last plan shown; null when the extra is missing or is not a PlanCourseInfo.
     */
    var planInfo: PlanCourseInfo? = null

    private val binding by inflate<ActivityCustomPlan21DetailBinding>()
    private val viewModel by lazyViewModel<CustomPlanViewModel>(this)

    companion object {
        @JvmStatic
        fun start(context: Context, plan: PlanCourseInfo?) {
            val intent = Intent(context, CustomPlan21DetailActivity::class.java)
            intent.putExtra("plan21", plan)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setSwipeEnable(false)

        // Must run before observePlan, which first shows whatever this stored.
        readPlanFromIntent()

        matchNotchScreen()

        initView()
        observePlan()

        StatusBarUtil.setStatusBarDarkMode(this, true) //强制title黑色

        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun shouldCheckLogin(): Boolean {
        return true
    }

    override fun forbidInnerPush(): Boolean {
        return true
    }

    override fun getPageName(): String {
        return "TJP032"
    }

    fun initView() {
        binding.ivBack.setOnClickListener {
            ViewUtils.disableTemporarily(it, 500)

            onBackPressed()
        }
    }

    private fun observePlan() {
        // The subscription comes before loadCustomPlan so the loaded plan is received; it is
        // disposed with this activity.
        viewModel.planSubject.`as`(AutoDisposeUtils.autoDisposeUntil<PlanCourseInfo>(this))
            .subscribe {
                showPlan(it)
            }
        showPlan(planInfo)
        viewModel.loadCustomPlan()
    }


    /**
     * A null plan leaves the current rows in place; a non-null one clears the container first so
     * rows are not added twice.
     */
    private fun showPlan(plan: PlanCourseInfo?) {
        this.planInfo = plan
        if (planInfo != null) {
            binding.vListview.removeAllViews()
            binding.vListview.addPlanCourses(planInfo!!)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomPlanCourseRefresh(event: EventCustomPlanRefresh) {
        // Only starts a load; the new plan reaches the screen through planSubject.
        refreshPlan()
    }

    private fun readPlanFromIntent() {
        val extra = intent.getSerializableExtra("plan21")
        // The safe cast gives null instead of throwing on a missing or different extra.
        this.planInfo = extra as? PlanCourseInfo
    }

    fun refreshPlan() {
        viewModel.loadCustomPlan()
    }
}
