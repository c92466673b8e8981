/*
 * Model whose fields default to an empty status and an empty list, so it can be built with no
 * arguments.
 */
package com.ixdatia.datasdk.model

data class BeautifulTeam(val status: String? = "", val btn_title: List<String> = listOf())
