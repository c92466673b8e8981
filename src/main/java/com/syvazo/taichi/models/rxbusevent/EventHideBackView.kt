package com.syvazo.taichi.models.rxbusevent

/**
 * 隐藏返回按钮
 */
data class EventHideBackView(var isShow: Boolean)
