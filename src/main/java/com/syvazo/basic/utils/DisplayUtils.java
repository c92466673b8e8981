/*
 * Screen, window and input helpers shared across activities: display size queries, notch
 * detection, immersive and status-bar styling, focus flags, keyboard control and a screen-on lock.
 * The static wakeLock is the only mutable shared state. keepScreenOn creates and acquires it once,
 * and releaseWakeLock releases and clears it, so the two are meant to be called as a pair. Notch
 * detection goes through hasNotch, which picks one vendor probe from the DeviceInfo checks. Size
 * queries that take no context read the default display through the application context.
 */
package com.syvazo.basic.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.inputmethod.InputMethodManager;
import android.graphics.Point;
import android.os.Build;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.syvazo.taichi.R;
import com.syvazo.taichi.app.GlobalApplication;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import androidx.core.content.ContextCompat;

public class DisplayUtils {

    /**
     * Computed once at class load. It is true unless Build.MODEL exactly matches one of the four
     * model names below, because isPlatformSupported always returns true.
     */
    public static final boolean deviceSupported;

    /**
     * Holds at most one lock. While the field is non-null, keepScreenOn skips creating another
     * lock, and only releaseWakeLock sets it back to null.
     */
    public static PowerManager.WakeLock wakeLock;

    static {
        final Set<String> unsupported = new HashSet<String>();
        unsupported.add("HTC One V");
        unsupported.add("HTC One S");
        unsupported.add("HTC One X");
        unsupported.add("HTC One XL");

        deviceSupported = isPlatformSupported()
                && !unsupported.contains(Build.MODEL);
    }

