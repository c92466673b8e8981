/*
 * Drives one media player from a background thread, playerHT, which takes queued lambdas from a
 * deque one at a time. Calls made from the main thread are queued, while most calls from other
 * threads run at once. Both play methods clear the queue, then queue a job that resets the player,
 * attaches the surface set earlier and hands the url to prepareAsync. Player callbacks return
 * through playerListener, which publishes lasting states with setState and passing notices with
 * emitEvent. Seek and speed requests made before preparation are held in fields and applied in
 * onStart.
 */
package app.player2

import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Surface

import app.mediaplayer.DefaultMediaPlayer
import app.player.CropRect
import app.player.PlayerControl
import app.player.PlayerListener
import app.player.ProxyCacheManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import app.startup.PlaybackState
import app.stats.StatsTracker

import com.syvazo.basic.utils.LogUtils
import com.syvazo.basic.utils.UrlUtils
import com.syvazo.basic.utils.ViewUtils
import com.syvazo.taichi.app.GlobalApplication
import com.tencent.bugly.crashreport.CrashReport

import java.io.IOException
import java.util.concurrent.LinkedBlockingDeque

import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.preload.IjkPreloaderCreator

class SinglePlayer(initialValue: Int = 0) {

    /**
     * Set only by setSurface; the play jobs return early while it is null, so a surface must be
     * supplied before a play job runs.
     */
    private var surface: Surface? = null
    /**
     * Read by onCompletion to restart from 0; separate from the looping argument that prepareAsync
     * gives the player.
     */
    private var looping = false
    private var buffering = false
    private var muted = false
    /**
     * Seek target held until onStart; 0 means nothing is pending, so a seek to 0 made before
     * preparation is not remembered.
     */
    private var seekPosition = 0L

    private val player: PlayerControl = DefaultMediaPlayer()
    /**
     * stateSubject carries values that are also kept in state, while eventSubject carries notices
     * such as buffer percent, video size, pause and speed, which are never stored.
     */
    private val stateSubject: PublishSubject<PlaybackState> = PublishSubject.create()
    private val eventSubject: PublishSubject<PlaybackState> = PublishSubject.create()
    /**
     * Starts with the same code that onCompletion publishes.
     */
    private var state: PlaybackState = PlaybackState.create(
        8
    )
    /**
     * Pending speed that onStart applies and then sets to 0 to mark it used, so the initial 1f is
     * applied at the first start; setSpeed2 refills it while unprepared.
     */
    private var speed = 1f
    /**
     * Cleared by pause2 when the player cannot pause yet, so onStart does not start playback;
     * prepareAsync sets it back to true.
     */
    private var autoPlay = true
    // Tasks run in order on the player thread.
    private val taskQueue = LinkedBlockingDeque<()->Unit>()

    companion object {
        // Two separate lazily created instances, each with its own player and worker thread.
        val sharedInstance by lazy(::SinglePlayer)
        val sharedAltInstance by lazy(::SinglePlayer)

        fun getInstance(): SinglePlayer {
            return sharedInstance
        }

        fun getAltInstance(): SinglePlayer {
            return sharedAltInstance
        }
    }

    private val playerListener = object : PlayerListener {
        override fun onBufferingChanged(isBuffering: Boolean) {
            buffering = isBuffering
            LogUtils.debug("SinglePlayer", "onBuffering : tmpIsBuffering-> $isBuffering")
            setState(
                PlaybackState.createWithData(
                    3,
                    isBuffering
                )
            )
        }

        override fun onPrepared() {
            buffering = false
            LogUtils.debug("SinglePlayer", "onRender")
            setState(
                PlaybackState.create(
                    2
                )
            )
        }

        // Replays a seek and a speed that arrived before preparation, then starts playback unless
        // pause2 cleared autoPlay in the meantime.
        override fun onStart() {
            setState(
                PlaybackState.create(
                    1
                )
            )
            if (seekPosition != 0L) {
                seekTo(seekPosition)
            }
            if (speed != 0f) {
                player.setSpeed(speed)
                speed = 0f
            }
            if (autoPlay) {
                start()
            }
        }

        override fun onCompletion() {
            LogUtils.debug("SinglePlayer", "onCompletion - $looping")
            setState(
                PlaybackState.create(
                    8
                )
            )
            // Uses the looping field, not the player's own setting, so playback restarts here only
            // after setLooping(true).
            if (looping) {
                seekTo(0)
                start()
            }
        }

        override fun onError(mediaPlayer: IMediaPlayer?, what: Int, extra: Int) {
            LogUtils.debug("SinglePlayer", "onError what:$what,extra:$extra")
            // The error codes travel as a Pair of what and extra.
            setState(PlaybackState.createWithData(4, what to extra))
        }

        override fun onBufferingUpdate(percent: Int) {
            emitEvent(
                PlaybackState.createWithData(
                    1,
                    percent
                )
            )
        }

        override fun onSeekComplete() {
            LogUtils.debug("SinglePlayer", "onVideoSeekRenderingStart")
        }

        override fun onVideoSizeChanged(left: Int, top: Int, right: Int, bottom: Int) {
            emitEvent(
                PlaybackState.createWithData(
                    0,
                    CropRect(left, top, right, bottom)
                )
            )
        }

        override fun onPause() {
            emitEvent(
                PlaybackState.create(
                    4
                )
            )
        }

        override fun onSpeedChanged(newSpeed: Int) {
            emitEvent(
                PlaybackState.createWithData(
                    2,
                    newSpeed
                )
            )
        }
    }

