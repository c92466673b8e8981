/*
 * Shows the final BMI screen of the evaluation from values held in GlobalApplication. onCreate
 * binds the views and calls showBmiResult. That method gets BMI from calculateBmi, picks one of
 * three images and labels, and fills the goal texts through showWeightGoal, whose percentage comes
 * from generateRandom. The pay button opens WebViewActivity with pay_url, and the back key is
 * ignored.
 */
package com.syvazo.taichi.activity.evaluation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvazo.taichi.R;

import com.syvazo.basic.utils.StatusBarUtil;
import com.syvazo.taichi.activity.WebViewActivity;
import com.syvazo.taichi.app.BaseActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import java.util.Locale;
import java.util.Random;

import app.core.ActivityTracker;

/**
 * 评测页面 - 结果页
 */
public class EvaluationResultActivity extends BaseActivity {

    // UI 组件声明
    public ImageView statusImage;      // 状态图片
    public TextView statusLabel;       // 状态标签（偏低/正常/偏高）
    public TextView adviceText;        // 建议文本
    public TextView targetText;        // 目标文本
    public TextView stageTargetText;   // 阶段目标文本
    public TextView resultText;        // 结果文本
    public TDTextView payButton;        // 支付按钮

    /**
     * Draws a value in [min, max) and rounds it to one decimal through text: a draw of 0.2 with 95
     * and 99.9 gives 95.98, which is formatted as "96.0" and parsed back to 96.0. Locale.US keeps
     * the decimal separator a dot so parseDouble can read it.
     */
    public static double generateRandom(double min, double max) {
        Random random = new Random();
        // 生成0到1之间的随机浮点数，乘以范围差，再加最小值
        double randomNumber = random.nextDouble() * (max - min) + min;
        // 保留一位小数
        String formatted = String.format(Locale.US, "%.1f", randomNumber);
        return Double.parseDouble(formatted);
    }

    /**
     * 初始化视图组件
     */
    public final void initView() {
        statusImage = findViewById(R.id.iv_bmi);
        statusLabel = findViewById(R.id.tv_bmi1);
        adviceText = findViewById(R.id.tv_bmi2);
        targetText = findViewById(R.id.tv_left);
        stageTargetText = findViewById(R.id.tv_right);
        resultText = findViewById(R.id.tv_content);
        payButton = findViewById(R.id.tv_next);
    }

    /**
     * 显示体重目标
     */
    public final void showWeightGoal() {
        String randomPercent = generateRandom(95, 99.9) + "%";
        // The gain branch runs only when the target is strictly above the current weight; an equal
        // target falls into the loss branch and shows a difference of 0.
        if (GlobalApplication.target_body_weight > GlobalApplication.body_weight) {
            targetText.setText("增重目标：" + GlobalApplication.target_body_weight + "kg");
            stageTargetText.setText("阶段目标：" + (GlobalApplication.body_weight + 2.0F) + "kg");
            resultText.setText(randomPercent + "的人与您情况非常相似，用专属计划后成功增肌" + (GlobalApplication.target_body_weight - GlobalApplication.body_weight) + "kg");
        } else {
            targetText.setText("减重目标：" + GlobalApplication.target_body_weight + "kg");
            // The loss stage target is the goal plus 2, so weight 60 and target 55 give 57 and a
            // reported loss of 5. The gain stage target is instead the current weight plus 2.
            stageTargetText.setText("阶段目标：" + (GlobalApplication.target_body_weight + 2.0F) + "kg");
            resultText.setText(randomPercent + "的人与您情况非常相似，用专属计划后成功减重" + (GlobalApplication.body_weight - GlobalApplication.target_body_weight) + "kg");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        disableDefaultStatusBarLight();
        // Android requires requestWindowFeature to be called before setContentView, which this
        // order keeps.
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_result);
        StatusBarUtil.setStatusBarDarkMode(this, true);
        initView();
        showBmiResult();
    }

    /**
     * 显示BMI结果
     */
    public final void showBmiResult() {
        // 计算BMI指数：体重(kg) / 身高(m)的平方
        float bmi = calculateBmi();

        // 根据不同的BMI范围显示不同的结果
        if (bmi < 18.5) {
            // Below 18.5 counts as low, and 18.5 to 24 inclusive counts as normal. Every branch
            // still calls showWeightGoal.
            statusImage.setImageResource(R.mipmap.bmi_state_low);
            statusLabel.setText("偏低");
            adviceText.setText("体重过低，需要增加体重");
            showWeightGoal();
        } else if (18.5 <= bmi && bmi <= 24) {
            statusImage.setImageResource(R.mipmap.bmi_state_normal);
            statusLabel.setText("正常");
            adviceText.setText("建议减脂，搭配力量训练");
            showWeightGoal();
        } else {
            // Also reached just above 24, such as 24.3, and for an infinite or NaN BMI from a zero
            // height, since those fail both earlier tests.
            statusImage.setImageResource(R.mipmap.bmi_state_high);
            statusLabel.setText("偏高");
            adviceText.setText("建议减脂，搭配力量训练");
            showWeightGoal();
        }

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到指定页面
                Intent intent = new Intent(EvaluationResultActivity.this, WebViewActivity.class);
                intent.putExtra("EXTRA_WEBVIEW_URL", GlobalApplication.pay_url); // 传递URL参数
                startActivity(intent);
                ActivityTracker.get().finishAll();
            }
        });
    }

    /**
     * 计算BMI指数
     *
     * @return BMI指数值
     */
    public final float calculateBmi() {
        // Height is divided by 100 twice, so 70 kg at 175 cm gives 70 / 3.0625 ≈ 22.9, which is in
        // the normal range.
        return GlobalApplication.body_weight / (GlobalApplication.body_height / 100F * GlobalApplication.body_height / 100F);
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键，不调用 super 方法。
    }
}
