/*
 * Holds order info, a timestamp and a required integer pay scene.
 */
package com.syvazo.taichi.app.components

data class AliPayObject(var orderinfo: String? = null,
                        var timestamp: String? = null,
                        var payscene: Int)
