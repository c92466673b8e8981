/*
 * An image carousel: a ViewPager over an effectively endless BannerPagerAdapter, with a row of
 * dots laid over the bottom edge. setAdapter and setBannerData build the dots, install the
 * adapter, jump to a multiple of the real page count near 2097151, and start auto-play. Auto-play
 * runs through BannerHandler: message 101 advances one page, and that step re-posts the same
 * message after intervalMillis. The internal page listener maps pager positions to real indices,
 * updates the dots, forwards events to the registered listeners, pauses the timer while the user
 * drags and restarts it otherwise.
 */
package com.syvazo.taichi.views.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.syvazo.basic.utils.AndroidUtils;
import com.ixdatia.datasdk.model.Recommend;
import com.syvazo.widget.rclayout.RCRatioFrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class Banner extends RCRatioFrameLayout {

    // 静态类，避免内存泄露警告
    public static class BannerHandler extends Handler {
        /**
         * Held weakly, so queued messages do not keep the banner alive; once it is collected, a
         * pending message does nothing.
         */
        public WeakReference<Banner> bannerRef;

        public BannerHandler(Banner banner) {
            bannerRef = new WeakReference<Banner>(banner);
        }

        @Override
        public void handleMessage(Message msg) {
            Banner banner = bannerRef.get();
            if (banner == null) {
                return;
            }
            // 101 is the only message code; advanceToNextPage, startAutoScroll and stopAutoScroll
            // all post or remove it.
            if (msg.what == 101) {
                banner.advanceToNextPage();
            }
        }
    }

    /**
     * Saved by init and used later to create dot views and to convert dp to pixels.
     */
    public Context context;

    public ViewPager viewPager;
    public LinearLayout indicatorLayout;
    // 0: no indicator, 1: left, 2: center, 3: right
    public int indicatorGravity = Gravity.NO_GRAVITY;

    /**
     * autoPlay is set by setAdapter and setBannerData when there is more than one page.
     * timerRunning guards start and stop so repeated calls do not queue duplicate advances.
     */
    public boolean autoPlay;
    public boolean timerRunning;
    /**
     * The real index (0 to count-1) of the selected page, as set by onPageSelected.
     */
    public int currentIndex = 0;

    public Handler handler;

    // 自动翻页间隔（毫秒）
    public int intervalMillis = 5000;

    public BannerPagerAdapter.OnItemClickListener itemClickListener;

    public OnPageChangeListener pageChangeListener;

    public List<OnPageChangeListener> pageChangeListeners;

    public int indicatorColor = Color.parseColor("#FFFFFF");

    public int indicatorUnselectedColor = Color.parseColor("#80ffffff");

    public Banner(Context context,
                  AttributeSet attrs,
                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        // Must run after init, because it registers on the viewPager that init creates.
        registerPageChangeListener();
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        registerPageChangeListener();
    }

    /**
     * Forwards each event first to the single listener and then to each non-null entry of the list
     * in order; either may be null.
     */
    public final void dispatchPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position,
                    positionOffset, positionOffsetPixels);
        }
        if (pageChangeListeners != null) {
            int size = pageChangeListeners.size();
            for (int i = 0; i < size; i++) {
                OnPageChangeListener listener = pageChangeListeners.get(i);
                if (listener == null) {
                    continue;
                }
                listener.onPageScrolled(position, positionOffset,
                        positionOffsetPixels);
            }
        }
    }

    public final void dispatchPageSelected(int position) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
        if (pageChangeListeners != null) {
            int size = pageChangeListeners.size();
            for (int i = 0; i < size; i++) {
                OnPageChangeListener listener = pageChangeListeners.get(i);
                if (listener == null) {
                    continue;
                }
                listener.onPageSelected(position);
            }
        }
    }

    public final void dispatchPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
        if (pageChangeListeners != null) {
            int size = pageChangeListeners.size();
            for (int i = 0; i < size; i++) {
                OnPageChangeListener listener = pageChangeListeners.get(i);
                if (listener == null) {
                    continue;
                }
                listener.onPageScrollStateChanged(state);
            }
        }
    }

    /**
     * Rebuilds the dots from scratch; with fewer than two pages or no gravity set, the row is
     * hidden and left empty.
     */
    public final void updateIndicators(int count) {
        indicatorLayout.removeAllViews();
        if (count < 2 || indicatorGravity == Gravity.NO_GRAVITY) {
            indicatorLayout.setVisibility(View.GONE);
            return;
        }
        indicatorLayout.setVisibility(View.VISIBLE);

        // Each dot is 6 dp square with 5 dp on both sides, and all dots share one LayoutParams
        // object.
        int size = AndroidUtils.dipToPx(context, 6f);
        int margin = AndroidUtils.dipToPx(context, 5f);
        LinearLayout.LayoutParams ldp =
                new LinearLayout.LayoutParams(size, size);
        ldp.setMargins(margin, 0, margin, 0);

        for (int i = 0; i < count; i++) {
            View view = new View(context);
            final StateListDrawable sld = new StateListDrawable();
            OvalShape shape = new OvalShape();

            final ShapeDrawable shapeSelected = new ShapeDrawable(shape);
            shapeSelected.getPaint().setColor(indicatorColor);
            shapeSelected.getPaint().setAntiAlias(true);
            shapeSelected.getPaint().setStyle(Paint.Style.FILL);

            final ShapeDrawable shapeUnselected = new ShapeDrawable(shape);
            shapeUnselected.getPaint().setColor(indicatorUnselectedColor);
            shapeUnselected.getPaint().setAntiAlias(true);
            shapeUnselected.getPaint().setStyle(Paint.Style.FILL);

            // The selected state is added first because StateListDrawable uses the first matching
            // entry, and the empty state set matches every state.
            sld.addState(new int[]{android.R.attr.state_selected},
                    shapeSelected);
            sld.addState(new int[]{}, shapeUnselected);
            view.setBackground(sld);

            indicatorLayout.addView(view, ldp);
        }
        // The first dot starts selected, matching the jump to a multiple of the count, which shows
        // page 0; count of at least 2 guarantees this child exists.
        indicatorLayout.getChildAt(0).setSelected(true);
    }

    public final void updateIndicatorGravity() {
        // Only the raw values 1, 2 and 3 change the row's gravity; any other value, including
        // NO_GRAVITY, leaves it as it is.
        switch (indicatorGravity) {
            case 1:
                indicatorLayout.setGravity(Gravity.LEFT
                        | Gravity.CENTER_VERTICAL);
                break;
            case 2:
                indicatorLayout.setGravity(Gravity.CENTER_HORIZONTAL
                        | Gravity.CENTER_VERTICAL);
                break;
            case 3:
                indicatorLayout.setGravity(Gravity.RIGHT
                        | Gravity.CENTER_VERTICAL);
                break;
            default:
                break;
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void init(Context context, AttributeSet attrs) {
        this.context = context;

        // The handler binds to the looper of the thread that builds the banner.
        handler = new BannerHandler(this);

        viewPager = new ViewPager(context);
        // Keeps up to four pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(4);
        FrameLayout.LayoutParams lpViewPager =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        addView(viewPager, lpViewPager);

        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        int indicatorHeight = AndroidUtils.dipToPx(context, 20);
        int indicatorSidesMargin = AndroidUtils.dipToPx(context, 15);
        FrameLayout.LayoutParams lpIndicator =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, indicatorHeight);
        // The dot row spans the width minus 15 dp on each side, is 20 dp tall, and sits at the
        // bottom.
        lpIndicator.gravity = Gravity.BOTTOM;
        lpIndicator.setMargins(indicatorSidesMargin, 0, indicatorSidesMargin, 0);
        addView(indicatorLayout, lpIndicator);

        // During construction indicatorGravity is still NO_GRAVITY, so this call changes nothing;
        // setIndicatorGrivaty applies it again later.
        updateIndicatorGravity();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only when an earlier setAdapter or setBannerData enabled autoPlay.
        if (autoPlay) {
            startAutoScroll();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
    }

    public final void advanceToNextPage() {
        // Moves one page right with the pager's default animation, then queues the next advance,
        // forming a loop that lasts until message 101 is removed.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        if (handler != null) {
            handler.sendEmptyMessageDelayed(101, intervalMillis);
        }
    }

    public void startAutoScroll() {
        if (timerRunning) {
            return;
        }
        if (autoPlay) {
            // Clears every pending message and callback first, so at most one advance is queued.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(101, intervalMillis);
            timerRunning = true;
        }
    }


    public void stopAutoScroll() {
        if (!timerRunning) {
            return;
        }
        timerRunning = false;

        if (handler != null) {
            handler.removeMessages(101);
        }
    }

    public void setAdapter(BannerPagerAdapter adapter) {
        if (adapter == null) {
            return;
        }
        // The dots are built before the adapter is attached, so onPageSelected finds them in
        // place.
        updateIndicators(adapter.getRealCount());
        this.viewPager.setAdapter(adapter);
        // The click listener is copied now; a later setOnItemClickListener does not reach this
        // adapter.
        adapter.setItemClickListener(itemClickListener);
        if (adapter.getRealCount() > 1) {
            autoPlay = true;
            // The jump target is the largest multiple of the count not above the base. With 3
            // pages, 2097151 % 3 is 1, giving 2097150 (page 0); with 4 pages the remainder is 3,
            // giving 2097148.
            int base = 2097151;
            int realIndex = base - base % adapter.getRealCount();
            // false jumps there without an animation.
            viewPager.setCurrentItem(realIndex, false);
            startAutoScroll();
        } else {
            autoPlay = false;
            stopAutoScroll();
        }
    }

    public void setBannerData(List<Recommend> cards) {
        ArrayList<String> urls;
        // Null or empty input leaves the current adapter, dots and timer untouched.
        if (cards == null || cards.isEmpty()) {
            return;
        }

        updateIndicators(cards.size());
        urls = new ArrayList<>(cards.size());
        for (Recommend card : cards) {
            // Only each card's pic is used; it becomes the page's image URL.
            urls.add(card.pic);
        }
        // A new adapter is built on each call, with the click listener as it stands at this
        // moment.
        BannerPagerAdapter adapter = new BannerPagerAdapter();
        adapter.setItemClickListener(itemClickListener);
        adapter.setImageUrls(urls);
        viewPager.setAdapter(adapter);

        if (cards.size() > 1) {
            autoPlay = true;
            // 让Viewpager的初始位置大于实际banner个数，这样就可以往左滑了。否则初始是第一张图，右边还是第一张
            int base = 2097151;

            // 让初始位置是cards.size()的整数倍，这样初始显示的是第一张图
            int realIndex = base - base % cards.size();
            viewPager.setCurrentItem(realIndex, false);
            startAutoScroll();
        } else {
            autoPlay = false;
            stopAutoScroll();
        }
    }

    /**
     * The stored value is also read by updateIndicators, so it must be set before the data;
     * otherwise the dot row stays hidden until the data is set again.
     */
    public void setIndicatorGrivaty(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        updateIndicatorGravity();
    }

    /**
     * Relies on the FrameLayout params set in init, and sets bottom gravity again along with the
     * margin.
     */
    public void setIndicatorMarginBottom(int bottomMargin) {
        FrameLayout.LayoutParams lp =
                (FrameLayout.LayoutParams) indicatorLayout.getLayoutParams();
        lp.gravity = Gravity.BOTTOM;
        lp.bottomMargin = bottomMargin;
        indicatorLayout.requestLayout();
    }

    /**
     * Takes effect from the next advance that is queued; an advance already queued keeps its old
     * delay.
     */
    public void setInterval(int intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public void setOnItemClickListener(
            BannerPagerAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public final void registerPageChangeListener() {
        viewPager.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                dispatchPageScrollStateChanged(state);
                // Dragging pauses auto-play, and any other state (idle or settling) restarts it;
                // startAutoScroll does nothing unless autoPlay is set.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    if (timerRunning) {
                        stopAutoScroll();
                    }
                } else {
                    if (!timerRunning) {
                        startAutoScroll();
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // The cast holds because setAdapter and setBannerData only install
                // BannerPagerAdapter. With no pages, the event is dropped.
                int realCount = ((BannerPagerAdapter) viewPager.getAdapter()).getRealCount();
                if (realCount == 0) {
                    return;
                }
                // Listeners see the real index; for example, with 3 pages, position 2097152
                // becomes 2.
                position %= realCount;
                dispatchPageScrolled(position, positionOffset,
                        positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                int realCount = ((BannerPagerAdapter) viewPager.getAdapter()).getRealCount();
                if (realCount == 0) {
                    return;
                }
                // Marks exactly one dot as selected, the one whose index equals the real page, and
                // deselects all others.
                currentIndex = position % realCount;
                int indicatorCount = indicatorLayout.getChildCount();
                for (int i = 0; i < indicatorCount; i++) {
                    indicatorLayout.getChildAt(i).setSelected(i == currentIndex);
                }
                dispatchPageSelected(currentIndex);
            }
        });
    }
}
