/*
 * Holds one featured top_course list plus further course_list entries, each a labelled CourseList
 * of CourseData.
 */
package com.ixdatia.datasdk.model

data class CourseDataModel(
    val top_course: CourseList,
    val course_list: List<CourseList>
)
