/*
 * Defines the callbacks a player sends to its owner, covering preparation, start, pause, seeking,
 * completion, errors, buffering, speed and video size. The nested PlayerListenerAdapter implements
 * every callback with an empty body, so a caller can extend it and override only the events it
 * needs.
 */
package app.player

import tv.danmaku.ijk.media.player.IMediaPlayer

interface PlayerListener {
    fun onSeekComplete()
    fun onCompletion()
    fun onError(player: IMediaPlayer?, what: Int, extra: Int)
    fun onStart()
    fun onPrepared()
    fun onVideoSizeChanged(width: Int, height: Int, sarNum: Int, sarDen: Int)
    fun onBufferingChanged(buffering: Boolean)
    fun onBufferingUpdate(percent: Int)
    fun onSpeedChanged(speed: Int)

    // 状态
    fun onPause()


    open class PlayerListenerAdapter : PlayerListener {
        override fun onSeekComplete() {
        }

        override fun onCompletion() {
        }

        override fun onError(player: IMediaPlayer?, what: Int, extra: Int) {
        }

        override fun onStart() {
        }

        override fun onPrepared() {
        }

        override fun onVideoSizeChanged(width: Int, height: Int, sarNum: Int, sarDen: Int) {
        }

        override fun onBufferingChanged(buffering: Boolean) {
        }

        override fun onBufferingUpdate(percent: Int) {
        }

        override fun onSpeedChanged(speed: Int) {

        }

        override fun onPause() {
        }
    }
}
