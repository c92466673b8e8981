package tabs;

import android.app.Activity;

import com.syvazo.taichi.activity.MainActivity;

import app.core.ActivityTracker;

/**
 * Selects a tab of the main screen from outside it. A main screen that is not open yet starts on
 * the tab its intent names (the home tab by default).
 */
public class TabSwitcher {
    private static final TabSwitcher INSTANCE = new TabSwitcher();

    private TabSwitcher() {
    }

    public static TabSwitcher getInstance() {
        return INSTANCE;
    }

    public void selectTab(int tab) {
        Activity main = ActivityTracker.get().getMainActivity();
        // With no main screen, or one that is finishing, the request is dropped, not kept for
        // later.
        if (main instanceof MainActivity && !main.isFinishing()) {
            ((MainActivity) main).selectHomeTabPage(tab);
        }
    }
}
