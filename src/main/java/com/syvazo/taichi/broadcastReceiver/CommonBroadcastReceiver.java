package com.syvazo.taichi.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * The app's account broadcasts (login, logout, register) forwarded to a page. BaseActivity and
 * BaseFragment register one each through registerReceiver(priority). The app sends no follow
 * broadcast, so onFollowUI/onUnFollowUI stay for pages that react to one.
 */
public class CommonBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_LOGIN = "com.syvazo.taichi.logoutorlogin";
    public static final String ACTION_LOGOUT = "com.syvazo.taichi.logoutorlogout";
    public static final String ACTION_REGISTER = "com.syvazo.taichi.userregister";

    public interface ReceiverListener {
        void onUserLogin();

        void onUserLogout();

        void onUserRegister();

        void onFollowUI(String info);

        void onUnFollowUI(String info);
    }

    private final ReceiverListener listener;

    public CommonBroadcastReceiver(ReceiverListener listener) {
        this.listener = listener;
    }

    /** Adds the actions this receiver handles to filter, at the given priority. */
    public void configure(IntentFilter filter, int priority) {
        for (String action : new String[]{ACTION_LOGIN, ACTION_LOGOUT, ACTION_REGISTER}) {
            if (!filter.hasAction(action)) {
                filter.addAction(action);
            }
        }
        filter.setPriority(priority);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || intent == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case ACTION_LOGIN:
                listener.onUserLogin();
                break;
            case ACTION_LOGOUT:
                listener.onUserLogout();
                break;
            case ACTION_REGISTER:
                listener.onUserRegister();
                break;
            default:
                break;
        }
    }
}
