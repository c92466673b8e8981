/*
 * Runs the app's view models and ApiManager calls against a fresh BackendServer for each test and
 * checks the data that reaches observers, the errors that come back and what the server recorded.
 * View-model loads finish asynchronously, so each check that follows one waits with waitFor until
 * the observed references or states are filled. ApiManager calls go through request(), whose
 * result holds either data or a failure, and lastReport reads what the server last received on a
 * path. tearDown logs out so an account saved in one test cannot carry into the next.
 */
package com.syvazo.taichi.data;

import static com.syvazo.taichi.data.BackendTestSupport.lastReport;
import static com.syvazo.taichi.data.BackendTestSupport.request;
import static com.syvazo.taichi.data.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.ixdatia.android.arch.action.RxActionDeDuper;
import com.ixdatia.datasdk.model.Account;
import com.ixdatia.datasdk.model.ConfigModel;
import com.ixdatia.datasdk.model.CourseData;
import com.ixdatia.datasdk.model.CourseList;
import com.ixdatia.datasdk.model.EvaluationResult;
import com.ixdatia.datasdk.model.PlanCourseInfo;
import com.ixdatia.datasdk.model.ReleaseInfo;
import com.ixdatia.liblog.request.LogHashMap;
import com.syvazo.basic.rpc.CodeErrorException;
import com.syvazo.basic.rpc.LoginExpiredException;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import api.ApiManager;
import app.action.ErrorState;
import app.action.SubscribableAction;
import app.action.SuccessState;
import app.course2.CourseDetailViewModel;
import app.course2.CourseFilterViewModel;
import app.device.DeviceInfo;
import app.state.StateData;
import app.viewmodel.CourseViewModel;
import app.viewmodel.HomeViewModel;
import app.viewmodel.TopicViewModel;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubs.backend.BackendServer;

