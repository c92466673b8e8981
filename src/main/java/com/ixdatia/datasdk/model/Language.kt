package com.ixdatia.datasdk.model

/**
 * All three texts are nullable and default to an empty string, so an absent field gives "" but an
 * explicit null still arrives as null.
 */
data class Language(
    /**
     * 已创建的文字
     */
    val publish: String? = "",// 已创建
    /**
     * 已发布的文字
     */
    val published: String? = "",// 已发布
    /**
     * 已添加的文字
     */
    val gather: String? = ""// 已添加
)
