/*
 * Gives ViewPager2 one fragment per step, in the order height, weight, target weight, with the
 * count fixed at three.
 */
package evaluation.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.bodyinfo.HeightFragment;
import app.bodyinfo.TargetWeightFragment;
import app.bodyinfo.WeightFragment;

/**
 * The three steps of EvaluationPartActivity's questionnaire, paged by swiping: height, weight and
 * target weight.
 */
public class PartPagerAdapter extends FragmentStateAdapter {
    /**
     * ViewPager2 asks createFragment only for positions below this count.
     */
    private static final int PAGE_COUNT = 3;

    public PartPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter needs a new fragment on each call; any position past 1 gives the
        // target-weight page.
        switch (position) {
            case 0:
                return new HeightFragment();
            case 1:
                return new WeightFragment();
            default:
                return new TargetWeightFragment();
        }
    }

    @Override
    public int getItemCount() {
        return PAGE_COUNT;
    }
}
