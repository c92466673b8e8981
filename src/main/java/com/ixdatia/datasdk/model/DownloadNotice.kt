/*
 * Immutable holder for one required, non-null title string with no default.
 */
package com.ixdatia.datasdk.model

data class DownloadNotice(
    val title:String
)
