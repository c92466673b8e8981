/*
 * Holds Int flags and String values for one permissions result; every field has a default, so any
 * argument may be omitted, and only rbac_pc can be reassigned.
 */
package com.ixdatia.datasdk.model

data class PermissionModel(
    val litevideo_access:Int = 0,
    val live_access:Int = 0,
    var rbac_pc:Int = 0,
    val rtc_rule:Int = 0,
    val is_show_my_income:Int = 0,
    val live_withdraw_url:String = "https://h5.app.example/spa/live_cash_out/",
    val my_live_course_h5:String? = null,
    val live_param: PushParam? = null,
    val is_use_push_sdk : Int = 0,
    val follow_showtime : Int = 10,
    val share_showtime : Int = 10,
    val show_beauty_config : Int = 0,
    val my_fcard_url : String = ""
)
