package com.syvazo.taichi.models.rxbusevent

/**
 * 删除视频事件
 */
class VideoDelete(val vid: String)
