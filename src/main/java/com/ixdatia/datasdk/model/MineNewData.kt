/*
 * Holds four named sections, each a name paired with a nullable list of MineItemData (ofen_used,
 * create, other, weal), plus team, message, link and config fields. Omitted arguments default to
 * null or zero. message_num is the only var, so it alone can be updated after construction.
 */
package com.ixdatia.datasdk.model

/**
 * As a data class, its equals, hashCode and copy cover all sixteen constructor fields, including
 * the mutable message_num.
 */
data class MineNewData(
    val ofen_used_name: String? = null,
    val create_name: String? = null,
    val other_name: String? = null,
    val weal_name: String? = null,
    val ofen_used: List<MineItemData>? = null,
    val create: List<MineItemData>? = null,
    val other: List<MineItemData>? = null,
    val weal: List<MineItemData>? = null,
    val team_in: Int = 0,
    var message_num: Int = 0,
    val message_url: String? = null,
    val look_url: String? = null,
    val config_pic: String? = null,
    val config_url: String? = null,
    val config_type: String? = null,
    val team_list: List<TeamItemData>? = null
)
