package com.syvazo.taichi.app.components

/**
 * scene is the numeric value stored in AliPayObject.payscene.
 */
enum class PayScene(val scene: Int) {
    PAY_COURSE(1),
    PAY_VIP(2),
    PAY_DEFAULT(0)
}
