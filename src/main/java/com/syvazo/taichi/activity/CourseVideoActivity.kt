/*
 * Shows one course's detail page: a video player or content image at the top, then title, price,
 * enrolment and tags, a horizontal list of course videos, a vertical image list and a buy button.
 * onCreate reads the course id, builds the views and the player, subscribes to the view model's
 * course state and only then asks it to load. Each emitted course is bound into the views and,
 * when it has a video URL, loaded into the player. Buying opens a web page with request code 300;
 * its return reloads the course, and a purchase event is posted once the reloaded course reads as
 * bought. Scrolling pauses or resumes the player as it leaves or re-enters the screen.
 */
package com.syvazo.taichi.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvazo.basic.dialog.DialogFactory
import com.syvazo.basic.utils.ActivityUtil
import com.syvazo.basic.utils.AutoDisposeUtils
import com.syvazo.basic.utils.DisplayUtils
import com.syvazo.basic.utils.DurationFormatter
import com.syvazo.basic.utils.IntentUtils
import com.syvazo.basic.utils.LoginCallbackHelper
import com.syvazo.basic.utils.LogUtils
import com.syvazo.basic.utils.LoginUtil
import com.syvazo.basic.utils.NumberFormatUtils
import com.syvazo.basic.utils.StringHelper
import com.syvazo.basic.utils.UserSession
import com.syvazo.basic.utils.ViewUtils
import com.syvazo.basic.utils.prefixBaseUrl
import com.syvazo.taichi.R
import com.syvazo.taichi.activity.localPlayer.PurePlayerController
import com.syvazo.taichi.app.BaseActivity
import com.syvazo.taichi.databinding.ActivityCourseVideoBinding
import com.syvazo.taichi.views.EmptyLoadingView
import com.syvazo.taichi.models.event.EventBuyCourse
import com.syvazo.taichi.activity.view.CenterLinearLayoutManager
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.ixdatia.datasdk.model.CourseData
import com.ixdatia.datasdk.model.DefinitionModel
import com.ixdatia.liblog.request.LogHashMap
import config.CostBucketHelper
import app.course2.CourseDetailViewModel
import app.course2.CourseImageAdapter
import app.course2.CourseVideoAdapter
import decoration.SpaceItemDecoration
import image.ImageLoader
import app.media.PlayableItem
import org.greenrobot.eventbus.EventBus
import app.albedor.PageTracker
import tag.TagAdapter
import app.tracking.EventReporter
import java.util.UUID

class CourseVideoActivity : BaseActivity() {

