package com.ixdatia.datasdk.model

/**
 * <p>描述 青少年模式状态</p>
 *
 */
data class TeenModel(
    val state: Int
)
