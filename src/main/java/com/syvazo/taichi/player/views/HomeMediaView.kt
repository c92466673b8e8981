/*
 * Frame layout that holds an optional IjkVideoView and tracks a playing flag and a mute flag,
 * passing them on to that player when one is set.
 */
package com.syvazo.taichi.player.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.syvazo.basic.utils.logOrNull
import com.ixdatia.libijk.core.IjkVideoView

import app.player.PlayerListener

class HomeMediaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr){

    var playerView: IjkVideoView? = null
    var playing = false
    /**
     * Yields 0 whenever playing is false or playerView is null.
     */
    val playPosition: Int
        get() = if (playing) playerView?.currentPosition ?: 0 else 0
    var mute: Boolean = true
        set(value) {
            logOrNull(3, "tagg8", "setMute, mute=${value}");
            field = value
            // Muted means volume 0 and unmuted means 1; with no playerView only the field changes.
            playerView?.setVolume(if (value) 0f else 1f)
        }
    var playStateListener: PlayerListener? = null

    companion object

}
