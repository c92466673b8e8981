package com.syvazo.taichi.models.rxbusevent

/**
 * 停止音乐事件
 */
class StopMusicEvent
