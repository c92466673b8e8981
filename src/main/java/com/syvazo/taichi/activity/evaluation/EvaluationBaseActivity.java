/*
 * Shared base for the evaluation question screens. On creation it records the two-digit flow index
 * and reads the current EvaluationItem from the launching intent. Subclasses then bind their
 * views, call setProgressFromString, and route their buttons to nextEvaluationPage or
 * backEvaluationPage. Moving forward either asks the EvaluationFlow singleton for the next screen
 * or, on the last item, posts the answers gathered in GlobalApplication.selected_answers and opens
 * the returned result page in a web view. State is shared through GlobalApplication static fields
 * and the flow singleton, so every screen in the flow reads and writes the same answers and index.
 */
package com.syvazo.taichi.activity.evaluation;

import api.ApiManager;
import api.ResultCallback;
import api.SimpleResultCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import com.syvazo.basic.utils.EmptyRemover;
import com.syvazo.basic.utils.IntentUtils;
import com.syvazo.basic.utils.StatusBarUtil;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.taichi.app.BaseActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.ixdatia.datasdk.model.EvaluationConfig;
import com.ixdatia.datasdk.model.EvaluationResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kvstore.KvStaticFacadeKt;
import flow.EvaluationFlow;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EvaluationBaseActivity extends BaseActivity {
    /**
     * Subclasses assign this from their own layouts before calling setProgressFromString, which
     * writes to it.
     */
    public ProgressBar progressBar;
    public EvaluationConfig.EvaluationItem currentItem;
    /**
     * Zero-padded flow index captured once in onCreate, used by subclasses to build their page
     * names.
     */
    public String pageIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        disableDefaultStatusBarLight();
        // Window features must be requested before any content is set, and subclasses only call
        // setContentView after this method returns.
        requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        // Read before super.onCreate, so it holds the flow's index at the moment this screen is
        // created; index 3 becomes "03".
        pageIndex = getPageIndexStr();
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkMode(this, true);
        Intent intent = getIntent();
        // currentItem is null when the intent carries no "param_item" extra.
        currentItem = intent.getParcelableExtra("param_item");
    }

    /**
     * The flow is reset only for top-level items whose clean flag is not 1, so child items and
     * clean==1 items keep the flow position. The global mark is cleared only when cur_code is
     * non-empty and equals this page's code.
     */
    public void backEvaluationPage() {
        if (!currentItem.isChild && currentItem.clean != 1) {
            EvaluationFlow.getInstance().reset();
        }
        if (!GlobalApplication.cur_code.isEmpty() && GlobalApplication.cur_code.equals(currentItem.page_code)) {
            GlobalApplication.cur_mark = "";
        }
        finish();
    }

    /**
     * On the last item the answers are submitted instead of a new screen being opened. On other
     * items the flow opens the next screen first; a clean==1 item then closes itself, and because
     * clean==1 skips the reset in backEvaluationPage, the flow position is kept.
     */
    public void nextEvaluationPage() {
        //判断当前是否为最后一页
        if (currentItem.isLast) {
            loadEvaluationResult();
        } else {
            EvaluationFlow.getInstance().next(this);
            if (currentItem.clean == 1) {
                backEvaluationPage();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the screen, and backEvaluationPage then applies the same flow reset and
        // mark clearing as the on-screen back buttons.
        super.onBackPressed();
        backEvaluationPage();
    }

    /**
     * Parses "current/max": "3/10" sets max 10 and progress 3 and makes the bar visible. Null or
     * empty input, a split into other than two parts, or a non-numeric part leaves the bar
     * unchanged; parse errors are caught and printed.
     */
    public void setProgressFromString(String progressStr) {
        // 检查传入的进度字符串是否有效
        if (progressStr == null || progressStr.isEmpty()) return;

        try {
            String[] parts = progressStr.split("/");
            // "3" or "3/10/2" split into one or three parts and return quietly.
            if (parts.length != 2) return;

            // 解析当前进度和总进度
            int current = Integer.parseInt(parts[0]);
            int max = Integer.parseInt(parts[1]);

            // 设置进度条样式
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setMax(max);
            progressBar.setProgress(current);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends every collected answer as a JSON body, with link_type and assess_ver from the global
     * evaluation config as extra request parameters.
     */
    public void loadEvaluationResult() {
        final List<Object> answers = GlobalApplication.selected_answers;
        String jsonStr = JsonHelper.getInstance().toJson(answers);
        // An empty serialization is replaced by "[]", so the request never carries an empty body.
        if (jsonStr.isEmpty()) {
            jsonStr = "[]";
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        final Map<String, Object> params = new HashMap<>();
        params.put("link_type", GlobalApplication.evaluationConfig.link_type);
        params.put("assess_ver", GlobalApplication.evaluationConfig.assess_ver);
        EmptyRemover.removeEmptyValues(params);

        // On success the pay URL is stored, the result page opens, and all evaluation progress is
        // cleared. On failure the server message is toasted and this screen closes through
        // backEvaluationPage.
        ApiManager.getInstance().request(null, ApiManager.getService().submitEvaluation(body, params), new SimpleResultCallback<EvaluationResult>() {
            @Override
            public void onSuccess(EvaluationResult result, ResultCallback.ResultMeta meta) throws Exception {
                GlobalApplication.pay_url = result.pay_url;
                // The web view is started from this screen's rootActivity rather than from the
                // evaluation screen itself.
                final BaseActivity activity = getHostActivity(EvaluationBaseActivity.this);
                IntentUtils.startWebView(activity, result.h5_url, new HashMap<String, Object>() {
                    {
                        put("EXTRA_WEBVIEW_FROM_EVALUATION_RESULT", true);
                        put("EXTRA_WEBVIEW_CLOSE_ALLPAGE", true);
                        put("EXTRA_WEBVIEW_C_PAGE", "TJP003_999_" + (GlobalApplication.isMale ? "A" : "B"));
                    }
                });
                // Clearing after the launch means a new evaluation starts at index 0 with no
                // answers, and the first-evaluation flag is stored as false.
                GlobalApplication.selected_answers.clear();
                GlobalApplication.evaluation_index = 0;
                EvaluationFlow.getInstance().setIndex(0);
                KvStaticFacadeKt.putBoolean("KEY_USER_EVALUATION_ISFIRST", false);
            }

            @Override
            public void onFailure(String message, int code) throws Exception {
                ToastUtils.getInstance().showShortToast(message, 2);
                EvaluationBaseActivity.this.backEvaluationPage();
            }
        });
    }

    public static BaseActivity getHostActivity(EvaluationBaseActivity activity) {
        return activity.rootActivity;
    }

    /**
     * Pads to at least two digits: 5 gives "05", while 12 stays "12".
     */
    public String getPageIndexStr() {
        return String.format("%02d", EvaluationFlow.getInstance().currentIndex());
    }
}
