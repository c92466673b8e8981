package com.syvazo.taichi.models.rxbusevent

import com.syvazo.taichi.models.TDVideoModel

import java.util.ArrayList

/**
 * 开始播放视频列表
 */
class StartDancePlayEvent(
        val list: ArrayList<TDVideoModel>,
        val tdVideoModel: TDVideoModel,
        val module: String,
        val type: Int
)
