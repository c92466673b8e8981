package service;

import android.app.Service;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the set of the app's services that are alive (BaseService attaches in onCreate and
 * detaches in onDestroy).
 */
public final class ServiceLifecycle {
    /**
     * Synchronized, so adds and removes from any thread keep the set whole. A service stays held
     * until it is detached.
     */
    private static final Set<Service> running = Collections.synchronizedSet(new HashSet<>());

    private ServiceLifecycle() {
    }

    public static void attach(Service service) {
        // A set, so attaching the same service twice keeps one entry.
        running.add(service);
    }

    public static void detach(Service service) {
        running.remove(service);
    }
}