    private val playerThread = Thread({
        // take blocks while the queue is empty; an exception from a task is reported to the crash
        // reporter and the loop goes on, so one failing task does not stop the thread, which never
        // exits.
        while (true){
            val task = taskQueue.take()
            try {
                task.invoke()
            } catch (e: Exception) {
                CrashReport.postCatchedException(e)
            }
        }
    }, "playerHT");

    /**
     * The listener is attached before the thread starts, so callbacks are wired before any queued
     * job can run.
     */
    init {
        player.setListener(playerListener)
        playerThread.priority = Thread.MAX_PRIORITY
        playerThread.start()
    }

    /**
     * Accepts only the http, https and file schemes; a null url gives false.
     */
    fun isSupportedUrl(url: String?): Boolean {
        url?.let {
            val uri = Uri.parse(it)

            LogUtils.debug("SinglePlayer", "scheme:" + uri.scheme + " -- url = " + it)

            return (TextUtils.equals(uri.scheme, "http")
                    || TextUtils.equals(uri.scheme, "https")
                    || TextUtils.equals(uri.scheme, "file"))
        }

        return false
    }

    fun pause2() {
        LogUtils.debug("SinglePlayer", "pause")

        taskQueue.put {
            // If the player cannot pause yet, clearing autoPlay keeps onStart from starting
            // playback once preparation finishes.
            if(player.isPlaying || player.isPrepared){
                player.pause()
                setState(PlaybackState.create(7))
            }else{
                autoPlay = false
            }
        }
    }

    fun playWithCache(
        originalUrl: String,
        a_key: String?,
        saveCache: Boolean = true
    ): Boolean {

        LogUtils.info(
            "SinglePlayer",
            "playWithCache: originalUrl = $originalUrl  a_key = $a_key  saveCache = $saveCache"
        )
        var url = originalUrl

        // A url that is not http is decoded once; if it is still not http, the call returns false
        // without queuing anything.
        if(!ViewUtils.isHttpUrl(url)){
            url = UrlUtils.decryptWithDefaults(url)
        }

        if (!ViewUtils.isHttpUrl(url)) {
            return false
        }

        // The cache key falls back to the url when a_key is null or empty.
        val key : String = if(a_key.isNullOrEmpty()) url else a_key

        // Clearing drops any jobs still waiting, such as a seek or start for the previous media,
        // so only the newest play request runs.
        taskQueue.clear()
        taskQueue.put {
            reset2()
            val videoSurface = getVideoSurface() ?: return@put

            player.setSurface(videoSurface)

            setState(PlaybackState.createWithData(0, url))

            // When the proxy url is null, the player reads the url directly; this path always
            // loops and sets no log path.
            val proxyUrl = ProxyCacheManager.getDefaultInstance().getProxyUrl(url, key, saveCache)

            LogUtils.info("SinglePlayer","playWithCache: url = $url   key = $key" + "  proxyUrl = $proxyUrl")

            prepareAsync(proxyUrl ?: url, true, "")
        }

        return true
    }


    fun playWithoutCache(
        oUrl: String,
        looping: Boolean = true,
        logPath: String = ""
    ): Boolean {

        var url = oUrl
        // Uses isSupportedUrl, so unlike playWithCache a file url passes without decoding.
        if(!isSupportedUrl(oUrl)){
            url = UrlUtils.decryptWithDefaults(url)
        }
        if (!isSupportedUrl(url)) {
            return false
        }

        LogUtils.info(
            "SinglePlayer", "playWithoutCache: " +
            "originalUrl:  " + isSupportedUrl(oUrl) + "  = $oUrl"
        )
        LogUtils.info("SinglePlayer", "playWithoutCache:  surface == null = ${surface == null}  url == $url")


        taskQueue.clear()
        taskQueue.put {
            reset2()

            val videoSurface = getVideoSurface() ?: return@put

            player.setSurface(videoSurface)

            // Only the preload lookup uses the hook prefix: for a url that starts with http and
            // ends with .mp4, the lookup key is "ijkhttphook:" plus the url, while prepareAsync
            // still gets the plain url.
            val uri = if (url.startsWith("http") && url.endsWith(".mp4")) {
                "ijkhttphook:$url"
            } else url

            val taskStatus = IjkPreloaderCreator.getInstance().checkPreloadStatus(uri)

            LogUtils.info("SinglePlayer", "playWithoutCache: taskStatus: $taskStatus ,  uri : $uri")

            // The published data joins the preload status and the url with three colons.
            setState(PlaybackState.createWithData(0, "$taskStatus:::$url"))

            prepareAsync(url, looping, logPath)
        }
        
        return true
    }

