package com.syvazo.taichi.models.rxbusevent

/**
 * ViewPager是否可以滑动
 */
data class EventViewPager(var isScroll: Boolean)
