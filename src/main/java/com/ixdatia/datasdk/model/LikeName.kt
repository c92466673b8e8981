/*
 * Wraps one nullable title with no default, so every construction must pass it, even as null.
 */
package com.ixdatia.datasdk.model

data class LikeName(
    /**
     * 标题
     */
    val title: String?// 标题
)
