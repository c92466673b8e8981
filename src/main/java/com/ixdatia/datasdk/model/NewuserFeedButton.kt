/*
 * Pairs a nullable picture string with a required integer count; neither field has a default.
 */
package com.ixdatia.datasdk.model

data class NewuserFeedButton(
    val pic: String?,
    val num: Int
)
