/*
 * Screen that only inflates the contrast layout on BaseActivity, without the evaluation flow
 * navigation or progress handling.
 */
package com.syvazo.taichi.activity.evaluation;

import android.os.Bundle;

import com.syvazo.taichi.R;
import com.syvazo.taichi.app.BaseActivity;

public class EvaluationContrastActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_contrast);
    }
}
