package com.syvazo.taichi.evaluation;

import static com.syvazo.taichi.evaluation.EvalTestSupport.idleFor;
import static com.syvazo.taichi.evaluation.EvalTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdatia.datasdk.model.EvaluationConfig;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.WebViewActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationAddFragmentActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationAgeActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationBodyActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationCongratulationsActivity2;
import com.syvazo.taichi.activity.evaluation.EvaluationCongratulationsBaseActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationImageTextActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationLinearActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationListActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationListChildActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationPagesActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationPartNumActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationPlayerActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationProgressActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationSexActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationSquareActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationWelcomeActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiManager;
import assess.AssessNavigator;
import kvstore.KvFacade;
import stubs.backend.BackendServer;

/**
 * The whole questionnaire as a user walks it: the splash hands over to AssessNavigator, every page
 * of the served config (one of each kind) is answered in turn, and the last page submits the
 * answers to the backend stand-in and opens the H5 result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class EvaluationWalkTest {

    @Before
    public void setUp() throws Exception {
        // Stores that the privacy alert was shown, as after consent on a real first start, before
        // any screen is built.
        LocalStorage.setHasShowPrivateAlert(ApplicationProvider.getApplicationContext(), true);
        EvalTestSupport.useBackendWithEvaluation(new File("src/test/resources/eval2/evaluation_all_pages.json"));
        // What the splash does before it routes: the evaluation pages from mod=assess&ac=pages.
        GlobalApplication.evaluationConfig = ApiManager.getService().getEvaluationConfig().blockingFirst().getData();
        // selected_answers is static and outlives a test. Clearing it keeps one walk's answers out
        // of the next walk's submit.
        GlobalApplication.selected_answers.clear();
    }

    @AfterClass
    public static void restoreBackend() throws Exception {
        EvalTestSupport.useBackend();
    }

    @Test
    public void maleWalkSubmitsEveryAnswer() throws Exception {
        // A bare Activity plays the splash, giving the navigator a resumed activity to start the
        // first page from.
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        AssessNavigator.getInstance().start(splash);

        next(EvaluationWelcomeActivity.class);
        // Runs the looper clock on 2 s so the welcome page's delayed post starts the sex page that
        // next() expects.
        idleFor(2000);
        EvaluationSexActivity sex = next(EvaluationSexActivity.class);
        sex.maleLayout.performClick();
        assertTrue(GlobalApplication.isMale);
        // The gender choice is stored under key_user_select_gender: "1" here for male, "2" in the
        // female walk.
        assertEquals("1", KvFacade.INSTANCE.getString("key_user_select_gender", ""));

        EvaluationListActivity goal = next(EvaluationListActivity.class);
        tapRow(goal.optionRecycler, 1);                       // 缓解腰背酸痛, marked "back"
        // The chosen option's mark is kept in cur_mark. With "back" set, the page served next is
        // page_code_back, which the female walk never reaches.
        assertEquals("back", GlobalApplication.cur_mark);

        EvaluationListActivity back = next(EvaluationListActivity.class);
        assertEquals("page_code_back", back.currentItem.page_code);
        // Multi choice: Next stays off until something is chosen.
        assertFalse(back.nextButton.isEnabled());
        // Positions 0 and 2 are chosen, and the submit check below expects both in that order in
        // the page_code_back answer.
        tapRow(back.optionRecycler, 0);
        tapRow(back.optionRecycler, 2);
        assertTrue(back.nextButton.isEnabled());
        back.nextButton.performClick();

        answerFromSleepToEnd();

        JsonArray answers = submitted();
        // Answers are compared as the JSON array text Gson prints, which has no spaces between
        // elements.
        assertEquals("[\"缓解腰背酸痛\"]", answerOf(answers, "page_code_goal"));
        assertEquals("[\"颈部\",\"腰部\"]", answerOf(answers, "page_code_back"));
        assertEquals("[\"男性\"]", answerOf(answers, "page_code_sex"));
        // The body-info pages save their values when the user leaves them.
        assertEquals("[\"" + GlobalApplication.body_height + "\"]", answerOf(answers, "page_code_height"));
        assertEquals("[\"" + GlobalApplication.body_weight + "\"]", answerOf(answers, "page_code_weight"));
    }

    @Test
    public void femaleWalkTakesTheChildPageAndSkipsTheMarkedPage() throws Exception {
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        AssessNavigator.getInstance().start(splash);

        next(EvaluationWelcomeActivity.class);
        idleFor(2000);
        EvaluationSexActivity sex = next(EvaluationSexActivity.class);
        sex.femaleLayout.performClick();
        assertFalse(GlobalApplication.isMale);
        assertEquals("2", KvFacade.INSTANCE.getString("key_user_select_gender", ""));

        EvaluationListActivity goal = next(EvaluationListActivity.class);
        tapRow(goal.optionRecycler, 2);                       // 减脂塑形 opens its child page
        EvaluationImageTextActivity child = next(EvaluationImageTextActivity.class);
        // The page opened is the option's child page, flagged isChild in the item it received as
        // param_item.
        assertTrue(child.currentItem.isChild);
        assertEquals("减脂有方", child.titleView.getText().toString());
        // Answering the single option moves on to the shared tail of pages.
        child.singleOptionView.performClick();
        // The page marked "back" is not shown: the goal chosen carries no mark.
        answerFromSleepToEnd();

        JsonArray answers = submitted();
        assertEquals("[\"减脂塑形\"]", answerOf(answers, "page_code_goal"));
        assertEquals("[\"女性\"]", answerOf(answers, "page_code_sex"));
        // answerOf gives null when no submitted answer carries the code, so the back page's answer
        // was never sent.
        assertEquals(null, answerOf(answers, "page_code_back"));
    }

    /** The pages after the goal questions, the same for both walks, up to the submitted result. */
    private void answerFromSleepToEnd() throws Exception {
        EvaluationListChildActivity sleep = next(EvaluationListChildActivity.class);
        tapRow(sleep.optionRecycler, 1);
        idleFor(1000);                                        // picks submit after a second

        EvaluationBodyActivity body = next(EvaluationBodyActivity.class);
        // Next starts disabled until a row is picked, as on the multi-choice page.
        assertFalse(body.nextButton.isEnabled());
        tapRow(body.optionRecyclerView, 1);
        assertTrue(body.nextButton.isEnabled());
        body.nextButton.performClick();

        EvaluationSquareActivity square = next(EvaluationSquareActivity.class);
        // Tapping a row on this page starts the next page by itself, with no next button pressed.
        tapRow(square.recyclerView, 2);

        EvaluationImageTextActivity tip = next(EvaluationImageTextActivity.class);
        tip.leftOptionView.performClick();

        EvaluationPagesActivity carousel = next(EvaluationPagesActivity.class);
        carousel.optionButton.performClick();

        EvaluationAgeActivity age = next(EvaluationAgeActivity.class);
        // Next is pressed without touching the picker, so the age taken is the picker's starting
        // value, fixed at 40 by the assertion.
        age.getBinding().tvNext.performClick();
        assertEquals(40, GlobalApplication.age);

        EvaluationAddFragmentActivity host = next(EvaluationAddFragmentActivity.class);
        // FragmentStateAdapter tags each fragment "f" plus its item id, which is how the loop
        // finds each body-info fragment.
        assertEquals(5, host.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            // Each next tap advances the pager by one, so the current item must match the loop
            // index.
            assertEquals(i, host.getBinding().viewPager.getCurrentItem());
            Fragment page = host.getSupportFragmentManager().findFragmentByTag("f" + host.getAdapter().getItemId(i));
            assertNotNull("body-info page " + i, page);
            page.requireView().findViewById(R.id.tv_next).performClick();
            // Runs the clock on so the pager settles on the following fragment before the next
            // round looks it up.
            idleFor(500);
        }
        EvaluationPartNumActivity part = next(EvaluationPartNumActivity.class);
        assertEquals("第二部分", part.firstText.getText().toString());
        // The part-number page moves on by itself; 1 s of looper time lets its delayed post start
        // the next page.
        idleFor(1000);

        EvaluationLinearActivity linear = next(EvaluationLinearActivity.class);
        linear.nextView.performClick();

        EvaluationPlayerActivity player = next(EvaluationPlayerActivity.class);
        player.nextText.performClick();

        next(EvaluationProgressActivity.class);
        // The progress page starts the next page only after its delay; 6 s of looper clock gets
        // past it.
        idleFor(6000);

        next(EvaluationCongratulationsActivity2.class);
        idleFor(100);                                         // the celebration ends

        EvaluationCongratulationsBaseActivity done = next(EvaluationCongratulationsBaseActivity.class);
        // The final page sends the submit. Its answer comes back on an io thread and is delivered
        // to the main looper, so the result page is awaited with waitFor.
        assertTrue(done.currentItem.isLast);
        idleFor(100);
        Intent[] result = new Intent[1];
        // The one-element array lets the lambda hand out the intent it found. Each poll consumes
        // one started intent until one turns up.
        assertTrue(EvalTestSupport.waitFor(() -> (result[0] = startedActivity()) != null));
        assertEquals(WebViewActivity.class.getName(), result[0].getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Map<String, Object> params = (Map<String, Object>) result[0].getSerializableExtra("EXTRA_WEBVIEW_PARAMS_MAP");
        assertTrue(String.valueOf(params.get("EXTRA_WEBVIEW_URL")).startsWith(BackendServer.baseUrl() + "h5/evaluation_result"));
        assertEquals(Boolean.TRUE, params.get("EXTRA_WEBVIEW_FROM_EVALUATION_RESULT"));
        // The page code ends in A for the male walk and B for the female one.
        assertEquals("TJP003_999_" + (GlobalApplication.isMale ? "A" : "B"), params.get("EXTRA_WEBVIEW_C_PAGE"));
        assertTrue(GlobalApplication.pay_url.startsWith(BackendServer.baseUrl() + "h5/pay"));
        // After the submit, the shared answer list is empty and the first-evaluation flag is
        // stored as false.
        assertTrue(GlobalApplication.selected_answers.isEmpty());
        assertFalse(KvFacade.INSTANCE.getBoolean("KEY_USER_EVALUATION_ISFIRST", true));
    }

    /**
     * Robolectric hands out each started intent once, so every call consumes the intent it
     * returns.
     */
    private static Intent startedActivity() {
        Application app = ApplicationProvider.getApplicationContext();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the page the previous one started, which must be of the given kind. */
    private static <T extends Activity> T next(Class<T> kind) throws Exception {
        // idleFor(0) runs whatever is already posted on the main looper, so a page that starts its
        // successor from a post has done so before the intent is read.
        idleFor(0);
        Intent intent = startedActivity();
        assertNotNull("no page started; expected " + kind.getSimpleName(), intent);
        assertEquals(kind.getName(), intent.getComponent().getClassName());
        // Each page is expected to receive its config item in the param_item extra.
        assertNotNull("param_item of " + kind.getSimpleName(), intent.getParcelableExtra("param_item"));
        // Builds the activity from the intent and takes it through create, start and resume, as a
        // real start would.
        return Robolectric.buildActivity(kind, intent).setup().get();
    }

    /** The answers the stand-in received, one submit. */
    private static JsonArray submitted() {
        List<Map<String, String>> submits = BackendServer.reports("assess/submit");
        assertEquals(1, submits.size());
        // link_type and assess_ver are fixed values the submit must carry.
        assertEquals("3", submits.get(0).get("link_type"));
        assertEquals("2", submits.get(0).get("assess_ver"));
        return JsonParser.parseString(submits.get(0).get("body")).getAsJsonArray();
    }

    private static String answerOf(JsonArray answers, String code) {
        // Answers without a code are skipped, and when two share a code, the later one overwrites
        // the earlier.
        Map<String, String> byCode = new HashMap<>();
        for (JsonElement e : answers) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("code")) {
                // toString keeps the answer as compact JSON text; an answer of two strings x and y
                // comes out as ["x","y"].
                byCode.put(o.get("code").getAsString(), o.get("answer").toString());
            }
        }
        return byCode.get(code);
    }
}
