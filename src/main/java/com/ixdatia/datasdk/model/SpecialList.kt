/*
 * Pairs a banner string with a list of CourseList entries, and both are required and non-null.
 */
package com.ixdatia.datasdk.model

data class SpecialList constructor(
    val banner : String,
    val special_list : List<CourseList>
)
