/*
 * Plays one video in a hosted fragment and reports how long the screen stayed visible. newInstance
 * packs the URL and video id into the intent, onCreate hosts a VideoPlayerFragment built from
 * them, and each onResume/onStop pair reports the elapsed seconds to a callback kept in the
 * companion object.
 */
package com.syvazo.taichi.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.text.TextUtils
import com.syvazo.taichi.R
import com.syvazo.taichi.app.BaseActivity
import player.VideoPlayerFragment
import java.time.Instant

class SimplePlayerVideoActivity : BaseActivity() {
    companion object {
        /**
         * Static, so one callback is shared by every instance and stays referenced until
         * clearSimplePlayerCallBack is called.
         */
        private var callBack: SimplePlayerCallBack? = null
        const val TAG = "MediaPlayerVideoActivity"

        /**
         * 启动一个新的Activity
         * @param context Context
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            url: String,
            videoId: String
        ) {
            val intent = Intent(context, SimplePlayerVideoActivity::class.java)
            // The URL extra is left out when empty, so the fragment then receives null for it.
            if (!TextUtils.isEmpty(url)){
                intent.putExtra("video_url", url)
            }
            // The id goes under the same key that showPlayerFragment reads, so both must change
            // together.
            intent.putExtra("", videoId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun clearSimplePlayerCallBack(){
            callBack = null
        }
        @JvmStatic
        fun setSimplePlayerCallBack(cb: SimplePlayerCallBack){
            callBack = cb
        }

    }
    interface SimplePlayerCallBack{
        fun onPlaybackTime(simpleTime: Long)
    }
    var currentTimeInSeconds: Long = 0
    private val audioFocusListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                }
            }
        }

    override fun getPageName(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_video_play)
        setStatusBlackColor()
        setSwipeEnable(false)
        // 加载Fragment
        showPlayerFragment()
    }
    fun showPlayerFragment(){
        var videoId = intent.getStringExtra("")
        var videoUrl = intent.getStringExtra("video_url")
        var mPlayerFragment =  VideoPlayerFragment.newInstance(videoId, videoUrl)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, mPlayerFragment)
            .commit()
    }

    @SuppressLint("NewApi")
    override fun onResume() {
        super.onResume()
        currentTimeInSeconds = Instant.now().epochSecond
    }

    @SuppressLint("NewApi")
    override fun onStop() {
        super.onStop()
        // Seconds since the latest onResume: resumed at epoch second 1000 and stopped at 1090
        // reports 90. Each visible period is reported separately, and nothing is reported when no
        // callback is set.
        var calculatePlayTimeInSeconds = Instant.now().epochSecond - currentTimeInSeconds
        callBack?.onPlaybackTime(calculatePlayTimeInSeconds)
    }


}
