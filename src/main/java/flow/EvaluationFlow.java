package flow;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.ixdatia.datasdk.model.EvaluationConfig;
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
import com.syvazo.taichi.activity.evaluation.EvaluationResultActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationSexActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationSquareActivity;
import com.syvazo.taichi.activity.evaluation.EvaluationWelcomeActivity;
import com.syvazo.taichi.app.GlobalApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks the pages of GlobalApplication.evaluationConfig, the male or the female list by
 * GlobalApplication.isMale. Each page opens the activity of its style with the page item in the
 * "param_item" extra; index holds the position of the page shown last, which the pages read for
 * their names (TJP003_<index>_A/B).
 * <p>
 * Style to page: 1 list (option_type 2 = multi choice), 2 image carousel, 3 image grid, 4 age,
 * 5 expandable list, 6 body list, 7 image text (also the list page's child page), 8 analysing
 * progress, 9 video, 10 health line chart, 11 welcome, 12 part number, 13 congratulations,
 * 14 congratulations with a percentage, 15 sex, 16 body-info pages, 17 BMI result. The contrast
 * and parts pages have no way on to a next page, so no style leads to them.
 * <p>
 * A page whose mark is set is shown only while the option chosen last with a mark
 * (GlobalApplication.cur_mark) carries the same mark.
 */
public class EvaluationFlow {
    /** The body-info part of EvaluationAddFragmentActivity. */
    public static final int BODY_INFO_PART = 2;

    /**
     * One instance for the whole app, so index and history outlive the activities. A new run must
     * go through start, which clears both.
     */
    private static final EvaluationFlow INSTANCE = new EvaluationFlow();

    /** The index of each page opened and not yet left by back, the last one on top. */
    private final List<Integer> history = new ArrayList<>();
    private int index = 0;

    private EvaluationFlow() {
    }

    public static EvaluationFlow getInstance() {
        return INSTANCE;
    }

    public int currentIndex() {
        return index;
    }

    /**
     * This drops the back history, so after a jump back leads to index 0.
     */
    public void setIndex(int index) {
        this.index = index;
        history.clear();
    }

    /**
     * Back from a page: the index returns to the page opened before it.
     */
    public void reset() {
        // History [0, 2, 5]: back removes 5 and the index becomes 2. From [0], or with no history,
        // the index becomes 0.
        if (!history.isEmpty()) {
            history.remove(history.size() - 1);
        }
        index = history.isEmpty() ? 0 : history.get(history.size() - 1);
    }

    /** The pages for the chosen sex; empty when no config was loaded. */
    public List<EvaluationConfig.EvaluationItem> pages() {
        // Read on every call, so a config or sex that changes mid-run changes the pages under the
        // current index.
        EvaluationConfig config = GlobalApplication.evaluationConfig;
        List<EvaluationConfig.EvaluationItem> list = null;
        if (config != null) {
            list = GlobalApplication.isMale ? config.male : config.female;
        }
        return list != null ? list : new ArrayList<EvaluationConfig.EvaluationItem>();
    }

    /** The item of the page at the current index, null when there is none. */
    public EvaluationConfig.EvaluationItem currentItem() {
        List<EvaluationConfig.EvaluationItem> pages = pages();
        // An index outside the list gives null rather than throwing.
        return index >= 0 && index < pages.size() ? pages.get(index) : null;
    }

    /**
     * Opens the first shown page. Returns false when the config holds no page.
     */
    public boolean start(Activity activity) {
        // Clears any history from an earlier run before the first page is looked for.
        setIndex(0);
        int first = findShown(0);
        if (first < 0) {
            return false;
        }
        open(activity, first);
        return true;
    }

    /**
     * Opens the page after the current one; does nothing after the last page.
     */
    public void next(Activity activity) {
        // Pages with an unknown style or a mark that does not match are stepped over. Past the
        // last shown page nothing opens and the index stays.
        int target = findShown(index + 1);
        if (target >= 0) {
            open(activity, target);
        }
    }

    private void open(Activity activity, int target) {
        List<EvaluationConfig.EvaluationItem> pages = pages();
        EvaluationConfig.EvaluationItem item = pages.get(target);
        // isLast is set on the item held in the config list, before it goes into the intent. It
        // depends on cur_mark at this moment, so a mark chosen later can change which page
        // follows.
        item.isLast = findShown(target + 1) < 0;
        Class<?> page = pageOf(item.style);
        if (page == null) {
            return;
        }
        // Index and history change only once a page is known to open.
        index = target;
        history.add(target);
        Intent intent = new Intent(activity, page);
        intent.putExtra("param_item", item);
        if (page == EvaluationAddFragmentActivity.class) {
            // The body-info part shows its pages only on the weight path (isjf) with select_mark
            // set; a config that holds this page asks for them.
            GlobalApplication.isjf = true;
            GlobalApplication.select_mark = true;
            intent.putExtra("extra_num", BODY_INFO_PART);
        }
        activity.startActivity(intent);
    }

    /** The first page from position from on that is shown, or -1. */
    private int findShown(int from) {
        List<EvaluationConfig.EvaluationItem> pages = pages();
        // A negative from starts at 0.
        for (int i = Math.max(from, 0); i < pages.size(); i++) {
            EvaluationConfig.EvaluationItem item = pages.get(i);
            // Null items and styles with no page are skipped, not opened.
            if (item == null || pageOf(item.style) == null) {
                continue;
            }
            // An unmarked page is always shown. A marked one is shown only when its mark equals
            // cur_mark exactly, and never while cur_mark is null.
            if (TextUtils.isEmpty(item.mark) || item.mark.equals(GlobalApplication.cur_mark)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Null for any style outside 1 to 17; findShown skips such pages.
     */
    public static Class<?> pageOf(int style) {
        switch (style) {
            case 1:
                return EvaluationListActivity.class;
            case 2:
                return EvaluationPagesActivity.class;
            case 3:
                return EvaluationSquareActivity.class;
            case 4:
                return EvaluationAgeActivity.class;
            case 5:
                return EvaluationListChildActivity.class;
            case 6:
                return EvaluationBodyActivity.class;
            case 7:
                return EvaluationImageTextActivity.class;
            case 8:
                return EvaluationProgressActivity.class;
            case 9:
                return EvaluationPlayerActivity.class;
            case 10:
                return EvaluationLinearActivity.class;
            case 11:
                return EvaluationWelcomeActivity.class;
            case 12:
                return EvaluationPartNumActivity.class;
            case 13:
                return EvaluationCongratulationsBaseActivity.class;
            case 14:
                return EvaluationCongratulationsActivity2.class;
            case 15:
                return EvaluationSexActivity.class;
            case 16:
                return EvaluationAddFragmentActivity.class;
            case 17:
                return EvaluationResultActivity.class;
            default:
                return null;
        }
    }
}
