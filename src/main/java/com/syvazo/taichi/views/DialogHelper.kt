/*
 * Keeps at most one CustomDialog tracked at a time, through a weak reference to the dialog shown
 * last. showDialog first dismisses whatever is tracked, then builds and configures the new dialog.
 * It adjusts the dialog's window only in landscape, shows it and then stores it. Each dialog's
 * dismiss listener runs the caller's callback and drops the reference only if it still points at
 * that same dialog, so a late callback from an older dialog cannot untrack a newer one.
 */
package com.syvazo.taichi.views

import com.syvazo.taichi.R
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.syvazo.basic.utils.DisplayUtils
import java.lang.ref.WeakReference

object DialogHelper {

    /**
     * Weak, so tracking a dialog never keeps it, or the Context it holds, reachable after it is
     * gone.
     */
    @SuppressLint("StaticFieldLeak")
    private var currentDialog: WeakReference<Dialog>? = null

    @JvmStatic
    fun dismissCurrent() {
        try {
            currentDialog?.get()?.dismiss()
        } catch (_: Exception) {
        } finally {
            // Runs in finally, so the reference is dropped even when dismiss throws; such
            // exceptions are swallowed.
            if (currentDialog != null) currentDialog!!.clear()
            currentDialog = null
        }
    }

    @JvmStatic
    fun showDialog(
        context: Context,
        cancelable: Boolean = true,
        canceledOnTouchOutside: Boolean = true,
        title: CharSequence = "",
        content: CharSequence = "",
        confirmText: CharSequence = "知道了",
        topVisible: Boolean = false,
        bottomVisible: Boolean = false,
        widthRatio: Float = 0.6f,
        gravity: Int = Gravity.CENTER,
        customLayoutId: Int = -1,
        customViewListener: ((View) -> Unit)? = null,
        confirmClickListener: (() -> Unit)? = null,
        bottomClickListener: (() -> Unit)? = null,
        dismissListener: (() -> Unit)? = null,
    ): CustomDialog {
        dismissCurrent()
        val builder = CustomDialog.Builder(context)
        builder.setCancelable(cancelable).setCanceledOnTouchOutside(canceledOnTouchOutside)
            .setTitle(title).setContentText(content).setConfirmText(confirmText)
            .setTopVisible(topVisible).setBottomVisible(bottomVisible)
            .setCustomView(customLayoutId).setCustomViewListener(customViewListener)
            .setConfirmClickListener(confirmClickListener)
            .setBottomClickListener(bottomClickListener)
        val dialog = builder.create()
        dialog.setOnDismissListener { di -> onDialogDismissed(dismissListener, di) }
        // Clamped to 0..1, and 0 falls back to 0.6: 1.5 becomes 1.0, while -0.2 becomes 0 and then
        // 0.6.
        var ratio = Math.max(0.0f, Math.min(1.0f, widthRatio))
        if (0.0f == ratio) {
            ratio = 0.6f
        }
        val isLandscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // In portrait the window keeps the dialog's own width and gravity, so widthRatio and
        // gravity act only here; a 1920-pixel-wide screen at 0.6 gives a 1152-pixel window.
        if (isLandscape) {
            val window = dialog.window
            if (window != null) {
                val lp: WindowManager.LayoutParams = window.attributes
                lp.width = (DisplayUtils.getScreenWidthByContext(context) * ratio).toInt()
                lp.gravity = gravity
                window.attributes = lp
                // The slide animation needs every BOTTOM bit set, so BOTTOM or
                // BOTTOM|CENTER_HORIZONTAL qualify while CENTER does not.
                if ((gravity and Gravity.BOTTOM) == Gravity.BOTTOM) {
                    window.setWindowAnimations(R.style.DialogBottomSlideAnimation)
                }
            }
        }
        dialog.show()
        currentDialog = WeakReference(dialog)
        return currentDialog?.get() as CustomDialog
    }

    /**
     * The caller's listener runs before the tracked reference is cleared, if it still refers to this dialog.
     */
    private fun onDialogDismissed(dismissListener: (() -> Unit)?, di: DialogInterface) {
        dismissListener?.invoke()
        // The identity check matters because a dismiss callback can arrive after showDialog has
        // already stored a newer dialog.
        if (currentDialog?.get() === di) {
            currentDialog?.clear()
            currentDialog = null
        }
    }
}
