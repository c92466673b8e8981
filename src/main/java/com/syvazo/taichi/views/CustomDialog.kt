/*
 * Builds a full-screen styled dialog with an optional title, content text, confirm button, top
 * image, bottom view and a replaceable center container. Builder collects settings into Params,
 * and create() builds the dialog and has Params.apply push each setting through the dialog's
 * setters in a fixed order. Every setter goes through the lazily inflated view binding, so the
 * first setter call swaps that binding's root in as the content. show() wraps the platform show
 * with immersive-mode and focus calls, but only in landscape.
 */
package com.syvazo.taichi.views

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.syvazo.basic.utils.logOrNull
import com.syvazo.basic.utils.DisplayUtils
import com.syvazo.basic.utils.StatusBarUtil
import com.syvazo.taichi.R
import com.syvazo.taichi.databinding.DialogCustomLayoutBinding

class CustomDialog(context: Context) : Dialog(context, R.style.FullScreenDialog) {
    /**
     * Inflated on first access. That access also replaces the content view set in init with this
     * binding's root, and every setter below reads its views from this instance.
     */
    private val binding by lazy {
        DialogCustomLayoutBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    init {
        setContentView(R.layout.dialog_custom_layout)
    }

    /**
     * Null or blank text hides the title with GONE so it takes no space. Content and confirm text
     * follow the same rule.
     */
    fun setTitleText(text: CharSequence?) {
        binding.tvTitle.text = text
        binding.tvTitle.visibility =
            if (text.isNullOrBlank().not()) View.VISIBLE else View.GONE
    }

    fun setContentText(text: CharSequence?) {
        binding.tvContent.text = text
        binding.tvContent.visibility =
            if (text.isNullOrBlank().not()) View.VISIBLE else View.GONE
    }

    fun setConfirmText(text: CharSequence?) {
        binding.tvConfirm.text = text
        binding.tvConfirm.visibility =
            if (text.isNullOrBlank().not()) View.VISIBLE else View.GONE
    }

    fun setConfirmClickListener(listener: (() -> Unit)?) {
        // Registering the listener makes the button clickable even when listener is null. A tap
        // dismisses first and then runs the callback, so the callback runs on an already dismissed
        // dialog.
        binding.tvConfirm.setOnClickListener {
            this.dismiss()
            listener?.invoke()
        }
    }

    fun setBottomVisible(visible: Boolean) {
        binding.vBottom.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTopVisible(visible: Boolean) {
        binding.ivTop.visibility = if (visible) View.VISIBLE else View.GONE
    }


    fun setBottomClickListener(listener: (() -> Unit)?) {
        // Uses the same dismiss-then-invoke order as the confirm button.
        binding.vBottom.setOnClickListener {
            this.dismiss()
            listener?.invoke()
        }
    }

    /**
     * A null customView leaves the container untouched and skips the listener. Otherwise
     * customView replaces the container's children. isClickable decides both whether the custom
     * view takes its own taps and whether taps on the container dismiss the dialog.
     */
    fun setCustomView(customView: View?, listener: ((View) -> Unit)?, isClickable: Boolean) {
        if (customView != null) {
            val parent = binding.liContainer
            parent.removeAllViews()
            customView.isClickable = isClickable
            parent.addView(customView)
            parent.setPadding(0, 0, 0, 0)

            // 点击dialog消失
            parent.setOnClickListener {
                this.dismiss()
            }
            // This must follow setOnClickListener, which turns clickability on. Setting it
            // afterwards lets isClickable=false switch dismiss-on-tap off again.
            parent.isClickable = isClickable
            parent.setFillColorNormal(0, 0)
            parent.setRippleColor(Color.TRANSPARENT)
            // The width is written into the container's existing layout params object. Nothing
            // changes if the container has none.
            val params = parent.layoutParams
            if (params != null) {
                params.width =
                    if (parent.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        val width = DisplayUtils.getScreenWidth()
                        val height = DisplayUtils.getScreenHeight()
                        // This is height over width. For example, 1200/1080 ≈ 1.11 is below 4/3,
                        // so the width becomes (1080*0.7).toInt() = 756 px. A 2340x1080 screen
                        // gives about 2.17 and keeps the full width.
                        val radio = height * 1f / width
                        logOrNull(Log.INFO, "tagg", "screenRatio=$radio")
                        // 宽 : 高 == 4:3
                        if (radio < 1.3333333333333333f) {
                            (width * 0.7f).toInt()
                        } else {
                            width
                        }
                    }
            }
            // The listener receives the container, not customView, so callers look up their
            // inflated views through it.
            listener?.invoke(parent)
        }
    }

    fun isLandscape() =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * In landscape only, immersive mode and focus blocking are applied before super.show(), and
     * dialog immersive setup and focus re-allowing follow after it. In portrait the dialog is
     * shown unchanged.
     */
    override fun show() {
        if (isLandscape() && window != null) {
            StatusBarUtil.setImmersiveMode(window!!)
        }

        if (isLandscape()) {
            DisplayUtils.blockFocus(window)
        }

        super.show()

        if (isLandscape()) {
            DisplayUtils.setDialogImmersive(this)
        }

        if (isLandscape()) {
            DisplayUtils.allowFocus(window)
        }
    }

    class Params(val context: Context) {
        var title: CharSequence? = null
        var contentText: CharSequence? = null
        var confirmText: CharSequence? = null
        var confirmClickListener: (() -> Unit)? = null
        var bottomVisible: Boolean = false
        var bottomClickListener: (() -> Unit)? = null
        var customView: View? = null
        var customViewListener: ((View) -> Unit)? = null
        var cancelable = true
        var canceledOnTouchOutside: Boolean = true
        var topVisible: Boolean = true

        /**
         * The first setter called here inflates the binding. setCustomView gets
         * canceledOnTouchOutside as its clickable flag, so container taps dismiss the dialog only
         * when outside touches also cancel it.
         */
        fun apply(dialog: CustomDialog) {
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            dialog.setTitleText(title)
            dialog.setContentText(contentText)
            dialog.setConfirmText(confirmText)
            dialog.setConfirmClickListener(confirmClickListener)
            dialog.setTopVisible(topVisible)
            dialog.setBottomVisible(bottomVisible)
            dialog.setBottomClickListener(bottomClickListener)
            dialog.setCustomView(customView, customViewListener, canceledOnTouchOutside)
        }
    }

    class Builder(val context: Context) {
        /**
         * Holds every builder value until create() copies them onto a new dialog. Unset values
         * keep the Params defaults.
         */
        private val params: Params by lazy { Params(context) }

        fun setCancelable(cancelable: Boolean): Builder {
            params.cancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside(isTouchOutSideCancelable: Boolean): Builder {
            params.canceledOnTouchOutside = isTouchOutSideCancelable
            return this
        }

        fun setTitle(title: CharSequence?): Builder {
            params.title = title
            return this
        }

        fun setContentText(text: CharSequence?): Builder {
            params.contentText = text
            return this
        }

        fun setConfirmText(text: CharSequence?): Builder {
            params.confirmText = text
            return this
        }

        fun setTopVisible(visible: Boolean): Builder {
            params.topVisible = visible
            return this
        }

        fun setBottomVisible(visible: Boolean): Builder {
            params.bottomVisible = visible
            return this
        }

        fun setConfirmClickListener(listener: (() -> Unit)?): Builder {
            params.confirmClickListener = listener
            return this
        }

        fun setBottomClickListener(listener: (() -> Unit)?): Builder {
            params.bottomClickListener = listener
            return this
        }

        /**
         * Inflates against a throwaway LinearLayout without attaching, so the root keeps its XML
         * layout attributes. Any inflation failure leaves customView null, which the dialog's
         * setCustomView ignores.
         */
        fun setCustomView(@LayoutRes resource: Int): Builder {
            params.customView = try {
                LayoutInflater.from(context).inflate(resource, LinearLayout(context), false)
            } catch (e: Exception) {
                null
            }
            return this
        }

        fun setCustomViewListener(listener: ((View) -> Unit)?): Builder {
            params.customViewListener = listener
            return this
        }

        /**
         * Each call builds a new dialog from the same Params, so one builder can produce several
         * dialogs.
         */
        fun create(): CustomDialog {
            val dialog = CustomDialog(params.context)
            params.apply(dialog)
            return dialog
        }
    }
}
