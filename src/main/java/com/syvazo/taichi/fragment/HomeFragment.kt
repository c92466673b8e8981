/*
 * Runs the home screen: it subscribes to the view model's streams for the teacher banner, the
 * beginner course, the free seven-day course, course lists and the custom plan, and binds each
 * emission to views. The plan card has the most logic. A plan emission recreates the plan
 * adapters, then bindPlanInfo stores planCourseInfo and planCourses, updatePlanClickState picks
 * the date to show, the layout and the click targets, and updatePlanCalendar builds the
 * week-chunked calendar and the progress text. Every plan method reads those two fields, and
 * onResume runs the two update methods again. Course-card clicks branch on purchase, login, WeChat
 * binding and start state, and a login result reloads the data through requestHomeData.
 */
package com.syvazo.taichi.fragment

import app.calendar.PlanCourseAdapter
import app.calendar.CalendarAdapter
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.base.BaseFragment
import com.syvazo.basic.utils.ActivityUtil
import com.syvazo.basic.utils.AutoDisposeUtils
import com.syvazo.basic.utils.CustomPlanUtils
import com.syvazo.basic.utils.FontUtil
import com.syvazo.basic.utils.IntentUtils
import com.syvazo.basic.utils.LogUtils
import com.syvazo.basic.utils.LoginUtil
import com.syvazo.basic.utils.StringHelper
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.basic.utils.UserSession
import com.syvazo.basic.utils.binding.FragmentBindingDelegate
import com.syvazo.taichi.R
import com.syvazo.taichi.activity.CustomPlan21DetailActivity
import com.syvazo.taichi.databinding.FragmentHomeBinding
import com.syvazo.taichi.views.InterceptFrameLayout
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.ixdatia.datasdk.model.PlanCourse
import com.ixdatia.datasdk.model.PlanCourseDetail
import com.ixdatia.datasdk.model.PlanCourseInfo
import com.ixdatia.datasdk.model.ShortVideo
import com.ixdatia.liblog.request.LogHashMap
import app.course.CourseRouter
import decoration.SpaceItemDecoration
import dialog.AddWeChatTipDialog
import app.adapter.ItemViewHolder
import app.viewmodel.ShortVideoAdapter
import app.viewmodel.HomeViewModel
import image.ImageLoader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import api.ApiManager
import api.ResultCallback
import api.SimpleResultCallback
import app.tracking.EventReporter

class HomeFragment : BaseFragment() {

    private val bindingDelegate = FragmentBindingDelegate(FragmentHomeBinding::class.java)
    private val binding: FragmentHomeBinding by bindingDelegate

    /**
     * Scoped to this fragment through ViewModelProvider(this), and created on first access, which
     * happens in setupHomeViews.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    private lateinit var mAdapter: ReactiveAdapter<ItemViewHolder<ShortVideo>>
    private lateinit var homeShortVideosDelegate: ShortVideoAdapter

    // ===== 计划视图相关 =====
    // 计划卡片
    private lateinit var flCustomPlanView: InterceptFrameLayout
    private lateinit var llPlanTitle: LinearLayout
    private lateinit var progressPlan: ProgressBar
    private lateinit var tvProgress: TextView

    // 计划内容区域：横向 RecyclerView
    private lateinit var viewPagerPlan: RecyclerView

    // 日期Recycler（使用 RecyclerView 水平展示）
    private lateinit var rvCalendar: RecyclerView
    /**
     * Receives the calendar as lists of seven DateItems, one list per week. It is replaced on
     * every plan emission by initPlanAdapters.
     */
    private lateinit var planDateAdapter: CalendarAdapter

    // 计划课程Adapter
    private lateinit var planCourseAdapter: PlanCourseAdapter

    // 计划数据
    private var planCourseInfo: PlanCourseInfo? = null
    /**
     * Mirrors planCourseInfo.course_list. While empty, indexOfDate returns -1 and
     * updatePlanCalendar returns early, so the card shows the placeholder course.
     */
    private var planCourses: List<PlanCourse> = emptyList()

    // 点击监听（用于需要互斥设置为 null 的场景）
    private val planClickListener = View.OnClickListener { onPlanClick() }

    /**
     * The same literal "TJP004" is also passed directly to EventReporter.reportItemClick in the
     * plan click handlers.
     */
    override fun getTrackerName(): String = "TJP004"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        LogUtils.debug("HomeFragment", "onCreateView: ")
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.debug("HomeFragment", "onViewCreated: ")

