/*
 * Immutable model holding one integer, day_num, with data-class equality, hashing and copy.
 */
package com.ixdatia.datasdk.model

data class AdProtectedDayConfig(val day_num: Int)
