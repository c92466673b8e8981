package com.syvazo.taichi.activity.evaluation.views

import android.content.Context
import android.util.AttributeSet

/**
 * Ruler picker for the body weight in kg (30 to 150, in steps of 0.1 kg), starting at a base
 * weight.
 */
class WeightPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RulerView(context, attrs, defStyle) {

    init {
        minValue = 30f
        maxValue = 150f
        step = 0.1f
        majorEvery = 10
        // Starts at 60 kg before any listener is set. That makes 60 the last reported value, so a
        // later setBaseWeight(60) calls no listener.
        setValue(60f)
    }

    fun setOnWeightChangeListener(listener: (Float) -> Unit) {
        // Values arrive rounded to 0.1 kg.
        onValueChanged = listener
    }

    /** Puts the picker on [weight]. */
    fun setBaseWeight(weight: Float) {
        setValue(weight)
    }
}
