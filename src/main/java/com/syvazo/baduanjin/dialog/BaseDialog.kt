/*
 * Base dialog that reports page enter and leave to PageTracker and to Umeng's MobclickAgent in
 * onStart and onStop, using a per-instance id for PageTracker and the runtime class name for
 * MobclickAgent.
 */
package com.syvazo.baduanjin.dialog

import android.app.Dialog
import android.content.Context
import app.albedor.PageTracker
import com.umeng.analytics.MobclickAgent
import java.util.UUID

open class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * 当前dialog的实例id
     */
    val pageInstanceId = UUID.randomUUID().toString()

    /**
     * Subclasses override to give the tracked record a name; default is null.
     */
    open val pageName: String? get() = null

    val isTrackingEnabled get() = true

    override fun onStart() {
        super.onStart()
        try {
            if (isTrackingEnabled) {
                PageTracker.getInstance().addPageRecord(pageInstanceId, pageName)
                PageTracker.getInstance().onPageEnter(pageInstanceId)
            }
            MobclickAgent.onPageStart(this.javaClass.name)
        } catch (_e: Exception) {
            _e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (isTrackingEnabled) {
                PageTracker.getInstance().onPageQuit(pageInstanceId)
                PageTracker.getInstance().removePage(pageInstanceId)
            }
            MobclickAgent.onPageEnd(this.javaClass.name)
        } catch (_e: Exception) {
            _e.printStackTrace()
        }
    }
}
