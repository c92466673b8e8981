/*
 * Holds one Int field, auto, which defaults to 0 when omitted at construction.
 */
package com.ixdatia.datasdk.model

data class FeedAdvertLoad(
    val auto: Int = 0
)
