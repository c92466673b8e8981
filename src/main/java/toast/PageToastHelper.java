package toast;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast drawn inside one activity's window (ToastUtils routes its toasts here when the top
 * activity is a BaseActivity), so it shows even where system toasts are blocked. It is removed
 * when the page pauses or is destroyed.
 */
public class PageToastHelper {
    /**
     * Any duration other than Toast.LENGTH_LONG gets the short time, so an unexpected value still
     * hides after 2 seconds.
     */
    private static final long SHORT_MS = 2000L;
    private static final long LONG_MS = 3500L;

    private final Activity activity;
    /**
     * Bound to the main looper, so hideTask always runs on the UI thread, where the view may be
     * removed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks(hideTask) cancels exactly the hide posted earlier.
     */
    private final Runnable hideTask = this::hide;
    private TextView toastView;

    public PageToastHelper(Activity activity) {
        this.activity = activity;
    }

    public void onResume() {
        // A toast is shown on demand; nothing is restored after a pause.
    }

    public void onPause() {
        hide();
    }

    public void onDestroy() {
        // A null token removes every pending post, so no hide runs on a destroyed page.
        handler.removeCallbacksAndMessages(null);
        hide();
    }

    /**
     * Shows msg centred on the page. textSize is in dp (0 or less keeps the default); duration is
     * Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public void showToast(String msg, float textSize, int duration) {
        if (msg == null || msg.isEmpty() || activity.isFinishing()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The view is created once and reused; later calls only change its text, size and timer.
        if (toastView == null) {
            toastView = createView();
        }
        // It has no parent on the first call and after hide() took it out, so it is never added
        // twice.
        if (toastView.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            decor.addView(toastView, params);
        }
        toastView.setText(msg);
        if (textSize > 0) {
            toastView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }
        toastView.setVisibility(View.VISIBLE);
        // Restarts the timer: a second toast at 1.5 s hides at 3.5 s, not at 2 s.
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, duration == Toast.LENGTH_LONG ? LONG_MS : SHORT_MS);
    }

    private TextView createView() {
        float density = activity.getResources().getDisplayMetrics().density;
        TextView view = new TextView(activity);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        // Padding is converted from dp to pixels: at density 3 that is 48 px across and 30 px
        // down.
        int padH = (int) (16 * density);
        int padV = (int) (10 * density);
        view.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        // ARGB colour: alpha 0xCC is about 80% opaque black.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        view.setBackground(background);
        return view;
    }

    private void hide() {
        // Also cancels the pending hide, so a pause doesn't leave a timer for a view already taken
        // off.
        handler.removeCallbacks(hideTask);
        if (toastView != null && toastView.getParent() instanceof ViewGroup) {
            ((ViewGroup) toastView.getParent()).removeView(toastView);
        }
    }
}
