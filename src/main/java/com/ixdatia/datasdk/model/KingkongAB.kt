/*
 * Holds a single h5_url string, which defaults to empty when not supplied.
 */
package com.ixdatia.datasdk.model

data class KingkongAB(
    val h5_url: String = ""
)
