/*
 * Describes one video in CourseData.partVideos; every field defaults to an empty string.
 */
package com.ixdatia.datasdk.model

data class CourseVideo(
    val vid: String = "",
    val cover: String = "",
    val title: String = "",
    val videourl: String = "",
    val duration: String = ""
)
