package com.syvazo.taichi.models.event

/**
 * 关注其他用户
 */
data class EventFollowUser(var uid: String, var isFollow: Boolean)
