package player

import android.view.Surface

import app.player.CropRect
import app.player2.SinglePlayer
import app.startup.PlaybackState
import com.syvazo.taichi.media.tinyvideo.player.PlayerVideoSize

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The view side of the shared SinglePlayer. Its event stream carries what the player reports as
 * its states (1 prepared, 2 first frame, 3 buffering, 4 error, 8 completed ...); its state stream
 * carries the player's events: 0 video size (as PlayerVideoSize) and 1 buffered percent. Both are
 * delivered on the main thread.
 */
class PlayerWrapper(private val player: SinglePlayer) {

    fun playWithCache(url: String): Boolean {
        return player.playWithCache(url, null)
    }

    fun setSurface(surface: Surface?) {
        // A null surface is ignored rather than passed to the player.
        if (surface != null) {
            player.setSurface(surface)
        }
    }

    fun setLooping(looping: Boolean) {
        player.setLooping(looping)
    }

    fun isSupportedUrl(url: String?): Boolean {
        return player.isSupportedUrl(url)
    }

    fun start() {
        player.start()
    }

    fun pause() {
        player.pause2()
    }

    fun reset() {
        player.reset2()
    }

    fun seekTo(position: Long) {
        player.seekTo(position)
    }

    fun getDuration(): Long {
        return player.getDuration()
    }

    fun getCurrentPosition(): Long {
        return player.getCurrentPosition()
    }

    fun isPlaying(): Boolean {
        return player.isPlaying2()
    }

    fun isAvailable(): Boolean {
        return player.isAvailable()
    }

    fun isReady(): Boolean {
        return player.isPrepared()
    }

    fun observeEvents(): Observable<PlaybackState> {
        // Delivered on the main thread, so subscribers may touch views.
        return player.observeState().observeOn(AndroidSchedulers.mainThread())
    }

    fun observeState(): Observable<PlaybackState> {
        return player.observeEvents()
            .filter { it.code == 0 || it.code == 1 }
            .map { event ->
                val rect = event.payload
                // A code-0 event whose payload is not a CropRect, and every code-1 event, pass
                // unchanged.
                if (event.code == 0 && rect is CropRect) {
                    // CropRect carries (width, height, sarNum, sarDen) of the decoded video.
                    val displayWidth = if (rect.right > 0 && rect.bottom > 0) {
                        // Multiply before dividing to keep integer precision. For example, width
                        // 720 with sar 4/3 gives 720 * 4 / 3 = 960.
                        rect.left * rect.right / rect.bottom
                    } else {
                        // With no usable aspect ratio (either part 0 or below), the shown width is
                        // the decoded width.
                        rect.left
                    }
                    PlaybackState.createWithData(
                        0,
                        PlayerVideoSize(rect.left, rect.top, displayWidth, rect.top)
                    )
                } else {
                    event
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
