/*
 * Celebration page that shows a percentage between 95 and 99.9 to one decimal, then advances the
 * evaluation flow when the celebration animation ends. The percentage is cached in the key-value
 * store together with an hour count, so it stays the same for every visit within the same epoch
 * hour and is regenerated otherwise. start passes the next key and the flow's current item to the
 * page.
 */
package com.syvazo.taichi.activity.evaluation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvazo.taichi.activity.evaluation.views.CelebrationView
import com.syvazo.taichi.app.GlobalApplication
import com.syvazo.taichi.databinding.ActivityEvaluationCongratulations2Binding
import flow.EvaluationFlow
import kvstore.KvFacade

class EvaluationCongratulationsActivity2 : EvaluationBaseActivity() {

    val binding: ActivityEvaluationCongratulations2Binding by lazy {
        ActivityEvaluationCongratulations2Binding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    val thisActivity: EvaluationCongratulationsActivity2 by lazy { this }

    override fun getPageName(): String {
        val gender = if (GlobalApplication.isMale) "A" else "B"
        return "TJP003_${pageIndex}_${gender}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 设置数据
        val randomData = getRandomPercent()
        // The number is formatted with the default locale, e.g. 97.36 shows as "97.4%".
        binding.tvNum.text = String.format("%.1f",randomData) + "%"
        intent.getIntExtra("NEXT_KEY", 0)
        binding.celebrationView.show()
        // nextEvaluationPage runs only from the animation's finish callback.
        binding.celebrationView.setOnAnimationEndListener(object :
            CelebrationView.OnAnimationEndListener {
            override fun onFinished() {
                nextEvaluationPage()
            }
        })
    }

    /**
     * 获取随机百分比
     */
    fun getRandomPercent(): Double {
        // 获取当前时间戳的小时数
        val currentHour = System.currentTimeMillis() / (1000*60*60)
        // 小时数必须要相同
        val hourInKv = KvFacade.getLong("evaluation_congrats2_random_hour", -1L)
        var randomData =
            KvFacade.getDouble("evaluation_congrats2_random_value", -1.0)
        // The -1 defaults always fail this check, so the first visit generates and stores a value.
        // A later visit reuses it only while the whole-hours-since-epoch count is unchanged, e.g.
        // 7,200,000 ms gives hour 2.
        if (hourInKv != currentHour || randomData !in 95.0..99.9) {
            //生成一个 95-99.9 的随机数
            randomData = EvaluationResultActivity.generateRandom(95.0,99.9)
            // 记录当前小时
            KvFacade.putLong("evaluation_congrats2_random_hour", currentHour)
            //记录数据
            KvFacade.putDouble("evaluation_congrats2_random_value", randomData)
        }
        // A cached value is returned as stored and is not regenerated while it stays in range.
        return randomData
    }

    companion object {
        fun start(context: Context, nextKey: Int?) {
            val intent = Intent(context, EvaluationCongratulationsActivity2::class.java)
            intent.putExtra("NEXT_KEY", nextKey)
            // The page goes on with the flow's page that opened it.
            intent.putExtra("param_item", EvaluationFlow.getInstance().currentItem())
            context.startActivity(intent)
        }
    }
}
