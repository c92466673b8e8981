package com.syvazo.taichi.models.rxbusevent

/**
 * 隐藏更多按钮
 */
data class EventHideMoreView(var isShow: Boolean)
