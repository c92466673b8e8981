/*
 * Builds a vertical stack of titled sections, each holding a horizontally scrolling list of
 * courses, and appends one section per addCourseSection call, so sections appear in call order.
 * Every section's CourseAdapter forwards item clicks to the single onVideoClickListener, together
 * with the clicked course and its position.
 */
package com.syvazo.taichi.fragment.views

import app.viewmodel.CourseAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvazo.basic.utils.systemDpToPx
import com.syvazo.taichi.databinding.ItemCourseVerticalContentBinding
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.ixdatia.android.arch.data.ObservableList
import com.ixdatia.datasdk.model.CourseData
import decoration.SpaceItemDecoration

class CourseHorizontalListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is read when an item is clicked, not when a section is built, so setting or replacing
     * it later also affects sections already added.
     */
    var onVideoClickListener: ((CourseData, Int) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    /**
     * 添加一个竖向列表内容
     */
    fun addCourseSection(
        title: String,
        list: ObservableList<CourseData>,
        owner: LifecycleOwner
    ) {
        // This is inflated without a parent, so addView then gives the section this layout's
        // default vertical params.
        val binding = ItemCourseVerticalContentBinding.inflate(LayoutInflater.from(context))
        binding.tvTitle.text = title
        setupRecyclerView(binding.recyclerView, list, owner)
        addView(binding.root)
    }

    /**
     * Each call adds another SpaceItemDecoration to the given RecyclerView, so calling it twice on
     * the same view adds the spacing twice.
     */
    fun setupRecyclerView(
        recyclerView: RecyclerView,
        list: ObservableList<CourseData>,
        owner: LifecycleOwner
    ) {
        val adapter = CourseAdapter(list).apply {
            onItemClick = { course, pos ->
                onVideoClickListener?.invoke(course, pos)
            }
        }
        val reactiveAdapter = ReactiveAdapter(adapter, owner)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = reactiveAdapter
        // The 10f here is in dp and is converted to pixels by systemDpToPx.
        recyclerView.addItemDecoration(SpaceItemDecoration(10f.systemDpToPx()))
    }

}
