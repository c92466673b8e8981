/*
 * Shows a centered, dimmed dialog with call, online and close actions that report to an optional
 * ClickListener and then dismiss; it cannot be dismissed by back or outside touches, and setPhone
 * fills the phone text.
 */
package com.syvazo.baduanjin.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.syvazo.taichi.R
import com.syvazo.taichi.databinding.DialogKefuAlertBinding

class KeFuAlertDialog(context: Context,
    //listener用于监听点击事件处理正面与反面的点击事件
    val listener: ClickListener?
    ) : Dialog(context, R.style.bottom_dialog_layout) {


    /**
     * First access inflates the layout and makes its root the dialog content, so the views wired
     * in onCreate are the ones shown.
     */
    val binding by lazy {
        DialogKefuAlertBinding.inflate (layoutInflater).apply { setContentView(root)
    }
}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_kefu_alert)
        val win = window
        // Window sizing, dimming and all click handlers are set only when window is non-null.
        if (win != null) {
            val params = win.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.dimAmount = 0.75f
            win.setGravity(Gravity.CENTER)
            win.attributes = params
            win.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            binding.tvCall.setOnClickListener {
                listener?.onCallSelected()
                dismiss()
            }
            binding.tvOnline.setOnClickListener{
                listener?.onOnlineSelected()
                dismiss()
            }
            // Closing dismisses without notifying listener.
            binding.ivClose.setOnClickListener{
                dismiss()
            }
        }
        setCancelable(false) //点击外部点不消失
        setCanceledOnTouchOutside(false) //点击空白处不消失
    }

    fun setPhone(phone : String){
        binding.tvPhone.text = phone
    }

    interface ClickListener {
        fun onCallSelected()
        fun onOnlineSelected()
    }

}
