/*
 * Drives the questionnaire under Robolectric: each test puts an EvaluationConfig into
 * GlobalApplication.evaluationConfig, starts AssessNavigator from a bare activity, then follows
 * each launch by building the named activity from its recorded intent. The flow's state lives in
 * GlobalApplication statics (selected_answers, cur_mark, cur_code, isMale, select_mark) and in the
 * config saved through CostBucketHelper, so setUp resets them before every test.
 * AssessNavigator.start must run before open, because open reads the intent that start or a tap
 * left behind.
 */
package com.syvazo.taichi.evaluation;

import static com.syvazo.taichi.evaluation.EvalTestSupport.idleFor;
import static com.syvazo.taichi.evaluation.EvalTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ixdatia.datasdk.model.ConfigModel;
import com.ixdatia.datasdk.model.EvaluationConfig;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.activity.WebViewActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationAddFragmentActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationBodyActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationCongratulationsBaseActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationImageTextActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationListActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationPagesActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationPartNumActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationResultActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationSexActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import assess.AssessNavigator;
import config.CostBucketHelper;
import flow.EvaluationFlow;
import stubs.backend.BackendServer;

/** The rules the questionnaire rests on: marks, back, skip, a failed submit, the body-info exits. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class EvaluationRulesTest {

    @Before
    public void setUp() throws Exception {
        LocalStorage.setHasShowPrivateAlert(ApplicationProvider.getApplicationContext(), true);
        // The failed-submit test calls this again in its finally block after BackendServer.stop,
        // so later tests get the backend back.
        EvalTestSupport.useBackend();
        // These statics outlive one test in the same JVM, so answers and marks from an earlier
        // test would otherwise leak into the next flow.
        GlobalApplication.selected_answers.clear();
        GlobalApplication.cur_mark = "";
        GlobalApplication.cur_code = "";
        GlobalApplication.isMale = true;
        // Clears any saved ConfigModel so the skip button starts from no assess value; tearDown
        // clears it again so the "2" saved by the skip test does not carry over.
        CostBucketHelper.save(null);
    }

    @After
    public void tearDown() {
        CostBucketHelper.save(null);
    }

    @Test
    public void backReturnsToTheEarlierPageAndDropsItsMark() throws Exception {
        // q2 has mark "m", so it shows only while cur_mark is "m". Option 乙 carries that mark and
        // 甲 carries none, which lets one config test both the shown and the skipped path.
        GlobalApplication.evaluationConfig = config(
                page("q1", 1, null, "甲", "乙:m"),
                page("q2", 1, "m", "丙"),
                page("q3", 1, null, "丁"));
        // A plain activity serves as the launcher; intents it starts are recorded by the
        // application shadow that startedActivity reads.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AssessNavigator.getInstance().start(from);
        EvaluationListActivity q1 = open(EvaluationListActivity.class);
        tapRow(q1.optionRecycler, 1);                       // 乙 carries mark m: q2 follows
        assertEquals("m", GlobalApplication.cur_mark);
        EvaluationListActivity q2 = open(EvaluationListActivity.class);
        assertEquals("q2", q2.currentItem.page_code);
        // Indexes are zero-based, so 1 is q2, the second page.
        assertEquals(1, EvaluationFlow.getInstance().currentIndex());

        q2.backButton.performClick();                       // back to q1
        assertTrue(q2.isFinishing());
        // Back both finishes q2 and rewinds the flow's index to q1.
        assertEquals(0, EvaluationFlow.getInstance().currentIndex());
        // q1 set the mark; going back from q1 itself drops it, and q2 is then skipped.
        q1.backButton.performClick();
        assertEquals("", GlobalApplication.cur_mark);
        // The flow restarts from the same launcher, and with cur_mark now "" the run has to reach
        // q3 directly.
        AssessNavigator.getInstance().start(from);
        EvaluationListActivity again = open(EvaluationListActivity.class);
        tapRow(again.optionRecycler, 0);                    // 甲, no mark
        assertEquals("q3", open(EvaluationListActivity.class).currentItem.page_code);
        // A page answered twice keeps one answer.
        assertEquals(1, countAnswers("q1"));
    }

    @Test
    public void skipShowsOnlyForAssessTwoAndOpensTheMainScreen() throws Exception {
        // A style-15 page with no options is enough for the sex page. Its item is read from the
        // male list; config puts the same items in both lists.
        GlobalApplication.evaluationConfig = config(page("sex", 15, null));
        EvaluationConfig.EvaluationItem item = GlobalApplication.evaluationConfig.male.get(0);

        ConfigModel one = new ConfigModel();
        one.assess = "1";
        CostBucketHelper.save(one);
        // The page gets its item through the "param_item" extra built by withItem.
        EvaluationSexActivity sex = Robolectric.buildActivity(EvaluationSexActivity.class, withItem(EvaluationSexActivity.class, item)).setup().get();
        // With assess "1" the skip button is hidden.
        assertEquals(View.GONE, sex.skipButton.getVisibility());

        ConfigModel two = new ConfigModel();
        two.assess = "2";
        CostBucketHelper.save(two);
        sex = Robolectric.buildActivity(EvaluationSexActivity.class, withItem(EvaluationSexActivity.class, item)).setup().get();
        assertEquals(View.VISIBLE, sex.skipButton.getVisibility());
        // Skipping launches MainActivity, finishes the page and leaves selected_answers empty, so
        // no answer is recorded for the skipped page.
        sex.skipButton.performClick();
        Intent main = startedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(sex.isFinishing());
        assertTrue(GlobalApplication.selected_answers.isEmpty());

        // With no page in the config the navigator goes straight to the main screen.
        GlobalApplication.evaluationConfig = new EvaluationConfig();
        // An EvaluationConfig with no pages set makes start go straight to MainActivity.
        AssessNavigator.getInstance().start(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedSubmitKeepsTheAnswersAndLeavesThePage() throws Exception {
        GlobalApplication.evaluationConfig = config(page("only", 1, null, "甲"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AssessNavigator.getInstance().start(from);
        EvaluationListActivity last = open(EvaluationListActivity.class);
        // A one-page config makes that page the last, so tapping its option triggers the submit.
        assertTrue(last.currentItem.isLast);
        BackendServer.stop();                               // the backend can't be reached
        try {
            tapRow(last.optionRecycler, 0);
            // waitFor polls until the page finishes, because the failed request completes off the
            // main thread.
            assertTrue(EvalTestSupport.waitFor(last::isFinishing));
            // The answer stays recorded once even though the submit failed, and no next activity
            // is started.
            assertEquals(1, countAnswers("only"));
            assertNull(startedActivity());
        } finally {
            // Runs even when an assertion fails, so a stopped backend never reaches the next test.
            EvalTestSupport.useBackend();
        }
    }

    @Test
    public void bodyInfoPartEndsOnThePartPageOrTheCongratulations() throws Exception {
        // A style-16 body-info page whose content has two lines.
        EvaluationConfig.EvaluationItem info = page("info", 16, null);
        info.content = Arrays.asList("第二部分", "身体数据");
        GlobalApplication.evaluationConfig = config(info, page("next", 1, null, "甲"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AssessNavigator.getInstance().start(from);
        Intent hostIntent = startedActivity();
        // Starting the flow launches the host with extra_num 2.
        assertEquals(2, hostIntent.getIntExtra("extra_num", 0));

        // The flow asks for the body-info pages: five, and the last leads to the part page.
        EvaluationAddFragmentActivity host = Robolectric.buildActivity(EvaluationAddFragmentActivity.class, hostIntent).setup().get();
        // The first host built from that intent has five body-info pages.
        assertEquals(5, host.getAdapter().getItemCount());
        // Stepping past the last page opens EvaluationPartNumActivity and leaves select_mark
        // false, which the second host depends on.
        host.goNextStep();
        assertEquals(EvaluationPartNumActivity.class.getName(), startedActivity().getComponent().getClassName());
        assertFalse(GlobalApplication.select_mark);

        // Without select_mark the part has no pages, and its end is the first congratulations.
        EvaluationAddFragmentActivity second = Robolectric.buildActivity(EvaluationAddFragmentActivity.class, hostIntent).setup().get();
        // The same intent now yields a host with zero pages.
        assertEquals(0, second.getAdapter().getItemCount());
        second.goNextStep();
        Intent congrats = startedActivity();
        assertEquals(EvaluationCongratulationsBaseActivity.class.getName(), congrats.getComponent().getClassName());
        EvaluationCongratulationsBaseActivity page = Robolectric.buildActivity(EvaluationCongratulationsBaseActivity.class, congrats).setup().get();
        // The title shown is the one for the first congratulations.
        assertEquals("🎉很棒！期待你的成功～", page.getBinding().tvTitle.getText().toString());
        idleFor(100);                                       // the celebration ends: the flow goes on
        // After the delay the flow continues to the next page, "next", which is a list page.
        assertEquals(EvaluationListActivity.class.getName(), startedActivity().getComponent().getClassName());
    }

    @Test
    public void resultShowsTheBmiBandAndPayOpensThePayPage() {
        // The pay URL points at the test backend, so the intent extra can be compared with it
        // exactly.
        GlobalApplication.pay_url = BackendServer.baseUrl() + "h5/pay?id=7";
        GlobalApplication.body_height = 170;
        // BMI is weight divided by the square of 1.70 m, that is 2.89. For example, 65 / 2.89
        // gives 22.5, which must show the middle label.
        float[] weights = {50f, 65f, 80f};                  // BMI 17.3, 22.5, 27.7
        String[] bands = {"偏低", "正常", "偏高"};
        for (int i = 0; i < weights.length; i++) {
            GlobalApplication.body_weight = weights[i];
            GlobalApplication.target_body_weight = 60f;
            EvaluationResultActivity result = Robolectric.buildActivity(EvaluationResultActivity.class).setup().get();
            assertEquals(bands[i], result.statusLabel.getText().toString());
            // The target is 60 kg, so 50 expects the gain text while 65 and 80 expect the loss
            // text. A weight equal to the target is not covered.
            assertEquals(weights[i] < 60f ? "增重目标：60.0kg" : "减重目标：60.0kg", result.targetText.getText().toString());
        }
        // Built after the loop, this page uses the last weight, 80 kg.
        EvaluationResultActivity result = Robolectric.buildActivity(EvaluationResultActivity.class).setup().get();
        result.onBackPressed();
        assertFalse(result.isFinishing());                  // back does nothing here
        // Pay opens WebViewActivity with pay_url in EXTRA_WEBVIEW_URL.
        result.payButton.performClick();
        Intent pay = startedActivity();
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(GlobalApplication.pay_url, pay.getStringExtra("EXTRA_WEBVIEW_URL"));
    }

    @Test
    public void pagesOpenedWithoutTheirItemStillOpen() {
        // Each of these pages is built with no intent extras, so none of them gets an item.
        for (Class<? extends Activity> kind : Arrays.asList(EvaluationBodyActivity.class, EvaluationImageTextActivity.class,
                EvaluationListActivity.class, EvaluationPagesActivity.class)) {
            Activity page = Robolectric.buildActivity(kind).setup().get();
            // The class name is the failure message, so a failing run names the page that
            // finished.
            assertFalse(kind.getSimpleName(), page.isFinishing());
        }
    }

    // ---- helpers ----

    private static EvaluationConfig config(EvaluationConfig.EvaluationItem... pages) {
        EvaluationConfig c = new EvaluationConfig();
        // Both lists are separate ArrayLists that hold the same item objects, so a field changed
        // on an item shows in either list.
        c.male = new ArrayList<>(Arrays.asList(pages));
        c.female = new ArrayList<>(Arrays.asList(pages));
        return c;
    }

    /** A page; options are "name" or "name:mark". */
    private static EvaluationConfig.EvaluationItem page(String code, int style, String mark, String... options) {
        EvaluationConfig.EvaluationItem item = new EvaluationConfig.EvaluationItem();
        item.page_code = code;
        item.style = style;
        item.mark = mark;
        // The question text is derived from the code, for example "q1?".
        item.question = code + "?";
        item.option_type = 1;
        item.option_list = new ArrayList<>();
        for (String o : options) {
            EvaluationConfig.TitleItem t = new EvaluationConfig.TitleItem();
            // "乙:m" splits into ["乙", "m"] and sets mark m. "甲" splits into one part, so its mark
            // is null.
            String[] parts = o.split(":");
            t.name = parts[0];
            t.mark = parts.length > 1 ? parts[1] : null;
            item.option_list.add(t);
        }
        return item;
    }

    private static Intent withItem(Class<?> page, EvaluationConfig.EvaluationItem item) {
        return new Intent(ApplicationProvider.getApplicationContext(), page).putExtra("param_item", item);
    }

    private static <T extends Activity> T open(Class<T> kind) {
        // Runs pending main-looper work first, so a launch posted by the previous tap is recorded
        // before it is read.
        idleFor(0);
        Intent intent = startedActivity();
        assertNotNull(intent);
        assertEquals(kind.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so its views are bound when
        // it is returned.
        return Robolectric.buildActivity(kind, intent).setup().get();
    }

    private static Intent startedActivity() {
        Application app = ApplicationProvider.getApplicationContext();
        // Removes and returns the next recorded intent, or null when none is left. Each call uses
        // one intent, so an unread launch would shift every later read.
        return shadowOf(app).getNextStartedActivity();
    }

    private static int countAnswers(String code) {
        int n = 0;
        for (Object o : GlobalApplication.selected_answers) {
            // Answers are Maps keyed by "code"; entries of any other type are not counted.
            if (o instanceof java.util.Map && code.equals(((java.util.Map<?, ?>) o).get("code"))) {
                n++;
            }
        }
        return n;
    }
}
