/*
 * Shows a centered, dimmed permission prompt with an optional message and an image. It reports the
 * user's choice through callback, passing true for grant and false for deny. Back and outside taps
 * are disabled, so the dialog is closed through the two buttons.
 */
package com.syvazo.taichi.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager

import com.bumptech.glide.Glide
import com.syvazo.taichi.R
import com.syvazo.taichi.databinding.DialogPermissionAlertBinding

class PermissionAlertDialog(
    context: Context,
    private val message: String?,
    private val callback: (Boolean) -> Unit
) : Dialog(context, R.style.CommonDialog) {
    /**
     * The first access replaces the layout set in onCreate with this binding's root, so the text,
     * listeners and image apply to the views actually displayed.
     */
    private val binding: DialogPermissionAlertBinding by lazy {
        DialogPermissionAlertBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission_alert)
        val window = window
        if (window != null) {
            val windowParams = window.attributes
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            windowParams.dimAmount = 0.55f
            window.setGravity(Gravity.CENTER)
            window.setAttributes(windowParams)
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // 设置对象
            if (!message.isNullOrEmpty()) binding.tvMessage.text = message
            // Each button calls dismiss before invoking callback with its answer.
            binding.tvDeny.setOnClickListener { dismiss(); callback(false) }
            binding.tvGrant.setOnClickListener { dismiss(); callback(true) }
            Glide.with(context).load(R.drawable.png_permission_hint).into(binding.ivImg)
        }
        //点击屏幕和返回键都不能取消
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
