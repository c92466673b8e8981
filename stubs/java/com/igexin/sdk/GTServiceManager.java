/*
 * Stand-in for the Getui push SDK's GTServiceManager (com.igexin.sdk). It is a stand-in, written
 * from the app's one call (com.syvazo.getui.activity.InvokeActivity); it is not the vendor's code.
 * Plain: there is no push service to wake, so onActivityCreate does nothing.
 */
package com.igexin.sdk;

import android.app.Activity;

public class GTServiceManager {

    private static final GTServiceManager INSTANCE = new GTServiceManager();

    private GTServiceManager() {
    }

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    public void onActivityCreate(Activity activity) {
    }
}
