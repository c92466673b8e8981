/*
 * Helpers that resolve a Context to its Activity, check whether an Activity is still usable, and
 * start an Activity by type.
 */
package com.syvazo.basic.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle

object ActivityUtils {
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        if (context is Activity) return context
        var currContext = context
        // Unwraps ContextWrapper layers through baseContext until an Activity appears; a chain
        // ending in a non-wrapper gives null.
        while (currContext is ContextWrapper) {
            if (currContext is Activity) return currContext
            currContext = (currContext as ContextWrapper).baseContext
        }
        return null
    }

    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean {
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * Adds the Bundle to the intent's extras. A null Bundle starts T with no extras.
     */
    inline fun <reified T> Activity.startActivity(savedInstanceState: Bundle?) {
        val intent = Intent(this, T::class.java)
        savedInstanceState?.let {
            intent.putExtras(it)
        }

        this.startActivity(intent)
    }
}
