/*
 * Each of the sixteen fields has a default: ten strings default to "0", letter_switch and
 * ad_switch to "2", and the four integers to 2.
 */
package com.ixdatia.datasdk.model

data class VipBlock(
    val block1_switch: String? = "0",
    val block2_switch: String? = "0",
    val block3_switch: String? = "0",
    val block1_ad_num: String? = "0",
    val block2_ad_num: String? = "0",
    val block3_ad_num: String? = "0",
    val new1_len: String? = "0",
    val new2_len: String? = "0",
    val new3_len: String? = "0",
    val tech_video_num: String? = "0",
    val letter_switch: String? = "2",
    val ad_switch: String? = "2",
    val buy_frame_switch: Int = 2,
    val download_rate: Int = 2,
    val download_rate_1: Int = 2,
    val download_rate_2: Int = 2
)
