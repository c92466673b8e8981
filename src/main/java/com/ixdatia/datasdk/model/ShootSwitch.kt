/*
 * Carries one non-null integer flag with no default, so every construction must supply it.
 */
package com.ixdatia.datasdk.model

data class ShootSwitch(
    val is_show: Int
)
