/*
 * Pairs a label with its CourseData entries; both default to empty.
 */
package com.ixdatia.datasdk.model

data class CourseList(
    val label: String = "",
    val data_list: List<CourseData> = emptyList()
)
