/*
 * Checks whether permissions are denied for the application context, with a special path for
 * storage permissions on Android 11 and later. anyDenied checks a list by calling isDenied on each
 * entry.
 */
package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.syvazo.basic.utils.DeviceInfo;

import androidx.core.content.ContextCompat;

public class PermissionChecker {

    public final Context context;

    public PermissionChecker(Context context) {
        // Keeping the application context rather than the passed one means the checker does not
        // keep an Activity alive.
        this.context = context.getApplicationContext();
    }

    public final boolean isDenied(String permission) {
        if (DeviceInfo.isAndroid11OrLater() && (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)))
            return !Environment.isExternalStorageManager();// 安卓11+判断外部存储权限走这里
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    public boolean anyDenied(String... permissions) {
        // A null array counts as denied, while an empty array falls through the loop and returns
        // false.
        if (permissions == null) return true;
        boolean result = false;
        // The loop stops at the first denied permission, so later entries are not checked.
        for (String permission : permissions) {
            if (isDenied(permission)) {
                result = true;
                break;
            }
        }
        return result;
    }
}
