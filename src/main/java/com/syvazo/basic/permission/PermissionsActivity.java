/*
 * Asks the user for a set of runtime permissions on a transparent-purpose screen and reports the
 * outcome through two static callbacks. A caller goes through a static start method, which stores
 * the callbacks and puts the permission list in the launch intent. On each resume where
 * shouldCheck is set, the activity checks which permissions are still denied and either reports
 * success at once or makes a request. On Android 11 and later, storage entries are sent to the
 * all-files-access settings screen through a confirmation dialog. Results arrive in
 * onRequestPermissionsResult or onActivityResult, which notify both callbacks, clear them, report
 * to the config store and schedule finish, so the next resume does not request again.
 */
package com.syvazo.basic.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.syvazo.basic.utils.DeviceInfo;
import com.syvazo.basic.utils.LogUtils;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.view.AppPermPopupWindow;
import com.syvazo.taichi.app.BaseActivity;
import com.syvazo.taichi.dialog.PermissionAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.device.AppServices;

import app.permission.PermissionChecker;
import app.permission.PermissionChecker2;

import androidx.core.content.ContextCompat;

public class PermissionsActivity extends BaseActivity {
    /**
     * Static so the launching caller can hand it to the activity instance created later; it is set
     * by startActivityAndInfo and nulled after each delivery, so only one pending request at a
     * time has a listener.
     */
    public static app.permission.PermissionCallback clickCallback;
    public PermissionChecker permissionChecker;
    public boolean shouldCheck;
    public static final String TAG = PermissionsActivity.class.getSimpleName();
    /**
     * Assigned from the caller's package name inside startActivityAndInfo, so it is null until a
     * start method has run; getRequestedPermissions and onCreate depend on that order.
     */
    public static String EXTRA_PERMISSIONS;
    public static String EXTRA_REASON;
    public String reason = "";
    /**
     * PERMISSIONS_GRANTED doubles as the request code for the system dialog, and
     * onRequestPermissionsResult only counts a result as success when that code comes back.
     */
    public final static int PERMISSIONS_GRANTED = 0;
    public final static int PERMISSIONS_DENIED = 1;
    public static PermissionResultCallback resultCallback;
    /**
     * Bound to the main looper so delayed finishes and popups run on the UI thread;
     * removeCallbacksAndMessages on it cancels both kinds of pending work.
     */
    public final Handler handler2 = new Handler(Looper.getMainLooper());
    /**
     * Both arrays are filled only by splitPermissions, so on versions before Android 11
     * storagePermissions stays null and the storage-dialog branch in onRequestPermissionsResult is
     * skipped.
     */
    public String[] normalPermissions;
    public String[] storagePermissions;
    /**
     * Set from a delayed runnable in showPermissionTip and dismissed when the system result
     * arrives, so it may still be null if the result comes back within the 100 ms delay.
     */
    public AppPermPopupWindow popupWindow = null;
    public interface PermissionResultCallback{
        void onResult(boolean success, int[] result);
    }
    /**
     * On Android 11 and later these two storage permissions are handled through the
     * all-files-access settings screen rather than the runtime dialog; on earlier versions this
     * returns false for every entry.
     */
    public static boolean isRStorage(String permission) {
        return DeviceInfo.isAndroid11OrLater() && (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission));
    }

    public final String[] getRequestedPermissions() {
        return getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
    }

    /**
     * An empty array passes the loop and yields true; callers guard against that by returning
     * early when no permissions came back.
     */
    public final boolean allGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }


    /**
     * Storage entries on R open the settings screen once, at the first such entry; the system
     * request for the whole array is made once, at the first other entry.
     */
    private void requestPermissions(String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return;
        }
        // Reports the request to the config store before any dialog opens, paired with the
        // emitResult calls made when a result is delivered.
        AppServices.getConfigStore().emitRequest(permissions);
        boolean systemRequested = false;
        boolean settingsOpened = false;
        for (int i = 0; i < permissions.length; i++) {
            if (PermissionsActivity.isRStorage(permissions[i])) {
                if (settingsOpened) {
                    continue;
                }
                settingsOpened = true;
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                // The result comes back in onActivityResult under this same request code, which is
                // the only code that method handles.
                startActivityForResult(intent, 199);
            }  else if (!systemRequested) {
                systemRequested = true;
                // Passes the whole array, not just the current entry, which is why the flag stops
                // a second system request in the same call.
                ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_GRANTED);
            }
        }
    }
    /**
     * Drops the detailed result by passing ignoreResult, so only clickCallback sees the outcome.
     */
    public static void startActivityAndInfo(Activity activity, app.permission.PermissionCallback clickCallback, String reason, String... permissions){
        startActivityAndInfo(activity, clickCallback, PermissionsActivity::ignoreResult, reason, permissions);
    }

    public static void startActivity(Activity activity, app.permission.PermissionCallback clickCallback, String... permissions) {
        startActivityAndInfo(activity, clickCallback, "", permissions);
    }
    /**
     * Both callbacks are stored statically before anything else; on the pre-Android 6 path both
     * are invoked unconditionally, so neither may be null there.
     */
    public static void startActivityAndInfo(Activity activity, app.permission.PermissionCallback clickCallback, PermissionResultCallback resultCallback, String reason, String... permissions) {
        PermissionsActivity.clickCallback = clickCallback;
        PermissionsActivity.resultCallback = resultCallback;
        // Runtime permissions do not exist before Android 6, so success is reported immediately
        // and no activity is started.
        if (!DeviceInfo.isAndroid6OrLater()) {
            PermissionsActivity.clickCallback.onClick(true);
            PermissionsActivity.clickCallback = null;
            PermissionsActivity.resultCallback.onResult(true, null);
            PermissionsActivity.resultCallback = null;
            return;
        }
        Intent intent = new Intent(activity, PermissionsActivity.class);
        EXTRA_PERMISSIONS = activity.getPackageName() + ".extra_permission";
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_REASON, reason);
        ContextCompat.startActivity(activity, intent, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshStatusBar();

        // A launch without the extra schedules a finish but still sets up the layout and checker,
        // so onResume runs once and finds no permissions.
        if (getIntent() == null || !getIntent().hasExtra(EXTRA_PERMISSIONS)) {
            LogUtils.warn(TAG, "Please call->PermissionsActivity.startActivity method.");
            finishDelayed(false);
        }
        setContentView(R.layout.activity_permissions);
        permissionChecker = new PermissionChecker(this);
        shouldCheck = true;
    }
    /**
     * Example: finishDelayed(true) finishes after 1500 ms, which leaves a denial visible briefly;
     * finishDelayed(false) posts with zero delay but still runs after the current message.
     */
    public final void finishDelayed(boolean isDelayed){
        long delay = isDelayed ? 1500L : 0;
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, delay);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Removes the explanatory popup shown alongside the system dialog.
        if (popupWindow != null) { popupWindow.dismiss(); }
        // An empty permissions array means the request was interrupted, so nothing is reported and
        // the activity stays open.
        if (permissions.length == 0) { return; }
        boolean result = (requestCode == PERMISSIONS_GRANTED && allGranted(grantResults));
        if (result) {
            shouldCheck = true;
            // Even after every grant in this batch, success requires that no permission from the
            // original intent is still denied, because on Android 11 a batch may omit storage
            // entries.
            result = !permissionChecker.anyDenied(getRequestedPermissions());
        } else {
            shouldCheck = false;
        }

        // With storage still pending, the callbacks are held back and the dialog takes over;
        // shouldCheck is cleared so the resume after the system dialog does not request again.
        if(DeviceInfo.isAndroid11OrLater() && storagePermissions != null && storagePermissions.length != 0) {
            shouldCheck = false;
            showStorageDialog();
            return;
        }
        if (clickCallback != null) {
            clickCallback.onClick(result);
        }
        if (resultCallback != null) {
            resultCallback.onResult(result, null);
        }
        AppServices.getConfigStore().emitResult(permissions, result);
        clickCallback = null;
        resultCallback = null;
        // Cancels any pending finish or popup runnable before scheduling the final finish.
        handler2.removeCallbacksAndMessages(null);
        // A denial finishes after 1.5 s; a success finishes immediately.
        finishDelayed(!result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 199) {
            boolean result = true;
            // Below Android 11 the settings result is not inspected and result stays true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    shouldCheck = true;
                    result = !permissionChecker.anyDenied(getRequestedPermissions());
                } else {
                    shouldCheck = false;
                    result = false;
                }
            }
            if (clickCallback != null) {
                clickCallback.onClick(result);
            }
            if (resultCallback != null) {
                resultCallback.onResult(result, null);
            }
            // Always reported as write storage, whatever entries were requested.
            AppServices.getConfigStore().emitResult(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, result);
            clickCallback = null;
            resultCallback = null;
            handler2.removeCallbacksAndMessages(null);
            finishDelayed(!result);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // shouldCheck is false just after a denial or after the result handler opened the storage
        // dialog. That resume is skipped once and the flag is reset, so a later return from
        // outside rechecks.
        if (shouldCheck) {
            String[] permissions = getRequestedPermissions();
            if (permissions == null || permissions.length == 0) {
                clickCallback = null;
                resultCallback = null;
                finishDelayed(false);
                return;
            }
            reason = getIntent().getStringExtra(EXTRA_REASON);
            // Example: on Android 11 with CAMERA and WRITE_EXTERNAL_STORAGE requested and neither
            // granted, splitPermissions gives normal [CAMERA] and storage
            // [WRITE_EXTERNAL_STORAGE]; CAMERA is requested first and the storage dialog follows
            // from onRequestPermissionsResult.
            if (permissionChecker.anyDenied(permissions)) {
                if (DeviceInfo.isAndroid11OrLater()){
                    boolean foundStorage = splitPermissions(permissions);
                    if (foundStorage){
                        if (normalPermissions != null && normalPermissions.length > 0){
                            requestPermissions(normalPermissions);
                            showPermissionTip(normalPermissions);
                        } else {
                            // Only storage is missing, so the dialog is shown directly and no
                            // system request is made.
                            showStorageDialog();
                        }
                    } else {
                        requestPermissions(normalPermissions);
                        showPermissionTip(normalPermissions);
                    }
                } else{
                    requestPermissions(permissions);
                    showPermissionTip(permissions);
                }
            } else {
                // Everything is already granted, so both callbacks receive success without any
                // dialog.
                if (clickCallback != null) {
                    clickCallback.onClick(true);
                }
                clickCallback = null;
                if (resultCallback != null) {
                    resultCallback.onResult(true, null);
                }
                resultCallback = null;
                finishDelayed(false);
            }
            return;
        }
        shouldCheck = true;
    }

    // Separates storage permissions still lacking access from other ungranted permissions;
    // returns whether any storage permission was found that still needs access.
    public final boolean splitPermissions(String[] permissions){
        List<String> normalPermList = new ArrayList<>();
        List<String> storagePermList = new ArrayList<>();
        boolean storageFound = false;
        for (int i = 0; i < permissions.length; i++){
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i]) ||
                Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[i])){
                // Storage entries are judged by the config store's all-files state, not by the
                // runtime permission check used for other entries.
                if (!AppServices.getConfigStore().hasStoragePermission()){
                    storagePermList.add(permissions[i]);
                    storageFound = true;
                }
            } else {
                if (!PermissionChecker2.getInstance().isGranted(this, permissions[i])){
                    normalPermList.add(permissions[i]);
                }
            }
        }
        // Both arrays are replaced on every call, so stale entries from an earlier resume do not
        // remain.
        normalPermissions = normalPermList.toArray(new String[normalPermList.size()]);
        storagePermissions = storagePermList.toArray(new String[storagePermList.size()]);
        return storageFound;
    }
    /**
     * Location takes priority: when ACCESS_FINE_LOCATION is present only its explanation is shown,
     * otherwise a camera or storage entry shows the general explanation with the caller's reason.
     */
    public final void showPermissionTip(String[] permissions){
        if(AppServices.getConfigStore().containsPermission(Manifest.permission.ACCESS_FINE_LOCATION, permissions)){
            // The 100 ms delay lets the system dialog start before the popup is attached to
            // whatever activity is resumed at that moment.
            handler2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try{
                        // The cast and lookup can fail if the resumed activity is not a
                        // FragmentActivity, which the catch below absorbs so that the permission
                        // flow continues.
                        popupWindow = new AppPermPopupWindow((FragmentActivity) AppServices.getActivity().getResumedActivity(),
                                "用于舞队打卡和推荐附近的舞队、舞友","位置权限使用说明");
                        popupWindow.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } }, 100);
        } else if(AppServices.getConfigStore().containsPermission(Manifest.permission.CAMERA, permissions) ||
                AppServices.getConfigStore().containsPermission(Manifest.permission.READ_EXTERNAL_STORAGE, permissions) ||
                AppServices.getConfigStore().containsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissions)) {
            handler2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try{
                        // An empty or null reason from the intent falls back to the built-in
                        // storage explanation text.
                        popupWindow = new AppPermPopupWindow((FragmentActivity) AppServices.getActivity().getResumedActivity(),
                                TextUtils.isEmpty(PermissionsActivity.this.reason) ? "获取手机卡上的内容，用于展示" : PermissionsActivity.this.reason,
                                "权限使用说明");
                        popupWindow.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } }, 100);
        }
    }
    /**
     * The user's choice drives the rest: accepting calls requestPermissions with the storage
     * entries, which on Android 11 opens the settings screen and ends in onActivityResult;
     * declining reports failure here.
     */
    public final void showStorageDialog() {
        (new PermissionAlertDialog(this, "需要开启存储权限用于保存及管理媒体文件", enabled ->{
            if (enabled){
                requestPermissions(storagePermissions);
            }else {
                if (clickCallback != null) {
                    clickCallback.onClick(false);
                }
                clickCallback = null;
                if (resultCallback != null) {
                    resultCallback.onResult(false, null);
                }
                resultCallback = null;
                // Unlike the result handlers, this path does not clear handler2 before scheduling
                // the delayed finish.
                finishDelayed(true);
            }
            // The dialog's listener must return a value, and null is returned because no result is
            // used.
            return null;
        })).show();
    }
    /**
     * No-op result callback used by the overload that takes no result listener.
     */
    public static void ignoreResult(boolean success, int[] result) {
    }
}
