/*
 * Lists the course's videos from the detail view model, each with its cover image. The adapter
 * wraps the videos observable list with one layout. Each holder clears its cover, loads the cover
 * bitmap asynchronously, and applies it only if the holder still shows the same video.
 */
package app.course2

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.ItemViewHolder
import app.adapter.ObservableListAdapter
import image.ImageLoader
import image.ImageRequest
import com.syvazo.basic.utils.prefixBaseUrl
import com.syvazo.taichi.R
import com.syvazo.taichi.app.BaseActivity
import com.syvazo.taichi.databinding.ItemCourseDetailVideoBinding
import com.ixdatia.datasdk.model.CourseVideo

class CourseVideoAdapter(val activity: BaseActivity,
                         val viewModel: CourseDetailViewModel) : ObservableListAdapter<CourseVideo>(viewModel.videos) {

    override fun getLayoutId(position: kotlin.Int): kotlin.Int {
        return R.layout.item_course_detail_video
    }

    override fun createHolder(group: ViewGroup, layout: kotlin.Int): ItemViewHolder<CourseVideo> {
        return VideoViewHolder(ItemCourseDetailVideoBinding.inflate(LayoutInflater.from(group.context), group, false))
    }

    inner class VideoViewHolder(val binding: ItemCourseDetailVideoBinding) : ItemViewHolder<CourseVideo>(binding.root) {

        /**
         * Last video bound to this holder, compared by identity in the bitmap callback.
         */
        private var boundVideo: CourseVideo? = null

        override fun bind(video: CourseVideo) {
            boundVideo = video
            // Clears the previous item's cover so a recycled view shows no stale image; the view
            // stays blank when cover is empty.
            binding.ivCover.setImageDrawable(null)
            if (!TextUtils.isEmpty(video.cover)) {
                ImageLoader.load(context, video.cover.prefixBaseUrl())
                        .into(object : ImageRequest.BitmapCallback {
                            override fun onResourceReady(bitmap: Bitmap) {
                                // A late bitmap for an earlier item is dropped once the holder has
                                // been rebound.
                                if (boundVideo === video) {
                                    binding.ivCover.setImageBitmap(bitmap)
                                }
                            }
                        })
            }
        }
    }
}