    /**
     * The first access, which happens in initView, inflates the binding and makes its root the
     * content view, replacing whatever layout was set before it.
     */
    private val binding: ActivityCourseVideoBinding by lazy {
        ActivityCourseVideoBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * These helpers take the activity as an explicit parameter, which lets them reach its private
     * binding, player and flags.
     */
    companion object {
        /**
         * The extra keys "course_id" and "p_stitle" must match the keys that readIntentExtras
         * reads back.
         */
        @JvmStatic
        fun start(context: Context, courseId: String?, pageTitle: String?) {
            val intent = Intent(context, CourseVideoActivity::class.java)
            intent.putExtra("course_id", courseId)
            intent.putExtra("p_stitle", pageTitle)
            context.startActivity(intent)
        }

        /**
         * An empty page title means the tracking methods leave out "p_stitle", because they check
         * the title with TextUtils.isEmpty.
         */
        @JvmStatic
        fun start(context: Context, courseId: String?) {
            start(context, courseId, "")
        }

        /**
         * Compares the player frame's vertical screen bounds with the screen height and toggles
         * playback only on a change. For example, top -300 and height 400 give bottom 100, so the
         * frame still counts as visible. Top -500 gives bottom -100, so playback pauses.
         */
        private fun updatePlayerVisibility(
            activity: CourseVideoActivity,
            view: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            val target = activity.binding.flNativePlayer
            val location = IntArray(2)
            target.getLocationOnScreen(location)
            val top = location[1]
            val bottom = top + target.height
            val screenHeight = DisplayUtils.getScreenHeight()

            // The frame counts as visible while any part of it overlaps the range from 0 to
            // screenHeight. It becomes hidden only when it has moved fully above or fully below
            // that range.
            val isVisible = bottom > 0 && top < screenHeight

            // Playback is resumed or paused only when visibility changes, not on every scroll.
            if (isVisible == activity.playerOnScreen) return
            activity.playerOnScreen = isVisible
            if (isVisible) {
                activity.player.startOrResume()
            } else {
                activity.player.pausePlayback()
            }
        }

        /**
         * The tapped view goes to ViewUtils.disableTemporarily with 500 first. The press is then
         * routed through onBackPressed, so the player gets the first chance to consume it.
         */
        private fun onBackClicked(activity: CourseVideoActivity, view: View) {
            ViewUtils.disableTemporarily(view, 500)
            activity.onBackPressed()
        }

        /**
         * The click report runs first because reportCourseClick recomputes isBought and
         * isOwnedCourse from courseData, and the branch below reads both flags.
         */
        private fun onBuyClicked(activity: CourseVideoActivity, v: View) {
            activity.reportCourseClick()
            // This case means the user has bought a course, but a different one from the course
            // shown. Instead of a purchase page, it shows a one-button dialog.
            if (!activity.isOwnedCourse && activity.isBought) {
                DialogFactory.createSimpleDialog(
                    activity.rootActivity,
                    null,
                    null,
                    "提示",
                    "你已购买其他课程，请先完成当前学习",
                    "我知道了",
                    null
                )
            } else {
                // Used only when CostBucketHelper requires login. When a login result arrives, it
                // opens the same purchase page as the branch that needs no login.
                val loginCallback = object : LoginUtil.ExtendedLoginCallback {
                    override fun onLoginResult(loginResult: Int) {
                        // For a logged-in user, the mobile number is appended to buy_url as a
                        // "mobile=" parameter. A logged-out user gets buy_url unchanged.
                        val targetUrl =
                            if (!UserSession.isLoggedIn()) activity.courseData.buy_url else
                                StringHelper.appendParams(
                                    activity.courseData.buy_url,
                                    "mobile=" + UserSession.getMobile()
                                )
                        // Request code 300 is the code that onActivityResult checks before marking
                        // a purchase as pending and reloading the course.
                        IntentUtils.openWebViewForResult(
                            activity.rootActivity, targetUrl, 300
                        )
                    }

                    override fun onLogin() {
                        LoginCallbackHelper.handleLoginCallback(this)
                    }

                    override fun onCancel() {
                    }
                }
                
                if (CostBucketHelper.isLoginRequired()) {
                    LoginUtil.checkLogin(activity.rootActivity, loginCallback)
                } else {
                    val targetUrl =
                        if (!UserSession.isLoggedIn()) activity.courseData.buy_url else
                            StringHelper.appendParams(
                                activity.courseData.buy_url,
                                "mobile=" + UserSession.getMobile()
                            )
                    IntentUtils.openWebViewForResult(
                        activity.rootActivity, targetUrl, 300
                    )
                }
            }
        }
    }

    private lateinit var courseVideoDelegate: CourseVideoAdapter
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(CourseDetailViewModel::class.java)
    }

    /**
     * bindCourse sets both flags from each loaded course, and reportCourseClick sets them again.
     * isBought is true only when is_buy equals "1". isOwnedCourse is true when the course id
     * equals owned_course_id.
     */
    var isBought = false
    var isOwnedCourse = false
    /**
     * Starts true, so the first scroll that takes the player off screen pauses it, and a scroll
     * that keeps it visible does nothing.
     */
    private var playerOnScreen = true

    /**
     * Set when the purchase page returns. It stays set until a later bindCourse sees the course as
     * bought, so exactly one EventBuyCourse follows each return.
     */
    private var buyEventPending = false

