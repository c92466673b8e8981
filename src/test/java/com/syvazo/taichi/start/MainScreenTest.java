package com.syvazo.taichi.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.AboutUsActivity;
import com.syvazo.taichi.activity.EditProfileActivity;
import com.syvazo.taichi.activity.FeedbackActivity;
import com.syvazo.taichi.activity.MainActivity;
import com.syvazo.taichi.activity.SetActivity;
import com.syvazo.taichi.databinding.FragmentMineBinding;
import com.syvazo.taichi.fragment.CourseFragment;
import com.syvazo.taichi.fragment.HomeFragment;
import com.syvazo.taichi.fragment.TopicFragment;
import com.syvazo.taichi.mine.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * MainActivity (behind the splash's signature check, so started directly): the four tabs, the
 * tab extra and scheme, double back to leave, and the Mine tab's rows.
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        StartTestSupport.idle();
        return main;
    }

    private static void assertShown(MainActivity main, int page, Class<? extends Fragment> kind) {
        assertEquals(page, main.main_viewPager.getCurrentItem());
        Fragment shown = (Fragment) main.pagerAdapter.instantiateItem(main.main_viewPager, page);
        assertTrue(kind.isInstance(shown));
        assertTrue(shown.isAdded());
        assertNotNull(shown.getView());
    }

    @Test
    public void bottomTabsSwitchTheFourPages() {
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
        assertTrue(main.mineTab.isItemSelected());
        assertFalse(main.homeTab.isItemSelected());
        main.findViewById(R.id.hbv_home).performClick();
        StartTestSupport.idle();
        assertShown(main, 0, HomeFragment.class);
        assertTrue(main.homeTab.isItemSelected());
    }

    @Test
    public void tabExtraAndSchemeQuerySelectAPage() {
        Intent byExtra = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("tab", 2);
        assertShown(open(byExtra), 2, TopicFragment.class);

        Intent mine = new Intent(Intent.ACTION_VIEW, Uri.parse("ixdatia://main?tab=mine&homeSubId=3"));
        mine.setClass(ApplicationProvider.getApplicationContext(), MainActivity.class);
        MainActivity byScheme = open(mine);
        assertShown(byScheme, 3, MineFragment.class);
        assertEquals(3, byScheme.homeSubId);

        // "square" and "fitness" both name the course page; another scheme is not read.
        Intent square = new Intent(Intent.ACTION_VIEW, Uri.parse("ixdatia://main?tab=square"));
        square.setClass(ApplicationProvider.getApplicationContext(), MainActivity.class);
        assertShown(open(square), 1, CourseFragment.class);
        Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("https://main.invalid/?tab=mine"));
        other.setClass(ApplicationProvider.getApplicationContext(), MainActivity.class);
        assertShown(open(other), 0, HomeFragment.class);
    }

    @Test
    public void backOnceWarnsBackTwiceLeaves() {
        MainActivity main = open(null);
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
        assertEquals("tel:400-000-0000", dial.getDataString());
        // Logged out, the account row and WeChat binding ask for a login first.
        mine.tvUsername.performClick();
        Intent login = StartTestSupport.nextStarted(main);
        assertNotNull(login);
        assertTrue(login.getComponent().getClassName().startsWith("com.syvazo.taichi.login."));
    }
}
