/*
 * Runs one numbered part of the evaluation on top of the base pager, reading the part number from
 * the extra_num intent extra, with 1 as the default. Only part 2 builds pages, and only when
 * GlobalApplication.isjf and select_mark are both true: five body-measurement fragments, each
 * adding one to evaluation_index. When the last page finishes, goNextStep uses partNum + 1 to
 * choose the next part screen or a congratulations screen. handlePartDataConfig maps config items
 * to fragments by their style value, with the same index counting.
 */
package com.syvazo.taichi.activity.evaluation

import android.content.Context
import android.content.Intent
import app.bodyinfo.AgeFragment
import com.syvazo.taichi.activity.evaluation.fragment.BaseEvaluationFragment
import app.bodyinfo.BodyTypeFragment
import com.syvazo.taichi.activity.evaluation.fragment.ChoiceFragment
import app.bodyinfo.HeightFragment
import com.syvazo.taichi.activity.evaluation.fragment.ImageChoiceFragment
import com.syvazo.taichi.activity.evaluation.fragment.InputFragment
import com.syvazo.taichi.activity.evaluation.fragment.MultiChoiceFragment
import com.syvazo.taichi.activity.evaluation.fragment.PickerFragment
import com.syvazo.taichi.activity.evaluation.fragment.SliderFragment
import app.bodyinfo.TargetBodyTypeFragment
import app.bodyinfo.TargetWeightFragment
import app.bodyinfo.WeightFragment
import com.syvazo.taichi.app.GlobalApplication
import com.ixdatia.datasdk.model.EvaluationConfig
import flow.EvaluationFlow

class EvaluationAddFragmentActivity : BaseEvaluationActivity() {
    /**
     * Read once when the activity is constructed, from the value stored by the splash screen's
     * evaluation config request; it may be null.
     */
    var evaluationConfig: EvaluationConfig? = GlobalApplication.evaluationConfig
    val partNum: Int by lazy {
        return@lazy intent.getIntExtra("extra_num", 1)
    }

    companion object {
        /**
         * 启动指定类的Activity
         */
        fun launchActivity(context: Context, num: Int) {
            // 创建Intent对象，指定要启动的Activity类
            val intent = Intent(context, EvaluationAddFragmentActivity::class.java)
            // The key must match the one partNum reads; without it partNum is 1.
            intent.putExtra("extra_num", num)
            // 启动Activity
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, num: Int) {
            launchActivity(context, num)
        }

    }

    fun handlePartDataConfig(result: List<EvaluationConfig.EvaluationItem>): List<BaseEvaluationFragment> {
        val fragments = mutableListOf<BaseEvaluationFragment>()
        // 动态添加题目
        result.forEachIndexed { index, item ->
            GlobalApplication.evaluation_index = GlobalApplication.evaluation_index + 1
            // The index rises before the style is checked. Style 4 under isjf takes the step back,
            // and styles outside 1 to 7 add no page but keep the count. For example, styles 1, 4,
            // 9 with isjf false give two pages and raise the index by 3.
            when (item.style) {
                1 -> {
                    fragments.add(ChoiceFragment.newInstance(item))
                }

                2 -> {
                    fragments.add(MultiChoiceFragment.newInstance(item))
                }

                3 -> {
                    fragments.add(ImageChoiceFragment.newInstance(item))
                }

                4 -> {
                    if (!GlobalApplication.isjf) {
                        fragments.add(AgeFragment())
                    } else {
                        GlobalApplication.evaluation_index = GlobalApplication.evaluation_index - 1
                    }
                }

                5 -> {
                    fragments.add(SliderFragment.newInstance(item))
                }

                6 -> {
                    fragments.add(PickerFragment.newInstance(item))
                }

                7 -> {
                    fragments.add(InputFragment.newInstance(item))
                }

            }
        }
        return fragments
    }

    override fun createItems(): List<BaseEvaluationFragment> {
        val fragments = mutableListOf<BaseEvaluationFragment>()
        if (partNum == 2) {
            // Any other part, or either flag false, yields an empty page list.
            if (GlobalApplication.isjf && GlobalApplication.select_mark) {
                // 动态添加题目
                for (i in 0..4) {
                    GlobalApplication.evaluation_index = GlobalApplication.evaluation_index + 1
                    when (i) {
                        0 -> fragments.add(HeightFragment())
                        1 -> fragments.add(WeightFragment())
                        2 -> fragments.add(TargetWeightFragment())
                        3 -> fragments.add(BodyTypeFragment())
                        4 -> fragments.add(TargetBodyTypeFragment())
                    }
                }
            }
        }

        return fragments
    }

    override fun goNextStep() {
        // With next = partNum + 1, the cases run as follows. Next of 5 or more opens the
        // congratulations screen with 2. Next of 3 opens part 2 of EvaluationPartNumActivity when
        // both flags are set, otherwise the congratulations screen with 1. Next of 4 opens
        // EvaluationCongratulationsActivity2. Any lower next opens EvaluationPartNumActivity for
        // that part, so part 1 leads to key_part 2.
        if (partNum + 1 > 4) {
            EvaluationCongratulationsBaseActivity.start(
                this,
                2,
                partNum + 1
            )
        } else if (partNum + 1 == 3) {
            if (GlobalApplication.isjf && GlobalApplication.select_mark) {
                // Clearing select_mark first means a later part-2 pass builds no body pages and
                // from then on routes to the congratulations screen.
                GlobalApplication.select_mark = false
                val intent3 = Intent(this, EvaluationPartNumActivity::class.java)
                intent3.putExtra("key_part", 2)
                intent3.putExtra("param_item", EvaluationFlow.getInstance().currentItem())
                startActivity(intent3)
            } else
                EvaluationCongratulationsBaseActivity.start(
                    this,
                    1,
                    partNum + 1
                )
        } else {
            // 跳转到对应的参数也
            if (partNum + 1 != 4) {
                val intent2 = Intent(this, EvaluationPartNumActivity::class.java)
                intent2.putExtra("key_part", partNum + 1)
                intent2.putExtra("param_item", EvaluationFlow.getInstance().currentItem())
                startActivity(intent2)
            } else {
                EvaluationCongratulationsActivity2.start(
                    this,
                    partNum + 1
                )
            }
        }
    }
}
