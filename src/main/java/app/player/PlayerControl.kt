/*
 * Declares the operations a player exposes: data source, surface, looping, speed, volume, seeking
 * and playback state. Events flow back through the PlayerListener passed to setListener.
 */
package app.player

import android.content.Context
import android.view.Surface

interface PlayerControl {
    fun setListener(listener: PlayerListener)
    val isReady: Boolean
    val isPlaying: Boolean
    val currentPosition: Long
    val duration: Long
    val isReleased: Boolean
    val isPrepared: Boolean
    val surface: Surface?

    fun setDataSource(context: Context?, uri: String?)

    fun setSurface(surface: Surface?)

    fun setLooping(isLooping: Boolean)

    fun setLogPath(logFileName: String)

    fun reset()

    fun setSpeed(speed: Float)

    fun setVolume(leftVolume: Float, rightVolume: Float)

    /**
     * The position is a Long in msec, matching currentPosition and duration.
     */
    fun seekTo(msec: Long)

    fun pause()

    fun start()
}
