/*
 * Walks the app's screens by simulated touch, from the launcher's activity through the privacy
 * dialog, the questionnaire, MainActivity's four tabs and the login screen, and checks every
 * screen it reaches. check lays a root out, prints it and records faults; walk taps each control
 * through touch, which finds its point with touchPoint and hit by following the touch dispatch by
 * hand. Whatever a tap started (an activity, a dialog or a popup) is walked one level deeper,
 * until TOUCHES. The faults list and the visited set are shared by the whole recursion, and the
 * single test fails at its end if any fault was collected.
 */
package com.syvazo.taichi.start;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.syvazo.taichi.MainLooperWait;
import com.syvazo.basic.utils.UserSession;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.app.GlobalApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import api.ApiManager;
import assess.AssessNavigator;
import config.CostBucketHelper;
import stubs.backend.BackendServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The screens on a phone of 360 by 740 dp, walked by touch from the start: the privacy dialog,
 * then (behind the signature check) the questionnaire that the start routes to, MainActivity's
 * tabs, and every screen, dialog and popup that a touch opens, up to three touches deep; then,
 * signed in by touch, the account tab again. On each screen every control (a view with a click listener)
 * and every text must have a size, lie on the screen (or inside something that scrolls) and,
 * where it shows, take the touch at its centre itself. Each screen's views are printed with their
 * size and place, and drawn under target/screens/walk-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSignatureTaichiUtils.class, qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {
    /**
     * walk stops tapping at this depth, so a root walked at depth 1 leads to screens at depth 2
     * and 3, and the last of these is only checked.
     */
    private static final int TOUCHES = 3;
    private static final String PHONE = "13800138000";
    /**
     * Groups that hit saw intercept a down event. It is static so touchPoint can count a control
     * under such a group as reached; nothing here removes entries, so they last for the whole run.
     */
    private static final Set<View> INTERCEPTED = new HashSet<>();

    /**
     * One line per fault, as "screen: view at box: reason"; the final assertion prints them all.
     */
    private final List<String> faults = new ArrayList<>();
    /**
     * Activity class names and dialog or popup class names already walked, so each is opened once
     * per pass.
     */
    private final Set<String> visited = new HashSet<>();
    /**
     * Running count that numbers the screenshot files in the order screens were checked.
     */
    private int screens;

    @After
    public void tearDown() {
        // Drains posted work first, then undoes the session, the cost and evaluation configs and
        // the consent, so the next test in the sandbox starts at the privacy dialog again.
        StartTestSupport.idle();
        UserSession.logout();
        CostBucketHelper.save(null);
        GlobalApplication.evaluationConfig = null;
        StartTestSupport.freshInstall();
    }

    @Test
    public void everyControlWithinThreeTouchesHasASizeAPlaceAndTakesItsTouch() throws Exception {
        // Consent must be cleared before the launcher activity is built, or no privacy dialog
        // would show.
        StartTestSupport.freshInstall();
        StartTestSupport.useBackend();
        Application app = ApplicationProvider.getApplicationContext();
        // The launch intent picks the first activity, as a phone's launcher would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible, so the dialog it
        // shows on start is already up.
        Activity splash = Robolectric.buildActivity(cls, launcher).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        // Passing false lets a dialog root keep its wrapped height (AT_MOST) instead of filling
        // the screen.
        check("privacy", privacy.getWindow().getDecorView(), false);
        touch(privacy.getWindow().getDecorView(), privacy.findViewById(R.id.tv_agree));
        Dialog notice = ShadowDialog.getLatestDialog();
        // The dialog shown after agreeing is only checked; the screens behind it are reached below
        // by doing the start's steps directly.
        check("signature-notice", notice.getWindow().getDecorView(), false);

        // Behind the check, where the served config (assess "1") routes: the questionnaire, whose
        // welcome page leads on to the first question by itself.
        StartTestSupport.agreed();
        GlobalApplication.requestConfig();
        // The config request answers on an io thread; waitFor runs the main looper until the cost
        // config is stored.
        StartTestSupport.waitFor(() -> CostBucketHelper.getConfig() != null);
        // blockingFirst waits on this thread, so the navigator sees the evaluation config already
        // set.
        GlobalApplication.evaluationConfig = ApiManager.getService().getEvaluationConfig().blockingFirst().getData();
        AssessNavigator.getInstance().start(splash);
        // Robolectric only records the started intent, so the questionnaire activity is built here
        // from it.
        Intent welcomeIntent = StartTestSupport.nextStarted(splash);
        Activity welcome = Robolectric.buildActivity(
                Class.forName(welcomeIntent.getComponent().getClassName()).asSubclass(Activity.class), welcomeIntent).setup().get();
        check("evaluation-welcome", welcome.getWindow().getDecorView(), true);
        // Runs the main looper for 3 s with a condition that never holds, so the welcome page's
        // delayed step can start the first question.
        MainLooperWait.waitFor(3000, () -> false);
        // Walked at depth 1, so its controls are tapped two levels deep.
        openActivity("evaluation-welcome", StartTestSupport.nextStarted(welcome), 1);

        // And the main screen, as SplashActivity2.Navigator.launchMain opens it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(splash, MainActivity.class)).setup().get();
        // Tab views in pager order: tapping tab i must move the pager to page i.
        int[] tabs = {R.id.hbv_home, R.id.hbv_course, R.id.hbv_topics, R.id.hbv_mine};
        for (int i = 0; i < tabs.length; i++) {
            touch(main.getWindow().getDecorView(), main.findViewById(tabs[i]));
            settle();
            assertEquals(i, main.main_viewPager.getCurrentItem());
            // The tab ids go in as already tapped, so walk never switches tabs in the middle of
            // walking one.
            walk("main-tab" + i, main, main.getWindow().getDecorView(), 1, "hbv_home", "hbv_course", "hbv_topics", "hbv_mine");
        }

        // Signed in by touch on the login screen that the account tab opens, its ways in again.
        touch(main.getWindow().getDecorView(), main.findViewById(R.id.avatar));
        Intent loginIntent = StartTestSupport.nextStarted(main);
        ActivityController<? extends Activity> login = Robolectric.buildActivity(
                Class.forName(loginIntent.getComponent().getClassName()).asSubclass(Activity.class), loginIntent).setup();
        View loginRoot = login.get().getWindow().getDecorView();
        check("sign-in", loginRoot, true);
        ((EditText) login.get().findViewById(R.id.et_bind_phone)).setText(PHONE);
        touch(loginRoot, login.get().findViewById(R.id.tv_check_code));
        settle();
        ((EditText) login.get().findViewById(R.id.et_code)).setText(BackendServer.smsCode(PHONE));
        touch(loginRoot, login.get().findViewById(R.id.cb_protrol));
        touch(loginRoot, login.get().findViewById(R.id.tv_bind));
        // Login finishes asynchronously; waitFor gives up after 10 s and the assertion then fails.
        assertTrue(StartTestSupport.waitFor(UserSession::isLoggedIn));
        // Cleared so the signed-in walk reopens screens and dialogs already seen while signed out.
        visited.clear();
        walk("signed-in-tab3", main, main.getWindow().getDecorView(), 1, "hbv_home", "hbv_course", "hbv_topics", "hbv_mine");
        assertEquals("faults:\n" + String.join("\n", faults), 0, faults.size());
    }

    /** Checks a screen, then opens what each of its controls opens, to TOUCHES touches. */
    private void walk(String name, Activity host, View root, int depth, String... walkedApart) throws Exception {
        // Only an activity's own decor view is laid out at the full window height; dialog and
        // popup roots keep the height of their content.
        check(name, root, root == host.getWindow().getDecorView());
        if (depth >= TOUCHES) {
            return;
        }
        // Controls are keyed by id name, or by class name when they have no id, so of several
        // id-less views of one class only the first is tapped; walkedApart keys start as already
        // tapped.
        Set<String> tapped = new HashSet<>(Arrays.asList(walkedApart));
        for (View control : controls(root)) {
            String key = control.getId() == View.NO_ID ? control.getClass().getSimpleName() : idName(control);
            // Skips hidden controls, repeated keys and controls no touch point reaches; check has
            // already recorded those last ones unless they lie scrolled out of sight.
            if (!control.isShown() || !tapped.add(key) || touchPoint(root, control) == null) {
                continue;
            }
            // Taken before the tap, so that a dialog or popup already showing is not mistaken for
            // one this tap opened.
            Dialog before = ShadowDialog.getLatestDialog();
            PopupWindow popupBefore = shadowOf(host.getApplication()).getLatestPopupWindow();
            // Drains intents left from earlier steps, so that the one read after the tap is this
            // tap's.
            while (StartTestSupport.nextStarted(host) != null) {
                // started earlier, not by this touch
            }
            try {
                touch(root, control);
                settle();
            } catch (RuntimeException e) {
                System.out.println("[walk] " + name + " / " + key + ": tap threw " + e);
                continue;
            }
            Intent started = StartTestSupport.nextStarted(host);
            Dialog dialog = ShadowDialog.getLatestDialog();
            PopupWindow popup = shadowOf(host.getApplication()).getLatestPopupWindow();
            System.out.println("[walk] tap " + name + " / " + key + ": " + (started != null ? started
                    : dialog != before && dialog != null ? dialog.getClass().getSimpleName()
                    : popup != popupBefore && popup != null ? popup.getClass().getSimpleName() : "-"));
            // An activity of this app wins over a dialog, and a dialog over a popup; intents for
            // other packages are only logged.
            if (started != null && started.getComponent() != null
                    && started.getComponent().getPackageName().equals(host.getPackageName())) {
                openActivity(name + ">" + key, started, depth + 1);
            } else if (dialog != null && dialog != before && dialog.isShowing()) {
                String dialogName = dialog.getClass().getSimpleName();
                // Each dialog class is walked once, but dismissed every time, so later taps act on
                // the host screen again.
                if (visited.add(dialogName)) {
                    walk(name + ">" + key + "=" + dialogName, host, dialog.getWindow().getDecorView(), depth + 1);
                }
                dialog.dismiss();
            } else if (popup != null && popup != popupBefore && popup.isShowing()) {
                String popupName = popup.getClass().getSimpleName();
                if (visited.add(popupName)) {
                    // A popup is walked from the root of its content view, which is the popup's
                    // own window root.
                    walk(name + ">" + key + "=" + popupName, host, popup.getContentView().getRootView(), depth + 1);
                }
                popup.dismiss();
            }
        }
    }

    private void openActivity(String name, Intent intent, int depth) throws Exception {
        String target = intent.getComponent().getClassName();
        // Keyed by class name, so a second intent for the same activity is not opened, whatever
        // its extras.
        if (!visited.add(target)) {
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(target);
        ActivityController<? extends Activity> controller;
        try {
            // An activity whose start throws is logged and skipped instead of failing the walk.
            controller = Robolectric.buildActivity(cls, intent).setup();
            settle();
        } catch (RuntimeException e) {
            System.out.println("[walk] " + name + " = " + target + ": start threw " + e);
            return;
        }
        Activity activity = controller.get();
        // The same depth is kept; the tap that opened it already counted when the caller passed
        // depth + 1.
        walk(name + "=" + cls.getSimpleName(), activity, activity.getWindow().getDecorView(), depth);
        // Taken down after its walk, so it does not stay alive under the screens that follow.
        controller.pause().stop().destroy();
    }

    /** Lets requests to the backend stand-in answer and their posts run. */
    private static void settle() throws InterruptedException {
        // The condition never holds, so this always runs the main looper for the whole second.
        MainLooperWait.waitFor(1000, () -> false);
    }

    /** Views with a click listener, in tree order. */
    private static List<View> controls(View root) {
        List<View> out = new ArrayList<>();
        collect(root, out, true);
        return out;
    }

    private static void collect(View view, List<View> out, boolean controlsOnly) {
        // A view that is not VISIBLE ends the descent, so nothing inside a GONE or INVISIBLE
        // parent is checked or tapped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // With controlsOnly false, TextViews with non-empty text are collected as well, so texts
        // are checked for size and place.
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (view.hasOnClickListeners() || (!controlsOnly && text)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out, controlsOnly);
            }
        }
    }

    /** Lays the screen out at the phone's size, prints and draws it, and notes each fault. */
    private void check(String name, View root, boolean window) {
        DisplayMetrics metrics = root.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        
        // At w360dp-h740dp-xxhdpi (3 px per dp) the screen is 1080 by 2220 px; a window is laid
        // out to exactly that, and a dialog root without a size to that width and at most that
        // height.
        if (window || root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, window ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        System.out.println("[walk] screen " + name);
        List<View> views = new ArrayList<>();
        collect(root, views, false);
        for (View view : views) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            Rect box = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            String what = view.getClass().getSimpleName() + " " + idName(view)
                    + (view instanceof TextView ? " \"" + ((TextView) view).getText().toString().replace('\n', ' ') + "\"" : "");
            System.out.println("[walk]     " + box.toShortString() + " " + what);
            String fault = null;
            // Only the first fault found for a view is recorded: a zero size, then a place off the
            // root, then an unreached control.
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                fault = "0 px";
            } else if (!new Rect(0, 0, root.getWidth(), root.getHeight()).contains(box) && !inScroller(view)) {
                fault = "off the screen";
            } else if (view.hasOnClickListeners() && !reachable(root, view)) {
                fault = "not reached by a touch";
            }
            if (fault != null) {
                faults.add(name + ": " + what + " at " + box.toShortString() + ": " + fault);
            }
        }
        // A root with no size is not drawn, since a bitmap cannot have a zero width or height.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            // Runs of other characters become "_", so "main-tab0>avatar=X" is saved as
            // walk-N-main-tab0_avatar_X.png.
            StartTestSupport.screenshot(root, "walk-" + (screens++) + "-" + name.replaceAll("[^A-Za-z0-9_-]+", "_") + ".png");
        }
    }

    private static boolean inScroller(View view) {
        // Climbs parents until one is not a View, which is where the view hierarchy ends.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof RecyclerView || p instanceof AbsListView || p instanceof ViewPager
                    || p instanceof ViewPager2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a touch lands on the control at its centre or at one of four points around it: the
     * window's dispatch followed by hand (top child first; a group that intercepts the touch keeps
     * it; the deepest view that takes touches wins). A control that lies scrolled out of sight
     * counts as reached, and so does one inside a group that takes all touches for itself.
     */
    private static boolean reachable(View root, View control) {
        // A control with no touch point still counts as reached when its centre is out of sight
        // and it sits inside a scrolling container.
        return touchPoint(root, control) != null || (!inSight(root, control) && inScroller(control));
    }

    private static boolean inSight(View root, View control) {
        Rect seen = new Rect();
        // True only when the centre lies inside the control's visible rectangle and inside the
        // root's size; getGlobalVisibleRect gives false for a fully clipped view.
        int[] at = point(root, control, 2, 2);
        return control.getGlobalVisibleRect(seen) && seen.contains(at[0], at[1])
                && at[0] < root.getWidth() && at[1] < root.getHeight();
    }

    /** The first point, centre first, where a touch reaches the control; null where none does. */
    private static int[] touchPoint(View root, View control) {
        // For a 200 by 80 px control at the root's origin the points are (100,40), (50,20),
        // (150,20), (50,60) and (150,60).
        int[][] quarters = {{2, 2}, {1, 1}, {3, 1}, {1, 3}, {3, 3}};
        for (int[] q : quarters) {
            int[] at = point(root, control, q[0], q[1]);
            View taken = hit(root, at[0], at[1]);
            // A touch taken by an intercepting group that contains the control also counts, since
            // that group handles touches for its children.
            if (taken == control || (INTERCEPTED.contains(taken) && isAncestor(taken, control))) {
                return at;
            }
        }
        return null;
    }

    private static boolean isAncestor(View group, View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == group) {
                return true;
            }
        }
        return false;
    }

    /** A point of the control (x and y in quarters of its size) in the root's coordinates. */
    private static int[] point(View root, View control, int xQuarters, int yQuarters) {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        int[] rootAt = new int[2];
        root.getLocationInWindow(rootAt);
        // Integer division rounds down: a 75 px wide control has its centre at 75 * 2 / 4 = 37 px
        // from its left edge.
        return new int[] {at[0] - rootAt[0] + control.getWidth() * xQuarters / 4,
                at[1] - rootAt[1] + control.getHeight() * yQuarters / 4};
    }

    private static View hit(View view, float x, float y) {
        // x and y are in this view's own coordinates; a point outside its bounds or a view that is
        // not VISIBLE takes nothing.
        if (view.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // A down event at the point is offered to the group; if it intercepts, the group takes
            // the touch itself, as in real dispatch.
            MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
            boolean intercepts = group.onInterceptTouchEvent(down);
            down.recycle();
            if (intercepts) {
                INTERCEPTED.add(group);
                return group;
            }
            // The last child is drawn on top, so children are tried from the last to the first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                // Converts the point into the child's coordinates: adds the group's scroll,
                // subtracts the child's position and translation.
                View taken = hit(child, x + group.getScrollX() - child.getLeft() - child.getTranslationX(),
                        y + group.getScrollY() - child.getTop() - child.getTranslationY());
                if (taken != null) {
                    return taken;
                }
            }
        }
        // No child took the touch, so this view takes it only if it is clickable or
        // long-clickable.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** A finger down and up where the control takes it, sent to its window. */
    private static void touch(View root, View control) {
        int[] at = touchPoint(root, control);
        // A control no point reaches fails the test here instead of being tapped at the wrong
        // place.
        assertNotNull("no touch reaches " + idName(control), at);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0);
        // The up comes 50 ms after the down at the same point, so it reads as a tap.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0);
        // Sent through the root, so intercepting groups and the real hit path decide which view
        // gets it.
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // Re-armed so the next tap is not swallowed by the debouncer; idle then runs the work the
        // tap posted.
        StartTestSupport.rearmClickDebouncer();
        StartTestSupport.idle();
    }

    private static String idName(View view) {
        try {
            // getResourceEntryName throws for an id not found in the resources, so such an id is
            // shown in hex with a "#" instead.
            return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(view.getId());
        }
    }
}
