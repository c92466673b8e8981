/*
 * Immutable holder with a required status and text, plus three nullable strings defaulting to
 * empty.
 */
package com.ixdatia.datasdk.model

data class VipCard(
    val status: Int,
    val text: String,
    val float: String? = "",
    val img: String? = "",
    val jump: String? = ""
)
