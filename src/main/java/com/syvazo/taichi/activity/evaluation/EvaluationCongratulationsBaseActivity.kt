/*
 * Celebration page whose title depends on a type key, which is taken from the intent or otherwise
 * from the current item's animalType. It plays the celebration animation and advances the
 * evaluation flow when the animation ends. start packs the type key, the next key and the flow's
 * current item into the intent.
 */
package com.syvazo.taichi.activity.evaluation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvazo.taichi.activity.evaluation.views.CelebrationView
import com.syvazo.taichi.app.GlobalApplication
import com.syvazo.taichi.databinding.ActivityEvaluationCongratulationsBinding
import flow.EvaluationFlow

class EvaluationCongratulationsBaseActivity : EvaluationBaseActivity() {

    val binding: ActivityEvaluationCongratulationsBinding by lazy {
        ActivityEvaluationCongratulationsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Unlike the other pages, this one builds its page name from getPageIndexStr().
     */
    override fun getPageName(): String {
        val gender = if (GlobalApplication.isMale) "A" else "B"
        return "TJP003_${getPageIndexStr()}_${gender}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 调用 setData 来设置页面数据
        setData()
    }

    fun setData() {
        // 获取intent数据
        intent.getIntExtra("NEXT_KEY", 0)
        // The TYPE_KEY extra passed to start wins over the current item's type.
        val typeKey = intent.getIntExtra("TYPE_KEY", currentItem!!.animalType)

        // 启动动画效果
        binding.celebrationView.show()
        binding.celebrationView.setOnAnimationEndListener(object :
            CelebrationView.OnAnimationEndListener {
            override fun onFinished() {
                nextEvaluationPage()
            }
        })
        // Only types 1 and 2 change the title; any other value keeps the layout's title.
        when (typeKey) {
            1 -> {
                binding.tvTitle.text = "🎉很棒！期待你的成功～"
            }

            2 -> {
                binding.tvTitle.text = "🎉非常不错\n这是一个好的开始～"
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, typeKey: Int?, nextKey: Int?) {
            val intent = Intent(context, EvaluationCongratulationsBaseActivity::class.java)
            intent.putExtra("NEXT_KEY", nextKey)
            intent.putExtra("TYPE_KEY", typeKey)
            // The page goes on with the flow's page that opened it.
            intent.putExtra("param_item", EvaluationFlow.getInstance().currentItem())
            context.startActivity(intent)
        }
    }
}
