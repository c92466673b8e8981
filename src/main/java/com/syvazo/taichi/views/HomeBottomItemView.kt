/*
 * Wraps a HomeBottomView from layout_bottom_item together with two label views. It reads the
 * HomeBottomView attributes itself and copies every value into the inner view's public fields
 * before applying its first look. Selection flows from setSelect through applySelection into the
 * inner view's flag and then into updateState with animation. Image setters only store resource
 * ids, which take effect on the next updateIcon, while setText refreshes the label at once. The
 * two extra label views change only through showSelectedText and hideText.
 */
package com.syvazo.taichi.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.syvazo.taichi.R
import com.syvazo.taichi.views.tdwidget.TDTextView

class HomeBottomItemView : FrameLayout {
    lateinit var normalTextView: TDTextView
    lateinit var selectedTextView: TDTextView
    var imageRes = R.drawable.ic_home_layout_home_normal
    var selectImageRes = R.drawable.ic_home_layout_home_selected
    var label = "首页"
    lateinit var homeBottomView: HomeBottomView
    var textSize = 0f
    var selectTextSize = 0f
    var textColor = 0
    var selectTextColor = 0
    var space = 0f

    /**
     * Mirrors the flag held by homeBottomView; both change together in applySelection.
     */
    private var selected = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.layout_bottom_item, this)
        homeBottomView = rootView.findViewById(R.id.home_bottom_view)
        normalTextView = rootView.findViewById(R.id.normal)
        selectedTextView = rootView.findViewById(R.id.selected)
        // With attrs null the fields keep their initial values, such as text sizes and colors of
        // 0. Those values are still copied over the inner view's own values.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.HomeBottomView)
            selectTextColor = a.getColor(
                R.styleable.HomeBottomView_selectTextColor,
                androidx.core.content.ContextCompat.getColor(
                    context,
                    R.color.color_shutter_speed_select
                )
            )
            // getDimension returns px, as HomeBottomView applies the sizes; the fallback is 11sp.
            val defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, context.resources.displayMetrics)
            selectTextSize = a.getDimension(R.styleable.HomeBottomView_selectTextSize, defaultTextSize)
            textSize = a.getDimension(R.styleable.HomeBottomView_textSize, defaultTextSize)
            textColor = a.getColor(
                R.styleable.HomeBottomView_textColor,
                androidx.core.content.ContextCompat.getColor(context, R.color.color_shutter_speed)
            )
            imageRes = a.getResourceId(
                R.styleable.HomeBottomView_image,
                R.drawable.ic_home_layout_home_normal
            )
            selectImageRes = a.getResourceId(
                R.styleable.HomeBottomView_selectImage,
                R.drawable.ic_home_layout_home_selected
            )
            // Falls back to 1px when textTopExtra is absent.
            space = a.getDimension(R.styleable.HomeBottomView_textTopExtra, 1f)
            if (a.getString(R.styleable.HomeBottomView_text) != null) {
                label = a.getString(R.styleable.HomeBottomView_text).toString()
            }
            selected = a.getBoolean(R.styleable.HomeBottomView_selected, false)
            a.recycle()
        }
        homeBottomView.mImageSource = imageRes
        homeBottomView.mSelectImageSource = selectImageRes
        homeBottomView.mTextSize = textSize
        homeBottomView.mText = label
        homeBottomView.mTextSelectSize = selectTextSize
        homeBottomView.mTextColor = textColor
        // The inner view applies mSpace as a top margin only while building its text view, so this
        // copy does not move the text.
        homeBottomView.mSpace = space
        homeBottomView.mTextSelectColor = selectTextColor
        homeBottomView.setSelect(selected)
        // Applies the initial look without animation, after all fields are copied.
        updateIcon()
    }

    fun setSelect(selected: Boolean) {
        // Public selection always requests animation, but the inner view animates only when
        // selecting, not when clearing.
        applySelection(selected, true)
    }

    private fun applySelection(selected: Boolean, animate: Boolean) {
        this.selected = selected
        homeBottomView.setSelect(selected)
        updateIcon(animate)
    }

    fun updateIcon(animate: Boolean = false) {
        homeBottomView.updateState(animate)
    }

    /**
     * Stores the id without redrawing; updateIcon shows it, as does the next selection change.
     */
    fun setImageSource(imageRes: Int) {
        this.imageRes = imageRes
        homeBottomView.mImageSource = imageRes
    }

    fun setSelectImageSource(selectImageRes: Int) {
        this.selectImageRes = selectImageRes
        homeBottomView.mSelectImageSource = selectImageRes
    }

    fun setText(label: String) {
        this.label = label
        homeBottomView.mText = label
        homeBottomView.refreshText()
    }

    fun isItemSelected(): Boolean {
        return selected
    }

    val image: android.widget.ImageView
        get() = homeBottomView.image

    fun showSelectedText() {
        normalTextView.visibility = GONE
        selectedTextView.visibility = VISIBLE
    }

    fun hideText() {
        normalTextView.visibility = GONE
        selectedTextView.visibility = GONE
    }

    /**
     * True when either label view is visible.
     */
    val isMainTabVisible: Boolean
        get() = normalTextView.visibility == VISIBLE || selectedTextView.visibility == VISIBLE
}
