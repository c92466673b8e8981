package com.ixdatia.datasdk.model

/**
 * The switch is 1 for on and 0 for off; the type does not rule out other values.
 */
data class LogReport(
    val is_on: Int// 日志上报开关  1:开 0 关
)
