package com.syvazo.taichi.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import api.ApiManager
import api.ResultCallback
import api.SimpleResultCallback
import com.ixdatia.datasdk.model.DefinitionModel
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.taichi.R
import com.syvazo.taichi.app.BaseActivity
import com.syvazo.taichi.databinding.ActivityNewVideoPlayBinding
import player.VideoPlayerFragment

/**
 * The screen of the video link ixdatia://video_old?vid=... (MediaMiddleActivity hands
 * ixdatia://video?vid=... on to it): gets the play URL of the vid (mod=video&ac=mp4_hd) and plays
 * it in the player fragment. A failed request shows the backend's message and closes the screen.
 */
class NewVideoPlayActivity : BaseActivity() {

    private lateinit var binding: ActivityNewVideoPlayBinding

    override fun getPageName(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewVideoPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBlackColor()
        setSwipeEnable(false)
        // Only on first creation. After a recreation the fragment manager restores the player
        // fragment, and a second request would replace it.
        if (savedInstanceState == null) {
            // A link without vid sends null as the vid.
            requestPlayUrl(intent.data?.getQueryParameter("vid"))
        }
    }

    private fun requestPlayUrl(vid: String?) {
        ApiManager.getInstance().request(this, ApiManager.getService().getNewPlayUrlList(vid),
            object : SimpleResultCallback<DefinitionModel>() {
                override fun onSuccess(result: DefinitionModel?, meta: ResultCallback.ResultMeta?) {
                    // The "sd" list, as the other players take it.
                    val url = result?.sd?.firstOrNull()?.url
                    // No "sd" entry, or an entry with an empty url, closes the screen with an
                    // error toast instead of playing.
                    if (TextUtils.isEmpty(url)) {
                        close("播放地址出错")
                    } else {
                        showPlayerFragment(url)
                    }
                }

                override fun onFailure(msg: String?, code: Int) {
                    // The backend's message may be null; the screen closes either way.
                    close(msg)
                }
            })
    }

    private fun showPlayerFragment(url: String?) {
        // replace rather than add, so the container holds one player.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, VideoPlayerFragment.newInstance(null, url))
            .commit()
    }

    private fun close(msg: String?) {
        // A toast of its own: this screen closes at once.
        ToastUtils.getInstance().showToastCustom(msg, Toast.LENGTH_SHORT, true)
        finish()
    }
}
