/*
 * Holds four nullable strings that default to empty strings, so omitted arguments give "" rather
 * than null.
 */
package com.ixdatia.datasdk.model

data class Notice(val id: String? = "",
                  val title: String? = "",
                  val content: String? = "",
                  val url: String? = "")
