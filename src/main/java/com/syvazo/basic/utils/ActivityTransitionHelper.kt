/*
 * Picks an enter/exit animation pair for opening or returning between activities from a numeric
 * type code, and applies it to the given activity. Both methods start from a default pair and let
 * the type replace it: 1 and 4 give 0, meaning no animation, 2 picks alternate resources, 3 reads
 * an int array extra from the activity's intent, and any other code keeps the defaults. The pair
 * then goes to superOverridePendingTransition on a BaseActivity or to overridePendingTransition
 * otherwise. Both are instance methods, and a null activity makes neither call.
 */
package com.syvazo.basic.utils

import android.app.Activity
import com.syvazo.taichi.app.BaseActivity
import com.syvazo.taichi.R

class ActivityTransitionHelper {



    companion object

    /**
     * 设置跳转动画
     *
     * @param activity 要应用动画的 Activity
     * @param type     动画类型
     */
    fun applyTransition(activity: Activity?, type: Int) {
        // 默认动画资源 id
        var enterAnim = R.anim.trans_open_enter
        var exitAnim = R.anim.trans_open_exit

        when (type) {
            1 -> {
                enterAnim = 0
                exitAnim = 0
            }

            2 -> {
                enterAnim = R.anim.trans_open_enter_alt
                exitAnim = R.anim.trans_open_exit_alt
            }

            3 -> {
                // 自定义动画从 intent 中读取
                val intent = activity?.intent
                val customAnim = intent?.getIntArrayExtra("custom_trans_animation") ?: IntArray(0)
                // Four or more entries use the third and fourth entries, so [a, b, c, d] gives
                // enter c and exit d. Two or three entries use the first two. A shorter array,
                // including a missing extra, turns the animation off.
                if (customAnim.size >= 4) {
                    enterAnim = customAnim[2]
                    exitAnim = customAnim[3]
                } else if (customAnim.size >= 2) {
                    enterAnim = customAnim[0]
                    exitAnim = customAnim[1]
                } else {
                    enterAnim = 0
                    exitAnim = 0
                }
            }
            4 -> {
                enterAnim = 0
                exitAnim = 0
            }
        }

        // 执行动画
        if (activity is BaseActivity) {
            activity.superOverridePendingTransition(enterAnim, exitAnim)
        } else {
            activity?.overridePendingTransition(enterAnim, exitAnim)
        }
    }

    /**
     * 设置返回动画
     *
     * @param activity 要应用动画的 Activity
     * @param type     动画类型
     */
    fun applyBackTransition(activity: Activity?, type: Int) {
        // 默认动画资源 id
        var enterAnim = R.anim.trans_back_enter
        // -1 marks that no exit was read from a third custom entry; customExit holds the exit that
        // applies otherwise.
        var exitAnim = -1
        var customExit = R.anim.trans_back_exit

        when (type) {
            1 -> {
                enterAnim = 0
                customExit = 0
            }

            2 -> {
                enterAnim = R.anim.trans_back_enter_alt
                customExit = R.anim.trans_back_exit_alt
			}

            3 -> {
                // 自定义动画从 intent 中读取
                val intent = activity?.intent
                val customAnim = intent?.getIntArrayExtra("custom_trans_animation") ?: IntArray(0)
                // For [a, b], enter is a and exit is b.
                if (customAnim.size >= 2) {
                    enterAnim = customAnim[0]
                    customExit = customAnim[1]
                    // A third entry, when present, replaces the exit taken from index 1.
                    if (customAnim.size > 2) {
                        exitAnim = customAnim[2]
                    }
                } else {
                    enterAnim = 0
                    customExit = 0
                }
            }
            4 -> {
                enterAnim = 0
                customExit = 0
			}
        }

        // Any case other than a custom third entry ends here with customExit, which is the
        // default, alternate, zero or custom index 1.
        if (exitAnim == -1) {
            exitAnim = customExit
        }
        // 执行动画
        if (activity is BaseActivity) {
            activity.superOverridePendingTransition(enterAnim, exitAnim)
        } else {
            activity?.overridePendingTransition(enterAnim, exitAnim)
        }
    }
}
