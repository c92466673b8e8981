/*
 * Mutable holder for a set of payment fields; only payscene must be passed, every other field
 * defaults to null except signType, which defaults to "md5".
 */
package com.syvazo.taichi.app.components

data class WxPayObject(
    var appid: String? = null,
    var partnerid: String? = null,
    var prepayid: String? = null,
    var `package`: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
    var sign: String? = null,
    var payscene: Int,
    var out_trade_no: String? = null,
    var pre_entrustweb_id: String? = null,
    var signType: String? = "md5"
)
