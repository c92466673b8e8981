/*
 * Sets the ruler up for whole-centimetre heights and wraps the float value the base class works in
 * with Int setters and listeners.
 */
package com.syvazo.taichi.activity.evaluation.views

import android.content.Context
import android.util.AttributeSet

/**
 * Ruler picker for the body height in cm (100 to 230, whole cm).
 */
class HeightPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RulerView(context, attrs, defStyle) {

    init {
        minValue = 100f
        maxValue = 230f
        step = 1f
        majorEvery = 10
    }

    fun setOnHeightChangedListener(listener: (Int) -> Unit) {
        // With step 1 every reported value is already whole, so toInt drops nothing; e.g. 170.0
        // arrives as 170.
        onValueChanged = { listener(it.toInt()) }
    }

    fun setDefaultHeight(height: Int) {
        setValue(height.toFloat())
    }
}
