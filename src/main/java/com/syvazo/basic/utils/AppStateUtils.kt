package com.syvazo.basic.utils

import com.syvazo.taichi.app.GlobalApplication

object AppStateUtils {
    @JvmStatic
    val isAppInForeground: Boolean
        /**
         * 判断 App 是否在前台
         *
         * @return 如果 App 在前台，返回 true；否则返回 false
         */
        get() {
            return try {
                // Only isAppBack equal to 1 means background; any other value means foreground,
                // and an exception reads as not in foreground.
                GlobalApplication.isAppBack != 1
            } catch (e: Exception) {
                false
            }
        }
}