    /**
     * From the main thread the queue is cleared, a reset is queued and state -1 is published at
     * once; from any other thread, including the play jobs, the player is reset directly.
     */
    fun reset2() {
        if(Looper.myLooper() == Looper.getMainLooper()){
            taskQueue.clear()
            taskQueue.put {
                if(player.isPrepared || player.isReady){
                    player.reset()
                }
            }
            setState( PlaybackState.create(-1))
        }else{
            player.reset()
        }
    }

    fun seekTo(msc: Long) {
        // Comparing thread ids lets a seek issued from a queued job or a callback already on
        // playerHT run at once instead of waiting behind itself.
        if(playerThread.id == Thread.currentThread().id){
            seekNow(msc)
        }else{
            taskQueue.put {
                seekNow(msc)
            }
        }

    }
    /**
     * Runs on the caller's thread without queuing; an unprepared player keeps the speed for
     * onStart.
     */
    fun setSpeed2(speed: Float){
        if (player.isPrepared) {
            LogUtils.defaultDebug("isPrepared speed:$speed")
            player.setSpeed(speed)
        } else {
            LogUtils.defaultDebug("!isPrepared speed:$speed")
            this.speed = speed
        }
    }

    /**
     * state is assigned before emitting, so it already holds the new value when subscribers are
     * called.
     */
    fun setState(newState: PlaybackState){
        state = newState
        stateSubject.onNext(newState)
    }

    fun start() {
        LogUtils.debug("SinglePlayer", "start")
        // Only the main thread queues; any other thread, such as the listener calling start from
        // onStart, runs startNow directly.
        if(Looper.myLooper() == Looper.getMainLooper()){
            taskQueue.put {startNow()}
        }else{
            startNow()
        }

    }

    /**
     * Returns false for an unsupported url or an IOException; other exceptions propagate, and
     * inside a queued job they reach the crash reporter.
     */
    fun prepareAsync(url: String, looping: Boolean = true, logPath: String = ""): Boolean {

        try {
            if(!isSupportedUrl(url)) {
                Log.e("SinglePlayer", "error url:$url")
                return false
            }

            LogUtils.debug("SinglePlayer", "asyncPrepare: url = $url")

            StatsTracker.onPrepareStart()

            // Reset for each new source, so an earlier pause2 does not carry over to the new
            // media.
            autoPlay = true
            buffering = true

            if(logPath.isNotEmpty()){
                player.setLogPath(logPath)
            }

            player.setLooping(looping)
            player.setDataSource(GlobalApplication.getAppContext(), url)

            applyVolume()

        } catch (e: IOException) {
            e.printStackTrace()
            return false;
        }
        return true
    }

    /**
     * A prepared player seeks now and clears any pending target; otherwise msc is kept for onStart
     * to apply.
     */
    private fun seekNow(msc: Long){
        if (player.isPrepared) {
            LogUtils.defaultDebug("isPrepared seekTo:$msc")
            player.seekTo(msc)
            seekPosition = 0
        } else {
            LogUtils.defaultDebug("!isPrepared seekTo:$msc")
            seekPosition = msc
        }
    }

    fun applyVolume() {
        if (muted) {
            player.setVolume(0f, 0f)
        } else {
            player.setVolume(1f, 1f)
        }
    }
    /**
     * Does nothing while the player is unprepared; a failure to start is reported rather than
     * thrown.
     */
    private fun startNow(){
        if (player.isPrepared) {
            try {
                player.start()
                setState(PlaybackState.create(6))
            } catch (e: Exception) {
                CrashReport.postCatchedException(e)
            }
        }
    }

    fun isPlaying2(): Boolean{
        if (player.isPrepared) {
            return player.isPlaying
        }
        return false
    }
    fun isPrepared(): Boolean {
        return player.isPrepared
    }

    fun isAvailable(): Boolean {
        return !player.isReleased
    }

    /**
     * hide() returns an Observable that cannot be cast back to the subject; a PublishSubject gives
     * each subscriber only the items emitted after it subscribed.
     */
    fun observeEvents(): Observable<PlaybackState> {
        return eventSubject.hide()
    }

    fun observeState(): Observable<PlaybackState> {
        return stateSubject.hide()
    }

    fun emitEvent(event: PlaybackState) {
        eventSubject.onNext(event)
    }

    fun setLooping(looping: Boolean) {
        this.looping = looping
    }

    fun setSurface(surface: Surface) {
        this.surface = surface
    }

    fun getPlayerSurface(): Surface? {
        return player.surface
    }

    /**
     * Returns 1 until the player is prepared.
     */
    fun getDuration(): Long{
        if (player.isPrepared){
            return  player.duration
        }
        return 1
    }

    fun getCurrentPosition(): Long{
        if (player.isPrepared){
            return player.currentPosition
        }
        return 0
    }

    fun getVideoSurface(): Surface?{
        return surface
    }

}
