/*
 * Two flags hold the state: dataSourceSet from setDataSource until reset, and prepared from the
 * prepared callback until an error, a new source or reset. Position, duration, seek, pause and
 * start act only while prepared, so before that they give 0 or do nothing. The surface is kept so
 * that a later setDataSource can hand it to the player again.
 */
package app.mediaplayer

import android.content.Context
import android.net.Uri
import android.view.Surface

import app.player.PlayerControl
import app.player.PlayerListener

import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * PlayerControl on one IjkMediaPlayer. setDataSource hands the source to the player and starts
 * preparing it; the player's callbacks are passed to the PlayerListener as follows: prepared ->
 * onStart (the player may start now), first video frame -> onPrepared, buffering start/end ->
 * onBufferingChanged, and the rest under their own names. pause and setSpeed report onPause and
 * onSpeedChanged (speed in percent, 100 = normal).
 */
class DefaultMediaPlayer : PlayerControl {

    private val mediaPlayer = IjkMediaPlayer()
    private var listener: PlayerListener? = null
    private var mSurface: Surface? = null

    /**
     * isReady reads this flag and isReleased reads its negation, so the two are always opposites.
     */
    @Volatile
    private var dataSourceSet = false

    @Volatile
    private var prepared = false

    init {
        // prepared is set before the listener is called, so a start() made from onStart passes the
        // prepared check.
        mediaPlayer.setOnPreparedListener {
            prepared = true
            listener?.onStart()
        }
        // Codes other than these three are ignored, and the listener returns false for every code.
        mediaPlayer.setOnInfoListener { _, what, _ ->
            when (what) {
                MEDIA_INFO_VIDEO_RENDERING_START -> listener?.onPrepared()
                IMediaPlayer.MEDIA_INFO_BUFFERING_START -> listener?.onBufferingChanged(true)
                IMediaPlayer.MEDIA_INFO_BUFFERING_END -> listener?.onBufferingChanged(false)
            }
            false
        }
        mediaPlayer.setOnBufferingUpdateListener { _, percent ->
            listener?.onBufferingUpdate(percent)
        }
        mediaPlayer.setOnCompletionListener {
            listener?.onCompletion()
        }
        mediaPlayer.setOnSeekCompleteListener {
            listener?.onSeekComplete()
        }
        mediaPlayer.setOnVideoSizeChangedListener { _, width, height, sarNum, sarDen ->
            listener?.onVideoSizeChanged(width, height, sarNum, sarDen)
        }
        // Clearing prepared makes seek, pause, start and the position getters inert until a new
        // source is prepared; the listener returns true for every error.
        mediaPlayer.setOnErrorListener { mp, what, extra ->
            prepared = false
            listener?.onError(mp, what, extra)
            true
        }
    }

    override fun setListener(listener: PlayerListener) {
        this.listener = listener
    }

    override val isReady: Boolean
        get() = dataSourceSet

    /**
     * prepared is checked first, so the player is not asked whether it is playing before it is
     * prepared or after an error.
     */
    override val isPlaying: Boolean
        get() = prepared && mediaPlayer.isPlaying

    override val currentPosition: Long
        get() = if (prepared) mediaPlayer.currentPosition else 0L

    override val duration: Long
        get() = if (prepared) mediaPlayer.duration else 0L

    override val isReleased: Boolean
        get() = !dataSourceSet

    override val isPrepared: Boolean
        get() = prepared

    override val surface: Surface?
        get() = mSurface

    /**
     * Resets only when an earlier source was set, sets the kept surface again, and then sets the
     * new source and starts preparing. The result arrives through the prepared or error callback.
     */
    override fun setDataSource(context: Context?, uri: String?) {
        prepared = false
        if (dataSourceSet) {
            mediaPlayer.reset()
        }
        mSurface?.let { mediaPlayer.setSurface(it) }
        mediaPlayer.setDataSource(context, Uri.parse(uri))
        // It is set before prepareAsync, so isReady turns true while preparing, before isPrepared
        // does.
        dataSourceSet = true
        mediaPlayer.prepareAsync()
    }

    override fun setSurface(surface: Surface?) {
        mSurface = surface
        mediaPlayer.setSurface(surface)
    }

    override fun setLooping(isLooping: Boolean) {
        mediaPlayer.isLooping = isLooping
    }

    override fun setLogPath(logFileName: String) {
        // the framework player keeps no log file
    }

    /**
     * Clears both flags, so isReleased reads true; mSurface is kept and handed back by the next
     * setDataSource.
     */
    override fun reset() {
        prepared = false
        dataSourceSet = false
        mediaPlayer.reset()
    }

    /**
     * Applied even when not prepared. For example, speed 1.5 reports 150 and 0.75 reports 75;
     * toInt truncates, so 1.333 reports 133.
     */
    override fun setSpeed(speed: Float) {
        mediaPlayer.setSpeed(speed)
        listener?.onSpeedChanged((speed * 100).toInt())
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        mediaPlayer.setVolume(leftVolume, rightVolume)
    }

    /**
     * A seek asked for before preparing ends is dropped, not kept for later.
     */
    override fun seekTo(msec: Long) {
        if (prepared) {
            mediaPlayer.seekTo(msec)
        }
    }

    /**
     * onPause is reported only when the pause reaches the player.
     */
    override fun pause() {
        if (prepared) {
            mediaPlayer.pause()
            listener?.onPause()
        }
    }

    override fun start() {
        if (prepared) {
            mediaPlayer.start()
        }
    }

    companion object {
        // android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START
        private const val MEDIA_INFO_VIDEO_RENDERING_START = 3
    }
}
