/*
 * Wraps a player in a FrameLayout that renders into a TextureView and drives its own play, pause,
 * seek, fullscreen and control-overlay UI. It follows the hosting BaseActivity's lifecycle.
 * Playback begins in startPlayback, which is reached once both a URL list and a ready surface
 * exist. A mobile-data confirmation dialog gates that start, and showDialog4gType holds the action
 * still waiting on it. Player events, player state and network state are subscribed again on every
 * resume and disposed at pause, feeding handlers such as onPrepared, applyVideoSize and
 * showPlayError. A Choreographer frame loop refreshes the progress bars while playing, and a
 * Handler runs the five-second control auto-hide and the delayed retries of the next URL after an
 * error.
 */
package com.syvazo.taichi.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Choreographer
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.syvazo.basic.dialog.DialogFactory
import com.syvazo.basic.dialog.General2Dialog
import com.syvazo.basic.utils.ActivityUtils
import com.syvazo.basic.utils.AutoDisposeUtils
import com.syvazo.basic.utils.prefixBaseUrl
import com.syvazo.basic.utils.DisplayUtils
import com.syvazo.basic.utils.DurationFormatter
import com.syvazo.basic.utils.LogUtils
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.basic.utils.net.NetWorkHelper
import com.syvazo.taichi.R
import com.syvazo.taichi.app.BaseActivity
import com.syvazo.taichi.databinding.LayoutSimplePlayerBinding
import com.syvazo.taichi.media.tinyvideo.player.PlayerVideoSize
import com.ixdatia.datasdk.model.PlayUrl
import com.ixdatia.datasdk.utils.ErrorCode
import app.device.AppServices
import image.ImageLoader
import player.PlayerWrapper
import app.player2.SinglePlayer
import app.startup.PlaybackState

/**
 * Registered as an observer of the found activity's lifecycle, so onResume, onPause and onDestroy
 * below run with the activity rather than with the view's attachment.
 */
