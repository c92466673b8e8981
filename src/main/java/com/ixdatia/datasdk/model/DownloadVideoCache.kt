/*
 * Carries a single required Int field, is_del, which has no default value.
 */
package com.ixdatia.datasdk.model

data class DownloadVideoCache(
    val is_del: Int
)
