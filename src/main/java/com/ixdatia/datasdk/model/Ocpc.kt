package com.ixdatia.datasdk.model

/**
 * OCPC信息
 */
data class Ocpc(
        val vid: String? = "",
        val url: String? = null,
        val kkid: String? = null
)
