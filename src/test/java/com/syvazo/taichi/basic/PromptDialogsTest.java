/*
 * Shows three dialogs on a plain resumed Activity and checks that each closes from its own
 * control. DialogOpenNotify's public mode and type fields are set before show() and decide the
 * title checked. ListSelectDialog takes parallel titles and keys lists and passes the tapped row's
 * key to its listener. ReceiveAlertDialog opens on show() and closes from its iv_close view.
 */
package com.syvazo.taichi.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syvazo.basic.dialog.DialogOpenNotify;
import com.syvazo.basic.dialog.ListSelectDialog;
import com.syvazo.taichi.R;
import com.syvazo.taichi.app.GlobalApplication;
import com.syvazo.taichi.dialog.ReceiveAlertDialog;
import com.syvazo.taichi.start.ShadowSignatureTaichiUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The prompts a screen builds on itself: the notification prompt, the bottom list and the
 * free-course claim.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class, shadows = ShadowSignatureTaichiUtils.class)
public class PromptDialogsTest {

    @Test
    public void promptsOpenOnTheScreenThatBuildsThemAndClose() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        DialogOpenNotify notify = new DialogOpenNotify(screen);
        // mode 1 with type -1 gives the title checked below; both fields must be set before
        // show().
        notify.mode = 1;
        notify.type = -1;
        notify.show();
        assertEquals("别错过TA的新舞！", notify.titleView.getText().toString());
        notify.closeButton.performClick();
        assertFalse(notify.isShowing());

        ListSelectDialog list = new ListSelectDialog(screen);
        // Titles and keys are parallel lists: the row for the n-th title reports the n-th key.
        list.setTitles(new ArrayList<>(Arrays.asList("删除", "举报")));
        list.setKeys(new ArrayList<>(Arrays.asList("delete", "report")));
        list.setColorMap(new LinkedHashMap<>());
        List<String> picked = new ArrayList<>();
        list.setListener(picked::add);
        list.show();
        // Child 0 is the first row, 1 the divider and 2 the second row, so this tap reports the
        // second key, report, and closes the list.
        list.getContainer().getChildAt(2).performClick();   // rows and the divider between them
        assertEquals(Arrays.asList("report"), picked);
        assertFalse(list.isShowing());

        ReceiveAlertDialog receive = new ReceiveAlertDialog(screen);
        receive.show();
        assertTrue(receive.isShowing());
        receive.findViewById(R.id.iv_close).performClick();
        assertFalse(receive.isShowing());
    }
}
