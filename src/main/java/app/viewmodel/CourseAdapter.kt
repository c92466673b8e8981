/*
 * Renders each CourseData of an observable list as a course card and reacts to taps on it.
 * createHolder inflates the view binding and wraps it in a CourseViewHolder. Its bind method fills
 * the title, price and cover, and hides the title or price view when that string is empty. A tap
 * first informs the optional onItemClick callback and then opens the course through CourseRouter.
 */
package app.viewmodel

import app.adapter.ItemViewHolder
import app.adapter.ObservableListAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.course.CourseRouter

import com.syvazo.basic.utils.NumberFormatUtils
import com.syvazo.basic.utils.prefixBaseUrl
import com.syvazo.basic.utils.StringHelper
import com.syvazo.taichi.R
import com.syvazo.taichi.databinding.CourseItemCourseBinding
import com.ixdatia.android.arch.data.ObservableList
import com.ixdatia.datasdk.model.CourseData

import image.ImageLoader

class CourseAdapter(val items: ObservableList<CourseData>) : ObservableListAdapter<CourseData>(items){

    /**
     * Optional listener that receives the tapped item and its adapter position; when it is null,
     * taps still navigate.
     */
    var onItemClick: Function2<CourseData, Int, Unit>? = null;

    override fun getLayoutId(position: Int): Int =  R.layout.course_item_course

    override fun createHolder(parent: ViewGroup, layout: Int): ItemViewHolder<CourseData> {
        val binding = CourseItemCourseBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return CourseViewHolder(binding)
    }

    inner class CourseViewHolder(val binding: CourseItemCourseBinding) : ItemViewHolder<CourseData>(binding.root){
        override fun bind(data: CourseData) {
            data ?: return
            binding.tvName.text = data.title
            binding.tvName.visibility = if(data.title.length > 0) View.VISIBLE else View.GONE
            if(data.price.length > 0){
                // The price string is normalised by NumberFormatUtils, passed through
                // StringHelper.formatCountDefault, and then given a fixed unit suffix.
                binding.tvPrice.text = StringHelper.formatCountDefault(NumberFormatUtils.formatNumberText(data.price)) + "元"
                binding.tvPrice.visibility =View.VISIBLE
            }else{
                binding.tvPrice.visibility = View.GONE
            }
            // With an empty cover no load is made and the default image is shown instead.
            if(data.cover.length > 0)
                ImageLoader.load(context, data.cover.prefixBaseUrl()).placeholder(R.drawable.default_no_round).error(R.drawable.default_no_round).centerCrop().into(binding.ivCover)
            else
                binding.ivCover.setImageResource(R.drawable.default_no_round)

            // The position is read when the tap happens, not at bind time, so it reflects any
            // moves made since binding.
            binding.root.setOnClickListener { it ->
                this@CourseAdapter.onItemClick?.invoke(data, adapterPosition)
                CourseRouter.openCourse(context,data,data.pstitle)
            }


        }

    }
}
