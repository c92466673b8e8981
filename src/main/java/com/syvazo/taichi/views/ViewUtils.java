/*
 * Static view helpers: one pulls bits 8 to 15 out of an int, and one posts a Runnable for the next
 * animation frame where the API allows it.
 */
package com.syvazo.taichi.views;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

public class ViewUtils {

    public static int getSecondByte(int w) {
        return extractSecondByte(w);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static int extractSecondByte(int w) {
        // For example, 0x12345678 masked gives 0x5600, and shifting right by 8 gives 0x56; the
        // result is always 0 to 255.
        return ((w & 0x0000ff00) >> 8);
    }

    public static void postOnAnimationCompat(View view, Runnable runnable) {
        // Below Jelly Bean, a plain post runs the Runnable on a later pass of the message loop
        // rather than tied to a frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            postOnAnimation(view, runnable);
        } else {
            view.post(runnable);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
