/*
 * Holds two parallel groups of six sharing settings: a plain group and a flower-prefixed group,
 * with matching names and types.
 */
package com.ixdatia.datasdk.model

/**
 * Every field has a default, so instances can be built with no arguments or with only some named.
 */
data class ShareParameter(
    val video_duration: Int = 0,
    val play_rate: List<Int> = emptyList(),
    val ago_show_time: Int = 0,
    val later_show_time: Int = 0,
    val ago_show_title: String = "",
    val later_show_title: String = "",

    val flower_video_duration: Int = 0,
    val flower_play_rate: List<Int> = emptyList(),
    val flower_ago_show_time: Int = 0,
    val flower_later_show_time: Int = 0,
    val flower_ago_show_title: String = "",
    val flower_later_show_title: String = "",
)
