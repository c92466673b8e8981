/*
 * Shows a playback speed picker with five fixed speeds and a cancel button. It appears as a
 * right-side panel when the activity requests a landscape orientation and as a bottom sheet for
 * portrait. onCreate builds the content and wires every button to onClick, and each call to show
 * restyles the window and views for the current orientation. Tapping a new speed moves the
 * selection highlight, reports the speed through listener and dismisses the dialog.
 */
package com.syvazo.taichi.dialog

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity

import com.syvazo.basic.utils.ActivityUtil
import com.syvazo.basic.utils.DisplayUtils
import com.syvazo.taichi.R
import com.syvazo.taichi.databinding.DialogMultiplySpeedBinding

class MultiplySpeedControlDialog(
    val activity: FragmentActivity
) : Dialog(activity, R.style.CommonDialog), View.OnClickListener {
    /**
     * The first access inflates the layout and makes its root the content view, replacing what
     * onCreate set just before. initViews makes that access, so the visible views are the ones
     * wired here.
     */
    private val binding: DialogMultiplySpeedBinding by lazy {
        DialogMultiplySpeedBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    var listener: OnSpeedSelectedListener? = null
    /**
     * Maps view ids to speed factors. onClick looks these up in both directions, so each value
     * must stay unique for the reverse lookup to find exactly one view.
     */
    private val speedViewMap = hashMapOf(
        R.id.tv_speed_20 to 2.0f,
        R.id.tv_speed_15 to 1.5f,
        R.id.tv_speed_125 to 1.25f,
        R.id.tv_speed_10 to 1.0f,
        R.id.tv_speed_05 to 0.5f
    )
    /**
     * Holds the currently selected factor. It starts at 1.0 to match tvSpeed10 being marked
     * selected in initViews, and it only ever takes values found in speedViewMap.
     */
    private var speed = 1.0f

    interface OnSpeedSelectedListener {
        fun onSpeedSelected(speed: Float)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_multiply_speed, null)
        setContentView(view)
        setCanceledOnTouchOutside(true)
        initViews()
    }

    private fun initViews() {
        binding.tvSpeed10.isSelected = true
        binding.tvSpeed20.setOnClickListener(this)
        binding.tvSpeed15.setOnClickListener(this)
        binding.tvSpeed125.setOnClickListener(this)
        binding.tvSpeed10.setOnClickListener(this)
        binding.tvSpeed05.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
    }

    private fun resetSpeedSelection() {
        speed = 1.0f
        binding.tvSpeed10.isSelected = true
        binding.tvSpeed20.isSelected = false
        binding.tvSpeed15.isSelected = false
        binding.tvSpeed125.isSelected = false
        binding.tvSpeed05.isSelected = false
    }

    override fun show() {
        // super.show runs onCreate on the first call, so binding and its views exist before they
        // are restyled below.
        super.show()
        val window = window
        val params = window?.attributes

        // Only the listed orientations change anything; any other requested value, such as
        // unspecified, leaves size and styling as they were. USER is handled as landscape.
        when (activity.requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_USER,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE -> {
                // In landscape the dialog is a 260dp panel against the right edge at full height,
                // with no dimming behind it.
                params?.width = ActivityUtil.appDpToPx(260f)
                params?.height = ViewGroup.LayoutParams.MATCH_PARENT
                params?.dimAmount = 0f

                setVisibilityForAll(
                    View.GONE,
                    binding.divider1,
                    binding.divider2,
                    binding.divider3,
                    binding.divider4,
                    binding.divider5
                )
                setTextColorForAll(
                    R.color.player_color_white,
                    binding.tvSpeed20,
                    binding.tvSpeed15,
                    binding.tvSpeed125,
                    binding.tvSpeed10,
                    binding.tvSpeed05
                )

                binding.tvCancel.setBackgroundColor(Color.TRANSPARENT)
                binding.tvCancel.setTextColor(Color.parseColor("#B0B0B0"))

                binding.rlRoot.setBackgroundResource(R.drawable.bg_right_dialog)

                window?.setWindowAnimations(R.style.RightDialogAnimation)
                window?.setGravity(Gravity.RIGHT)
            }

            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT -> {
                params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                params?.dimAmount = 0.55f
                // This uses integer division: if getScreenHeight returns 2001 and appDpToPx(26f)
                // returns 78, the height is 1000 - 78 = 922.
                params?.height =
                    DisplayUtils.getScreenHeight() / 2 - ActivityUtil.appDpToPx(26f)

                setVisibilityForAll(
                    View.VISIBLE,
                    binding.divider1,
                    binding.divider2,
                    binding.divider3,
                    binding.divider4,
                    binding.divider5
                )
                setTextColorForAll(
                    R.color.colorBlack4,
                    binding.tvSpeed20,
                    binding.tvSpeed15,
                    binding.tvSpeed125,
                    binding.tvSpeed10,
                    binding.tvSpeed05
                )

                binding.tvCancel.setTextColor(Color.parseColor("#575757"))

                binding.rlRoot.setBackgroundResource(R.drawable.bg_bottom_dialog)
                window?.setWindowAnimations(R.style.BottomDialogAnimation)
                window?.setGravity(Gravity.BOTTOM)
            }
        }
        // Assigning the attributes back is what applies the width, height and dim changes to the
        // window.
        window?.attributes = params
    }

    // A helper function to apply the same text color to multiple TextViews
    private fun setTextColorForAll(colorResId: Int, vararg textViews: TextView) {
        for (textView in textViews) {
            textView.setTextColor(ResourcesCompat.getColor(activity.resources, colorResId, activity.theme))
        }
    }

    private fun setVisibilityForAll(visibility: Int, vararg views: View) {
        for (view in views) {
            view.visibility = visibility
        }
    }

    override fun onClick(v: View) {
        if (v == binding.tvCancel) {
            this.dismiss()
            return
        }

        // Tapping the already selected speed returns here without notifying the listener or
        // dismissing the dialog.
        if (speed == speedViewMap[v.id]) return
        // The view showing the old speed is found by reverse lookup. With speed 1.0 and a tap on
        // tv_speed_15, filterValues keeps only tv_speed_10, whose highlight is cleared before
        // speed becomes 1.5.
        val previousSelectedView =
            findViewById<View>(speedViewMap.filterValues { it == speed }.keys.elementAt(0))
        previousSelectedView.isSelected = false

        // This lookup is non-null because initViews registers this listener only on the five speed
        // views and cancel, and a cancel tap has already returned above.
        speed = speedViewMap[v.id]!!
        v.isSelected = true

        listener?.onSpeedSelected(speed)
        this.dismiss()
    }
}
