package com.ixdatia.datasdk.model

/**
 * 其他平台 账号
 */
data class OtherVerifyModel(
    val is_exist: String = "0",
    val is_show: String = "0",
    val is_bind: String = "0"
)
