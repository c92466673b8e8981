/*
 * Immutable pair of two required integers, home_show and drop_down, with no defaults.
 */
package com.ixdatia.datasdk.model

data class jingangweiLock(
    val home_show: Int,
    val drop_down: Int
)
