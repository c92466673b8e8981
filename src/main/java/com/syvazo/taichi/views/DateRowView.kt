/*
 * Fills a rounded horizontal card with seven day cells starting today, each showing a weekday
 * label and a day number, with today's number replaced by a highlighted marker.
 */
package com.syvazo.taichi.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.syvazo.basic.utils.ActivityUtil
import com.syvazo.taichi.R
import com.syvazo.taichi.databinding.ItemDateViewBinding
import com.syvazo.taichi.views.tdwidget.TDLinearLayout
import java.util.Calendar

class DateRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : TDLinearLayout(context, attrs, defStyle) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setRippleColor(Color.TRANSPARENT)
        setFillColorNormal(ContextCompat.getColor(context, R.color.color_bg_card_misty), ContextCompat.getColor(context, R.color.app_background_color))
        setRadius(ActivityUtil.appDpToPx(10f).toFloat())
        fillDays()
    }

    /**
     * One Calendar instance is advanced by a day after each cell, so month ends roll over: for
     * example, the 31st is followed by 1.
     */
    private fun fillDays() {
        val calendar = Calendar.getInstance()
        for (i in 0 until 7) {
            val itemView = ItemDateViewBinding.inflate(LayoutInflater.from(context), this, false)
            // Calendar numbers Sunday as 1 through Saturday as 7. The when maps each value to a
            // one-character weekday label, with Monday (2) getting 一.
            val week = calendar[Calendar.DAY_OF_WEEK]
            val text = when (week) {
                2 -> "一"
                3 -> "二"
                4 -> "三"
                5 -> "四"
                6 -> "五"
                7 -> "六"
                1 -> "日"
                else -> ""
            }
            itemView.tvWeek.text = text
            // The first cell is always today and shows 今 in the primary color instead of a day
            // number.
            if (i == 0) {
                itemView.tvDate.text = "今"
                itemView.tvDate.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            } else {
                itemView.tvDate.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
                itemView.tvDate.setTextColor(ContextCompat.getColor(context, R.color.primary_text_light))
            }
            addView(itemView.root)
            calendar.add(Calendar.DATE, 1)
        }
    }
}