    /**
     * Stays an empty CourseData until the first course state arrives. Until then, the buy click
     * and hasPartVideos read that empty object.
     */
    private var courseData = CourseData()
    private val tagAdapter = TagAdapter()
    /**
     * Read at each use, so it follows the course loaded last.
     */
    private val hasPartVideos: Boolean
        get() = !courseData.partVideos.isEmpty()


    lateinit private var player: PurePlayerController
    private var pageTitle: String? = ""
    var course_id: String? = ""

    /**
     * Wall-clock marks in milliseconds. Player start and buffering changes set startTimeMillis.
     * Start, pause, back and switch events set eventTimeMillis.
     */
    var startTimeMillis = 0L
    var eventTimeMillis = 0L

    /**
     * Playback positions from the player. Start sets both marks to the current position, a seek
     * completion sets both to the seek target, and the other handled events move only progressEnd.
     */
    var progressStart = 0L
    var progressEnd = 0L
    private var resumeTimeSeconds: Long = 0
    private var pauseReported = false

    var isVideo = false

    /**
     * One random id per activity instance. It keys PageTracker's enter and quit calls and
     * releasePageRecord, so separate openings of this page are tracked apart.
     */
    private val pageInstanceId: String = UUID.randomUUID().toString()

    /**
     * Creates the player on the included player layout and registers its event, buffering and
     * other listeners. initView calls this before loadCourse, so the lateinit player exists before
     * the course state can call loadMedia.
     */
    private fun setupPlayer() {
        player = PurePlayerController(
            this,
            "0",
            binding.includePlayer,
            false,
            false,
            false,
            false
        )
        // The network dialog stays off until a course with a video URL is loaded; loadCourse
        // enables it just before loadMedia.
        player.setNetworkDialogEnabled(false)

        player.setEventListener { event ->
            when (event) {
                is PurePlayerController.PlayerOP.Start -> {
                    onPlayerStart(event)
                }

                is PurePlayerController.PlayerOP.Pause -> {
                    onPlayerPause(event)
                }

                is PurePlayerController.PlayerOP.PlaybackUpEvent -> {

                }

                is PurePlayerController.PlayerOP.PlaybackDownEvent -> {

                }

                is PurePlayerController.PlayerOP.Switch -> {
                    onPlayerSwitch(event)
                }

                is PurePlayerController.PlayerOP.Completion -> {
                    onPlayerCompletion(event)
                }

                is PurePlayerController.PlayerOP.SeekStart -> {
                    onPlayerSeekStart(event)
                }

                is PurePlayerController.PlayerOP.SeekCompletion -> {
                    onPlayerSeekCompletion(event)
                }

                is PurePlayerController.PlayerOP.Back -> {
                    onPlayerBack(event)
                }
            }
        }

        player.bindListeners()

        player.setProgressListener { current, total ->

        }
        // While buffering, everything below the player is hidden. When buffering ends it is shown
        // again, and a landscape video gets its frame height switched between the full screen
        // height and a 16:9 height.
        player.setBufferingListener { show ->

            if (show) {
                binding.tvBuyCourse.visibility = View.GONE
                binding.llCourseVideoInfo.visibility = View.GONE
                binding.includeCourseInfo.root.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE

                if (player.isLandscapeVideo()) {
                    binding.flNativePlayer.layoutParams.height =
                        DisplayUtils.getScreenHeight()
                }

                if (hasPartVideos) {
                    binding.recyclerView.visibility = View.GONE
                }
            } else {
                binding.tvBuyCourse.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                binding.includeCourseInfo.root.visibility = View.VISIBLE
                binding.llCourseVideoInfo.visibility = View.VISIBLE

                // The frame returns to a 16:9 box across the screen width. A width of 1080 gives
                // 1080 * 9 / 16 = 607 after integer division.
                if (player.isLandscapeVideo()) {
                    binding.flNativePlayer.layoutParams.height =
                        DisplayUtils.getScreenWidth() * 9 / 16
                }

                if (hasPartVideos) {
                    binding.recyclerView.visibility = View.VISIBLE
                }
            }

            // Runs on every buffering change, both show and hide, so startTimeMillis marks the
            // latest one.
            startTimeMillis = (System.currentTimeMillis())
        }

        player.setVisibilityListener {
        }
    }

