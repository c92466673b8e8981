/*
 * Status bar helpers for immersive fullscreen flags, dark or light status bar icons on a white
 * bar, and top padding equal to the status bar height. setStatusBarDarkMode first tries a vendor
 * extra-flags call through reflection. On Android 6 and later it then replaces the whole
 * systemUiVisibility value, discarding whatever that first call set. Each visibility write
 * replaces earlier flags instead of adding to them.
 */
package com.syvazo.basic.utils

import android.app.Activity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.syvazo.taichi.R
import androidx.core.content.ContextCompat

object StatusBarUtil {
    /**
     * 沉浸式全屏
     *
     * @param window 需要设置的窗口
     */
    @JvmStatic
    fun setImmersiveMode(window: Window) {
        // The flags are distinct bits, so adding them equals OR-ing them; any visibility flags set
        // earlier are replaced.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE + View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION + View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN + View.SYSTEM_UI_FLAG_HIDE_NAVIGATION + View.SYSTEM_UI_FLAG_FULLSCREEN + View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * 设置状态栏字体图标为深色
     *
     * @param activity
     * @param dark     是否把状态栏字体及图标颜色设置为深色
     */
    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity, dark: Boolean) {
        // 小米MIUI
        setMiuiStatusBarDarkMode(activity, dark)
        if (DeviceInfo.isAndroid6OrLater()) {
            if (dark) {
                // dark true sets LIGHT_STATUS_BAR, which draws the icons dark; in both branches
                // the bar is then painted white.
                activity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                activity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) // 清除透明状态栏
            // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) // 设置状态栏颜色
            activity.window.statusBarColor =
                ContextCompat.getColor(activity, R.color.white)
        }
    }

    @JvmStatic
    fun applyStatusBarPadding(contentView: View?) {
        // Nothing changes for a null view or when DeviceInfo.isAlwaysSupported() is false. The top
        // padding is replaced rather than added to, so repeated calls do not stack.
        if (!DeviceInfo.isAlwaysSupported() || contentView == null) {
            return
        }
        contentView.setPadding(
            contentView.paddingLeft,
            DisplayUtils.getStatusBarHeight(contentView.context),
            contentView.paddingRight,
            contentView.paddingBottom
        )
    }

    /**
     * 设置 MIUI 状态栏字体图标为深色
     *
     * @param activity
     * @param dark     是否把状态栏字体及图标颜色设置为深色
     */
    @JvmStatic
    fun setMiuiStatusBarDarkMode(
        activity: Activity,
        dark: Boolean
    ): Boolean {
        var result = false
        if (activity.window != null) {
            val clazz = activity.window.javaClass
            try {
                var darkModeFlag = 0
                // Looks up a vendor window class by name and reads its static dark-mode flag.
                // Where the class is absent this throws, and the method returns false with nothing
                // changed.
                val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                darkModeFlag = field.getInt(layoutParams)
                val extraFlagField = clazz.getMethod(
                    "setExtraFlags", *arrayOf<Class<*>?>(
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                )
                if (dark) {
                    // Both branches pass the flag as the second argument; the first argument is
                    // the flag when setting and 0 when clearing.
                    extraFlagField.invoke(
                        activity.window,
                        darkModeFlag,
                        darkModeFlag
                    ) // 状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(activity.window, 0, darkModeFlag) // 清除黑色字体
                }
                // Becomes true once the reflective call succeeds; the visibility writes below then
                // reset every other flag, leaving only LIGHT_STATUS_BAR or no flags.
                result = true
                if (DeviceInfo.isAndroid6OrLater()) {
                    if (dark) {
                        activity.window.decorView
                            .systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // 状态栏黑色字体
                    } else {
                        activity.window.decorView
                            .systemUiVisibility = 0 // 清除黑色字体
                    }
                }
            } catch (e: Exception) {
            }
        }
        return result
    }
}
