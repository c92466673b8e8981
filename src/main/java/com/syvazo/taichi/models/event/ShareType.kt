package com.syvazo.taichi.models.event

/**
 * The type value is separate from ordinal, so reordering constants keeps each code.
 */
enum class ShareType(val type: Int) {
    weixin(1),//微信
    weixinquan(2),//朋友圈
    qq(3),//qq
    qqzone(4) //QQ空间
}
