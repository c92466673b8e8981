/*
 * Checks MainActivity's navigation under Robolectric: the four-page pager and bottom tabs, page
 * choice from the tab extra or from app-scheme links resolved by the package manager, leaving with
 * two back presses, and the Mine rows that start other screens. Each test starts from a fresh
 * install pointed at the local BackendServer, and tearDown drains pending work and wipes storage.
 * open builds and settles the activity, and assertShown checks both the pager position and the
 * fragment in that slot. The last test also lays the window out at 1080 by 1920 pixels and
 * requires that no two visible texts overlap.
 */
package com.syvazo.taichi.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.AboutUsActivity;
import com.syvazo.taichi.activity.EditProfileActivity;
import com.syvazo.taichi.activity.FeedbackActivity;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.activity.NewVideoPlayActivity;
import com.syvazo.taichi.activity.SetActivity;
import com.syvazo.taichi.activity.SplashActivity;
import com.syvazo.taichi.databinding.FragmentMineBinding;
import com.syvazo.taichi.fragment.CourseFragment;
import com.syvazo.taichi.fragment.HomeFragment;
import com.syvazo.taichi.fragment.TopicFragment;
import com.syvazo.taichi.login.LoginByCodeActivity;
import com.syvazo.taichi.media.activity.MediaMiddleActivity;
import com.syvazo.taichi.mine.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

