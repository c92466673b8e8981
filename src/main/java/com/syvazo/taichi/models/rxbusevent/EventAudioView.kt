package com.syvazo.taichi.models.rxbusevent

/**
 * 播放音频控制显示和隐藏
 */
data class EventAudioView(var isShow: Boolean)
