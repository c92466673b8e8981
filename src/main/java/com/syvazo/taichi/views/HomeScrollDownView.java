/*
 * Bubble shown over a RecyclerView. When tapped, it scrolls the item at targetPosition up to the
 * top of the list. It hides itself once the list has scrolled that item to or past the first
 * visible slot. It starts hidden, and init styles it with padding, a background, white text and a
 * down arrow on the left. setRecyclerView links the two: the click handler reads recyclerView and
 * the scroll listener calls hideBubble, which logs an analytics event and resets
 * GlobalApplication.mRandNumber.
 */
package com.syvazo.taichi.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.basic.utils.AndroidUtils;
import com.syvazo.basic.utils.AnalyticsUtils;
import com.syvazo.taichi.R;
import com.syvazo.taichi.app.GlobalApplication;
import androidx.core.content.ContextCompat;

@Deprecated
public class HomeScrollDownView extends AppCompatTextView {

    public Context context;

    public int targetPosition = 0;
    public RecyclerView recyclerView;
    public boolean bubbleShown;

    public HomeScrollDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeScrollDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void hideBubble() {
        // Cleared before the animation, so scroll callbacks during the 500 ms fade do not start it
        // again.
        bubbleShown = false;
        AnimatorSet as = new AnimatorSet();
        // Slides right by the view's own width while fading out; GONE is set only when both
        // animations finish.
        Animator a1 = ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0, getWidth());
        Animator a2 = ObjectAnimator.ofFloat(this, View.ALPHA, 1, 0);
        a1.setDuration(500);
        a2.setDuration(500);
        as.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(GONE);
            }
        });
        as.playTogether(a1, a2);
        as.start();
        AnalyticsUtils.onEvent(context, "EVENT_HOME_BUBBLE_HIDE");
        GlobalApplication.mRandNumber = 0;
    }

    public final void init(Context context) {
        this.context = context;
        setVisibility(GONE);
        setPadding(AndroidUtils.dipToPx(context, 15.0F),
                AndroidUtils.dipToPx(context, 8.0F),
                AndroidUtils.dipToPx(context, 15.0F),
                AndroidUtils.dipToPx(context, 8.0F));
        setBackgroundResource(R.drawable.transition_bg_companion);
        setTextColor(ContextCompat.getColor(context, R.color.white));
        setCompoundDrawablePadding(AndroidUtils.dipToPx(context, 10.0F));
        Drawable dr = getResources().getDrawable(R.drawable.down_arrow_icon);
        dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
        setCompoundDrawables(dr, null, null, null);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtils.onEvent(context, "EVENT_HOME_BUBBLE_CLICK");
                if (recyclerView != null) {
                    try {
                        // findViewByPosition returns null when the item is not laid out, so a tap
                        // does nothing then; a top of zero or less means the item is already at or
                        // above the list top.
                        View targetItem = recyclerView.getLayoutManager().findViewByPosition(targetPosition);
                        if (targetItem != null) {
                            int targetY = targetItem.getTop();
                            if (targetY > 0) {
                                // Scrolling by the item's top offset moves it to the list's top
                                // edge.
                                recyclerView.smoothScrollBy(0, targetY);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    public void setRecyclerView(RecyclerView rv) {
        recyclerView = rv;
        // Each call adds another listener; the cast below requires a LinearLayoutManager.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // A targetPosition of 0 never hides the bubble. Example: with targetPosition 5,
                // the bubble hides once the first visible position is 5 or more.
                if (bubbleShown && targetPosition > 0 && targetPosition <= ((LinearLayoutManager) HomeScrollDownView.this.recyclerView.getLayoutManager()).findFirstVisibleItemPosition()) {
                    hideBubble();
                }
            }
        });
    }
}