import app.course2.SplashActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * MainActivity (behind the splash's signature check, so started directly): the four tabs, the
 * tab extra and scheme links, double back to leave, and the Mine tab's rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSignatureTaichiUtils.class)
public class MainScreenTest {

    @Before
    public void setUp() throws Exception {
        StartTestSupport.freshInstall();
        StartTestSupport.useBackend();
    }

    @After
    public void tearDown() {
        StartTestSupport.idle();
        StartTestSupport.freshInstall();
    }

    private static MainActivity open(Intent intent) {
        // setup runs create, start and resume; idle then lets posted work such as loading the
        // pages finish before callers assert.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        StartTestSupport.idle();
        return main;
    }

    /**
     * Checks the pager position, then reads the fragment at that slot through the adapter and
     * requires the right class, added state and a view, so a page that exists but was never
     * attached fails.
     */
    private static void assertShown(MainActivity main, int page, Class<? extends Fragment> kind) {
        assertEquals(page, main.main_viewPager.getCurrentItem());
        Fragment shown = (Fragment) main.pagerAdapter.instantiateItem(main.main_viewPager, page);
        assertTrue(kind.isInstance(shown));
        assertTrue(shown.isAdded());
        assertNotNull(shown.getView());
    }

    @Test
    public void bottomTabsSwitchTheFourPages() {
        // A null intent carries no tab, so the default page 0 must show.
        MainActivity main = open(null);
        assertEquals(4, main.pagerAdapter.getCount());
        assertShown(main, 0, HomeFragment.class);
        main.findViewById(R.id.hbv_course).performClick();
        StartTestSupport.idle();
        assertShown(main, 1, CourseFragment.class);
        main.findViewById(R.id.hbv_topics).performClick();
        StartTestSupport.idle();
        assertShown(main, 2, TopicFragment.class);
        main.findViewById(R.id.hbv_mine).performClick();
        StartTestSupport.idle();
        assertShown(main, 3, MineFragment.class);
        // The tabs' selected state must follow the click as well as the pager page.
        assertTrue(main.mineTab.isItemSelected());
        assertFalse(main.homeTab.isItemSelected());
        main.findViewById(R.id.hbv_home).performClick();
        StartTestSupport.idle();
        assertShown(main, 0, HomeFragment.class);
        assertTrue(main.homeTab.isItemSelected());
    }

    /**
     * The activity that a phone starts for a link (an implicit VIEW, so only DEFAULT filters count):
     * the one match of the highest priority; two there and the phone would ask with a chooser.
     */
    private static ResolveInfo resolve(Intent link) {
        // Lists every activity whose DEFAULT filter matches and requires exactly one at the top
        // priority, naming the link in the failure message; with no match at all, max().getAsInt()
        // throws NoSuchElementException.
        PackageManager pm = ApplicationProvider.getApplicationContext().getPackageManager();
        List<ResolveInfo> all = pm.queryIntentActivities(link, PackageManager.MATCH_DEFAULT_ONLY);
        int top = all.stream().mapToInt(r -> r.priority).max().getAsInt();
        assertEquals(link.getDataString(), 1, all.stream().filter(r -> r.priority == top).count());
        // resolveActivity then returns the single top match.
        return pm.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
    }

    private static Intent link(String uri) {
        // BROWSABLE is added as a browser adds it, so only filters that accept links from web
        // pages match.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    @Test
    public void tabExtraAndSchemeLinksSelectAPage() {
        Intent byExtra = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("tab", 2);
        assertShown(open(byExtra), 2, TopicFragment.class);

        // A link of the app's scheme, opened as a phone opens it: the package manager picks the
        // screen; the links a web page hands on reach it too, the video link keeps its own screen.
        Intent mine = link("ixdatia://main?tab=mine&homeSubId=3");
        ResolveInfo handler = resolve(mine);
        assertEquals(MainActivity.class.getName(), handler.activityInfo.name);
        assertTrue(handler.activityInfo.exported);
        assertEquals(LoginByCodeActivity.class.getName(), resolve(link("ixdatia://login?shugege=1")).activityInfo.name);
        assertEquals(MediaMiddleActivity.class.getName(), resolve(link("ixdatia://video?vid=v100")).activityInfo.name);
        assertEquals(NewVideoPlayActivity.class.getName(), resolve(link("ixdatia://video_old?vid=v100")).activityInfo.name);
        // setClassName makes the link explicit, so buildActivity starts the resolved screen with
        // the link data intact.
        mine.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, mine).setup();
        StartTestSupport.idle();
        MainActivity byScheme = controller.get();
        assertShown(byScheme, 3, MineFragment.class);
        // The homeSubId query value 3 must land in the activity's field.
        assertEquals(3, byScheme.homeSubId);
        // Already running (singleTask), it gets the next link as a phone hands it over: paused,
        // the new intent, resumed.
        controller.pause().newIntent(link("ixdatia://main?tab=tinyvideo")).resume();
        StartTestSupport.idle();
        assertShown(byScheme, 2, TopicFragment.class);

        // "square" and "fitness" both name the course page; another scheme is not read.
        Intent square = new Intent(Intent.ACTION_VIEW, Uri.parse("ixdatia://main?tab=square"));
        square.setClass(ApplicationProvider.getApplicationContext(), MainActivity.class);
        assertShown(open(square), 1, CourseFragment.class);
        // An https link with the same host and tab is not read, so the default page 0 stays.
        Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("https://main.invalid/?tab=mine"));
        other.setClass(ApplicationProvider.getApplicationContext(), MainActivity.class);
        assertShown(open(other), 0, HomeFragment.class);
    }

    @Test
    public void backOnceWarnsBackTwiceLeaves() {
        MainActivity main = open(null);
        // The first back press only warns; the second, right after it, finishes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void mineRowsStartTheirScreens() {
        MainActivity main = open(null);
        main.findViewById(R.id.hbv_mine).performClick();
        StartTestSupport.idle();
        FragmentMineBinding mine = FragmentMineBinding.bind(main.mineFragment.requireView());
        assertEquals("点击登录", mine.tvUsername.getText().toString());
        // Drains the start made while opening the page, so each later nextStarted returns only the
        // start caused by the row just clicked.
        StartTestSupport.nextStarted(main);

        mine.rlSettings.performClick();
        assertEquals(SetActivity.class.getName(), StartTestSupport.nextStarted(main).getComponent().getClassName());
        mine.rlFeedback.performClick();
        assertEquals(FeedbackActivity.class.getName(), StartTestSupport.nextStarted(main).getComponent().getClassName());
        mine.rlAboutUs.performClick();
        assertEquals(AboutUsActivity.class.getName(), StartTestSupport.nextStarted(main).getComponent().getClassName());
        mine.tvProfileInfo.performClick();
        assertEquals(EditProfileActivity.class.getName(), StartTestSupport.nextStarted(main).getComponent().getClassName());
        mine.rlKfPhone.performClick();
        Intent dial = StartTestSupport.nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // With no saved config the dial intent uses the default service phone.
        assertEquals("tel:400-000-0000", dial.getDataString());
        // Logged out, the account row and WeChat binding ask for a login first.
        mine.tvUsername.performClick();
        Intent login = StartTestSupport.nextStarted(main);
        assertNotNull(login);
        // Any screen in the login package is accepted as the login start.
        assertTrue(login.getComponent().getClassName().startsWith("com.syvazo.taichi.login."));
    }

    /** Adds the rectangles of the visible, non-empty texts under view. */
    private static void textRects(View view, List<Rect> rects) {
        // Invisible or gone views and their children are skipped; a TextView counts only with text
        // and some visible part, and its rectangle is taken in global coordinates.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect r = new Rect();
        if (view instanceof TextView && ((TextView) view).length() > 0 && view.getGlobalVisibleRect(r)) {
            rects.add(r);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textRects(((ViewGroup) view).getChildAt(i), rects);
            }
        }
    }

    @Test
    public void mineTabFromTheStartShowsEveryRowWithAWordApartAndOpensSettings() {
        // As the start command gets there: the launcher, then MainActivity as the navigator opens it.
        Context app = ApplicationProvider.getApplicationContext();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Built from the launcher intent as the start builds it; launchMain then queues the start
        // of MainActivity on the splash screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        SplashActivity2.Navigator.launchMain(splash);
        StartTestSupport.agreed();
        MainActivity main = open(StartTestSupport.nextStarted(splash));
        main.findViewById(R.id.hbv_mine).performClick();
        StartTestSupport.idle();
        View window = main.getWindow().getDecorView();
        // Measuring and laying out the decor view at a fixed 1080 by 1920 pixels gives every view
        // a real size, so the width, height and overlap checks have numbers to test.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);

        FragmentMineBinding mine = FragmentMineBinding.bind(main.mineFragment.requireView());
        View[] rows = {mine.tvUsername, mine.tvProfileInfo, mine.llBindWx, mine.tvMyCourses, mine.tvNoCourse,
                mine.rlSettings, mine.rlFeedback, mine.rlAboutUs, mine.rlKfPhone};
        for (View row : rows) {
            // The row's resource name labels any failing assertion.
            String name = main.getResources().getResourceEntryName(row.getId());
            assertTrue(name, row.getWidth() > 0 && row.getHeight() > 0);
            assertFalse(name, StartTestSupport.texts(row).isEmpty());
        }
        List<Rect> texts = new ArrayList<>();
        textRects(mine.getRoot(), texts);
        // Each pair is compared once, since j starts after i; Rect.intersects uses strict
        // comparisons, so rectangles that only share an edge pass.
        for (int i = 0; i < texts.size(); i++) {
            for (int j = i + 1; j < texts.size(); j++) {
                assertFalse(texts.get(i) + " / " + texts.get(j), Rect.intersects(texts.get(i), texts.get(j)));
            }
        }

        // Drains every start queued so far, so the next check sees only the settings row's start.
        while (StartTestSupport.nextStarted(main) != null) {
            // what the start itself opened
        }
        mine.rlSettings.performClick();
        assertEquals(SetActivity.class.getName(), StartTestSupport.nextStarted(main).getComponent().getClassName());
    }
}
