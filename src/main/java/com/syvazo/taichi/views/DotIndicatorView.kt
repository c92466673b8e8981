/*
 * Shows a page indicator of dots, marking the selected dot with TransitionDrawable transitions and
 * showing at most five dots at a time when there are more. setCount builds the dots and resets the
 * state. setSelectedIndex then routes one-step moves to animated helpers and longer jumps to
 * moveTo. selectedIndex is the selected dot and windowPosition is its slot (0–4) within the
 * visible five. Edge dots that hide further dots are scaled to 0.6, and scrolling moves every
 * dot's translation by one dot-plus-spacing step.
 */
package com.syvazo.taichi.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.syvazo.taichi.R
import kotlin.math.abs
import kotlin.math.roundToInt

class DotIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    /**
     * Converted with system display metrics and rounded. At density 3 this gives 15 px dots and 9
     * px spacing, so one scroll step is 24 px.
     */
    private val dotSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).roundToInt()
    private val dotSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).roundToInt()
    private val dots = ArrayList<ImageView>()
    private var count = 0
    private var selectedIndex = 0
    private var windowPosition = 0
    private val dotDrawableRes = R.drawable.drawable_dot_transition

    /**
     * Every dot except the first gets a left margin, so n dots span n*dotSize + (n-1)*dotSpacing.
     */
    private fun createDot(index: Int): ImageView {
        val params = LayoutParams(dotSize, dotSize)
        if (index > 0) {
            params.setMargins(dotSpacing, 0, 0, 0)
        }
        return ImageView(context).apply {
            setImageResource(dotDrawableRes)
            layoutParams = params
        }
    }

    private fun resetDotScale(index: Int) {
        if (index < dots.size) {
            dots[index].scaleX = 1f
            dots[index].scaleY = 1f
        }
    }

    private fun setDotSmall(index: Int) {
        if (index < dots.size) {
            dots[index].scaleX = 0.6f
            dots[index].scaleY = 0.6f
        }
    }

    private fun animateDotGrow(index: Int) {
        if (index < 0 || index >= dots.size) {
            return
        }
        val growX = ObjectAnimator.ofFloat(dots[index], "scaleX", 0.6f, 1.0f)
        val growY = ObjectAnimator.ofFloat(dots[index], "scaleY", 0.6f, 1.0f)
        AnimatorSet().apply {
            play(growX).with(growY)
            duration = 200
        }.start()
    }

    private fun animateDotShrink(index: Int) {
        if (index < 0 || index >= dots.size) {
            return
        }
        val growX = ObjectAnimator.ofFloat(dots[index], "scaleX", 1.0f, 0.6f)
        val growY = ObjectAnimator.ofFloat(dots[index], "scaleY", 1.0f, 0.6f)
        AnimatorSet().apply {
            play(growX).with(growY)
            duration = 200
        }.start()
    }

    /**
     * Moves all dots by one step from their current translation in a single 200 ms set. Moving
     * left uses a negative step.
     */
    private fun animateShift(isLeft: Boolean) {
        val set = AnimatorSet()
        val distance = if (isLeft) {
            -dotSpacing - dotSize
        } else {
            dotSpacing + dotSize
        }
        for (i in 0 until count) {
            set.playTogether(ObjectAnimator.ofFloat(dots[i], "translationX", dots[i].translationX,
                    dots[i].translationX + distance))
        }
        set.duration = 200
        set.start()
    }

    /**
     * A count of 0 or 1 hides the view and returns before any existing dots or indices are
     * touched. Otherwise the view width is clipped to at most five dots: count 8 gives 5*dotSize +
     * 4*dotSpacing. The view must already have layout params.
     */
    fun setCount(count: Int) {
        if (count <= 1) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }
        removeAllViews()
        dots.clear()
        windowPosition = 0
        selectedIndex = 0
        this.count = count
        val widthPerChangeCount = dotSize * (if (count >= 5) {
            5
        } else {
            count
        }) + (if (count >= 5) {
            4
        } else {
            count - 1
        }) * dotSpacing
        layoutParams.width = widthPerChangeCount
        for (i in 0 until count) {
            val dotView = createDot(i)
            addView(dotView)
            dots.add(dotView)
        }
        (dots[0].drawable as? TransitionDrawable)?.startTransition(0)
        if (count <= 5) {
            // do nothing
        } else {
            // With more than five dots, the fifth visible dot starts small to hint at hidden dots.
            setDotSmall(4)
        }
    }

    private fun moveToNext() {
        // 去掉当前的selected效果
        (dots[selectedIndex].drawable as? TransitionDrawable)?.reverseTransition(200)
        // 添加新的selected效果
        (dots[selectedIndex + 1].drawable as? TransitionDrawable)?.startTransition(200)

        // When the selection is in slot 3, the window scrolls instead of the slot advancing,
        // unless the target is the last dot. All dots shift left, the old right-edge dot grows,
        // the new left edge shrinks, and the new right edge shrinks unless it is the last dot. For
        // example, with count 8 and selectedIndex 3, dot 4 grows and dots 1 and 5 shrink.
        if (windowPosition == 3 && selectedIndex != count - 2) {
            animateShift(true)
            if (selectedIndex != count - 3) {
                animateDotShrink(selectedIndex + 2)
            }
            animateDotGrow(selectedIndex + 1)
            animateDotShrink(selectedIndex - 2)
        } else {
            windowPosition++
        }
        selectedIndex++
    }

    private fun moveToPrevious() {
        // 去掉当前的selected效果
        (dots[selectedIndex].drawable as? TransitionDrawable)?.reverseTransition(200)
        // 添加新的selected效果
        (dots[selectedIndex - 1].drawable as? TransitionDrawable)?.startTransition(200)

        // Mirrors moveToNext from slot 1, unless the target is dot 0. All dots shift right, the
        // old small left-edge dot grows, the new right edge shrinks, and the new left edge shrinks
        // unless it is dot 0.
        if (windowPosition == 1 && selectedIndex != 1) {
            animateShift(false)
            if (selectedIndex != 2) {
                animateDotShrink(selectedIndex - 2)
            }
            animateDotGrow(selectedIndex - 1)
            animateDotShrink(selectedIndex + 2)
        } else {
            windowPosition--
        }
        selectedIndex--
    }

    /**
     * Jumps without animation. The window is placed so the target is visible, edge dots are
     * rescaled, and every dot moves by the same offset so that dots[0].x becomes -translate.
     */
    private fun moveTo(position: Int) {
        if (position == selectedIndex) {
            return
        }
        if (position < 0 || position >= count) {
            return
        }
        var translate = 0
        if (count <= 5) {
            windowPosition = position
        } else {
            // For a target among the last four, the window shows the last five dots. For example,
            // count 10 and position 8 give a translate of 5 steps and windowPosition 3.
            if (position >= count - 4 && position < count) {
                translate = (count - 5) * (dotSize + dotSpacing)
                windowPosition = position - count + 5
                // 将右边的四个点的scale改为初始状态
                setDotSmall(count - 5)
                for (i in count - 4 until count) {
                    resetDotScale(i)
                }
            } else if (position in 2..(count - 5)) {
                // For a middle target, the window starts one dot before it, so the target sits in
                // slot 1. For example, count 10 and position 4 give a translate of 3 steps, small
                // dots 3 and 7, and full dots 4 to 6.
                translate = (position - 1) * (dotSize + dotSpacing)
                windowPosition = 1
                // 将两侧的点scale改为small
                setDotSmall(position - 1)
                setDotSmall(position + 3)
                // 将中间的三个点恢复原始大小
                for (i in position until position + 3) {
                    dots[i].scaleX = 1f
                    dots[i].scaleY = 1f
                }
            } else if (position in 0..2) {
                // 移动到前面
                windowPosition = position
                // Reached only for targets 0 and 1, since 2 is always caught above. The window
                // returns to the start with no translation, dots 0 to 3 full and dot 4 small.
                for (i in 0 until 4) {
                    resetDotScale(i)
                }
                setDotSmall(4)
            }
            // x includes translation, so adding this offset puts dots[0] at -translate and moves
            // every other dot by the same amount, keeping their spacing.
            val offset = -translate - dots[0].x
            for (i in 0 until count) {
                dots[i].x = dots[i].x + offset
            }
        }
        (dots[selectedIndex].drawable as? TransitionDrawable)?.reverseTransition(0)
        (dots[position].drawable as? TransitionDrawable)?.startTransition(0)
        selectedIndex = position
    }

    /**
     * Unchanged and out-of-range positions are ignored. Jumps of more than one go to moveTo, and
     * single steps are animated.
     */
    fun setSelectedIndex(position: Int) {
        if (position == selectedIndex) {
            return
        }
        if (position < 0 || position >= count) {
            return
        }
        if (abs(position - selectedIndex) > 1) {
            moveTo(position)
            return
        }

        // Without scrolling, windowPosition always equals selectedIndex, so dots[windowPosition]
        // is the currently selected dot.
        if (count <= 5) {
            (dots[windowPosition].drawable as? TransitionDrawable)?.reverseTransition(200)
            (dots[position].drawable as? TransitionDrawable)?.startTransition(200)
            if (position > selectedIndex) {
                windowPosition++
                selectedIndex++
            } else {
                windowPosition--
                selectedIndex--
            }
        } else {
            if (position > selectedIndex) {
                moveToNext()
            } else {
                moveToPrevious()
            }
        }
    }

    companion object
}
