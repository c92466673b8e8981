/*
 * Receives broadcasts and, for the action strings PAY_FAILURE and PAY_SUCCESS, calls onFailure or
 * onSuccess on the listeners in the static list, in list order. Other actions and a null intent
 * are ignored. Listeners register by being added to the public static list, which all receiver
 * instances share.
 */
package com.syvazo.taichi.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class PayBroadcastReceiver extends BroadcastReceiver {
    public static final String tag = PayBroadcastReceiver.class.getSimpleName();


    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent == null) {
            return;
        }

        switch (intent.getAction()) {
            case "PAY_FAILURE":
                // One catch wraps the whole loop, so if a listener throws, the exception is
                // printed and the listeners after it are skipped for this broadcast.
                try {
                    for (int i = 0; i < listeners.size(); i++) {
                        if (listeners != null) {
                            listeners.get(i).onFailure();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "PAY_SUCCESS":
                try {
                    for (int i = 0; i < listeners.size(); i++) {
                        if (listeners != null) {
                            listeners.get(i).onSuccess();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

    }


    /**
     * Static, so registrations outlive any single receiver instance and stay until removed from
     * the list.
     */
    public static ArrayList<PayResultListener> listeners = new ArrayList<>();

    public interface PayResultListener {
        void onFailure();

        void onSuccess();
    }
}
