/*
 * Wraps one integer switch, is_on, which has no default and must be given.
 */
package com.ixdatia.datasdk.model

data class PlayerTime(
    val is_on: Int //0：未开启；1：开启
)
