/*
 * Stand-in for the Getui push SDK's PushManager (com.igexin.sdk). It is a stand-in, written from
 * the app's calls only (GlobalApplication, BaseActivity, PushClickActivity, SetActivity,
 * GTPushIntentService); it is not the vendor's code and talks to no push server.
 *
 * What the app calls: getInstance, initialize, setGuardOptions, getClientid, sendFeedbackMessage,
 * turnOffPush, and registerPushActivity (by reflection, through getDeclaredMethod).
 *
 * What a run uses to play the push server: deliverClientId and deliverMessage. They create the
 * app's GTIntentService subclass (the one declared as a service in the manifest, or the one
 * given) and call its onReceiveClientId / onReceiveMessageData on the calling thread, the way the
 * SDK hands a client id and a transmitted message to the app. Nothing is delivered before the app
 * has called initialize, or after turnOffPush.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private volatile boolean initialized;
    private volatile boolean pushOn;
    private volatile String clientId;
    private volatile Class<?> pushActivity;
    private final List<String> feedback = Collections.synchronizedList(new ArrayList<String>());

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts push for the app; from now on a run may deliver a client id and messages. */
    public void initialize(Context context) {
        initialized = true;
        pushOn = true;
    }

    /** Guard (keep-alive) options: nothing to guard here. */
    public void setGuardOptions(Context context, boolean first, boolean second) {
    }

    /** The client id last delivered by a run, or null before one was delivered. */
    public String getClientid(Context context) {
        return clientId;
    }

    /**
     * Records the feedback (taskId|messageId|actionId) and answers whether push is running; the
     * records can be read with {@link #getSentFeedback()}.
     */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        if (!initialized || !pushOn) {
            return false;
        }
        feedback.add(taskId + "|" + messageId + "|" + actionId);
        return true;
    }

    /** Stops push: later deliveries are refused. */
    public void turnOffPush(Context context) {
        pushOn = false;
    }

    /** Called by the app through reflection (getDeclaredMethod) with its InvokeActivity. */
    @SuppressWarnings("unused")
    private void registerPushActivity(Context context, Class<?> activityClass) {
        pushActivity = activityClass;
    }

    // ---- for a run (the push server's side) -------------------------------------------------

    /** Feedback messages the app sent so far, as "taskId|messageId|actionId". */
    public static List<String> getSentFeedback() {
        synchronized (INSTANCE.feedback) {
            return new ArrayList<String>(INSTANCE.feedback);
        }
    }

    /** The activity class the app registered through registerPushActivity, or null. */
    public static Class<?> getRegisteredPushActivity() {
        return INSTANCE.pushActivity;
    }

    /**
     * Hands a client id to the app's GTIntentService subclass declared in the manifest.
     *
     * @return false when push is not initialized or turned off, or no such service is declared
     */
    public static boolean deliverClientId(Context context, String clientId) {
        return deliverClientId(context, findIntentService(context), clientId);
    }

    /** Hands a client id to the given GTIntentService subclass. */
    public static boolean deliverClientId(Context context, Class<? extends GTIntentService> service,
            String clientId) {
        GTIntentService target = newService(context, service);
        if (target == null) {
            return false;
        }
        INSTANCE.clientId = clientId;
        target.onReceiveClientId(context.getApplicationContext(), clientId);
        return true;
    }

    /**
     * Hands a transmitted (pass-through) message to the app's GTIntentService subclass declared in
     * the manifest.
     *
     * @return false when push is not initialized or turned off, or no such service is declared
     */
    public static boolean deliverMessage(Context context, String taskId, String messageId, byte[] payload) {
        return deliverMessage(context, findIntentService(context), taskId, messageId, payload);
    }

    /** Hands a transmitted message to the given GTIntentService subclass. */
    public static boolean deliverMessage(Context context, Class<? extends GTIntentService> service,
            String taskId, String messageId, byte[] payload) {
        GTIntentService target = newService(context, service);
        if (target == null) {
            return false;
        }
        target.onReceiveMessageData(context.getApplicationContext(),
                new GTTransmitMessage(taskId, messageId, payload));
        return true;
    }

    private static GTIntentService newService(Context context, Class<? extends GTIntentService> service) {
        if (!INSTANCE.initialized || !INSTANCE.pushOn || service == null) {
            return null;
        }
        try {
            GTIntentService instance = service.getDeclaredConstructor().newInstance();
            instance.attachForDelivery(context.getApplicationContext());
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + service.getName(), e);
        }
    }

    /** The first service in the app's manifest that extends GTIntentService, or null. */
    public static Class<? extends GTIntentService> findIntentService(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) {
                return null;
            }
            for (ServiceInfo service : info.services) {
                try {
                    Class<?> cls = Class.forName(service.name, false, context.getClassLoader());
                    if (GTIntentService.class.isAssignableFrom(cls)) {
                        return cls.asSubclass(GTIntentService.class);
                    }
                } catch (ClassNotFoundException ignored) {
                    // a declared service whose class is not on the class path
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no package info: nothing declared
        }
        return null;
    }
}