class SimplePlayerView : FrameLayout, LifecycleObserver {
    private val TAG: String = "SimplePlayerView"
    /**
     * Null when the context does not resolve to a BaseActivity; then no observer is added, no
     * subscriptions are made, and every window or orientation change is skipped.
     */
    private val activity: BaseActivity?
    private val player: PlayerWrapper
    val binding: LayoutSimplePlayerBinding
    private val choreographer: Choreographer
    private val frameCallback: Choreographer.FrameCallback
    private val playErrorCode = 54321
    /**
     * Ordered candidate URLs; playlistIndex selects the one being played and advances only after a
     * playback error.
     */
    private val playUrls: ArrayList<PlayUrl> = ArrayList()
    private val handler: Handler = Handler()
    /**
     * Posted with a 5000 ms delay whenever the controls become or stay visible, and removed while
     * the user drags the seek bar.
     */
    private val hideControlsRunnable = Runnable { setControlsVisibility(GONE) }
    var onBackClickListener: OnClickListener? = null
    var onLongPressListener: (() -> Unit)? = null
    var allow4GPlay = false
    /**
     * Offset passed to seekTo when the player reports it is prepared, in the same units as
     * player.getDuration(); zero or negative means no jump.
     */
    var headJumpTime: Long = 0
    private var frameCounter: Long = 0
    /**
     * Action waiting on the mobile-data dialog: 1 runs startPlayback, 2 runs resumePlayback and 0
     * runs nothing, as read by handlePendingPlay.
     */
    private var showDialog4gType = 0
    private var mobileDataDialog: General2Dialog? = null
    private var errorDialog: General2Dialog? = null
    private var playlistIndex = 0
    /**
     * Null until the player reports a video size; while null, isPortraitVideo is false.
     */
    private var videoSize: PlayerVideoSize? = null
    /**
     * Captured in onPause so that onResume restarts only playback that was running when the
     * activity paused.
     */
    private var wasPlayingBeforePause = false
    /**
     * When true, setControlsVisibility does nothing, and the start and stop handlers neither post
     * nor remove the progress frame loop.
     */
    private var controlsLocked = false
    /**
     * When true, a tap on the content plays or pauses instead of toggling the controls, the
     * controls stay as they are, and ivPlayCenter shows while stopped.
     */
    private var playCenterEnabled = false
    private var isSeeking = false
    private var isPlaying = false
    private var hasError = false
    private var isBuffering = false
    /**
     * Whether the view fills the window; toggled by setMaxSize and setMaxView, and checked by the
     * back button.
     */
    private var isMaxSize = false
    private var screenMode: Int = 1
    /**
     * Mirror of the bottom control bar's visibility, so setControlsVisibility can tell a repeated
     * request from a change.
     */
    private var controlsVisibility: Int = View.GONE
    private var resumeOnSurfaceReady = true
    /**
     * Layout size captured when maximizing and restored when the view leaves the maximized state.
     */
    private var savedWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    private var savedHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    var fullScreenListener: (Boolean) -> Unit = {}
    var onPreparedListener: () -> Unit = {}
    var onPlayListener: (Boolean) -> Unit = {}
    var onCompleteListener: (String) -> Unit = {}

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        // When findActivity finds an activity that is not a BaseActivity, the as? cast yields null
        // rather than throwing.
        activity = ActivityUtils.findActivity(context) as? BaseActivity
        player = PlayerWrapper(SinglePlayer.getInstance())
        choreographer = Choreographer.getInstance()
        frameCallback = object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                // Progress is refreshed on every tenth frame, about six times a second at 60 fps.
                // The callback reposts itself, so the loop runs until removeFrameCallback is
                // called.
                if (frameCounter % 10 == 0L) {
                    updateProgress()
                }
                choreographer.postFrameCallback(this)
                frameCounter++
            }
        }
        val layoutInflater = LayoutInflater.from(context)
        // Inflating with this view as the root attaches the layout's views directly to this
        // FrameLayout.
        binding = LayoutSimplePlayerBinding.inflate(layoutInflater, this)
        setupListeners()
    }

    private fun setIsBuffering(isBuffering: Boolean) {
        if (isBuffering) {
            binding.bufferProgressBar.visibility = VISIBLE
            this.isBuffering = true
        } else {
            this.isBuffering = false
            binding.bufferProgressBar.visibility = GONE
        }
    }

    fun setupListeners() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_window_background))
        // Registering here makes the @OnLifecycleEvent methods below run with the activity's
        // lifecycle.
        activity?.lifecycle?.addObserver(this)
        binding.videoTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // Starts playback when the surface is created: the surface is handed to the
                // player, looping is enabled, and startPlayback applies its URL and mobile-data
                // checks. A finishing activity is skipped, so nothing starts during teardown.
                if (resumeOnSurfaceReady) {
                    val activity = activity
                    if (activity == null || activity.isFinishing) {
                        return
                    }
                    player.setSurface(binding.videoTextureView.getSurface())
                    player.setLooping(true)
                    startPlayback()
                }
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int,
            ) {
            }

            // Returning false tells the TextureView not to release the SurfaceTexture itself after
            // this callback.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return false
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
        binding.skbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            var targetProgress = 0
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Maps the bar position to a media time. With max 1000, progress 250 and duration
                // 120000, this gives 30000. The multiplication is done in Long before dividing, so
                // the product does not overflow Int.
                targetProgress = (progress.toLong() * player.getDuration() / seekBar.max).toInt()
                if (fromUser) {
                    val time: String? = DurationFormatter.formatHms(targetProgress)
                    binding.playDuration.text = time
                }
                val activity = activity
                // Dragging while offline hides the spinner and disables both the play button and
                // the seek bar.
                if (fromUser && !NetWorkHelper.isConnected(activity?.applicationContext)) {
                    binding.bufferProgressBar.visibility = GONE
                    disablePlayControls()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // isSeeking stops updateProgress from overwriting the thumb while the user drags.
                isSeeking = true
                setUserTracking(true)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false

                // A seek at or past the end is pulled back by 500. For example, duration 60000 and
                // a full-right drag give 60000, which is sent as 59500. Videos of 3000 or less are
                // not adjusted.
                if (targetProgress > 3000 && targetProgress >= player.getDuration()) {
                    targetProgress -= 500
                }
                player.seekTo(targetProgress.toLong())
                val activity = activity
                if (!NetWorkHelper.isConnected(activity?.applicationContext)) {
                    binding.bufferProgressBar.visibility = GONE
                    disablePlayControls()
                }
                setUserTracking(false)
            }
        })
        val gestureDetector = GestureDetector(
            activity,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent) {
                    super.onLongPress(e)
                    if (onLongPressListener != null) {
                        onLongPressListener!!.invoke()
                    }
                }

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    togglePlayPause()
                    return true
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    onContentClick()
                    return true
                }
            },
        )
        // Every touch is consumed, but gestures are detected only once the player is available, so
        // taps before that do nothing.
        setOnTouchListener { v, event ->
            if (player.isAvailable()) {
                gestureDetector.onTouchEvent(event)
            }
            true
        }
        binding.ivBack.setOnClickListener { v: View ->
            if (isMaxSize) {
                setMaxSize(!isMaxSize)
            } else {
                if (onBackClickListener != null) {
                    onBackClickListener?.onClick(v)
                } else {
                    activity?.finish()
                }
            }
        }
        binding.btnPlay.setOnClickListener { v: View? -> this.togglePlayPause() }
        // The center icon delegates to btnPlay, so it follows whatever click handler btnPlay
        // currently has, including the one set again in onPrepared.
        binding.ivPlayCenter.setOnClickListener { v: View? -> binding.btnPlay.callOnClick() }
        binding.playScreenSizeBtn.setOnClickListener { v: View? ->
            setMaxSize(
                !isMaxSize,
            )
        }
        binding.tvVideoMax.setOnClickListener { v: View? ->
            setMaxSize(
                !isMaxSize,
            )
        }
    }

    /**
     * Entering the maximized state saves the current layout size and locks the orientation: sensor
     * landscape for landscape videos, portrait otherwise. It then stretches the view and adds
     * window flags. Leaving clears those flags and restores the saved size. isPortraitVideo
     * depends on videoSize, so before a size arrives every video is treated as landscape.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun setMaxSize(isFull: Boolean) {
        // 切换通知父Activity状态栏是否显示
        fullScreenListener.invoke(isFull)
        this.isMaxSize = isFull
        if (this.isMaxSize) {
            savedWidth = layoutParams.width
            savedHeight = layoutParams.height
            if (!isPortraitVideo) {
                // 横屏视频的最大化，需要转为横屏，且隐藏导航栏
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The cast requires the texture view's parent to be a LinearLayout; any other parent
            // type throws ClassCastException here.
            val lp = binding.videoTextureView.layoutParams as LinearLayout.LayoutParams
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            requestLayout()
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            // On notched displays FLAG_FULLSCREEN is added as well, and the exit branch clears it
            // under the same check.
            if (DisplayUtils.hasNotch(activity)) {
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            screenMode = 2
            DisplayUtils.setImmersiveMode(activity)
            binding.playScreenSizeBtn.setImageResource(R.drawable.ic_video_screen_shrink)
            // For landscape videos, tvVideoMax is hidden while maximized and shown again on exit;
            // portrait videos never show it here.
            if (!isPortraitVideo) {
                binding.tvVideoMax.visibility = GONE
            }
        } else {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            if (DisplayUtils.hasNotch(activity)) {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            DisplayUtils.clearImmersiveMode(activity)
            screenMode = 1
            layoutParams.width = savedWidth
            layoutParams.height = savedHeight
            requestLayout()
            binding.playScreenSizeBtn.setImageResource(R.drawable.ic_video_screen_enlarge)
            if (!isPortraitVideo) {
                binding.tvVideoMax.visibility = VISIBLE
            }
        }
    }

    /**
     * 判断是否为竖屏视频（true 为 竖屏视频）
     *
     */
    val isPortraitVideo: Boolean
        get() = if (videoSize != null) {
            // A height-to-width ratio above 1 means portrait. A 1080 by 1920 display gives about
            // 1.78, so true; a square video gives exactly 1 and counts as landscape.
            videoSize!!.displayHeight * 1.0f / videoSize!!.displayWidth > 1
        } else {
            false
        }

    private fun onContentClick() {
        // With the center-button mode on, a single tap plays or pauses instead of toggling the
        // controls.
        if (playCenterEnabled) {
            togglePlayPause()
            return
        }
        if (!player.isAvailable()) {
            return
        }
        if (controlsVisibility == VISIBLE) {
            setControlsVisibility(GONE)
        } else {
            setControlsVisibility(VISIBLE)
        }
    }

    fun setUserTracking(isTracking: Boolean) {
        if (isTracking) {
            // Cancelling the auto-hide while the user drags keeps the bar on screen; release
            // restarts the five-second countdown.
            handler.removeCallbacks(hideControlsRunnable)
        } else {
            handler.postDelayed(hideControlsRunnable, 5000)
        }
    }

    private fun setBufferedProgress(percentage: Int) {
        // The full seek bar and the thin bar shown while the controls are hidden both receive the
        // same buffered value.
        binding.skbProgress.secondaryProgress = percentage
        binding.playBufferProgress.secondaryProgress = percentage
    }

    /**
     * Runs on player event code 1. It notifies the listener first, then applies headJumpTime,
     * enables seeking, shows the total duration and shows the controls, which also starts their
     * auto-hide.
     */
    private fun onPrepared() {
        LogUtils.debug(TAG, "onPrepared: ")
        onPreparedListener.invoke()
        if (headJumpTime > 0) {
            player.seekTo(headJumpTime)
        }
        binding.skbProgress.isEnabled = true
        binding.videoDuration.text = DurationFormatter.formatHms(player.getDuration().toInt())
        setControlsVisibility(VISIBLE)
        binding.btnPlay.setOnClickListener { view: View? -> togglePlayPause() }
    }

    fun setControlsVisibility(visibility: Int) {
        if (controlsLocked) {
            return
        }
        if (playCenterEnabled) {
            return
        }
        // A repeated request only restarts the timer, so visible controls stay up for another five
        // seconds.
        if (visibility == controlsVisibility) {
            // This clears only the pending auto-hide, leaving other runnables on this handler,
            // such as a delayed next-URL retry posted by showPlayError.
            handler.removeCallbacks(hideControlsRunnable)
            if (visibility == VISIBLE) {
                handler.postDelayed(hideControlsRunnable, 5000)
            }
            return
        }
        binding.playerBottomLayout.visibility = visibility
        // The thin progress bar is shown exactly when the control bar is hidden.
        binding.playBufferProgress.visibility = if (visibility == GONE) VISIBLE else GONE
        controlsVisibility = visibility
        handler.removeCallbacks(hideControlsRunnable)
        if (visibility == VISIBLE) {
            handler.postDelayed(hideControlsRunnable, 5000)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        observePlayerEvents()
        // Playback resumes only if it was running at pause and the surface still exists; otherwise
        // onSurfaceTextureAvailable starts it once a surface is created.
        if (wasPlayingBeforePause &&
            binding.videoTextureView != null &&
            binding.videoTextureView.isSurfaceAvailable()
        ) {
            resumePlayback()
        }
    }

    /**
     * Subscribes to three streams, each disposed automatically at the activity's ON_PAUSE.
     * onResume calls this again, so subscriptions exist only while the activity is resumed. With
     * no BaseActivity, nothing is subscribed.
     */
    fun observePlayerEvents() {
        val activity = activity
        if (activity != null) {
            player.observeEvents()
                .`as`(AutoDisposeUtils.autoDisposeUntil(activity, Lifecycle.Event.ON_PAUSE))
                .subscribe { event: PlaybackState ->
                    when (event.code) {
                        1 -> onPrepared()
                        2 -> {
                            // Clearing isSeeking here lets updateProgress move the bar again.
                            isSeeking = false
                            binding.ivCover.visibility = GONE
                        }

                        3 -> setIsBuffering(event.payload as Boolean)

                        4 -> {
                            val pair = event.payload as Pair<Int, Int>
                            // The error is handled through handler.post, so the dialog, toast and
                            // retry scheduling run from the handler's queue rather than inside the
                            // subscriber callback.
                            handler.post {
                                showPlayError(
                                    pair.first,
                                    pair.second,
                                )
                            }
                        }

                        8 -> onPlayCompleted()
                    }
                }
            player.observeState()
                .`as`(AutoDisposeUtils.autoDisposeUntil(activity, Lifecycle.Event.ON_PAUSE))
                .subscribe { event: PlaybackState ->
                    when (event.code) {
                        0 -> applyVideoSize(event.payload as PlayerVideoSize)
                        1 -> setBufferedProgress(event.payload as Int)
                        2 -> binding.videoTextureView.setVideoRotation(
                            event.payload as Int,
                        )
                    }
                }

            // 1：移动网络，0：非移动网络
            AppServices.getNetworkComponent().observeState()
                .`as`(AutoDisposeUtils.autoDisposeUntil(activity, Lifecycle.Event.ON_PAUSE))
                .subscribe { state: Int? ->
                    if (state != null && state == 1 && !allow4GPlay && !isLocalFileUrl && isPlaying) {
                        showDialog4gType = 2
                        showMobileDataDialog()
                        pausePlayback()
                    } else if ((state != null && state == 1 && allow4GPlay) ||
                        (state != null && state == 0)
                    ) {
                        if (player.isReady()) {
                            handlePendingPlay()
                        }
                        showDialog4gType = 0
                    }
                }
        }
    }

    private fun handlePendingPlay() {
        // Any open mobile-data dialog is dismissed first, so it does not stay on screen once
        // playback proceeds.
        if (mobileDataDialog != null && mobileDataDialog!!.isShowing) {
            mobileDataDialog?.dismiss()
        }
        // The pending type is read before being cleared; a type of 0 plays nothing.
        val pendingType = showDialog4gType
        if (pendingType == 2) {
            resumePlayback()
        } else if (pendingType == 1) {
            startPlayback()
        }
        showDialog4gType = 0
    }

    private fun showMobileDataDialog() {
        // Only one dialog is shown at a time; a request while one is showing keeps the existing
        // dialog.
        if (mobileDataDialog != null && mobileDataDialog!!.isShowing) {
            return
        }
        mobileDataDialog = DialogFactory.createCompactDialogFromResIds(
            activity,
            { dialog: DialogInterface?, which: Int ->
                if (!NetWorkHelper.isConnected(activity)) {
                    ToastUtils.getInstance().showToastSimple(activity?.getString(R.string.no_conn))
                    return@createCompactDialogFromResIds
                }
                // 选择使用4g流量
                allow4GPlay = true
                handlePendingPlay()
            },
            { dialog: DialogInterface?, which: Int -> },
            R.string.play_video_hint_4g,
            R.string.play_video_pause,
            R.string.dialog_continue_play,
            R.string.dialog_net_known,
            true,
        )
    }

    fun setCover(coverUrl: String?) {
        binding.ivCover.visibility = VISIBLE
        // The base URL prefix is applied before loading; a null URL is passed to the loader as
        // null.
        ImageLoader.load(null, coverUrl?.prefixBaseUrl()).into(binding.ivCover)
    }

    private fun startPlayback() {
        // Playback passes three gates: a non-empty current URL, permission for mobile data unless
        // the URL is local, and an available surface. Without a surface nothing happens here, and
        // the surface callback starts playback when the surface appears.
        if (TextUtils.isEmpty(playingUrl)) {
            return
        }

        val isMobileNet = AppServices.getNetworkComponent().isMobile()
        if (isMobileNet && !isLocalFileUrl && !allow4GPlay) {
            showDialog4gType = 1
            showMobileDataDialog()
            return
        }
        if (binding.videoTextureView.isSurfaceAvailable() && playingUrl.isNotEmpty()) {
            player.setSurface(binding.videoTextureView.getSurface())
            // An unsupported URL resets the player and the play UI without advancing to the next
            // URL.
            if (!player.isSupportedUrl(playingUrl)) {
                ToastUtils.getInstance().showToastSimple("播放地址错误")
                player.reset()
                resetPlaybackUi()
                return
            }
            // onPlaybackStarted runs right after the request, before the prepared event, so the UI
            // shows the playing state and the spinner while loading.
            player.playWithCache(playingUrl)
            onPlaybackStarted()
        }
    }

    /**
     * Replaces the list and restarts from its first entry. If the surface is not ready yet,
     * onSurfaceTextureAvailable starts playback later.
     */
    fun setPlayUrls(list: List<PlayUrl>) {
        playUrls.clear()
        playlistIndex = 0
        playUrls.addAll(list)
        if (binding.videoTextureView.isSurfaceAvailable()) {
            showDialog4gType = 0
            startPlayback()
        }
    }

    /**
     * Starts the progress frame loop, switches both icons to pause, keeps the screen on and sets
     * isPlaying, which the network observer reads.
     */
    fun onPlaybackStarted() {
        onPlayListener.invoke(true)
        if (!controlsLocked) {
            choreographer.postFrameCallback(frameCallback)
        }
        binding.btnPlay.isSelected = true
        if (playCenterEnabled) {
            binding.ivPlayCenter.visibility = GONE
        }
        binding.bufferProgressBar.visibility = VISIBLE
        binding.btnPlay.setImageResource(R.drawable.ic_video_pause)
        binding.ivPlayCenter.setImageResource(R.drawable.img_video_pause)
        val activity = activity
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        isPlaying = true
    }

    /**
     * Without network, this shows a dialog and resets the UI without retrying. With network, it
     * resets the player and either schedules the next URL or reports failure.
     */
    fun showPlayError(what: Int, extra: Int) {
        hasError = true
        if (!AppServices.getNetworkComponent().isNetworkAvailable()) {
            errorDialog = DialogFactory.createSimpleDialog(
                activity,
                null,
                null,
                "",
                "无法播放此视频，请检查网络状态",
                "确定",
                "",
            )
            resetPlaybackUi()
            return
        }
        try {
            player.reset()
            // With three URLs, a failure at index 0 retries index 1 after 1000 ms, but a failure
            // at index 2 does not retry. The toast and UI reset appear only when the player is not
            // playing.
            if (AppServices.getNetworkComponent().isNetworkAvailable() && (
                    playlistIndex + 1
                        < playUrls.size
                    )
            ) {
                // 播放错误，延迟后切换下一个地址播放
                handler.postDelayed({ playNextOnError(what) }, 1000)
            } else if (!player.isPlaying()) {
                ToastUtils.getInstance().showToastSimple("播放失败，请重试")
                resetPlaybackUi()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Advances to the next URL and starts it. When none remain, it routes back to showPlayError
     * with this class's own error code, which ends in the dialog or the toast branch.
     */
    fun playNextOnError(extra: Int) {
        if ((playlistIndex + 1) < playUrls.size) {
            try {
                LogUtils.debug(TAG, " PlayHandler setTag")
                playlistIndex++
                startPlayback()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            showPlayError(ErrorCode.INVALID_REQUEST.Value(), playErrorCode)
        }
    }

    /**
     * Used on failures: hides the spinner and runs the same stop handling as a pause.
     */
    fun resetPlaybackUi() {
        binding.bufferProgressBar.visibility = GONE
        onPlaybackStopped()
    }

    /**
     * Mirror of onPlaybackStarted: it stops the frame loop, restores the play icons, lets the
     * screen sleep and clears isPlaying. It does not pause the player itself.
     */
    fun onPlaybackStopped() {
        onPlayListener.invoke(false)
        if (!controlsLocked) {
            choreographer.removeFrameCallback(frameCallback)
        }
        binding.btnPlay.isSelected = false
        if (playCenterEnabled) {
            binding.ivPlayCenter.visibility = VISIBLE
        }
        binding.btnPlay.setImageResource(R.drawable.ic_video_play)
        binding.ivPlayCenter.setImageResource(R.drawable.img_video_play)
        val activity = activity
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        isPlaying = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Captured before pausing, since after pausePlayback the player no longer reports that it
        // is playing.
        wasPlayingBeforePause = player.isPlaying()
        pausePlayback()
        player.pause()
        // The player is reset only when the activity exists and is finishing; an ordinary pause
        // keeps the loaded source for resumePlayback.
        if (activity == null || !activity!!.isFinishing) {
        } else {
            player.reset()
        }
    }

    fun pausePlayback() {
        LogUtils.debug(TAG, "暂停了~")
        // Does nothing when not playing, so the stop handling and the onPlayListener callback do
        // not fire for an already stopped player.
        if (player.isPlaying()) {
            player.pause()
            onPlaybackStopped()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Resets the player, releases the surface, stops the frame loop and drops every pending
        // handler task, including the auto-hide and any queued retry.
        player.reset()
        if (binding.videoTextureView != null) {
            binding.videoTextureView.releaseSurface()
        }
        choreographer.removeFrameCallback(frameCallback)
        handler.removeCallbacksAndMessages(null)
    }

    private fun onPlayCompleted() {
        // The listener receives the URL that just finished playing.
        onCompleteListener.invoke(playingUrl)
        pausePlayback()
        onPlaybackStopped()
    }

    fun resumePlayback() {
        if (player.isPlaying()) {
            return
        }
        // 如果已经解析了视频url，就接着播放
        if (player.isAvailable()) {
            player.start()
            onPlaybackStarted()
            return
        }
        // Without a loaded source, this falls back to a full start with all of its checks.
        startPlayback()
    }

    private fun togglePlayPause() {
        // Double taps, the play button and center-mode taps all land here; an unavailable player
        // is started from scratch rather than resumed.
        if (!player.isAvailable()) {
            startPlayback()
            return
        }
        if (player.isPlaying()) {
            pausePlayback()
        } else {
            resumePlayback()
        }
    }

    /**
     * Hides and disables the play button and disables seeking; onPrepared enables the seek bar
     * again.
     */
    private fun disablePlayControls() {
        binding.btnPlay.isClickable = false
        binding.btnPlay.visibility = GONE
        binding.skbProgress.isEnabled = false
    }

    /**
     * Runs on state code 0. It passes the display and video sizes to the texture view, stores the
     * size so isPortraitVideo has data, refreshes the duration and hides the spinner.
     */
    private fun applyVideoSize(size: PlayerVideoSize) {
        binding.videoTextureView.setDisplaySize(size.displayWidth, size.displayHeight)
        binding.videoTextureView.setVideoSize(size.videoWidth, size.videoHeight)
        videoSize = size
        binding.videoDuration.text =
            DurationFormatter.formatHms(player.getDuration().toInt())
        // Portrait videos hide tvVideoMax; landscape videos only make the duration label visible.
        if (isPortraitVideo) {
            binding.tvVideoMax.visibility = GONE
        } else {
            binding.videoDuration.visibility = VISIBLE
        }
        try {
            binding.bufferProgressBar.visibility = GONE
            isBuffering = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateProgress() {
        // Skipped while the user drags, so the thumb position is not overwritten, and also while
        // paused.
        if (isSeeking || !player.isPlaying()) {
            return
        }
        val position = player.getCurrentPosition()
        val duration = player.getDuration()
        // A zero duration would cause a division by zero in the scaling below.
        if (duration == 0L) {
            return
        }
        // Scales the position to the bar's range in Long arithmetic: max 1000, position 45000 and
        // duration 180000 give 250.
        val pos = binding.skbProgress.max * position / duration
        val time = DurationFormatter.formatHms(position.toInt())
        binding.playDuration.text = time
        binding.skbProgress.progress = pos.toInt()
        binding.playBufferProgress.progress = pos.toInt()
    }

    fun hideBackButton() {
        binding.ivBack.visibility = GONE
    }

    /**
     * Only sets the flag, with no layout or orientation change; it decides what the back button
     * and the size toggles do next.
     */
    fun setMaxView(maxView: Boolean) {
        isMaxSize = maxView
    }

    /**
     * Replaces the list with a single entry and starts at once; startPlayback does nothing until a
     * surface exists.
     */
    fun setVideoUrl(vodUrl: String?) {
        val url = PlayUrl()
        url.url = vodUrl
        playUrls.clear()
        playUrls.add(url)
        playlistIndex = 0
        showDialog4gType = 0
        startPlayback()
    }

    val bitmap: Bitmap?
        get() = binding.videoTextureView.getBitmap()

    /**
     * Returns the current entry's cdn_source, or the fixed fallback when the index is out of range
     * or the field is null.
     */
    fun getCdn_source(): String {
        val url = playUrls.getOrNull(playlistIndex)
        return url?.cdn_source ?: "UNKONW"
    }

    private val isLocalFileUrl: Boolean
        get() {
            val currentUrl = playingUrl
            return currentUrl.isNotEmpty() && currentUrl.startsWith("file")
        }

    private val playingUrl: String
        get() {
            // Empty when the list is empty or the index is past its end; startPlayback treats that
            // as nothing to play.
            val url = playUrls.getOrNull(playlistIndex)
            return url?.url ?: ""
        }

    companion object
}
