/*
 * Draws a fixed row of code boxes over an EditText whose own text and cursor are made invisible,
 * painting each entered character or its mask and a blinking cursor in the next empty box.
 * Attributes are read in the constructor, and the paints and length filter are set up after them.
 * Each onDraw recomputes the box width from the view width, then draws boxes, text and cursor in
 * that order. A looping ValueAnimator toggles the cursor color and is started or stopped on
 * attach, on detach and as the text fills. Touch focuses the field and opens the keyboard, and
 * text changes after attach feed the onTextChanged and onCodeComplete callbacks.
 */
package com.syvazo.taichi.views

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.syvazo.taichi.R

class VerificationCodeEditText : AppCompatEditText {

    /**
     * Called with the full text each time a change makes its length exactly maxLength.
     */
    var onCodeComplete: ((String) -> Unit)? = null
    var onTextChanged: ((String) -> Unit)? = null
    /**
     * The animator runs from 0 to 2 every second; while it reports 0 the cursor is painted
     * transparent, otherwise in cursorColor, which makes it blink.
     */
    private fun updateCursorBlink(ed: VerificationCodeEditText, animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int
        if (animatedValue == 0) {
            ed.cursorPaint.color = Color.TRANSPARENT
        } else {
            ed.cursorPaint.color = ed.cursorColor
        }
        ed.postInvalidate()
    }

    /**
     * Called on touch in place of showing the keyboard when showKeyboardOnTouch is false.
     */
    var onShowKeyboardFallback: (() -> Unit)? = null

    /**
     * 0 means no highlight; otherwise the box whose index equals the text length, the next one to
     * fill, is drawn in this color.
     */
    private var focusColor: Int = 0

    private var boxStyle = 0

    private var borderColor = Color.GRAY

    private var boxShape = 0

    private var cornerRadius: Float = 5f

    private var underlineWidth = 2f

    private var maxLength = 6

    private var boxSpacing: Float = 20f

    /**
     * Width of one box, recomputed in each onDraw; width 700, boxSpacing 20 and 6 boxes give (700
     * - 100) / 6 = 100.
     */
    private var boxSpacingUnit: Float = 0f

    private var textColor: Int = Color.BLACK

    private var textSize: Float = 28f

    private var maskType = 0

    private var drawCursorEnabled: Boolean = true

    private var verticalCursor: Boolean = true

    private var animateCursor: Boolean = true

    private var cursorWidth: Float = 2f

    private var cursorColor: Int = Color.BLACK

    private var cursorPadding = 20f

    private var showKeyboardOnTouch: Boolean = true

    private var cursorBottomOffset: Float = 10f

    /**
     * Used only inside setContent, which resyncs it from text before appending.
     */
    private var content: String = ""


