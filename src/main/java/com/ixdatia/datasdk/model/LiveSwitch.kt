package com.ixdatia.datasdk.model

/**
 * The flag is a plain Int, so values other than 1 and 0 pass through unchecked.
 */
data class LiveSwitch(
    /**
     * 直播开关  1为开  0为关
     */
    val is_show: Int// 直播开关  1为开  0为关
)