    private fun onPlayerBack(event: PurePlayerController.PlayerOP) {
        val newTimeMillis = System.currentTimeMillis()
        eventTimeMillis = (System.currentTimeMillis())
        progressEnd = player.currentPosition

        resetPlayback()
    }

    private fun onPlayerCompletion(event: PurePlayerController.PlayerOP) {
        progressEnd = player.currentPosition

        resetPlayback()
    }

    private fun onPlayerPause(event: PurePlayerController.PlayerOP) {
        val newTime = System.currentTimeMillis()
        eventTimeMillis = (System.currentTimeMillis())
        progressEnd = player.currentPosition

        resetPlayback()
    }

    /**
     * After a seek, the start and end marks both equal the target position, so progress is
     * measured again from where the user landed.
     */
    private fun onPlayerSeekCompletion(event: PurePlayerController.PlayerOP) {
        progressStart =
            (event as PurePlayerController.PlayerOP.SeekCompletion).position
        progressEnd = event.position

        LogUtils.d(
            logTag,
            "playerOpSeekCompletion: -- progress_start = " + progressStart + " -- " + DurationFormatter.formatHms(
                progressStart.toInt()
            )
        )
    }

    private fun onPlayerSeekStart(event: PurePlayerController.PlayerOP) {
        progressEnd = (event as PurePlayerController.PlayerOP.SeekStart).position

        resetPlayback()
    }

    /**
     * Both progress marks start at the same current position, and both time marks use the current
     * clock.
     */
    private fun onPlayerStart(event: PurePlayerController.PlayerOP) {
        startTimeMillis = (System.currentTimeMillis())
        eventTimeMillis = (System.currentTimeMillis())
        progressStart = player.currentPosition
        progressEnd = player.currentPosition

        afterPlayerStart()
    }

    private fun onPlayerSwitch(event: PurePlayerController.PlayerOP) {
        val currentTimeMillis = System.currentTimeMillis()
        eventTimeMillis = (System.currentTimeMillis())
        progressEnd = player.currentPosition

        resetPlayback()
    }

