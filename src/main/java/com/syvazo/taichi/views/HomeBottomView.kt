/*
 * Builds, in code, a centered vertical column with an icon above a label, and switches both
 * between a normal and a selected style. The constructor reads attributes into public fields, adds
 * the two children, then applies the current style; a wrapper may overwrite the fields afterwards.
 * setSelect only stores the flag, so nothing changes on screen until updateState runs. updateState
 * shows the normal style or the selected one, and with animate true it also pops the icon.
 */
package com.syvazo.taichi.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import com.syvazo.taichi.R
import com.syvazo.taichi.views.tdwidget.TDTextView

class HomeBottomView : LinearLayout {
    var mTextSelectColor = 0
    var mTextSelectSize = 0f
    var mTextSize = 0f
    var mTextColor = 0
    var mImageSource = R.drawable.ic_home_layout_home_normal
    var mSelectImageSource = R.drawable.ic_home_layout_home_selected
    var mText = "首页"
    lateinit var text: TDTextView
    lateinit var image: ImageView
    /**
     * Read only in addTextView, as the label's top margin in px; later changes have no effect.
     */
    var mSpace = 0f

    private var selected = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setOrientation(VERTICAL)
        gravity = Gravity.CENTER
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.HomeBottomView)
            mTextSelectColor = a.getColor(
                R.styleable.HomeBottomView_selectTextColor,
                androidx.core.content.ContextCompat.getColor(
                    context,
                    R.color.color_shutter_speed_select
                )
            )
            // getDimension returns px, and animateSelect and showNormal apply these sizes with
            // COMPLEX_UNIT_PX.
            mTextSelectSize = a.getDimension(
                R.styleable.HomeBottomView_selectTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, context.resources.displayMetrics)
            )
            mTextSize = a.getDimension(
                R.styleable.HomeBottomView_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, context.resources.displayMetrics)
            )
            mTextColor = a.getColor(
                R.styleable.HomeBottomView_textColor,
                androidx.core.content.ContextCompat.getColor(context, R.color.color_shutter_speed)
            )
            mImageSource = a.getResourceId(
                R.styleable.HomeBottomView_image,
                R.drawable.ic_home_layout_home_normal
            )
            mSelectImageSource = a.getResourceId(
                R.styleable.HomeBottomView_selectImage,
                R.drawable.ic_home_layout_home_selected
            )
            // Falls back to 1px when textTopExtra is absent.
            mSpace = a.getDimension(R.styleable.HomeBottomView_textTopExtra, 1f)
            if (a.getString(R.styleable.HomeBottomView_text) != null) {
                mText = a.getString(R.styleable.HomeBottomView_text).toString()
            }
            selected = a.getBoolean(R.styleable.HomeBottomView_selected, false)
            a.recycle()
        }
        // Children must exist before updateState, which writes to image and text.
        addImageView()
        addTextView()
        updateState(false)
    }

    private fun addImageView() {
        image = ImageView(getContext())
        image.setLayoutParams(LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        image.setScaleType(ImageView.ScaleType.CENTER_CROP)
        addView(image)
    }

    private fun addTextView() {
        text = TDTextView(getContext())
        text.setLayoutParams(LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        text.setGravity(17)
        text.setText(mText)
        // The params object set just above is edited in place before addView, so the margin is
        // laid out with the child.
        var params = text.getLayoutParams() as LayoutParams
        params.topMargin = mSpace.toInt()
        addView(text)
    }

    fun updateState(animate: Boolean) {
        // Clearing selection never animates; animate matters only when selected.
        if (!selected) showNormal() else animateSelect(animate)
    }

    private fun animateSelect(animate: Boolean) {
        image.setImageResource(mSelectImageSource)
        text.setTextColor(mTextSelectColor)
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSelectSize)
        text.setBold(true)
        text.setText(mText)
        // The selected style is applied before this return, so a non-animated selection still
        // changes the look.
        if (!animate) return
        var textDownAnimatorScaleX =
            ObjectAnimator.ofFloat(image, "scaleX", 1.0f, 0.8f)
        var textDownAnimatorScaleY =
            ObjectAnimator.ofFloat(image, "scaleY", 1.0f, 0.8f)
        textDownAnimatorScaleX.setDuration(80L)
        textDownAnimatorScaleY.setDuration(80L)
        val textScaleDownSet = AnimatorSet()
        textScaleDownSet.play(textDownAnimatorScaleX).with(textDownAnimatorScaleY)
        textScaleDownSet.setInterpolator(LinearInterpolator())
        var textUpAnimatorScaleX = ObjectAnimator.ofFloat(image, "scaleX", 0.8f, 1.0f)
        var textUpAnimatorScaleY = ObjectAnimator.ofFloat(image, "scaleY", 0.8f, 1.0f)
        textUpAnimatorScaleX.setDuration(60L)
        textUpAnimatorScaleY.setDuration(60L)
        val textScaleUpSet = AnimatorSet()
        // The shrink set runs first and the grow pair follows it. Starting this outer set starts
        // both phases, scaling the icon from 1.0 to 0.8 and back.
        textScaleUpSet.play(textUpAnimatorScaleX).with(textUpAnimatorScaleY).after(textScaleDownSet)
        // An AnimatorSet duration is applied to its child animations, so the 140ms replaces the
        // 80ms and 60ms set on the animators above.
        textScaleUpSet.setDuration(140L)
        textScaleUpSet.setInterpolator(DecelerateInterpolator())
        textScaleUpSet.start()
    }


    private fun showNormal() {
        image.setImageResource(mImageSource)
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
        text.setTextColor(mTextColor)
        text.setBold(false)
        text.setText(mText)
    }

    /**
     * Updates only the label text, leaving size, color and weight as they are.
     */
    fun refreshText() {
        text.setText(mText)
    }


    /**
     * Stores the flag only; call updateState to show it.
     */
    fun setSelect(select: Boolean) {
        selected = select
    }
}
