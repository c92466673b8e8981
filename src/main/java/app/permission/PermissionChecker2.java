/*
 * Answers whether runtime permissions are granted, treating any string that is not one of the
 * Manifest.permission constants as granted. The constructor fills manifestPermissions by
 * reflection before any check can run, so isGranted depends on that cache. getInstance lazily
 * creates one shared object. The check and load methods are synchronized on the instance.
 */
package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.core.content.ContextCompat;

public class PermissionChecker2 {
    public static final String TAG = "c";
    public static PermissionChecker2 instance;

    public final Set<String> requestedPermissions = new HashSet<>(1);
    public final Set<String> manifestPermissions = new HashSet<>(1);
    public final List<WeakReference<Object>> listeners = new ArrayList<>(1);

    public PermissionChecker2() {
        loadManifestPermissions();
    }

    public static PermissionChecker2 getInstance() {
        if (null == instance)
            instance = new PermissionChecker2();
        return instance;
    }

    public synchronized boolean areAllGranted(Context context, String[] permissions) {
        if (context == null)
            return false;

        // Using &= instead of returning early checks every permission; an empty array yields true.
        boolean areAllGranted = true;
        for (String permission : permissions)
            areAllGranted &= isGranted(context, permission);
        return areAllGranted;
    }

    /**
     * Permissions not declared in Manifest.permission count as granted.
     */
    public synchronized boolean isGranted(Context context, String permission) {
        if (context == null)
            return false;
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
            return true;
        // Only reached when the permission is not granted. For example, a denied
        // "android.permission.CAMERA" is in the set and returns false, but a custom permission
        // string absent from the set returns true.
        return !manifestPermissions.contains(permission);
    }

    /**
     * 在初始化的时候要缓存Manifest.permission
     */
    public final synchronized void loadManifestPermissions() {
        for (Field field : Manifest.permission.class.getFields()) {
            String permission = null;
            try {
                // The fields are static, so the object passed to get is ignored and each
                // constant's string value is read.
                permission = (String) field.get("");
            } catch (IllegalAccessException ignore) {
                Log.e(TAG, "Could not access field", ignore);
            }
            manifestPermissions.add(permission);
        }
    }
}
