package com.ixdatia.datasdk.model

/**
 * describe :我 接口数据
 *
 */
data class MineData(
    val ofen_used: List<MineItemData>,
    val banner: List<MineItemData>,
    val weal: List<MineItemData>,
    val business: List<MineItemData>,
    val weal_name: String,
    val ofen_used_name: String,
    val vip_card: VipCard,
    /**
     * 抖币
     * 抖币
     */
    val vip_discount_float: String? = "",// 抖币
    val topic_group: List<TopicGroup>,
    /**
     * vip会员中心会员数据接口开关   1打开   0关闭
     */
    val is_vip_data: Int,// vip会员中心会员数据接口开关   1打开   0关闭
    /**
     * 是否展示开通vip送体验
     * 1:展示
     * 0：不展示
     */
    val experience_vip: Int// 是否展示开通vip送体验 1:展示 0：不展示
)
