/*
 * Groups eight nullable text fields with no defaults, so every value must be passed when
 * constructing it.
 */
package com.ixdatia.datasdk.model

data class VideoPatchFront(
    val success: String?,
    val error: String?,
    val blank: String?,
    val float_dec: String?,
    val free_text_new1: String?,
    val free_text_new2: String?,
    val float_title_new2: String?,
    val float_text_new2: String?
)
