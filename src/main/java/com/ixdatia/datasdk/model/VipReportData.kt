/*
 * Immutable record of seven numbers where every field defaults to zero, so it can be built with no
 * arguments.
 */
package com.ixdatia.datasdk.model

data class VipReportData(
    val serve_day: Int = 0,
    val not_ad: Int = 0,
    val save_time: Double = 0.0,
    val vip_show: Int = 0,
    val download: Int = 0,
    val screen: Int = 0,
    val flower: Int = 0
)