        FontUtil.applyFont(binding.tvTopInfo)

        // Views and adapters must exist before the subscriptions start, because each emission
        // writes into them. The request goes last so that its results land in views that are
        // ready.
        setupHomeViews()
        observeViewModel()
        requestHomeData()
    }

    /**
     * Public, and also called from every login callback on this screen, so the whole home data
     * set, including the plan, is loaded again after a login.
     */
    fun requestHomeData() {
        viewModel.loadHomeIndex()
    }

    private fun setupHomeViews() {
        // 初始化计划视图与交互
        initPlanViews()
        initPlanAdapters()

        val shortVideos = viewModel.shortVideos
        homeShortVideosDelegate = ShortVideoAdapter(shortVideos)
        mAdapter = ReactiveAdapter(homeShortVideosDelegate, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(getHostActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = mAdapter
        // Puts 10dp of spacing between the short-video items.
        val spaceDecoration = SpaceItemDecoration(ActivityUtil.appDpToPx(10f))
        binding.recyclerView.addItemDecoration(spaceDecoration)
    }

    private fun initPlanViews() {
        // 计划卡片
        flCustomPlanView = binding.flCustomPlan21dayView
        // Stays hidden until bindPlanInfo finds a non-empty special_id and a non-empty course
        // list.
        flCustomPlanView.visibility = View.GONE
        llPlanTitle = flCustomPlanView.findViewById(R.id.ll_plan_title)
        progressPlan = flCustomPlanView.findViewById(R.id.progress_plan)
        tvProgress = flCustomPlanView.findViewById(R.id.tv_progress)
        // 动态绑定日历RecyclerView
        rvCalendar = flCustomPlanView.findViewById(R.id.rv_calendar)
        viewPagerPlan = flCustomPlanView.findViewById(R.id.viewpager_plan)
        // 绑定计划卡片统一点击事件
        flCustomPlanView.setOnClickListener(planClickListener)
        // The card and its title share one listener instance. updatePlanClickState later clears
        // exactly one of them, depending on purchase and login state.
        llPlanTitle.setOnClickListener(planClickListener)

        // 禁用计划列表的OverScroll发光
        viewPagerPlan.overScrollMode = View.OVER_SCROLL_NEVER
        // 禁用内部RecyclerView的overscroll
        val child = viewPagerPlan.getChildAt(0)
        if (child is RecyclerView) {
            child.overScrollMode = View.OVER_SCROLL_NEVER
        }
        viewPagerPlan.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                if (position == 0) {
                    // 第一条不加间隔
                    outRect.left = 0
                    outRect.right = 0
                    outRect.top = 0
                    outRect.bottom = 0
                } else {
                    // 其他条目左侧间隔10dp
                    outRect.left = ActivityUtil.appDpToPx(10f)
                    outRect.right = 0
                    outRect.top = 0
                    outRect.bottom = 0
                }
            }
        })
        // 绑定 SnapHelper 实现左右 snap 效果
        PagerSnapHelper().attachToRecyclerView(viewPagerPlan)
        // Each calendar item is one seven-day chunk built in updatePlanCalendar, so snapping moves
        // the calendar a whole week at a time.
        PagerSnapHelper().attachToRecyclerView(rvCalendar)
    }

    /**
     * Reads planCourseInfo and planCourses at call time. At setup they are null and empty, giving
     * type 0. On a plan emission it runs before bindPlanInfo stores the new plan, so the fresh
     * adapters start with the previous values. bindPlanLayout then pushes the current data in
     * through updateData.
     */
    private fun initPlanAdapters() {
        // 计划课程Adapter
        planCourseAdapter = PlanCourseAdapter(
            firstLabel = "",
            secondLabel = "",
            normalImageUrl = "",
            liveImageUrl = "",
            type = planCourseInfo?.is_buy ?: 0,
            live = UserSession.isLoggedIn(),
            courses = planCourses,
            onItemClick = { item, position, isOpen ->
                // 处理计划课程卡片点击
                if (!isOpen) {
                    // 未开通课程：跳转支付链接
                    val payUrl = planCourseInfo?.pay_url
                    if (payUrl != null) {
                        IntentUtils.openWebViewWithContactTip(getHostActivity(), payUrl, true, false)
                        EventReporter.reportItemClick("TJP004", "19")
                    } else {
                        ToastUtils.getInstance().showToastSimple("无法获取购课链接")
                    }
                } else if (!UserSession.isLoggedIn()) {
                    // Opened courses need a logged-in user. Login is requested here instead of
                    // opening anything.
                    LoginUtil.checkLogin(getHostActivity(), object : LoginUtil.ExtendedLoginCallback {
                        override fun onLogin() {}
                        override fun onCancel() {}
                        // A login result triggers a reload of home data; cancelling does nothing.
                        override fun onLoginResult(code: Int) {
                            requestHomeData()
                        }
                    })
                } else if (planCourseInfo != null && planCourseInfo!!.is_wx_status == 0) {
                    // 微信未绑定：弹出加微信提示
                    val payUrl = planCourseInfo?.pay_url
                    if (payUrl != null) {
                        // Requires the fragment's context to be a FragmentActivity. Confirming the
                        // dialog opens the same pay_url that is used for unopened courses.
                        val fragmentManager = (context as FragmentActivity).supportFragmentManager
                        AddWeChatTipDialog.newInstance().setOnConfirmListener {
                            IntentUtils.openWebViewWithContactTip(getHostActivity(), payUrl, true, false)
                        }.showDialog(fragmentManager, "AddWeChatTipDialog")
                    } else {
                        ToastUtils.getInstance().showToastSimple("加微链接为空")
                    }
                } else if (item != null && item.is_start == "1") {
                    // 微信已绑定且课程已开始：跳转购课详情
                    ApiManager.getInstance().request(null, ApiManager.getService().getCustomPlanCourseDetail(item.course_id, item.type),
                        object : SimpleResultCallback<PlanCourseDetail>() {
                            // The detail is fetched by the course's course_id and type. On success
                            // the course is first recorded locally as complete under its
                            // begin_date, and only then is the mini program opened.
                            // updatePlanCalendar reads that record through getCompletedCourses to
                            // mark the day learned and count it toward progress.
                            override fun onSuccess(
                                result: PlanCourseDetail?, info: ResultCallback.ResultMeta
                            ) {
                                if (result != null) {
                                    CustomPlanUtils.markCourseComplete(item.begin_date, item.course_id)
                                    IntentUtils.openWeChatMiniProgram(getHostActivity(), result.mp_url_link)
                                    EventReporter.reportItemClick("TJP004", "20", item.course_id, item.type)
                                } else {
                                    ToastUtils.getInstance().showToastSimple("获取购课详情失败")
                                }
                            }

                            override fun onFailure(errMsg: String, code: Int) {
                                ToastUtils.getInstance().showToastSimple(errMsg ?: "获取购课详情失败")
                            }
                        })
                } else {
                    // Reached when item is null or is_start is anything but "1", for example the
                    // placeholder card.
                    ToastUtils.getInstance().showToastSimple("今天练习还未开始")
                }
            })

        viewPagerPlan.adapter = planCourseAdapter
        viewPagerPlan.layoutManager = LinearLayoutManager(getHostActivity(), LinearLayoutManager.HORIZONTAL, false)

        rvCalendar.layoutManager = LinearLayoutManager(getHostActivity(), LinearLayoutManager.HORIZONTAL, false)
        // 日期适配器
        planDateAdapter = CalendarAdapter(subtitleVisible = false, layoutMode = planCourseInfo?.is_buy
            ?: 0, expanded = UserSession.isLoggedIn(), onDateSelected = { position, date ->
            bindPlanLayout(date, planCourseInfo?.is_buy ?: 0)
        })
        // Tapping a date calls bindPlanLayout with that date and the raw is_buy. The course cards
        // switch to that day, and the card's click listeners stay untouched.
        rvCalendar.adapter = planDateAdapter
    }

    private fun observeViewModel() {
        // Each subscription is disposed with this fragment's lifecycle. For the plan, the adapters
        // must be recreated before bindPlanInfo, because bindPlanInfo ends by calling updateData
        // and updateCalendar on them.
        viewModel.planCourseSubject.`as`(AutoDisposeUtils.autoDispose(this)).subscribe { res ->
            // 重新创建计划相关Adapter
            initPlanAdapters()
            // 计划信息
            bindPlanInfo(res)
        }

        viewModel.famousBannerSubject.`as`(AutoDisposeUtils.autoDispose(this)).subscribe { res ->
            ImageLoader.load(getHostActivity(), StringHelper.addBaseUrl(res.pic)).into(binding.ivTeacher)
            binding.ivTeacher.setOnClickListener {
                IntentUtils.openWebView(getHostActivity(), res.url)
                trackItemClick("", "2")
            }
            // An empty label leaves whatever text tvTeachInfo already holds.
            if (!TextUtils.isEmpty(res.label)) {
                binding.tvTeachInfo.text = res.label
            }
        }

        // Only an explicit false hides the four beginner views. Any other value shows them and
        // fills in the label, cover and click.
        viewModel.beginnerSubject.`as`(AutoDisposeUtils.autoDispose(this)).subscribe { beginner ->
            if (beginner.showShow == false) {
                binding.tvTopInfo.visibility = View.GONE
                binding.dateV.visibility = View.GONE
                binding.ivCourse.visibility = View.GONE
                binding.tdflPic.visibility = View.GONE
            } else {
                binding.tdflPic.visibility = View.VISIBLE
                binding.tvTopInfo.visibility = View.VISIBLE
                binding.dateV.visibility = View.VISIBLE
                binding.ivCourse.visibility = View.VISIBLE
                binding.tvTopInfo.text = beginner.label
                ImageLoader.load(getHostActivity(), StringHelper.addBaseUrl(beginner.data.cover_h)).into(binding.ivCourse)
                binding.ivCourse.setOnClickListener {
                    CourseRouter.openCourse(getHostActivity(), beginner.data)
                    // Tracked as "9" when the beginner course has is_buy "1", and as "1"
                    // otherwise.
                    val e = if (TextUtils.equals(beginner.data.is_buy, "1")) "9" else "1"
                    trackItemClick(beginner.data.id, e)
                }
            }
        }

        viewModel.freeSevenSubject.`as`(AutoDisposeUtils.autoDispose(this)).subscribe { vip ->
            binding.vFreeSevenCourse.removeAllViews()
            val dataList = vip.dataList
            if (dataList.isNotEmpty()) {
                binding.vFreeSevenCourse.visibility = View.VISIBLE
                binding.vFreeSevenCourse.addFreeSevenSection(freeSeven = vip, courses = dataList)
                // The claim button tracks "11" with the offer label and no day, then asks for
                // login. Any login result reloads just the free course.
                binding.vFreeSevenCourse.onLabelSubmitClickListener = {
                    trackCourseClick(vip.courseId, "11", vip.label, "")
                    LoginUtil.checkLogin(getHostActivity(), object : LoginUtil.ExtendedLoginCallback {
                        override fun onLogin() {}
                        override fun onCancel() {}
                        override fun onLoginResult(code: Int) {
                            viewModel.loadFreeCourse()
                        }
                    })
                }
                // A locked lesson (freeCourseOpen 0) shows "unlock time not reached" if payed is
                // 1, and "claim first" otherwise, and is tracked as "13". An open lesson is
                // tracked as "12". The day is 1-based, so position 0 is sent as "1".
                binding.vFreeSevenCourse.onItemClickListener = { data, position ->
                    val name: String
                    if (data.freeCourseOpen == 0) {
                        if (vip.payed == 1) {
                            ToastUtils.getInstance().showToastSimple("未到解锁时间")
                        } else {
                            ToastUtils.getInstance().showToastSimple("请先领取课程")
                        }
                        name = "13"
                    } else {
                        name = "12"
                    }
                    trackCourseClick(vip.courseId, name, vip.label, (position + 1).toString())
                }
            }
        }

        // One vertical section is added per list element. The click listener is set again on every
        // pass, but it is the same handler and does not depend on the element.
        viewModel.courseListSubject.`as`(AutoDisposeUtils.autoDispose(this)).subscribe { res ->
            binding.vListview.removeAllViews()
            res.forEach {
                binding.vListview.addVerticalCourses(it.label, it.data_list)
                binding.vListview.onItemClickListener = { data, position ->
                    EventReporter.reportCourseItemClick(data.id, trackerName, position, data.pstitle)
                }
            }
        }

        // Set when the free course was claimed: the offer is shown as claimed and opened.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { e ->
            if (e == true) {
                viewModel.markFreeCoursePaid()
            }
        }
    }

    /**
     * Login state and local completion records can change while the screen is away, for example
     * after returning from the mini program. Before the first plan arrives, updatePlanCalendar
     * returns early and the card layout falls back to the placeholder course.
     */
    override fun onResume() {
        super.onResume()
        // 每次页面展示时重新计算计划点击与UI状态，并刷新日历
        updatePlanClickState()
        updatePlanCalendar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun stopTracking() {
        super.stopTracking()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * p_courseid is left out when courseId is null or empty, as with the banner click, which
     * passes "".
     */
    private fun trackItemClick(courseId: String?, name: String?) {
        val param = LogHashMap<String, String?>()
        param["p_page"] = trackerName
        param["p_name"] = name
        if (!TextUtils.isEmpty(courseId)) {
            param["p_courseid"] = courseId
        }
        EventReporter.sendEventWithParams("e_taiji_app_item_ck", param)
    }

    /**
     * 首页切换打点
     * @param type "1"=未开通状态, "2"=已开通状态
     */
    private fun trackHomeSwitch(type: String) {
        val param = LogHashMap<String, String?>()
        param["p_type"] = type
        EventReporter.sendEventWithParams("e_taiji_app_home_item_sw", param)
    }

    /**
     * Each optional key (course id, title, days) is left out when its value is null or empty. For
     * example, the free-course claim button passes "" for days, so p_days is absent.
     */
    private fun trackCourseClick(courseId: String?, name: String?, title: String?, days: String?) {
        val param = LogHashMap<String, String?>()
        param["p_page"] = trackerName
        param["p_name"] = name
        if (!TextUtils.isEmpty(courseId)) {
            param["p_courseid"] = courseId
        }
        if (!TextUtils.isEmpty(title)) {
            param["p_stitle"] = title
        }
        if (!TextUtils.isEmpty(days)) {
            param["p_days"] = days
        }
        EventReporter.sendEventWithParams("e_taiji_app_item_ck", param)
    }

    /**
     * 刷新计划卡片
     */
    private fun bindPlanInfo(info: PlanCourseInfo) {
        // Stored first, so every later reader sees the new plan, even when the card ends up
        // hidden.
        planCourseInfo = info
        // 先判断本地保存的 special_id 与当前 id 是否一致，不一致则重置本地对应数据
        val localSpecialId = CustomPlanUtils.getCustomPlanId()
        if (info.special_id != localSpecialId) {
            // Switching to another plan drops the completion records, so marks from the old plan
            // do not count toward the new plan's progress.
            CustomPlanUtils.setCustomPlanId(info.special_id)
            CustomPlanUtils.clearCompletedCourses()  // 清除本地记录
        }
        planCourses = info.course_list
        // 当 special_id、course_list 为空时，不显示计划卡片
        val hasSpecialId = !info.special_id.isNullOrEmpty()
        val hasCourseList = info.course_list.isNotEmpty()
        // An early return here skips the click state, the calendar and the switch tracking. The
        // card keeps whatever content it had, but stays hidden.
        if (!hasSpecialId || !hasCourseList) {
            flCustomPlanView.visibility = View.GONE
            return
        }

        flCustomPlanView.visibility = View.VISIBLE

        // 根据当前状态更新UI
        updatePlanClickState()

        // 刷新日历
        updatePlanCalendar()
        // 打点：首页切换，根据is_buy字段判断类型
        val type = if (info.is_buy == 1 && UserSession.isLoggedIn()) "2" else "1"
        // "2" only when is_buy is 1 and the user is logged in; every other combination sends "1".
        trackHomeSwitch(type)
    }

    /**
     * 根据当前状态更新点击事件与课程卡片
     */
    private fun updatePlanClickState() {
        // Formatted as yyyy-MM-dd, so begin_date and first_day must use the same format for the
        // date matching in getCoursesForDate to find courses. When first_day is null, the default
        // date falls back to today.
        val todayStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val defaultDateStr = planCourseInfo?.first_day ?: todayStr
        val isBuyState = planCourseInfo?.is_buy ?: 0
        if (isBuyState == 1 && UserSession.isLoggedIn()) {
            // 已购买且已登录：使用今日UI
            bindPlanLayout(todayStr, 1)
            // Bought and logged in: the whole card is not clickable, so taps reach the course
            // cards, and only the title opens the plan detail. Otherwise the whole card goes to
            // onPlanClick, and the title's own listener is cleared because the card covers it.
            flCustomPlanView.setOnClickListener(null)
            llPlanTitle.setOnClickListener(planClickListener)
        } else {
            // 未购买或未登录：使用首日UI
            bindPlanLayout(defaultDateStr, 0)
            flCustomPlanView.setOnClickListener(planClickListener)
            llPlanTitle.setOnClickListener(null)
        }
    }

    /**
     * 计划卡片统一点击处理
     */
    private fun onPlanClick() {
        // Can run before the first plan emission, because the listener is attached in
        // initPlanViews.
        if (planCourseInfo == null) {
            ToastUtils.getInstance().showToastSimple("计划课程信息为空")
            return
        }

        // Bought: a logged-in user opens the detail activity with the current plan, while a
        // logged-out user is sent to login and the data is reloaded afterwards. Not bought:
        // pay_url opens in a plain web view, unlike the course-card path, which uses
        // openWebViewWithContactTip.
        if ((planCourseInfo?.is_buy ?: 0) == 1) {
            // 已购买
            if (UserSession.isLoggedIn()) {
                CustomPlan21DetailActivity.Companion.start(
                    getHostActivity(),
                    planCourseInfo!!
                )
            } else {
                LoginUtil.checkLogin(getHostActivity(), object : LoginUtil.ExtendedLoginCallback {
                    override fun onLogin() {}
                    override fun onCancel() {}
                    override fun onLoginResult(code: Int) {
                        requestHomeData()
                    }
                })
            }
        } else {
            // 未购买：跳转支付页面
            val payUrl = planCourseInfo?.pay_url
            if (payUrl != null) {
                IntentUtils.openWebView(getHostActivity(), payUrl)
                EventReporter.reportItemClick("TJP004", "19")
            } else {
                ToastUtils.getInstance().showToastSimple("无法获取购课链接")
            }
        }
    }

    /**
     * 绑定计划课程列表
     */
    private fun bindPlanLayout(showDate: String, isBuy: Int) {
        // 根据类型更新课程卡片可见项
        val layoutParams = viewPagerPlan.layoutParams as ViewGroup.MarginLayoutParams

        // The courses are resolved before the branch, because the bought layout sizes itself by
        // how many courses the date has.
        val courseList = getCoursesForDate(showDate)
        // An isBuy other than 0 or 1, which can arrive from the calendar's date callback, leaves
        // the height, padding and interception flag as they were.
        when (isBuy) {
            0 -> {
                // 未购买或未登录：展示首日内容
                layoutParams.height = ActivityUtil.appDpToPx(240f)
                viewPagerPlan.setPadding(ActivityUtil.appDpToPx(10f), 0, ActivityUtil.appDpToPx(10f), ActivityUtil.appDpToPx(14f))
                // 开启拦截
                flCustomPlanView.setEnableInterceptTouchEvent(true)
            }

            1 -> {
                // 已购买且已登录：展示当天课程，无课程时显示"今天练习还未开始"
                flCustomPlanView.setEnableInterceptTouchEvent(false)
                val firstDay = courseList.firstOrNull()
                // The placeholder from getCoursesForDate is recognised by course_id "-1". It gets
                // no padding, so the "not started" card fills the width.
                if (firstDay?.course_id == "-1") {
                    layoutParams.height = ActivityUtil.appDpToPx(216f)
                    viewPagerPlan.setPadding(0, 0, 0, 0)
                } else if (courseList.size == 1) {
                    layoutParams.height = ActivityUtil.appDpToPx(216f)
                    viewPagerPlan.setPadding(ActivityUtil.appDpToPx(10f), 0, ActivityUtil.appDpToPx(10f), ActivityUtil.appDpToPx(11f))
                } else {
                    // 多门课程：右侧留出下一张卡片的位置
                    layoutParams.height = ActivityUtil.appDpToPx(216f)
                    viewPagerPlan.setPadding(ActivityUtil.appDpToPx(10f), 0, ActivityUtil.appDpToPx(66f), ActivityUtil.appDpToPx(11f))
                }
            }
        }
        // Assigning layoutParams back is what makes the height change take effect.
        viewPagerPlan.layoutParams = layoutParams
        val titleText = planCourseInfo?.plan_name ?: ""
        val contentText = planCourseInfo?.content ?: ""
        val bg1 = planCourseInfo?.background_p1 ?: ""
        val bg2 = planCourseInfo?.background_p2 ?: ""
        // Missing plan strings are passed as "". The login state is read fresh on each bind.
        planCourseAdapter.updateData(titleText, contentText, bg1, bg2, isBuy,
            UserSession.isLoggedIn(), courseList)
        // RecyclerView 滚动到起点
        viewPagerPlan.scrollToPosition(0)
    }

    /**
     * 计算指定日期应展示的课程列表，无课程时返回占位课程
     */
    private fun getCoursesForDate(showDate: String): List<PlanCourse> {
        // 检查showDate是否包含在课程列表的日期中
        val date = indexOfDate(showDate)
        // A missing date, no plan or an empty list all give a single placeholder course instead of
        // an empty list, so the pager always has one card.
        if (date == -1) {
            // 返回一个带有特殊标记的虚拟课程，用于显示"今天练习还未开始"卡片
            return listOf(PlanCourse("-1"))
        } else {
            viewPagerPlan.scrollToPosition(0)
            // Keeps only the courses whose begin_date equals showDate, in course_list order. A
            // date with two courses returns both.
            val setAll = planCourses.groupBy { it.begin_date }.filter { it.key == showDate }
            val courses = setAll.values.firstOrNull() ?: emptyList()
            if (courses.isEmpty()) {
                return listOf(PlanCourse("-1"))
            }
            return courses
        }
    }

    /**
     * Returns the index in planCourses of the first course on showDate, or -1 when there is no
     * plan, no courses or no match. Callers only test it against -1.
     */
    private fun indexOfDate(showDate: String): Int {
        if (planCourseInfo == null || planCourses.isEmpty()) return -1

        // 收集所有课程的日期并去重
        val allDates = planCourses.map {
            it.begin_date
        }.toSet().toList()

        if (allDates.isEmpty()) return -1

        for ((index, dateStr) in planCourses.withIndex()) {
            if (dateStr.begin_date == showDate) {
                return index
            }
        }
        return -1
    }

    private fun formatMonthDay(date: Date): String {
        // Day then month, two digits each, joined by a slash.
        val fmt = SimpleDateFormat("dd/MM", Locale.getDefault())
        return fmt.format(date)
    }

    /**
     * Returns "今天" only when the year and day-of-year match the device clock. Otherwise it returns
     * the Chinese weekday name.
     */
    private fun weekdayLabel(date: Date): String {
        val now = Calendar.getInstance()
        val this_ = Calendar.getInstance().apply { time = date }

        val fullDays = listOf(
            "周一", "周二", "周三", "周四", "周五", "周六", "周日"
        )

        // 判断日期是否是系统当前日期，如果是则显示"今天"
        val isCurrentInstance = this_.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                this_.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)

        if (isCurrentInstance) {
            return "今天"
        }

        // Calendar.DAY_OF_WEEK: 1=周日, 2=周一, ... 7=周六，转换为 周一=0 ... 周日=6
        val todayDayOfWeek = this_.get(Calendar.DAY_OF_WEEK) - 2
        // Sunday gives 1 - 2 = -1, which maps to index 6 (周日). Monday gives 0 (周一).
        return fullDays[if (todayDayOfWeek >= 0) todayDayOfWeek else 6]
    }

    /**
     * 更新日历：按7天一组展示计划日期，并刷新学习进度
     */
    private fun updatePlanCalendar() {
        // Needs both a plan and courses. Without either, the calendar and progress keep their
        // previous state.
        val planInfo = planCourseInfo ?: return
        if (planCourses.isEmpty()) return

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val firstDayStr = planInfo.first_day ?: ""
        val byDate = planCourses.groupBy { it.begin_date }
        val dates = byDate.keys.toList()
        if (dates.isEmpty()) return

        // These are the first and last distinct begin_date in list order, so the range is only
        // correct when course_list is in ascending date order.
        val startDateStr = dates.first()
        val endDateStr = dates.last()
        val startDate = try {
            dateFormat.parse(startDateStr)
        } catch (_: Exception) {
            null
        }
        val endDate = try {
            dateFormat.parse(endDateStr)
        } catch (_: Exception) {
            null
        }
        val firstDayDate = try {
            dateFormat.parse(firstDayStr)
        } catch (_: Exception) {
            null
        }
        // An unparsable start or end date aborts the whole update. An unparsable first_day only
        // turns off progress counting and falls back to the start date as the reference.
        if (startDate == null || endDate == null) return

        val isBuy = planCourseInfo?.is_buy ?: 0
        // 已购买且已登录时以今天为参考日期，否则以首日（缺省为起始日期）为参考
        val referenceDate = if (isBuy != 0 && UserSession.isLoggedIn()) {
            Date()
        } else {
            firstDayDate ?: startDate
        }
        // The division truncates toward zero, so a reference 10.5 days after the start gives
        // elapsedDays 10.
        val dayMillis = 86400000L
        val elapsedDays = ((referenceDate.time - startDate.time) / dayMillis).toInt()
        // 起始日期前移，使参考日期落在每组7天中的第3个位置
        val shiftDays = (2 - elapsedDays % 7 + 7) % 7
        // Example: elapsedDays 10 gives 10 % 7 = 3, and (2 - 3 + 7) % 7 = 6. The start moves back
        // 6 days, the reference sits at offset 16, and 16 % 7 = 2, the third slot. A reference one
        // day before the start gives -1 % 7 = -1, a shift of 3, and offset 2.
        val shiftCalendar = Calendar.getInstance()
        shiftCalendar.time = startDate
        shiftCalendar.add(Calendar.DAY_OF_YEAR, -shiftDays)
        val startDateAdjusted = shiftCalendar.time

        // 计算总天数（从调整后的起始日期到结束日期）
        var actualTotalDays = ((endDate.time - startDateAdjusted.time) / dayMillis).toInt() + 1
        // 确保总数是7的倍数，如果不是则向上取整
        if (actualTotalDays % 7 != 0) {
            // Example: an adjusted start 26 days before the end gives 27 days, which rounds up to
            // 28, four full weeks.
            actualTotalDays = (actualTotalDays / 7 + 1) * 7
        }
        // total_days comes from the plan itself and is independent of the calendar length computed
        // above.
        val totalDays = planCourseInfo?.total_days ?: 0

        val planDateModels = ArrayList<CalendarAdapter.DateItem>()
        // A reference date outside the generated range leaves selectedIndex at -1, so no day is
        // selected and no scroll happens.
        val selectedDateStr = dateFormat.format(referenceDate)
        val calendar = Calendar.getInstance()
        calendar.time = startDateAdjusted  // 从调整后的起始日期开始
        var unlockedDays = 0
        var selectedIndex = -1

        // 循环生成每个日期项
        for (index in 0 until actualTotalDays) {
            val currentDate = calendar.time
            val currentDateStr = dateFormat.format(currentDate)

            val dayCourses = byDate[currentDateStr]
            val hasCourse = !dayCourses.isNullOrEmpty()
            val day = dayCourses?.firstOrNull()?.day ?: ""
            val currentTitle = dayCourses?.firstOrNull()?.name ?: ""
            val finishedCourseIds = CustomPlanUtils.getCompletedCourses(currentDateStr)
            // A day counts as learned when any of its courses' course_id is in the local
            // completion set stored for that date, as written by the course-card click.
            val isUnlocked = hasCourse && dayCourses!!.any {
                finishedCourseIds.contains(it.course_id)
            }
            // 首日及之后已学习的天数计入进度
            if (firstDayDate != null && !currentDate.before(firstDayDate) && isUnlocked) {
                // Days before first_day never count, and with no parsable first_day no day counts
                // at all.
                unlockedDays++
            }
            if (currentDateStr == selectedDateStr) {
                selectedIndex = index
            }

            // globalIndex is the position across all weeks. It is the same number compared with
            // selectedIndex.
            planDateModels.add(
                CalendarAdapter.DateItem(
                    globalIndex = index,
                    week = weekdayLabel(currentDate),
                    beginDate = currentDateStr,
                    dateString = formatMonthDay(currentDate),
                    name = currentTitle,
                    count = day,
                    hasLearned = isUnlocked,
                    hasCourse = hasCourse
                )
            )

            // 移动到下一天
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }

        // 计算进度：已学习天数/总天数
        if (totalDays > 0) {
            // The bar's maximum is total_days, so the bar fills as learned days approach the plan
            // length.
            progressPlan.max = totalDays
            progressPlan.progress = unlockedDays
            tvProgress.text = "$unlockedDays/$totalDays"
        } else {
            progressPlan.progress = 0
            tvProgress.text = "0/0"
        }
        // Not bought, or logged out, always shows an empty bar and "1/21", replacing whatever was
        // computed above.
        if (isBuy == 0 || !UserSession.isLoggedIn()) {
            progressPlan.progress = 0
            tvProgress.text = "1/21"
        }

        // actualTotalDays is a multiple of 7, so every chunk is a full week.
        val planDateModels2 = planDateModels.chunked(7)
        planDateAdapter.updateCalendar(
            layoutMode = isBuy,
            expanded = UserSession.isLoggedIn(),
            weeks = planDateModels2,
        )
        if (selectedIndex != -1) {
            planDateAdapter.updateSelectedIndex(selectedIndex)
            planDateAdapter.notifyDataSetChanged()
            // Example: selectedIndex 16 gives group 2, the third week. The scroll is posted so it
            // runs after the updated adapter has been laid out.
            val groupIndex = selectedIndex / 7
            rvCalendar.post {
                (rvCalendar.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(groupIndex, 0)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments and sets no bundle.
         */
        @JvmStatic
        fun newInstance() = HomeFragment()
    }

}
