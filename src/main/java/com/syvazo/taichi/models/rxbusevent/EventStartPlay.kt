package com.syvazo.taichi.models.rxbusevent

import com.syvazo.taichi.models.TDVideoModel

/**
 * 开始播放视频
 */
data class EventStartPlay(val vidoe: TDVideoModel)
