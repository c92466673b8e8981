/*
 * Carries one required integer on/off value, and data-class equality compares only that value.
 */
package com.ixdatia.datasdk.model

data class TChannelSwitch(
    val is_on: Int,
)