    private val cursorAnimator = ValueAnimator.ofInt(0, 2).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
    }

    private lateinit var boxPaint: Paint

    private lateinit var cursorPaint: Paint

    /**
     * True only between attach and detach; onTextChanged ignores changes outside that span.
     */
    private var attached: Boolean = false

    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // 从XML获取自定义属性
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeEditText)
        // Attributes are read by index into the styleable array, so these numbers must match the
        // attribute order of R.styleable.VerificationCodeEditText.
        boxShape = typedArray.getInt(2, 0)
        boxStyle = typedArray.getInt(1, 0)
        borderColor = typedArray.getColor(0,borderColor)
        focusColor = typedArray.getColor(14,focusColor)
        cornerRadius = typedArray.getDimension(13,cornerRadius)
        underlineWidth = typedArray.getDimension(12,underlineWidth)
        maxLength = typedArray.getInt(11,maxLength)
        boxSpacing = typedArray.getDimension(15,boxSpacing)
        textColor = typedArray.getColor(16,Color.BLACK)
        textSize = typedArray.getDimension(17,textSize)
        maskType = typedArray.getInt(18,maskType)
        drawCursorEnabled = typedArray.getBoolean(10,true)
        verticalCursor = typedArray.getBoolean(4,true)
        cursorWidth = typedArray.getDimension(8,cursorWidth)
        cursorColor = typedArray.getColor(3,Color.BLACK)
        cursorPadding = typedArray.getDimension(7,cursorPadding)
        animateCursor = typedArray.getBoolean(5,true)
        showKeyboardOnTouch = typedArray.getBoolean(9,true)
        cursorBottomOffset = typedArray.getDimension(7,cursorPadding)


        // 初始化画笔
        initPaints(context)
    }


    private fun drawBoxes(canvas: Canvas?) {
        boxPaint.color = borderColor
        boxPaint.strokeCap = Paint.Cap.ROUND
        // Style 1 maps to FILL and 2 to FILL_AND_STROKE; any other value strokes only.
        boxPaint.style = when (boxStyle) {
            1 -> Paint.Style.FILL
            2 -> Paint.Style.FILL_AND_STROKE
            else -> Paint.Style.STROKE
        }
        // 绘制每个边框
        for (i in 0 until maxLength) {
            val length = text.toString().length
            // 最后一个聚焦的输入框
            if (focusColor != 0) {
                var style: Paint.Style = Paint.Style.STROKE
                when (boxStyle) {
                    1 -> style = Paint.Style.FILL
                    2 -> style = Paint.Style.FILL_AND_STROKE
                }
                // With 6 boxes and "12" entered, box 2 gets focusColor and all others get
                // borderColor.
                if (i == length) {
                    boxPaint.style = style
                    boxPaint.color = focusColor
                } else {
                    boxPaint.style = style
                    boxPaint.color = borderColor
                }
            }
            // Box i spans from i*(unit+spacing) to that value plus unit; with unit 100 and spacing
            // 20, box 2 covers 240..340.
            val left = i * boxSpacingUnit + i * boxSpacing
            val right = left + boxSpacingUnit
            val bottom = height.toFloat()
            // Shape 0 draws only an underline strip of underlineWidth at the bottom, 1 a
            // full-height rectangle and 2 a rounded rectangle; any other value draws no box.
            when (boxShape) {
                0 -> {
                    // 绘制输入框底部线框布局
                    canvas?.drawRoundRect(
                        left,
                        bottom - underlineWidth,
                        right,
                        bottom,
                        cornerRadius,
                        cornerRadius,
                        boxPaint
                    )
                }
                1 -> {
                    // 绘制矩形输入框
                    canvas?.drawRect(left, 0f, right, bottom, boxPaint)
                }
                2 -> {
                    // 绘制圆角矩形
                    canvas?.drawRoundRect(
                        left,
                        0f,
                        right,
                        bottom,
                        cornerRadius,
                        cornerRadius,
                        boxPaint
                    )
                }
            }
        }
    }

    // 绘制光标
    private fun drawCursor(canvas: Canvas?) {
        cursorPaint.strokeWidth = cursorWidth
        cursorPaint.isAntiAlias = true
        val length = text!!.length

        // No cursor is drawn once every box is filled.
        if (length < maxLength) {
            if (verticalCursor) {
                // 垂直光标
                val startX = (length + 1) * boxSpacingUnit + length * boxSpacing - (boxSpacingUnit / 2)
                canvas?.drawLine(startX, cursorPadding, startX, height - cursorPadding, cursorPaint)
            } else {
                // 水平光标（线框形式）
                val startX = (length + 1) * boxSpacingUnit + length * boxSpacing - (boxSpacingUnit)
                canvas?.drawLine(
                        startX + cursorPadding,
                        height - cursorBottomOffset,
                        startX + boxSpacingUnit - cursorPadding,
                        height - cursorBottomOffset,
                        cursorPaint
                )
            }
        }
    }


    private fun drawCodeText(canvas: Canvas?) {
        boxPaint.style = Paint.Style.FILL
        boxPaint.color = textColor
        boxPaint.textSize = textSize

        if (!TextUtils.isEmpty(text)) {
            for (i in 0 until text!!.length) {
                val c = text!![i].toString()

                // 给定索引位置绘制非默认文本值
                val str = when (maskType) {
                    0 -> c
                    1 -> "*"
                    2 -> "\u25CF" // 圆点符号
                    else -> c
                }
                val bounds = Rect()
                boxPaint.getTextBounds(str, 0, c.length, bounds)
                val textWidth = boxPaint.measureText(str)
                // Centres the glyph horizontally in box i, on the same centre the vertical cursor
                // uses.
                val x = (i+1) * boxSpacingUnit + i * boxSpacing -(boxSpacingUnit/2) - (textWidth/2)
                // The baseline is placed so the text bounds sit vertically centred; the "*" mask
                // is drawn a further textSize/3 lower.
                var y = (height + bounds.height()) / 2.0f

                if (maskType == 1) {
                    y += textSize/3
                }

                // 绘制每个字符
                canvas?.drawText(str, x, y, boxPaint)
            }
        }
    }

    private fun initPaints(context: Context) {
        setBackgroundColor(Color.TRANSPARENT)
        // Caps input at maxLength, so this must run after maxLength is read; setText is filtered
        // as well.
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
        isFocusable = false
        // Transparent text and a hidden native cursor leave only the custom drawing visible; the
        // view stays unfocusable until showKeyboard makes it focusable on touch.
        setTextColor(Color.TRANSPARENT)
        isCursorVisible = false
        boxPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        cursorPaint = Paint().apply {
            color = cursorColor
        }
    }

    // 显示键盘
    private fun showKeyboard() {
        if (showKeyboardOnTouch) {
            this.isFocusable = true
            this.isFocusableInTouchMode = true
            this.requestFocus()
            val inputManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
            inputManager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
        } else {
            onShowKeyboardFallback?.invoke()
        }
    }

    private fun hideKeyboard() {
        if (showKeyboardOnTouch) {
            val inputManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    fun setContent(content: String) {
        // Appends only while under maxLength; the stored content is first synced with text, so
        // edits typed directly are reflected here.
        this.content = text?.toString() ?: ""
        // With "12345" entered and maxLength 6, setContent("67") builds "1234567", which the
        // length filter cuts to "123456"; once six characters are present the call does nothing.
        if (this.content.length < maxLength) {
            this.content += content
            setText(this.content)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        if (animateCursor) {
            if (!cursorAnimator.isRunning) {
                cursorAnimator.start()
            }
            // A listener is added on every attach, and onDetachedFromWindow removes all of them,
            // so one is active per attachment.
            cursorAnimator.addUpdateListener {
                updateCursorBlink(this, it)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        if (animateCursor) {
            if (cursorAnimator.isRunning || cursorAnimator.isStarted) {
                cursorAnimator.end()
            }
            cursorAnimator.removeAllUpdateListeners()
        }
        hideKeyboard()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 计算每个框的尺寸
        boxSpacingUnit = (width.toFloat() - boxSpacing * (maxLength - 1)) / maxLength
        // 绘制边框
        drawBoxes(canvas)
        // 绘制验证码
        drawCodeText(canvas)
        // 绘制光标
        if (drawCursorEnabled) {
            drawCursor(canvas)
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (!attached) return
        if (animateCursor) {
            // When all boxes are filled the animator is ended, which stops the blinking; below
            // maxLength it is restarted.
            if ((text?.length ?: 0) >= maxLength) {
                val cursorAnt = if (cursorAnimator.isStarted || cursorAnimator.isRunning) {
                    cursorAnimator
                } else {
                    null
                }
                cursorAnt?.end()
            } else {
                if (!cursorAnimator.isRunning) {
                    cursorAnimator.start()
                }
            }
        }
        val content = text.toString()
        // 检查输入是否完成
        if (content.length == maxLength) {
            // 输入完成时触发回调
            onCodeComplete?.invoke(content)
        }
        // Fires for every change after attach, including deletions, unlike onCodeComplete.
        onTextChanged?.invoke(content)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Reads the height spec: an AT_MOST height, such as wrap_content, becomes 96 pixels, and
        // any other mode keeps the height super measured; the width is left unchanged.
        val widthMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val width = measuredHeight
        val result = if (widthMode == View.MeasureSpec.AT_MOST) {
            96 // 设置默认高度为 96
        } else {
            width
        }
        setMeasuredDimension(measuredWidth, result)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false on ACTION_DOWN means the rest of the gesture is not delivered to this
        // view; other actions go to EditText's own handling.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            showKeyboard()
            // 将光标定位到行尾
            val editable = text
            val length = editable?.length
            if (length != null) {
                setSelection(length)
            }
            return false // 不消耗事件
        }
        return super.onTouchEvent(event)
    }

}
