/*
 * A full-width popup in which the two gender labels act as a toggle. select stores the chosen
 * label and marks exactly one of the two views as selected; confirm dismisses the popup and then
 * hands the stored label to the listener. It starts on the male label.
 */
package popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.syvazo.taichi.databinding.DialogGenderPickerBinding

/**
 * Bottom sheet to pick "男" or "女"; confirm hands the chosen label to the listener.
 */
class GenderPickerPopup(activity: Activity) : PopupWindow(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    private val binding = DialogGenderPickerBinding.inflate(LayoutInflater.from(activity))
    private var listener: ((String) -> Unit)? = null
    private var gender = MALE

    init {
        contentView = binding.root
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvMale.setOnClickListener { select(MALE) }
        binding.tvFemale.setOnClickListener { select(FEMALE) }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            // With no listener set, confirm only closes the popup.
            listener?.invoke(gender)
        }
        // Runs in init so one view is already marked before any default is set.
        select(MALE)
    }

    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun setDefaultGender(gender: String) {
        // Any value other than the female label falls back to male, including empty or unknown
        // strings.
        select(if (gender == FEMALE) FEMALE else MALE)
    }

    private fun select(gender: String) {
        this.gender = gender
        // Both flags are set on every call, so the previous choice is unmarked.
        binding.tvMale.isSelected = gender == MALE
        binding.tvFemale.isSelected = gender == FEMALE
    }

    companion object {
        private const val MALE = "男"
        private const val FEMALE = "女"
    }
}
