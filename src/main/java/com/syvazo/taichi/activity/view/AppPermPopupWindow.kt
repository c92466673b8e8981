/*
 * Shows a full-screen, non-focusable popup over an activity's window, with a title and a name
 * written into the inflated layout. show() displays the popup, sets a dismiss listener and adds
 * this object as an observer of the activity's lifecycle. Any dismissal runs onDismissed, which
 * clears the main-thread handler and removes the observer again, so the calls pair as show then
 * dismiss.
 */
package com.syvazo.taichi.activity.view

import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.syvazo.taichi.R

class AppPermPopupWindow(val activity: FragmentActivity, private val title: String, private val name: String) :
    LifecycleObserver {
    /**
     * Both sizes are MATCH_PARENT, so the layout covers the whole window; the focusable flag
     * passed here is set back to false in init.
     */
    private val popupWindow: PopupWindow =
        PopupWindow(
            LayoutInflater.from(activity).inflate(R.layout.dialog_app_perm, null), WindowManager.LayoutParams
                .MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT, true
        )
    private val handler = Handler(Looper.getMainLooper())

    init {
        popupWindow.setBackgroundDrawable(
            ColorDrawable(
                activity.resources.getColor(R.color.translucent_colorful)
            )
        )
        // With focus and outside touches both off, taps outside do not close the popup, so closing
        // is left to dismiss().
        popupWindow.isFocusable = false
        popupWindow.isOutsideTouchable = false
    }


    private fun onDismissed(window: AppPermPopupWindow) {
        handler.removeCallbacksAndMessages(null)
        activity.lifecycle.removeObserver(window)
    }

    fun show() {
        // NO_GRAVITY with offset 0,0 places the popup at the top-left of the decor view; the text
        // views are found in the content view built at construction.
        popupWindow.showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
        popupWindow.setOnDismissListener {
            onDismissed(this)
        }
        activity.lifecycle.addObserver(this)
        popupWindow.contentView.findViewById<TextView>(R.id.tv_title).text = title
        popupWindow.contentView.findViewById<TextView>(R.id.tv_name).text = name
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    /**
     * Called only while this object is still an observer, that is, when the activity is destroyed
     * between show() and dismissal.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
    }
}
