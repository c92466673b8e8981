/*
 * A full-width, focusable popup around the age picker layout. The wheel callback updates the age
 * it holds, and confirm dismisses the popup before passing that age to the listener. If nothing is
 * picked, the listener gets 40 or the last value given to setDefaultAge.
 */
package popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.syvazo.taichi.databinding.DialogAgePickerBinding

/**
 * Bottom sheet with the age wheel; confirm hands the chosen age to the listener.
 */
class AgePickerPopup(activity: Activity) : PopupWindow(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    private val binding = DialogAgePickerBinding.inflate(LayoutInflater.from(activity))
    private var listener: ((Int) -> Unit)? = null
    private var age = DEFAULT_AGE

    init {
        contentView = binding.root
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Each wheel change overwrites age, so confirm reports the last value the wheel reported
        // rather than reading the wheel when tapped.
        binding.agePickerView.setOnAgeSelectedListener { age = it }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            // With no listener set, confirm only closes the popup.
            listener?.invoke(age)
        }
    }

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /**
     * Sets both the held age and the wheel, so confirming without touching the wheel still returns
     * this age.
     */
    fun setDefaultAge(age: Int) {
        this.age = age
        binding.agePickerView.setDefaultAge(age)
    }

    companion object {
        private const val DEFAULT_AGE = 40
    }
}
