/*
 * Immutable record of a type code and two required, non-null title strings.
 */
package com.ixdatia.datasdk.model

data class TopicGroup(val type: Int, val title: String, val more_title: String)
