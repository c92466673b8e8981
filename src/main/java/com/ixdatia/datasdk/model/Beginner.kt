/*
 * Every field has a default; only showShow is mutable, and it may be set to null.
 */
package com.ixdatia.datasdk.model

data class Beginner(
        var showShow: Boolean? = true,
        val label: String = "",
        val data: CourseData = CourseData()
)
