/*
 * Immutable model of two integers with no defaults, so both must be supplied.
 */
package com.ixdatia.datasdk.model

data class Community(val is_not: Int, val is_hint: Int)
