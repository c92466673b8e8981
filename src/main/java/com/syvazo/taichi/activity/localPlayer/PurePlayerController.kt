/*
 * Wires the player layout's buttons, seek bars and texture view to a SinglePlayer, and reflects
 * that player's state and event streams back into the views. The surface callback and stream
 * subscriptions exist only after bindListeners has run. loadMedia stores the item and calls play,
 * which may stop at the mobile-data dialog or at a missing surface. The dialog's confirm action or
 * the surface callback then calls play again. A handler task polls progress every 500 ms while
 * playing, and release clears the handler, the subscriptions and the player.
 */
package com.syvazo.taichi.activity.localPlayer

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar

import app.media.PlayableItem
import app.player.CropRect
import app.player2.SinglePlayer
import app.startup.PlaybackState

import com.bumptech.glide.Glide
import com.syvazo.basic.dialog.DialogFactory
import com.syvazo.basic.dialog.General2Dialog
import com.syvazo.basic.utils.DurationFormatter
import com.syvazo.taichi.R
import com.syvazo.taichi.app.components.NetworkComponent
import com.syvazo.taichi.databinding.LayoutPurePlayerBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The course page's player over LayoutPurePlayerBinding, on the second shared SinglePlayer (the
 * first one belongs to the full-screen player that the course page opens). The item's title
 * carries its video URL. Tells the page what the user did through PlayerOP events.
 *
 * @param source where the player is shown (kept for the page's reports)
 * @param isOffline a local file: no mobile-data dialog
 * @param loop start over at the end
 * @param showProjection show the cast button
 * @param showDefinition show the definition buttons
 */
class PurePlayerController(
    private val activity: Activity,
    val source: String,
    private val binding: LayoutPurePlayerBinding,
    private val isOffline: Boolean,
    private val loop: Boolean,
    private val showProjection: Boolean,
    private val showDefinition: Boolean
) {

    sealed class PlayerOP {
        object Start : PlayerOP()
        object Pause : PlayerOP()
        object PlaybackUpEvent : PlayerOP()
        object PlaybackDownEvent : PlayerOP()
        object Switch : PlayerOP()
        object Completion : PlayerOP()
        class SeekStart(val position: Long) : PlayerOP()
        class SeekCompletion(val position: Long) : PlayerOP()
        object Back : PlayerOP()
    }

    private val player = SinglePlayer.getAltInstance()
    private val handler = Handler(Looper.getMainLooper())
    private val disposables = CompositeDisposable()
    private val progress = binding.includePlayerProgress

    private var eventListener: (PlayerOP) -> Unit = {}
    private var progressListener: (Long, Long) -> Unit = { _, _ -> }
    private var bufferingListener: (Boolean) -> Unit = {}
    private var visibilityListener: (Boolean) -> Unit = {}

    private var item: PlayableItem? = null
    /**
     * Set only by the dialog's confirm action, and nothing here resets it.
     */
    private var networkDialogEnabled = true
    private var mobileDataAllowed = false
    private var mobileDataDialog: General2Dialog? = null
    /**
     * Set by the page; while false, neither play nor the texture callback starts the item.
     */
    private var surfaceAvailable = false
    private var isFullScreen = false
    private var isSeeking = false
    /**
     * True from code 6 until a new item or a non-looping end; it keeps Switch and Completion from
     * firing for an item that never played.
     */
    private var started = false
    private var videoWidth = 0
    private var videoHeight = 0

    /**
     * Re-posts itself every 500 ms; code 6 removes it before posting, so only one chain runs.
     */
    private val progressTask = object : Runnable {
        override fun run() {
            updateProgress()
            handler.postDelayed(this, 500)
        }
    }

    private val hideControlsTask = Runnable { setControlsVisible(false) }

    val currentPosition: Long
        get() = player.getCurrentPosition()

    fun setEventListener(listener: (PlayerOP) -> Unit) {
        eventListener = listener
    }

    fun setProgressListener(listener: (Long, Long) -> Unit) {
        progressListener = listener
    }

    /** Called with true when the player goes full screen and false when it leaves it. */
    fun setBufferingListener(listener: (Boolean) -> Unit) {
        bufferingListener = listener
    }

    fun setVisibilityListener(listener: (Boolean) -> Unit) {
        visibilityListener = listener
    }

    fun setNetworkDialogEnabled(enabled: Boolean) {
        networkDialogEnabled = enabled
    }

    fun setSurfaceAvailable(available: Boolean) {
        surfaceAvailable = available
        // Covers a texture that already exists when the page enables the surface; the texture
        // callback covers one that appears later.
        if (available) {
            binding.videoTextureView.getSurface()?.let { player.setSurface(it) }
        }
    }

    fun isLandscapeVideo(): Boolean {
        // False until a video size has arrived; square videos count as landscape.
        return videoWidth > 0 && videoWidth >= videoHeight
    }

    fun bindListeners() {
        progress.rlMinOpts.visibility = if (showProjection || showDefinition) View.VISIBLE else View.GONE
        progress.ivMinProjection.visibility = if (showProjection) View.VISIBLE else View.GONE
        progress.rlMinDefine.visibility = if (showDefinition) View.VISIBLE else View.GONE
        progress.fullscreenPlayerBottomLayout.visibility = View.GONE
        // The code-8 branch of onState also reads loop to decide whether playback has ended.
        player.setLooping(loop)

        binding.videoTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                if (!surfaceAvailable) {
                    return
                }
                // Each new texture gets its surface passed to the player, since returning true
                // from onSurfaceTextureDestroyed lets the old one be released.
                binding.videoTextureView.getSurface()?.let { player.setSurface(it) }
                // An item that waited for the surface starts now.
                if (item != null && !player.isAvailable()) {
                    play()
                }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }

        val playClick = View.OnClickListener { togglePlayPause() }
        progress.normalBtnPlay.setOnClickListener(playClick)
        progress.btnPlay.setOnClickListener(playClick)
        progress.prePlayBtn.setOnClickListener(playClick)
        progress.normalPlayScreenSizeBtn.setOnClickListener { setFullScreen(!isFullScreen) }
        progress.ivFastForward.setOnClickListener {
            // seekBy already sends SeekStart and SeekCompletion, so PlaybackUpEvent follows after
            // both.
            seekBy(10_000L)
            eventListener(PlayerOP.PlaybackUpEvent)
        }
        progress.ivFastBackward.setOnClickListener {
            seekBy(-10_000L)
            eventListener(PlayerOP.PlaybackDownEvent)
        }
        binding.root.setOnClickListener {
            // Flips the bottom controls; showing them during playback re-arms the 5 s hide timer.
            setControlsVisible(progress.rlPlayerBottomController.visibility != View.VISIBLE)
        }

        val seekListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                // Only the user's drags write the time labels here; updateProgress leaves them
                // alone while isSeeking is set.
                if (fromUser) {
                    val text = DurationFormatter.formatHms(positionOf(seekBar, value).toInt())
                    progress.normalPlayDuration.text = text
                    progress.playDuration.text = text
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Keeps the poll from moving the thumb under the finger, and keeps the controls up
                // during the drag.
                isSeeking = true
                handler.removeCallbacks(hideControlsTask)
                eventListener(PlayerOP.SeekStart(player.getCurrentPosition()))
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val target = positionOf(seekBar, seekBar.progress)
                // The seek happens only when the drag ends, at the thumb's share of the duration.
                player.seekTo(target)
                isSeeking = false
                handler.postDelayed(hideControlsTask, 5000)
                eventListener(PlayerOP.SeekCompletion(target))
            }
        }
        progress.normalSkbProgress.setOnSeekBarChangeListener(seekListener)
        progress.skbProgress.setOnSeekBarChangeListener(seekListener)

        // Both streams are moved to the main thread because their handlers touch views.
        disposables.add(
            player.observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onState(it) }
        )
        disposables.add(
            player.observeEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onEvent(it) }
        )
    }

    fun loadMedia(media: PlayableItem) {
        val previous = item
        // Switch is sent only if the previous item actually started, so the first load sends
        // nothing.
        if (previous != null && started) {
            eventListener(PlayerOP.Switch)
        }
        item = media
        // Cleared so the new item's Switch and Completion wait for its own start; the cover stays
        // until code 2 hides it.
        started = false
        binding.ivCover.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(media.coverUrl)) {
            Glide.with(activity).load(media.coverUrl).into(binding.ivCover)
        }
        play()
    }

    fun startOrResume() {
        if (item == null) {
            return
        }
        // A prepared player resumes in place and one neither prepared nor available gets a fresh
        // play; any other state is left alone.
        if (player.isPrepared()) {
            if (!player.isPlaying2()) {
                player.start()
            }
        } else if (!player.isAvailable()) {
            play()
        }
    }

    fun pausePlayback() {
        if (player.isPlaying2()) {
            player.pause2()
        }
    }

    fun onBackPressed(): Boolean {
        // Back is reported on every press; the return value tells the page whether leaving full
        // screen consumed it.
        eventListener(PlayerOP.Back)
        if (isFullScreen) {
            setFullScreen(false)
            return true
        }
        return false
    }

    fun release() {
        // Removing all pending runnables stops the progress poll and the hide timer; clear, unlike
        // dispose, leaves the container able to take new subscriptions.
        handler.removeCallbacksAndMessages(null)
        disposables.clear()
        mobileDataDialog?.dismiss()
        player.reset2()
        item = null
    }

    private fun play() {
        val media = item ?: return
        // An empty or unsupported URL leaves the item loaded but silent.
        val url = media.title
        if (TextUtils.isEmpty(url) || !player.isSupportedUrl(url)) {
            return
        }
        // The dialog stops only streamed items, when enabled and not yet confirmed, on a mobile
        // connection.
        if (!isOffline && networkDialogEnabled && !mobileDataAllowed &&
            NetworkComponent.getInstance().isMobile()
        ) {
            showMobileDataDialog()
            return
        }
        if (!surfaceAvailable || binding.videoTextureView.getSurface() == null) {
            // The texture listener starts the item once its surface is there.
            return
        }
        binding.videoTextureView.getSurface()?.let { player.setSurface(it) }
        // The spinner stays until code 2, 3, 6 or 4 hides it.
        binding.bufferProgressBar.visibility = View.VISIBLE
        player.playWithCache(url, media.id)
    }

    private fun showMobileDataDialog() {
        // A second call while the dialog shows does nothing.
        if (mobileDataDialog?.isShowing == true) {
            return
        }
        // Confirming allows mobile data and retries play; the other action runs nothing here, so
        // the item stays on its cover.
        mobileDataDialog = DialogFactory.createCompactDialogFromResIds(
            activity,
            { _: DialogInterface?, _: Int ->
                mobileDataAllowed = true
                play()
            },
            { _: DialogInterface?, _: Int -> },
            R.string.play_video_hint_4g,
            R.string.play_video_pause,
            R.string.dialog_continue_play,
            R.string.dialog_net_known,
            true
        )
    }

    private fun togglePlayPause() {
        if (player.isPlaying2()) {
            player.pause2()
        } else {
            startOrResume()
        }
    }

    private fun seekBy(delta: Long) {
        val duration = player.getDuration()
        // Clamped to the known duration; e.g. from 5 s, a 10 s rewind lands on 0.
        val target = (player.getCurrentPosition() + delta).coerceIn(0L, duration)
        eventListener(PlayerOP.SeekStart(player.getCurrentPosition()))
        player.seekTo(target)
        eventListener(PlayerOP.SeekCompletion(target))
    }

    private fun positionOf(seekBar: SeekBar, value: Int): Long {
        if (seekBar.max <= 0) {
            return 0
        }
        // Multiplies before dividing to keep whole-number precision; e.g. duration 600 000 ms at
        // 250 of max 1000 gives 150 000 ms.
        return player.getDuration() * value / seekBar.max
    }

    private fun onState(state: PlaybackState) {
        when (state.code) {
            1 -> {
                val text = DurationFormatter.formatHms(player.getDuration().toInt())
                progress.normalVideoDuration.text = text
                progress.videoDuration.text = text
            }
            2 -> {
                binding.ivCover.visibility = View.GONE
                binding.bufferProgressBar.visibility = View.GONE
            }
            // The spinner shows only when the payload is exactly true.
            3 -> binding.bufferProgressBar.visibility =
                if (state.payload == true) View.VISIBLE else View.GONE
            6 -> {
                started = true
                binding.bufferProgressBar.visibility = View.GONE
                setPlayingUi(true)
                // Removed before posting, so a repeated code 6 does not start a second polling
                // chain.
                handler.removeCallbacks(progressTask)
                handler.post(progressTask)
                eventListener(PlayerOP.Start)
            }
            7 -> {
                setPlayingUi(false)
                handler.removeCallbacks(progressTask)
                // One last update so the paused position shows after polling stops.
                updateProgress()
                eventListener(PlayerOP.Pause)
            }
            8 -> {
                // An end before this item started sends no Completion.
                if (!started) {
                    return
                }
                // With loop on, the UI and polling keep running and only Completion goes out.
                if (!loop) {
                    started = false
                    setPlayingUi(false)
                    handler.removeCallbacks(progressTask)
                }
                eventListener(PlayerOP.Completion)
            }
            4 -> {
                binding.bufferProgressBar.visibility = View.GONE
                setPlayingUi(false)
                handler.removeCallbacks(progressTask)
            }
        }
    }

    private fun onEvent(event: PlaybackState) {
        when (event.code) {
            0 -> {
                // The payload's left and top are used as the video width and height; any other
                // payload type is ignored.
                val rect = event.payload as? CropRect ?: return
                videoWidth = rect.left
                videoHeight = rect.top
                binding.videoTextureView.setVideoSize(rect.left, rect.top)
            }
            1 -> {
                val percent = event.payload as? Int ?: return
                // A buffered percentage scaled onto each bar's own max; e.g. 40% of 1000 gives
                // 400.
                progress.normalSkbProgress.secondaryProgress = progress.normalSkbProgress.max * percent / 100
                progress.skbProgress.secondaryProgress = progress.skbProgress.max * percent / 100
                binding.playBufferProgress.secondaryProgress = binding.playBufferProgress.max * percent / 100
            }
        }
    }

    private fun updateProgress() {
        val duration = player.getDuration()
        val position = player.getCurrentPosition()
        // Skipped while dragging or while the duration is 1 ms or less, which also avoids dividing
        // by zero; the page's listener still gets every tick.
        if (!isSeeking && duration > 1) {
            val normalMax = progress.normalSkbProgress.max
            val fullMax = progress.skbProgress.max
            progress.normalSkbProgress.progress = (normalMax * position / duration).toInt()
            progress.skbProgress.progress = (fullMax * position / duration).toInt()
            binding.playBufferProgress.progress = (binding.playBufferProgress.max * position / duration).toInt()
            val text = DurationFormatter.formatHms(position.toInt())
            progress.normalPlayDuration.text = text
            progress.playDuration.text = text
        }
        progressListener(position, duration)
    }

    private fun setPlayingUi(playing: Boolean) {
        progress.normalBtnPlay.isSelected = playing
        progress.btnPlay.isSelected = playing
        val icon = if (playing) R.drawable.tdl_control_pause else R.drawable.tdl_control_play
        progress.normalBtnPlay.setImageResource(icon)
        progress.btnPlay.setImageResource(icon)
        progress.prePlayBtn.visibility = if (playing) View.GONE else View.VISIBLE
        if (playing) {
            // The screen stays on only while playing.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            handler.removeCallbacks(hideControlsTask)
            handler.postDelayed(hideControlsTask, 5000)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // Controls are forced visible whenever playback stops, so the play button stays
            // reachable.
            setControlsVisible(true)
        }
    }

    private fun setControlsVisible(visible: Boolean) {
        progress.rlPlayerBottomController.visibility = if (visible) View.VISIBLE else View.GONE
        handler.removeCallbacks(hideControlsTask)
        // The hide timer is armed only during playback, so paused controls stay up.
        if (visible && player.isPlaying2()) {
            handler.postDelayed(hideControlsTask, 5000)
        }
        visibilityListener(visible)
    }

    private fun setFullScreen(full: Boolean) {
        // A repeated call with the same state does nothing.
        if (isFullScreen == full) {
            return
        }
        isFullScreen = full
        if (full) {
            // Only landscape videos rotate the screen; portrait ones go full screen in the current
            // orientation.
            if (isLandscapeVideo()) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            progress.rlNormalBottomLayout.visibility = View.GONE
            progress.fullscreenPlayerBottomLayout.visibility = View.VISIBLE
        } else {
            // Leaving full screen always locks portrait, whatever the video.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            progress.rlNormalBottomLayout.visibility = View.VISIBLE
            progress.fullscreenPlayerBottomLayout.visibility = View.GONE
        }
        // Sends the new full-screen state through the listener named for buffering.
        bufferingListener(full)
    }
}
