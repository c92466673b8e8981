/*
 * Shows short videos from an observable list as cover tiles that open a player when tapped. Each
 * holder looks up its cover and badge views once. bind loads the cover asynchronously and sets the
 * badge visibility from showBadge. It also installs a click handler that first reports the click
 * and then starts SimplePlayerVideoActivity with the video URL and cover.
 */
package app.viewmodel

import app.adapter.ItemViewHolder
import app.adapter.ObservableListAdapter

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import app.tracking.EventReporter

import com.syvazo.basic.utils.prefixBaseUrl
import com.syvazo.taichi.R
import com.syvazo.taichi.activity.SimplePlayerVideoActivity
import com.ixdatia.android.arch.data.ObservableList
import com.ixdatia.datasdk.model.ShortVideo
import com.ixdatia.liblog.request.LogHashMap

import image.ImageLoader
import image.ImageRequest

class ShortVideoAdapter(val videos:ObservableList<ShortVideo>, val showBadge:Boolean = true) : ObservableListAdapter<ShortVideo>(videos){

    override fun getLayoutId(position: Int): Int = R.layout.course_item_short_video

    override fun createHolder(parent: ViewGroup, layout: Int): ItemViewHolder<ShortVideo> {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return ShortVideoViewHolder(view)
    }

    inner class ShortVideoViewHolder(val rootView:View) : ItemViewHolder<ShortVideo>(rootView){
        private val coverImage: ImageView = rootView.findViewById(R.id.iv_cover)
        val badgeImage: ImageView = rootView.findViewById(R.id.iv_badge)
        /**
         * The item this holder currently shows, which lets an image callback tell whether its
         * result still belongs here.
         */
        private var boundItem: ShortVideo? = null

        override fun bind(data: ShortVideo) {
            boundItem = data
            // Clearing first keeps a recycled holder from showing the previous item's cover while
            // the new one loads, or when the new item has no cover.
            coverImage.setImageBitmap(null)
            if(!TextUtils.isEmpty(data.cover)){
                ImageLoader.loadBitmap(context, data.cover.prefixBaseUrl()).listen(object : ImageRequest.BitmapCallback {
                    override fun onResourceReady(resource: Bitmap?) {
                            // If the holder was rebound before the bitmap arrived, the result
                            // belongs to an older item and is dropped.
                            if (boundItem !== data) return
                            coverImage.setImageBitmap(resource)
                    }
                })

            }

            badgeImage.visibility = if(showBadge) View.VISIBLE else View.GONE

            rootView.setOnClickListener {
                reportItemClick(data, adapterPosition)
                SimplePlayerVideoActivity.newInstance(context, data.video_url, data.cover)
            }
        }
    }

    private fun reportItemClick(data: ShortVideo, position: Int) {
        val hashMap = LogHashMap<String, Any>()
        hashMap["p_page"] = "TJP004"
        hashMap["p_name"] = "3"
        // The reported position is one-based: adapter position 0 is sent as 1.
        hashMap["p_pos"] = position + 1
        hashMap["p_vid"] = data.vid
        EventReporter.sendEventWithParams("e_taiji_app_item_ck", hashMap)
    }
}
