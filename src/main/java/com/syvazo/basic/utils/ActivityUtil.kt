/*
 * Converts dp values to pixels, using either a given context or the app-wide context from
 * GlobalApplication, and either truncates or rounds half away from zero. It also scales ints by
 * horizontal dpi, reports whether an activity is finishing, and disables a view, then re-enables
 * it after a delay.
 */
package com.syvazo.basic.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import com.syvazo.taichi.app.GlobalApplication
import kotlin.math.roundToInt

object ActivityUtil {

    /**
     * dp转px
     */
    @JvmStatic
    fun dpToPx(context: Context, dpVal: Float): Int {
        // applyDimension multiplies by display density and toInt truncates toward zero, so 10dp at
        // density 2.75 gives 27.5 and returns 27.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpVal,
            context.resources.displayMetrics
        ).toInt()
    }

    @JvmStatic
    fun appDpToPxRounded(value: Float): Int {
        return dpToPxRounded(GlobalApplication.getAppContext(), value)
    }

    @JvmStatic
    fun dpToPxRounded(context: Context, dpVal: Float): Int {
        val raw = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpVal,
            context.resources.displayMetrics
        )
        // Rounds half away from zero: 27.5 becomes 28 and -27.5 becomes -28.
        return if (raw >= 0) (raw + 0.5f).toInt() else (raw - 0.5f).toInt()
    }

    @JvmStatic
    fun appDpToPx(value: Float): Int {
        return dpToPx(GlobalApplication.getAppContext(), value)
    }

    @JvmStatic
    fun scaleDimension(context: Context, value: Int): Int {
        return (value * getDensityScale(context)).roundToInt()
    }

    @JvmStatic
    fun getDensityScale(context: Context): Float {
        // Divides horizontal dpi by the 160 baseline instead of using the density bucket, so xdpi
        // 320 gives 2.0 and scaleDimension(ctx, 10) returns 20.
        return context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT
    }

    // 检查 Activity 是否正在结束
    @JvmStatic
    fun isActivityDestroyed(activity: Activity?): Boolean {
        // True only for a non-null activity that is finishing; null gives false.
        return activity != null && activity.isFinishing
    }

    @JvmStatic
    @JvmOverloads
    fun disableViewTemporarily(view: View, duration: Int = 500) {
        view.isEnabled = false
        view.isClickable = false
        // The view is re-enabled after duration milliseconds through its own message queue; the
        // default is 500.
        view.postDelayed({ enableView(view) }, duration.toLong())
    }

    @JvmStatic
    fun enableView(view: View) {
        view.isEnabled = true
        view.isClickable = true
    }
}