/**
 * The app's call families against the backend stand-in, each through the app's own request layer:
 * the view models' actions and response reducers for the lists and the course detail, ApiManager
 * for the evaluation, feedback and update calls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class CallFamiliesTest {

    @Before
    public void setUp() throws Exception {
        // Run before every test, so the course data and the recorded reports read below start from
        // the same state each time.
        BackendTestSupport.useFreshBackend(ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() {
        // courseDetailAnswersGoThroughTheReducer saves an account; logging out here keeps that
        // session away from later tests.
        UserSession.logout();
    }

    /**
     * Course ids in list order, so a list can be compared to an expected order such as [c2, c3,
     * c4].
     */
    private static List<String> ids(CourseList list) {
        List<String> ids = new ArrayList<>();
        for (CourseData course : list.getData_list()) {
            ids.add(course.getId());
        }
        return ids;
    }

    @Test
    public void listsReachTheViewModels() throws Exception {
        // Each subscription is made before its load starts, so no emission is missed.
        HomeViewModel home = new HomeViewModel();
        AtomicReference<List<CourseList>> homeLists = new AtomicReference<>();
        AtomicReference<PlanCourseInfo> plan = new AtomicReference<>();
        home.getCourseListSubject().subscribe(homeLists::set);
        home.getPlanCourseSubject().subscribe(plan::set);
        home.loadHomeIndex();
        home.fetchCustomPlanInfo();

        CourseViewModel course = new CourseViewModel();
        AtomicReference<List<CourseList>> courseLists = new AtomicReference<>();
        AtomicReference<CourseList> top = new AtomicReference<>();
        course.getCourseListSubject().subscribe(courseLists::set);
        course.getTopCourseSubject().subscribe(top::set);
        course.loadCourseIndex();

        TopicViewModel topic = new TopicViewModel();
        AtomicReference<List<CourseList>> topics = new AtomicReference<>();
        topic.getSpecialListSubject().subscribe(topics::set);
        topic.loadSpecialIndex();

        CourseFilterViewModel filter = new CourseFilterViewModel();
        filter.loadFilterOptions();
        // The filter list takes a map of query parameters; level 1 is expected to select c1, c3
        // and c6.
        LogHashMap<String, String> level = new LogHashMap<>();
        level.put("level", "1");
        filter.loadFilterList(level);

        // One wait covers all seven results because the loads run at the same time; asserting
        // waitFor's result makes a timeout fail here rather than as a null dereference below.
        assertTrue(waitFor(() -> homeLists.get() != null && plan.get() != null && courseLists.get() != null
                && top.get() != null && topics.get() != null
                && filter.getCategories().getValue() != null && filter.getCourses().getValue() != null));
        assertEquals("热门课程", homeLists.get().get(0).getLabel());
        assertEquals(Arrays.asList("c2", "c3", "c4"), ids(homeLists.get().get(0)));
        assertEquals(21, plan.get().getTotal_days());
        assertEquals(Arrays.asList("c1", "c3", "c6"), ids(courseLists.get().get(0)));
        assertEquals(Arrays.asList("c2"), ids(top.get()));
        assertEquals(Arrays.asList("c2", "c4"), ids(topics.get().get(0)));
        assertEquals(3, filter.getCategories().getValue().size());
        List<String> filtered = new ArrayList<>();
        for (CourseData c : filter.getCourses().getValue()) {
            filtered.add(c.getId());
        }
        assertEquals(Arrays.asList("c1", "c3", "c6"), filtered);
    }

    @Test
    public void anActionThatEndsWithoutAValueLetsTheNextOfItsNameRun() {
        RxActionDeDuper deDuper = new RxActionDeDuper();
        // Both actions share id 1, name home and one RxActionDeDuper, and trampoline schedulers
        // run each on the calling thread, so the first, which emits nothing, has ended before the
        // second executes.
        new SubscribableAction<Object, Integer>(1, "home", null, null, deDuper, Observable.<Integer>empty(),
                Schedulers.trampoline(), Schedulers.trampoline()).execute();
        SubscribableAction<Object, Integer> next = new SubscribableAction<Object, Integer>(1, "home", null, null,
                deDuper, Observable.just(7), Schedulers.trampoline(), Schedulers.trampoline()).execute();
        // The second action reaching SuccessState with 7 shows the finished first action no longer
        // holds that name in the de-duper.
        assertTrue(next.getState() instanceof SuccessState);
        assertEquals(7, ((SuccessState<?, ?>) next.getState()).getResult());
    }

    @Test
    public void courseDetailAnswersGoThroughTheReducer() throws Exception {
        CourseDetailViewModel detail = new CourseDetailViewModel();
        List<StateData<Boolean, CourseData>> states = new ArrayList<>();
        // Every StateData the course state emits is kept, so the last entry is the outcome of the
        // latest load.
        detail.getCourseState().observable().subscribe(states::add);

        // code 0: the course, its part videos in the view model's list
        detail.loadCourseDetail("c2");
        assertTrue(waitFor(() -> detail.getCurrentCourse() != null));
        assertEquals("c2", detail.getCurrentCourse().getId());
        // c2 comes back with four part videos in the view model's list.
        assertEquals(4, detail.getVideos().size());

        // another code: a CodeErrorException with the server's code and message, logged
        states.clear();
        detail.loadCourseDetail("none");
        // Waits until the last recorded state is completable, then reads its error from the
        // ErrorState it carries.
        assertTrue(waitFor(() -> !states.isEmpty() && states.get(states.size() - 1).isCompletable()));
        Throwable error = ((ErrorState<?>) states.get(states.size() - 1).getActionAsync()).getError();
        assertTrue(error instanceof CodeErrorException);
        assertEquals(1, ((CodeErrorException) error).getCode());
        assertEquals("课程不存在", ((CodeErrorException) error).getMsg());
        // The failure is also reported to the server's log/api_error path, with the code sent as
        // the text "1".
        assertEquals("1", lastReport("log/api_error").get("code"));
        // The failed load for none leaves the course from the earlier c2 load in place.
        assertEquals("c2", detail.getCurrentCourse().getId());

        // code 2: the login has expired, the session ends
        Account stale = new Account();
        stale.uid = "1";
        stale.token = "not-a-token";
        // An account whose token the server does not recognise makes the next call answer code 2.
        UserSession.saveAccount(stale);
        states.clear();
        detail.loadCourseDetail("c2");
        assertTrue(waitFor(() -> !states.isEmpty() && states.get(states.size() - 1).isCompletable()));
        assertTrue(((ErrorState<?>) states.get(states.size() - 1).getActionAsync()).getError() instanceof LoginExpiredException);
        // The error is a LoginExpiredException and the session has been cleared.
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void whatTheAppSendsIsKeptAndAnswered() throws Exception {
        // feedback is kept
        assertNull(request(ApiManager.getService().sendFeedback("动作讲解很清楚")).failure);
        // A null failure means success; the server keeps the sent content under owner/feedback.
        assertEquals("动作讲解很清楚", lastReport("owner/feedback").get("content"));

        // evaluation answers are kept; the result names the stand-in's page; the questionnaire is
        // then no longer offered to this device
        ConfigModel config = request(ApiManager.getService().requestAppConfig("")).data;
        assertEquals("1", config.assess);
        String answers = "[{\"question\":\"性别\",\"answer\":\"男\"}]";
        Map<String, Object> params = new HashMap<>();
        params.put("assess_ver", "2");
        // The answers go as a JSON request body and the version as query parameters; the server
        // records the body text, assess_ver and the device id diu, which must equal the device_id
        // the config reported.
        EvaluationResult result = request(ApiManager.getService().submitEvaluation(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), answers), params)).data;
        assertTrue(result.h5_url.startsWith(BackendServer.baseUrl() + "h5/evaluation_result"));
        Map<String, String> submitted = lastReport("assess/submit");
        assertEquals(answers, submitted.get("body"));
        assertEquals("2", submitted.get("assess_ver"));
        assertEquals(config.device_id, submitted.get("diu"));
        assertEquals("0", request(ApiManager.getService().requestAppConfig("")).data.assess);

        // update info depends on the version the app sends
        String version = DeviceInfo.versionName;
        // versionName is a static field shared across tests, so it is restored in finally even
        // when an assertion fails.
        try {
            DeviceInfo.versionName = "1.0.0";
            ReleaseInfo older = request(ApiManager.getService().getReleaseInfo("1")).data;
            // Sending 1.0.0 is offered 1.2.0 with newVersion "1"; sending 1.2.0 itself gets
            // newVersion "0".
            assertEquals("1.2.0", older.version);
            assertEquals("1", older.newVersion);
            assertTrue(older.url.startsWith(BackendServer.baseUrl()));
            DeviceInfo.versionName = "1.2.0";
            assertEquals("0", request(ApiManager.getService().getReleaseInfo("1")).data.newVersion);
        } finally {
            DeviceInfo.versionName = version;
        }
    }
}
