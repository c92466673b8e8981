/*
 * Holds history_num as a nullable String, so readers must handle null.
 */
package com.ixdatia.datasdk.model

data class HistoryAddFeed(
    val history_num: String?
)
