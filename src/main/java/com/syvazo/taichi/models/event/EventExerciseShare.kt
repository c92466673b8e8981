/*
 * Carries share content and an integer is_more_category, defaulting to empty and 0.
 */
package com.syvazo.taichi.models.event

class EventExerciseShare(
    var content: String = "",
    var is_more_category: Int = 0
)
