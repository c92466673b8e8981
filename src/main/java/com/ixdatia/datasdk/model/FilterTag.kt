/*
 * Pairs a string id with a name, both required and non-null.
 */
package com.ixdatia.datasdk.model

data class FilterTag(
    val id: String,
    val name: String
)
