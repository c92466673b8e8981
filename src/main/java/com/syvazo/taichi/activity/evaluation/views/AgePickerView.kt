/*
 * Lays out a RecyclerView five rows tall, one row per age, and lets a LinearSnapHelper settle the
 * nearest row on the centre. When scrolling stops, the snapped row's position plus MIN_AGE becomes
 * the selection; setDefaultAge sets the selection directly. select records the age, rebinds the
 * old and new rows so that their size and unit change, and calls the listener, which only hears
 * real changes.
 */
package com.syvazo.taichi.activity.evaluation.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.syvazo.taichi.databinding.ItemAgeBinding
import com.syvazo.taichi.databinding.ViewAgePickerBinding

/**
 * Vertical wheel of ages (18 to 100): the row that comes to rest in the middle of the five shown
 * is the picked age; it is drawn larger and reported.
 */
class AgePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewAgePickerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * 48dp in pixels. At density 2 this is 96px, which makes the wheel 480px tall with 192px of
     * padding at each end.
     */
    private val itemHeight = (48 * resources.displayMetrics.density).toInt()
    private val layoutManager = LinearLayoutManager(context)
    private val snapHelper = LinearSnapHelper()
    private val adapter = AgeAdapter()
    private var listener: ((Int) -> Unit)? = null
    private var selectedAge = -1

    init {
        val recycler = binding.recyclerViewAge
        recycler.layoutParams = recycler.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = itemHeight * VISIBLE_ROWS
        }
        // two rows of padding above and below let the first and last age reach the middle
        recycler.setPadding(0, itemHeight * (VISIBLE_ROWS / 2), 0, itemHeight * (VISIBLE_ROWS / 2))
        // Lets rows draw inside the padding, so the ages above and below the middle one stay
        // visible.
        recycler.clipToPadding = false
        recycler.layoutManager = layoutManager
        recycler.adapter = adapter
        snapHelper.attachToRecyclerView(recycler)
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The snap view is the row nearest the centre. Position 0 is age 18 and
                    // position 82 is age 100.
                    val view = snapHelper.findSnapView(layoutManager) ?: return
                    select(MIN_AGE + layoutManager.getPosition(view))
                }
            }
        })
    }

    fun setOnAgeSelectedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /** Shows [age] in the middle and reports it. */
    fun setDefaultAge(age: Int) {
        // Out-of-range ages are clamped: 10 becomes 18 (position 0) and 120 becomes 100 (position
        // 82). An offset of 0 puts the row at the top of the padded area, which is the middle of
        // the five rows.
        val position = age.coerceIn(MIN_AGE, MAX_AGE) - MIN_AGE
        layoutManager.scrollToPositionWithOffset(position, 0)
        // The listener has to be set before this call for the first age to be reported. Setting
        // the same age again reports nothing.
        select(MIN_AGE + position)
    }

    private fun select(age: Int) {
        // Repeated idle events on the same row neither rebind nor report again.
        if (age == selectedAge) return
        val old = selectedAge
        selectedAge = age
        // A value of -1 at the start means there is no earlier row to redraw.
        if (old >= MIN_AGE) adapter.notifyItemChanged(old - MIN_AGE)
        adapter.notifyItemChanged(age - MIN_AGE)
        listener?.invoke(age)
    }

    private inner class AgeAdapter : RecyclerView.Adapter<AgeHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgeHolder {
            val item = ItemAgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            item.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight)
            return AgeHolder(item)
        }

        /**
         * Only the selected row is drawn large and black with the unit; the other rows are
         * smaller, grey and have no unit.
         */
        override fun onBindViewHolder(holder: AgeHolder, position: Int) {
            val age = MIN_AGE + position
            val selected = age == selectedAge
            holder.item.textAge.text = age.toString()
            holder.item.textAge.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) 28f else 20f)
            holder.item.textAge.setTextColor(if (selected) Color.BLACK else Color.parseColor("#999999"))
            holder.item.textUnit.text = if (selected) "岁" else ""
        }

        /**
         * 83 rows, for the ages 18 to 100 inclusive.
         */
        override fun getItemCount(): Int = MAX_AGE - MIN_AGE + 1
    }

    private class AgeHolder(val item: ItemAgeBinding) : RecyclerView.ViewHolder(item.root)

    private companion object {
        const val MIN_AGE = 18
        const val MAX_AGE = 100
        const val VISIBLE_ROWS = 5
    }
}