    /**
     * Fills the header, price, enrolment, buy button and tags from the given course, and derives
     * isBought and isOwnedCourse from it. loadCourse calls this before it assigns courseData, so
     * everything here must read from data.
     */
    private fun bindCourse(data: CourseData) {

        // A course without a video URL shows its content image in place of the player. The image
        // gets its base URL prefixed, and the default background is used as both placeholder and
        // error image.
        if (TextUtils.isEmpty(data.videoUrl)) {
            binding.ivConentImg.visibility = View.VISIBLE
            binding.includePlayer.root.visibility = View.GONE

            val contentUrl = data.content_img.prefixBaseUrl()

            ImageLoader.load(this, contentUrl)
                .placeholder(R.drawable.bg_img_default).error(R.drawable.bg_img_default)
                .into(binding.ivConentImg)
        } else {
            // The player frame is sized to 16:9 of the screen width before the player view is
            // shown.
            val w = DisplayUtils.getScreenWidth()
            val h = w * 9 / 16
            binding.flNativePlayer.layoutParams.height = h

            binding.includePlayer.root.visibility = View.VISIBLE
            binding.ivConentImg.visibility = View.GONE
        }

        binding.flNativePlayer.visibility = View.VISIBLE

        binding.includeCourseInfo.tvCourseTitle.text = data.title
        binding.includeCourseInfo.tvPrice.text =
            StringHelper.formatCountDefault(NumberFormatUtils.formatNumberText(data.price)) + "元"

        // The original price uses INVISIBLE, which keeps its space in the layout, while the
        // enrolment count below uses GONE, which gives its space up.
        if (!TextUtils.isEmpty(data.origin_price)) {
            binding.includeCourseInfo.tvRealPrice.text =
                StringHelper.formatCountDefault(
                    NumberFormatUtils.formatNumberText(
                        data.origin_price
                    )
                ) + "元"
            binding.includeCourseInfo.tvRealPrice.visibility = View.VISIBLE
        } else {
            binding.includeCourseInfo.tvRealPrice.visibility = View.INVISIBLE
        }
        if (!TextUtils.isEmpty(data.student_num)) {
            binding.includeCourseInfo.tvRegister.text =
                StringHelper.formatCountDefault(data.student_num) + "人已报名"
            binding.includeCourseInfo.tvRegister.visibility = View.VISIBLE
        } else {
            binding.includeCourseInfo.tvRegister.visibility = View.GONE
        }
        binding.includeCourseInfo.tvTimeSpan.text = data.time_span

        isBought = "1" == data.is_buy
        isOwnedCourse = data.id == data.owned_course_id

        // Only a course that is both bought and the owned course shows the larger "already bought"
        // label. Every other case shows the price followed by "元购买".
        if (isBought && isOwnedCourse) {
            binding.tvBuyCourse.text = "已购买此课，去加老师上课"
            binding.tvBuyCourse.textSize = 18f
        } else {
            binding.tvBuyCourse.text =
                StringHelper.formatCountDefault(NumberFormatUtils.formatNumberText(data.price)) + "元购买"
        }

        // 如果购买后状态已更新且待处理购买事件，发送购买事件通知
        if (isBought && buyEventPending) {
            EventBus.getDefault().post(EventBuyCourse())
            buyEventPending = false // 重置标志
        }

        // An empty tag list returns here, before setTags, so the adapter keeps whatever tags it
        // was given last.
        val tags = data.tags
        if (tags.isEmpty()) {
            return
        }

        tagAdapter.setTags(tags)
    }

    /**
     * Sends an item-click event with the page name and the given event id. The video id, course id
     * and title are added only when they are not empty. Callers pass id "8" for a list tap and "7"
     * when a course video loads.
     */
    private fun reportItemClick(vid: String?, pos: Int, eid: String?, plName: String?) {
        val params = LogHashMap<String, Any?>()

        params.put("p_page", getPageName())
        params.put("p_name", eid)
        if (!TextUtils.isEmpty(vid)) {
            params.put("p_vid", vid)
        }
        if (!TextUtils.isEmpty(course_id)) {
            params.put("p_courseid", course_id)
        }
        if (!TextUtils.isEmpty(plName)) {
            params.put("p_stitle", plName)
        }

        // A position of -1 means there is no list position. Otherwise the position is sent
        // one-based, so the first item (0) is reported as 1.
        if (pos != -1) {
            params.put("p_pos", pos + 1)
        }

        EventReporter.sendEventWithParams(
            "e_taiji_app_item_ck",
            params
        )
    }

    private fun initView() {
        // Every scroll change is forwarded to updatePlayerVisibility, which acts only when the
        // player frame crosses the screen edge.
        binding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                CourseVideoActivity.updatePlayerVisibility(this, view, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        )
        // The course video adapter and the image adapter below both take the same view model,
        // which loadCourse also uses to fetch the course.
        courseVideoDelegate = CourseVideoAdapter(rootActivity, viewModel)
        val courseVideoAdapter = ReactiveAdapter(courseVideoDelegate, this)
        courseVideoAdapter.setOnItemClickListener(object : ReactiveAdapter.OnItemClickListener {
            override fun onItemClick(v: View, holder: RecyclerView.ViewHolder, position: Int) {
                // The clicked position indexes viewModel.videos directly. The tapped video opens
                // in SimplePlayerVideoActivity with its URL and cover.
                val video = viewModel.videos[position]
                SimplePlayerVideoActivity.newInstance(rootActivity,
                    video.videourl,
                    video.cover)

                reportItemClick(video.vid, position, "8", pageTitle)
            }
        })
        binding.rvCourseList.layoutManager =
            CenterLinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )
        // Items are separated by 10dp, with no extra spacing at the outer edges.
        binding.rvCourseList.addItemDecoration(
            SpaceItemDecoration(
                ActivityUtil.appDpToPx(10F), false, true).withEdgeSpacing(0))
        binding.rvCourseList.adapter = courseVideoAdapter

