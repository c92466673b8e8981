package com.ixdatia.datasdk.model

import androidx.annotation.IntDef

/**
 *   "id": 2,
"name": "我的粉丝",
"pic": "120855569",
"meta": "",
"url": "https://www.baidu.com",
"path": "Mine",
"stype": 3,     //入口值（0:native跳转，1:url，2:小程序，3:h5 4:vod)
"dot_type": 0,  //dot_type>0 代表小红点，=0 无小红点#0:无小红点 1：数字 2：红点 4:升级提示（数字1代表最新版为6.x版本，数字0代表最新版大于6.x）5：竖式数字红点),
"dot_num": "",
"dot_title": "1111",
"is_public_arg": 1
 *
 */
class MineItemData {

    var id = 0
    var name = ""
    var pic = ""
    var departments = ""
    var is_public_arg = 0
    var meta = ""
    var path = ""
    var url = ""

    /**
     * The annotation is checked only at compile time, so a parsed value outside the listed
     * constants still lands here. An unset field stays 3 (h5).
     */
    @MineType
    var stype: Int = MINE_TYPE_H5

    /**
     * dot_type>0 代表小红点，=0 无小红点#0:无小红点 1：数字 2：红点 4:升级提示（数字1代表最新版为6.x版本，数字0代表最新版大于6.x） 5：竖式数字红点
     */
    var dot_type = 0
    // 升级提示title（数字1,数字0）5：竖式数字红点
    var dot_title = ""

    var dot_num = ""
    /**
     * 是否自定义跳转目标页面，默认为false
     */
    var isEvenNumber = false

    /**
     * This is nullable although it starts as an empty list, so readers must still handle null.
     */
    var dot_title_arr:List<String>? = mutableListOf()

    /**
     * This set must list every constant below; a constant added without it gets lint warnings
     * where it is assigned to stype.
     */
    @IntDef(
        MINE_TYPE_MINI, MINE_TYPE_H5, MINE_TYPE_LIVE, MINE_TYPE_SPACE, MINE_TYPE_SQUARE, MINE_TYPE_EXPERT, MINE_TYPE_MUSIC, MINE_TYPE_TEAM,
        MINE_TYPE_FEEDBACK, MINE_TYPE_ORDER, MINE_TYPE_INCOME, MINE_TYPE_DISCOVER, MINE_TYPE_DRAFT, MINE_TYPE_CREATE, MINE_TYPE_JOIN_DAREN,
        MINE_TYPE_SETTING, MINE_TYPE_DRAMA, MINE_TYPE_MESSAGE,MINE_TYPE_EMPTY
    )
    /**
     * SOURCE retention keeps the annotation out of the compiled code, so nothing can check it at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class MineType
    companion object {
        const val MINE_TYPE_MINI = 9 // 小程序啊
        const val MINE_TYPE_H5 = 3 // h5
        const val MINE_TYPE_LIVE = 13 // 直播
        const val MINE_TYPE_SPACE = 11 // 会员中心
        const val MINE_TYPE_SQUARE = 14 // 广场
        const val MINE_TYPE_EXPERT = 15 // 专家
        const val MINE_TYPE_MUSIC = 16 // 音乐馆
        const val MINE_TYPE_DRAMA = 26 // 趣味短剧
        const val MINE_TYPE_MESSAGE = 12 // 消息oh
        const val MINE_TYPE_TEAM = 17 // 团队
        const val MINE_TYPE_FEEDBACK = 18 // 意见反馈
        const val MINE_TYPE_ORDER = 19 // 我的订单
        const val MINE_TYPE_INCOME = 20 // 收入横幅
        const val MINE_TYPE_DISCOVER = 21 // 发现
        const val MINE_TYPE_DRAFT = 22 // 草稿箱
        /**
         * These two constants carry the same label but different values, 23 and 24, so tell them
         * apart by value, not by label.
         */
        const val MINE_TYPE_CREATE = 23 // 拓星
        const val MINE_TYPE_JOIN_DAREN = 24 // 拓星
        const val MINE_TYPE_SETTING = 25 // 设置

        /**
         * This is placed far from the other values so it cannot collide with them.
         */
        const val MINE_TYPE_EMPTY = 10000 // 空项
    }
}
