/*
 * Holds fav_num as a nullable String, so readers must handle null.
 */
package com.ixdatia.datasdk.model

data class FavPageAddFeed(
    val fav_num: String?
)