        binding.includeCourseInfo.rvTags.setAdapter(tagAdapter)

        binding.ivBack.setOnClickListener { v: View ->
            CourseVideoActivity.onBackClicked(
                this,
                v
            )
        }

        setupPlayer()

        val imageListAdapter = CourseImageAdapter(rootActivity, viewModel)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        val imageAdapter = ReactiveAdapter(imageListAdapter, this)
        binding.recyclerView.adapter = imageAdapter


        binding.tvBuyCourse.setOnClickListener { v: View ->
            CourseVideoActivity.onBuyClicked(
                this,
                v
            )
        }
    }

    /**
     * Request code 300 belongs to the purchase page. The pending flag has to be set before the
     * reload, because the bindCourse triggered by the reload is what checks it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 300) {
            // 标记需要处理购买事件
            buyEventPending = true
            // 刷新课程数据
            refreshCourse()
        }
    }

    override fun onBackPressed() {
        // If the player consumes the back press, the activity stays open.
        if (player.onBackPressed()) return
        super.onBackPressed()
    }

    /**
     * readIntentExtras must run before loadCourse, because refreshCourse sends course_id. initView
     * must run before loadCourse, because it creates the player that the course subscription uses.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_video)
        setSwipeEnable(false)
        readIntentExtras()
        matchNotchScreen()
        initView()
        loadCourse()
    }

    /**
     * Reports the page quit to PageTracker, then releases the page record for this instance. The
     * player is released here only when the activity is finishing.
     */
    override fun onPause() {
        val currentSeconds = System.currentTimeMillis() / 1000
        super.onPause()
        if (!pauseReported) {
            PageTracker.getInstance().onPageQuit(pageInstanceId)
        }
        releasePageRecord(pageInstanceId)
        
        if (isFinishing) {
            player.release()
        }
    }

    override fun onResume() {
        super.onResume()
        resumeTimeSeconds = System.currentTimeMillis() / 1000
        PageTracker.getInstance().onPageEnter(pageInstanceId)
    }
    
    /**
     * Always true for this page, which requires a login check.
     */
    override fun shouldCheckLogin(): Boolean {
        return true
    }

    override fun forbidInnerPush(): Boolean {
        return true
    }

    /**
     * Sent as "p_page" in both click reports on this page.
     */
    override fun getPageName(): String {
        return "TJP014"
    }

    /**
     * Reports a tap on the buy button. "p_type" is 1 for the owned course already bought, 2 for a
     * purchase of another course, and 0 otherwise. "f_page" is the previous tracked page.
     */
    private fun reportCourseClick() {
        val params = LogHashMap<String, Any?>()

        params.put("event_id", "e_taiji_app_course_ck")
        params.put("p_page", getPageName())
        params.put("f_page", getFromPageName())

        params.put("p_courseid", courseData.id)
        if (!TextUtils.isEmpty(pageTitle)) {
            params.put("p_stitle", pageTitle)
        }

        // These assignments refresh the flags from courseData before onBuyClicked reads them, so
        // the click branch always matches the course loaded last.
        isBought = "1" == courseData.is_buy

        isOwnedCourse = courseData.id == courseData.owned_course_id
        if (isBought && isOwnedCourse) {
            params.put("p_type", "1")
        } else if (!isOwnedCourse && isBought) {
            params.put("p_type", "2")
        } else {
            params.put("p_type", "0")
        }
        params.put("p_h5id", parseH5Id(courseData.buy_url))

        EventReporter.sendEvent(params)
    }

    /**
     * Wraps the course as a PlayableItem for the player. The id comes from the course, the cover
     * URL gets its base URL prefixed, and the position is derived from the index.
     */
    private fun buildVideoSource(data: CourseData, index: Int): PlayableItem {
        val definitionModel = DefinitionModel()

        return object : PlayableItem {
            override val id: String
                get() = data.id

            // The player reads the item's title as its video URL.
            override val title: String
                get() = data.videoUrl

            override val duration: Long
                get() = 0

            override val coverUrl: String
                get() = data.videoCover.prefixBaseUrl()

            // The position is the index times 1000, so loadCourse, which passes index 0, gives 0.
            override val position: Int
                get() = index * 1000

            override val isPlayable: Boolean
                get() = false

            // A course video comes from the network.
            override val isOffline: Boolean
                get() = false
        }
    }

    /**
     * Takes the name of the second-last page from PageTracker. If there is no such entry, or its
     * page is null, the result is an empty string.
     */
    private fun getFromPageName(): String {
        val pair = PageTracker.getInstance().getSecondLastPage()
        return if (pair?.second != null) {
            pair.second!!.pageName.toString()
        } else {
            ""
        }
    }

    /**
     * Returns the "h5_id" query value of the purchase URL, or null when the URL has no such
     * parameter.
     */
    private fun parseH5Id(buyUrl: String?): String? {
        return Uri.parse(buyUrl).getQueryParameter("h5_id")
    }

    private fun resetPlayback() {
    }

    private fun afterPlayerStart() {
    }

    /**
     * Reads the two extras that start put on the intent. Either value is null when the activity
     * was started without it.
     */
    fun readIntentExtras() {
        course_id = intent.getStringExtra("course_id")
        pageTitle = intent.getStringExtra("p_stitle")
    }

    /**
     * The subscription is auto-disposed with this activity, and it is attached before
     * refreshCourse so that the loaded state is not missed.
     */
    @SuppressLint("CheckResult")
    fun loadCourse() {

        viewModel.courseState.observable().`as`(
            AutoDisposeUtils.autoDisposeUntil(this)
        ).subscribe { state ->
            if (state.isMaybe) {
                // The course arrived: the loading placeholder goes away.
                binding.elvEmptyLoading.setViewState(EmptyLoadingView.VIEW_STATE_HIDE)
                bindCourse(state.data!!)

                // Stored after binding, so hasPartVideos and later buy clicks use this course from
                // here on.
                courseData = state.data!!

                if (!TextUtils.isEmpty(courseData.videoUrl)) {
                    val item = buildVideoSource(courseData, 0)

                    isVideo = true

                    // Only courses with a video URL reach the player. This path also turns the
                    // network dialog on, where setupPlayer had turned it off.
                    player.setSurfaceAvailable(true)
                    player.setNetworkDialogEnabled(true)
                    player.loadMedia(item)

                    // For a course with part videos, the video info row stays hidden.
                    if (hasPartVideos) {
                        binding.llCourseVideoInfo.visibility = View.GONE
                    }

                    val vid = state.data!!.vid
                    // Position -1 means the event is sent without "p_pos".
                    reportItemClick(vid, -1, "7", pageTitle)
                }
            }
        }

        refreshCourse()
    }

    /**
     * A null course id is sent as an empty string. Each call makes the view model emit a new
     * course state through the subscription in loadCourse.
     */
    fun refreshCourse() {
        viewModel.loadCourseDetail(course_id ?: "")
    }

    /**
     * Releases the player when the activity is destroyed without finishing. When it is finishing,
     * onPause has already released it.
     */
    override fun onDestroy() {
        if (!isFinishing) {
            player.release()
        }
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }
}
