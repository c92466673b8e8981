/*
 * Chooses a Random implementation from the Android SDK level. It uses CryptoRandom at level 34 or
 * above, or when the level can't be read, and the superclass's generator otherwise.
 */
package app.random

import kotlin.random.Random
import platform.RandomBase
import generator.CryptoRandom

/**
 * 随机数提供者
 * 负责根据SDK版本提供合适的随机数生成器
 */
open class RandomProvider : RandomBase() {

    /**
     * Android SDK版本相关配置
     */
    object SdkVersion {
        @JvmField
        val sdkInt: Int? = try {
            val buildClass = Class.forName("android.os.Build\$VERSION")
            val field = buildClass.getField("SDK_INT")
            val sdkVersionValue = field.get(null)
            if (sdkVersionValue is Int && 0 < sdkVersionValue) sdkVersionValue else null
        } catch (throwable: Throwable) {
            null
        }
    }

    /**
     * 检查当前SDK版本是否大于等于指定值
     */
    private fun isSdkAtLeast(version: Int): Boolean {
        // An unknown level counts as meeting any threshold.
        return SdkVersion.sdkInt?.let { currentSdk ->
            currentSdk >= version
        } ?: true // 如果无法获取SDK版本，默认返回true
    }

    /**
     * 创建随机数生成器实例
     * 根据SDK版本选择合适的实现：
     * - Android 14及以上使用CryptoRandom
     * - 其他版本使用父类的实现
     */
    override fun createRandom(): Random {
        return when {
            isSdkAtLeast(34) -> CryptoRandom()
            else -> super.createRandom()
        }
    }
}
