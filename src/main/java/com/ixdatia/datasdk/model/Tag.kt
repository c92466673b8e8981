/*
 * Describes a tag by order_id, name and trigger_num, where only name may be null.
 */
package com.ixdatia.datasdk.model

data class Tag(
        val order_id: Int,
        val name: String?,
        val trigger_num: Int
)
