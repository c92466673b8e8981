/*
 * Carries an on/off integer and a heart_time integer, both required with no defaults.
 */
package com.ixdatia.datasdk.model

data class TDChannel constructor(
        val is_on : Int,
        val heart_time : Int
)
