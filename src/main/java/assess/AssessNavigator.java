package assess;

import android.app.Activity;
import android.content.Intent;

import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.app.GlobalApplication;

import flow.EvaluationFlow;

/**
 * Entry of the evaluation questionnaire, started by the splash when the app config's assess value
 * is "1" or "2": clears what an earlier run left and opens the first page of the flow. With no
 * page in the evaluation config it opens the main screen instead.
 */
public class AssessNavigator {
    private static final AssessNavigator INSTANCE = new AssessNavigator();

    private AssessNavigator() {
    }

    public static AssessNavigator getInstance() {
        return INSTANCE;
    }

    public void start(Activity activity) {
        // Answers, index, mark and code of an earlier run are reset before the flow starts, so a
        // new run carries nothing over.
        GlobalApplication.selected_answers.clear();
        GlobalApplication.evaluation_index = 0;
        GlobalApplication.cur_mark = "";
        GlobalApplication.cur_code = "";
        // A false result means no page is configured, and the main screen opens instead.
        if (!EvaluationFlow.getInstance().start(activity)) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
    }
}
