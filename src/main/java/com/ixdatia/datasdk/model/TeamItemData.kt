/*
 * Team entry model; its string fields default to null and type defaults to 0.
 */
package com.ixdatia.datasdk.model

data class TeamItemData(
    val teamid: String? = null,
    val team_name: String? = null,
    val team_pic: String? = null,
    val type: Int = 0,
    val url: String? = null
)
