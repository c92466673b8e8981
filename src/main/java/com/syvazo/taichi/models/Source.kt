/*
 * Lists where a played video came from; LastPlayVideoModel parcels it by name.
 */
package com.syvazo.taichi.models

enum class Source {
    /**
     * 下载
     */
    DOWNLOAD,

    /**
     * 在线点播
     */
    ONLINE,

    /**
     * feed流
     */
    FEED
}
