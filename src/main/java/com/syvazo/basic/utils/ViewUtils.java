/*
 * Sets a view's enabled and clickable flags together, and can re-enable the view after a delay
 * posted to its message queue. It also offers small null and emptiness checks.
 */
package com.syvazo.basic.utils;

import android.view.View;

public class ViewUtils {

    public static void setViewEnabled(boolean b, View view) {
        view.setEnabled(b);
        view.setClickable(b);
    }

    public static void enableView(View view) {
        setViewEnabled(true, view);
    }

    public static void disableForClick(View v) {
        disableTemporarily(v, 500);
    }

    /**
     * The Runnable runs after the given number of milliseconds; disableForClick passes 500, which
     * blocks quick repeat taps.
     */
    public static void disableTemporarily(final View v, int time) {
        setViewEnabled(false, v);
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                enableView(v);
            }
        }, time);
    }

    public static boolean isNull(Object v) {
        return (v == null);
    }

    public static boolean isEmptyText(CharSequence text) {
        // isNull is checked first, so length() is never called on null.
        return isNull(text) || text.length() == 0;
    }

    public static boolean isEmptyArray(Object[] arr) {
        return isNull(arr) || arr.length == 0;
    }

    // check if a url starts with http or https
    public static boolean isHttpUrl(String url) {
        return (!isNull(url)) && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