    /**
     * The first call acquires an untimed screen-bright lock tagged with the caller's class name.
     * Every call also sets the view's keep-screen-on flag, which holds only while that view's
     * window is visible. Because of ON_AFTER_RELEASE, releasing the lock resets the user-activity
     * timer, so the screen stays on for one more timeout afterwards. Any failure is only logged.
     */
    public static void keepScreenOn(Context context, View view){
        try {
            if(wakeLock == null) {
                PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, context.getClass().getCanonicalName());
                wakeLock.acquire();
             }

            if (view != null) {
                view.setKeepScreenOn(true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rotation is measured from the device's natural orientation, unlike isFullScreen, which reads
     * the configuration's orientation.
     */
    public static boolean isLandscape(final Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getRotation()
                == Surface.ROTATION_90 || activity.getWindowManager().getDefaultDisplay().getRotation()
                    == Surface.ROTATION_270;
    }

    /**
     * getRealSize includes the areas covered by system decoration such as the navigation bar,
     * unlike getScreenHeight and getScreenWidth.
     */
    public static int getScreenRealHeight() {
        Point point = new Point();
        Display display = ((WindowManager) GlobalApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getRealSize(point);
        return point.y;
    }

    public static int getScreenRealWidth() {
        Point point = new Point();
        Display display = ((WindowManager) GlobalApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getRealSize(point);
        return point.x;
    }


    /**
     * Display.getHeight reports the app-usable height, without the system decoration that
     * getScreenRealHeight includes.
     */
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) GlobalApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) GlobalApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    /**
     * Gives the same value as getScreenWidth, but reads it through the caller's application
     * context instead of the global one.
     */
    public static int getScreenWidthByContext(Context context) {
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Looks up the framework dimension by name. A zero id means the platform does not define it,
     * and 0 is returned.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen","android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }



    /**
     * Invokes the static hasNotchInScreen method of the vendor class by reflection. Every failure
     * yields false, including Errors, which the last clause catches without logging.
     */
    public static boolean hasHuaweiNotch(Context context) {
        try {
            Class HwNotchSizeUtil = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            return ((Boolean) HwNotchSizeUtil.getMethod("hasNotchInScreen").invoke(HwNotchSizeUtil, new Object[0])).booleanValue();
        } catch (ClassNotFoundException e2) {
            e2.printStackTrace();
            return false;
        } catch (NoSuchMethodException e3) {
            e3.printStackTrace();
            return false;
        } catch (Exception e4) {
            e4.printStackTrace();
            return false;
        } catch (Throwable e5) {
            return false;
        }
    }

    /**
     * Reads a vendor system-feature flag from the package manager; no reflection is involved, so
     * nothing needs catching.
     */
    public static boolean hasOppoNotch(Context context) {
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * Calls the hidden SystemProperties.getInt by reflection with a default of 0. Only a value of
     * exactly 1 counts as a notch, and any exception leaves the result false.
     */
    public static boolean hasMiuiNotch(Context context)  {
        boolean ret = false;
        try {
            Class<?> classType = Class.forName("android.os.SystemProperties");
            Method getMethod = classType.getMethod("getInt", new Class<?>[]{String.class, Integer.TYPE});
            if (((Integer) getMethod.invoke(classType, new Object[]{"ro.miui.notch", Integer.valueOf(0)})).intValue() == 1) {
                ret = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * The checks run in a fixed order, and the first DeviceInfo test that matches decides which
     * single probe runs. A device that matches none reports no notch.
     */
    public static boolean hasNotch(Context context)  {
        if (DeviceInfo.isHuawei()) {
            return hasHuaweiNotch(context);
        }
        if (DeviceInfo.isOppoDevice()) {
            return hasOppoNotch(context);
        }
        if (DeviceInfo.isVivoDevice()) {
            return hasFtNotch(context);
        }
        if (DeviceInfo.isMiuiOs()) {
            return hasMiuiNotch(context);
        }
        return false;
    }

    /**
     * Calls the static isFeatureSupport(int) of a vendor class by reflection with the feature code
     * 32. It returns false whenever the class, the method or the call fails.
     */
    public static boolean hasFtNotch(Context context) {
        try {
            Class ftFeature = context.getClassLoader().loadClass("android.util.FtFeature");
            return ((Boolean) ftFeature.getMethod("isFeatureSupport", new Class[]{Integer.TYPE}).invoke(ftFeature, new Object[]{Integer.valueOf(32)})).booleanValue();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (NoSuchMethodException e2) {
            e2.printStackTrace();
            return false;
        } catch (Exception e3) {
            e3.printStackTrace();
            return false;
        } catch (Throwable e4) {
            return false;
        }
    }

    public static boolean isDeviceSupported() {
        return deviceSupported;
    }

    /**
     * The context argument is ignored; the width comes from the real display size.
     */
    public static int getRealWidthFromContext(Context context) {
        return getScreenRealWidth();
    }

    /**
     * Also ignores the context, but returns getScreenHeight rather than getScreenRealHeight.
     * System decoration is therefore excluded here, while getRealWidthFromContext includes it.
     */
    public static int getRealHeightFromContext(Context context) {
        return getScreenHeight();
    }

    /**
     * Sticky immersive mode hides both the status and navigation bars. An edge swipe shows them
     * briefly, and they hide again without any listener. A later setSystemUiVisibility call, such
     * as the one in setStatusBarColor or clearImmersiveMode, replaces these flags.
     */
    public static void setImmersiveMode(Activity activity) {
        try{
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * At first only the navigation bar is hidden. Whenever the system changes visibility, for
     * example when a touch brings the bar back, the listener reapplies a fuller set. That set also
     * hides the status bar and lays the content out behind both bars.
     */
    public static void setDialogImmersive(final Dialog dialog){
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        });
    }

    /**
     * Returns at once when no lock exists, leaving the view's flag as it is. Otherwise it releases
     * a held lock, clears the field so keepScreenOn can create a new one, and turns off the view's
     * keep-screen-on flag.
     */
    public static void releaseWakeLock(View view) {
        if(wakeLock == null) {
            return;
        }

        try {
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
                wakeLock = null;
            }
            if (view != null) {
                view.setKeepScreenOn(false);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing happens when ActivityUtils.findActivity returns no activity for the context.
     */
    public static void setOrientation(Context context, int orientation) {
        if(ActivityUtils.findActivity(context) != null) {
            ActivityUtils.findActivity(context).setRequestedOrientation(orientation);
        }
    }

    /**
     * Returns early when the window already shows the resolved color, which also skips updating
     * the icon mode. When DeviceInfo.isAndroid6OrLater holds, the four listed color resources get
     * visibility 0 and StatusBarUtil's dark mode set to false. Any other color gets 8192 and true.
     */
    public static void setStatusBarColor(Activity activity, int colorRes){


            Window window = activity.getWindow();
            int color = ContextCompat.getColor(activity, colorRes);
            if (window.getStatusBarColor() == color) {
                return;
            }

            if (DeviceInfo.isAndroid6OrLater()) {
                if (colorRes == android.R.color.black || colorRes == R.color.color_black ||colorRes ==  R.color.color_purple || colorRes ==  R.color.color_black_null) {
                    // Setting visibility replaces every system UI flag on the decor view, so this
                    // also drops the immersive flags set by setImmersiveMode.
                    window.getDecorView().setSystemUiVisibility(0);
                    StatusBarUtil.INSTANCE.setMiuiStatusBarDarkMode(activity, false);
                } else {
                    window.getDecorView().setSystemUiVisibility(8192);
                    StatusBarUtil.INSTANCE.setMiuiStatusBarDarkMode(activity, true);
                }
            }
            // These window flag changes run on every call that gets past the early return,
            // whatever the platform version.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(color);
        }

    public static void clearImmersiveMode(Activity activity) {
        try{
            // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every system UI flag, including any set
            // by setStatusBarColor or setDialogImmersive.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void allowFocus(Window window) {
        int flags =  WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // clearFlags touches only FLAG_NOT_FOCUSABLE, so the window can again take focus and
        // keyboard input.
        window.clearFlags(flags);
    }
    public static void blockFocus(Window window) {
        int flags =  WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Passing the same value as both flags and mask sets only that bit and leaves the other
        // window flags unchanged.
        window.setFlags(flags, flags);
    }

    public static boolean isPlatformSupported() {
        // Always true, so deviceSupported depends only on the model list.
        return true;
    }

    /**
     * Reads the framework navigation bar dimension by name and returns 0 if the resource is
     * missing.
     */
    public static int getNavigationBarHeight(Activity activity) {
        // The dimension is read from resources whether or not a navigation bar is actually shown.
        int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * The bottom edge, in screen coordinates, of the part of the window that is not covered by
     * system bars or the keyboard.
     */
    public static int visibleHeight(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.bottom;
    }

    /**
     * The players go full screen in landscape, so this tells whether the app runs in landscape.
     */
    public static boolean isFullScreen() {
        // Reads the application context's configuration rather than an activity's, so it reflects
        // the global orientation.
        return GlobalApplication.getAppContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void hideKeyboard(View view) {
        // The view supplies only the window token, so it does not have to be the view that holds
        // focus.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // requestFocus comes first because showSoftInput acts on the view that holds input
            // focus. SHOW_IMPLICIT marks the request as one the user did not explicitly ask for.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Ends the activity that a full-screen sheet was shown for, returning to the screen below it.
     */
    public static void restoreActivity(Activity activity) {
        // The isFinishing check avoids a second finish on an activity that is already closing, and
        // a null activity is ignored.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
