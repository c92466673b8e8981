/*
 * Hides the soft keyboard for the view that has focus in an activity.
 */
package com.syvazo.basic.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * 隐藏软键盘工具类
 */
object KeyboardUtils {
    /**
     * 隐藏软键盘
     * @param activity 当前 Activity
     */
    fun hideKeyboard(activity: Activity) {
        try {
            val imm = activity.applicationContext.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            // With no focused view the !! throws, and the catch turns that into a no-op.
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        } catch (e: Exception) {
            // ignore
        }
    }
}
