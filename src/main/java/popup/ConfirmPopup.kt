/*
 * A full-width popup that fills the confirm layout with the texts given to the constructor and
 * wires both buttons. Each button first dismisses the popup and then runs its action: confirm runs
 * ok, and cancel runs cancel, which does nothing unless a callback was passed in.
 */
package popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.syvazo.taichi.databinding.DialogCommonConfirmBinding

/**
 * A full-width confirm sheet (title, message, cancel and confirm buttons). Either button closes
 * it after running its action.
 */
class ConfirmPopup(
    activity: Activity,
    title: String?,
    content: String?,
    cancelText: String?,
    confirmText: String?,
    private val ok: () -> Unit,
    private val cancel: () -> Unit = {}
) : PopupWindow(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    private val binding = DialogCommonConfirmBinding.inflate(LayoutInflater.from(activity))

    init {
        contentView = binding.root
        isFocusable = true
        // A tap outside dismisses the popup (the background drawable set next makes this work),
        // and in that case neither ok nor cancel runs.
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A null text leaves that view empty.
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.btnCancel.text = cancelText
        binding.btnConfirm.text = confirmText
        binding.btnCancel.setOnClickListener {
            dismiss()
            cancel()
        }
        binding.btnConfirm.setOnClickListener {
            dismiss()
            ok()
        }
    }
}
