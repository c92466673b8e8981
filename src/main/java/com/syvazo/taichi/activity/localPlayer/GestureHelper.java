/*
 * Feeds each touch event to a GestureDetector, then on up or cancel ends whatever the gesture
 * started by stopping the speed boost and committing a pending seek. The first scroll event of a
 * gesture fixes its kind from the dominant axis and the starting side. It also records the
 * starting position, brightness or volume. Later scroll events measure the total displacement from
 * the down point against that start, so the result does not depend on how many events arrive.
 */
package com.syvazo.taichi.activity.localPlayer;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.MediaController;

/**
 * Touch gestures over the local player: a tap, a horizontal swipe that previews and then seeks
 * (the whole width is 90 s), a vertical swipe on the left half for brightness and on the right
 * half for volume, and a long press that boosts the speed until the finger lifts. The player is
 * the MediaPlayerControl found in the root view. Mode 0 passes taps only; mode 1 all gestures.
 */
public class GestureHelper {

    public interface GestureListener {
        void onTap();

        void onSeek(int target, int current);

        void onPreview(int progress);

        void onShowMessage(String msg, int durationMillis);

        void onSpeedBoost(boolean enabled);
    }

    private static final int NONE = 0;
    private static final int SEEK = 1;
    private static final int BRIGHTNESS = 2;
    private static final int VOLUME = 3;
    /**
     * A swipe across the full root width moves playback by this many milliseconds.
     */
    private static final int SEEK_RANGE_MS = 90 * 1000;
    private static final int MESSAGE_MS = 1000;

    private final Context context;
    private final View rootView;
    private final GestureListener listener;
    private final GestureDetector detector;
    private final AudioManager audioManager;
    private int mode = 0;
    private int scrollType = NONE;
    private int startPosition;
    private int targetPosition;
    private float startBrightness;
    private int startVolume;
    private boolean boosting;

    public GestureHelper(Context context, View rootView, GestureListener listener) {
        this.context = context;
        this.rootView = rootView;
        this.listener = listener;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scrollType = NONE;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                GestureHelper.this.listener.onTap();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Only a press that has not become a scroll starts the boost, and scrolls are
                // ignored while boosting, so the two never mix.
                if (mode == 1 && scrollType == NONE) {
                    boosting = true;
                    GestureHelper.this.listener.onSpeedBoost(true);
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Without e1 there is no start point to measure the displacement from.
                if (mode != 1 || e1 == null || boosting) {
                    return false;
                }
                return GestureHelper.this.onScroll(e1, e2);
            }
        });
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (boosting) {
                boosting = false;
                listener.onSpeedBoost(false);
            }
            // The seek is committed only on lifting the finger; during the swipe only previews go
            // out.
            if (scrollType == SEEK) {
                listener.onSeek(targetPosition, startPosition);
            }
            scrollType = NONE;
        }
        // In mode 1 every event is claimed so later moves keep arriving.
        return handled || mode == 1;
    }

    private boolean onScroll(MotionEvent e1, MotionEvent e2) {
        // Falls back to 1 when the view is missing or not laid out yet, so the divisions below
        // never divide by zero.
        int width = rootView != null && rootView.getWidth() > 0 ? rootView.getWidth() : 1;
        int height = rootView != null && rootView.getHeight() > 0 ? rootView.getHeight() : 1;
        float dx = e2.getX() - e1.getX();
        // Measured upward, so swiping up gives a positive dy that raises brightness or volume.
        float dy = e1.getY() - e2.getY();
        if (scrollType == NONE) {
            MediaController.MediaPlayerControl player = findPlayer(rootView);
            if (Math.abs(dx) > Math.abs(dy)) {
                // A horizontal swipe without a player or known duration leaves the kind undecided,
                // so the next scroll event decides again.
                if (player == null || player.getDuration() <= 0) {
                    return false;
                }
                scrollType = SEEK;
                startPosition = player.getCurrentPosition();
            } else if (e1.getX() < width / 2f) {
                scrollType = BRIGHTNESS;
                startBrightness = currentBrightness();
            } else {
                scrollType = VOLUME;
                startVolume = audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : 0;
            }
        }
        if (scrollType == SEEK) {
            MediaController.MediaPlayerControl player = findPlayer(rootView);
            int duration = player != null ? player.getDuration() : 0;
            // Adds a share of SEEK_RANGE_MS to the start; e.g. a 540 px right swipe on a 1080 px
            // root adds 45 000 ms, and the result is then clamped to 0 and the duration.
            int target = startPosition + (int) (dx / width * SEEK_RANGE_MS);
            targetPosition = Math.max(0, Math.min(target, duration));
            listener.onPreview(targetPosition);
        } else if (scrollType == BRIGHTNESS && context instanceof Activity) {
            // The lower bound of 0.01 keeps the value non-negative, so the window never drops back
            // to following the system brightness.
            float brightness = Math.max(0.01f, Math.min(1f, startBrightness + dy / height));
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.screenBrightness = brightness;
            ((Activity) context).getWindow().setAttributes(lp);
            listener.onShowMessage("亮度 " + Math.round(brightness * 100) + "%", MESSAGE_MS);
        } else if (scrollType == VOLUME && audioManager != null) {
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Moves by the swiped share of the height times the stream maximum; e.g. max 15
            // starting at 5, a swipe up one third of the height gives 10, shown as 66%.
            int volume = Math.max(0, Math.min(max, startVolume + Math.round(dy / height * max)));
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            listener.onShowMessage("音量 " + (max > 0 ? volume * 100 / max : 0) + "%", MESSAGE_MS);
        }
        return true;
    }

    private float currentBrightness() {
        if (context instanceof Activity) {
            float value = ((Activity) context).getWindow().getAttributes().screenBrightness;
            // A negative window brightness means the window follows the system setting, so 0.5 is
            // used as the starting point instead.
            if (value >= 0) {
                return value;
            }
        }
        return 0.5f;
    }

    /**
     * Depth-first search that returns the first MediaPlayerControl found, including the root
     * itself.
     */
    private static MediaController.MediaPlayerControl findPlayer(View view) {
        if (view instanceof MediaController.MediaPlayerControl) {
            return (MediaController.MediaPlayerControl) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MediaController.MediaPlayerControl found = findPlayer(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
