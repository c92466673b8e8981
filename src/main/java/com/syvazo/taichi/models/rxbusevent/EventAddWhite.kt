package com.syvazo.taichi.models.rxbusevent

/**
 * 加入白名单
 */
data class EventAddWhite(val jid: String?)
