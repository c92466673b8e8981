/*
 * Shows the view model's introPics URLs as a list of images. The adapter is built over the
 * introPics observable list and uses one layout for every position. Each holder loads its URL
 * through Glide.
 */
package app.course2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.ItemViewHolder
import app.adapter.ObservableListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.Target
import com.syvazo.basic.utils.prefixBaseUrl
import com.syvazo.taichi.R
import com.syvazo.taichi.app.BaseActivity
import com.syvazo.taichi.databinding.ItemCourseImageBinding

class CourseImageAdapter(val activity: BaseActivity,
                         val viewModel: CourseDetailViewModel) : ObservableListAdapter<String>(viewModel.introPics) {

    override fun getLayoutId(position: kotlin.Int): kotlin.Int {
        return R.layout.item_course_image
    }

    override fun createHolder(group: ViewGroup, layout: kotlin.Int): ItemViewHolder<String> {
        return ImageViewHolder(ItemCourseImageBinding.inflate(LayoutInflater.from(group.context), group, false))
    }

    inner class ImageViewHolder(val binding: ItemCourseImageBinding) : ItemViewHolder<String>(binding.root) {

        override fun bind(item: String) {
            // Relative paths get the base URL prefixed. The same drawable shows while loading and
            // on failure, and SIZE_ORIGINAL with ARGB_8888 keeps the full source size and colour
            // depth.
            Glide.with(binding.root.context).load(item.prefixBaseUrl())
                    .placeholder(R.drawable.default_doll).error(R.drawable.default_doll).fitCenter().override(Target.SIZE_ORIGINAL)
                    .format(DecodeFormat.PREFER_ARGB_8888).into(binding.imageView)
        }


    }
}
