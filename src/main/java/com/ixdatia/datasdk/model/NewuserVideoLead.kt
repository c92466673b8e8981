/*
 * Wraps a single nullable title, which callers must pass explicitly because it has no default.
 */
package com.ixdatia.datasdk.model

data class NewuserVideoLead(
    val title: String?
)
