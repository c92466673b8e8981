/*
 * Holds one required integer on/off value, the same shape as TChannelSwitch but a distinct type.
 */
package com.ixdatia.datasdk.model

data class TVBinding(
    val is_on: Int,
)
