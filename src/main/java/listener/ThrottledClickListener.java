package listener;

import android.view.View;

import com.syvazo.basic.utils.ViewUtils;

/**
 * A click listener that keeps its view from taking another click for 500 ms. Subclasses override
 * onClick, call super first, then do their work.
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (v != null) {
            ViewUtils.disableForClick(v);
        }
    }
}
