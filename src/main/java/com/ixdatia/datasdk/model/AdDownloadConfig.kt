/*
 * Immutable model holding one integer, is_on, with data-class equality, hashing and copy.
 */
package com.ixdatia.datasdk.model

data class AdDownloadConfig(val is_on: Int)
