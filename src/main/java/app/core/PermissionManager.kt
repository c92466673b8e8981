/*
 * Singleton that checks runtime permissions against the application context. It relays permission
 * requests and results to subscribers through a public subject. On Android 11 and later, read and
 * write external storage are judged by all-files access rather than by checkSelfPermission. Events
 * carry code 0 for a request, 1 when a result is granted and 2 when it is not.
 */
package app.core

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import com.syvazo.basic.utils.DeviceInfo
import com.syvazo.taichi.app.GlobalApplication
import io.reactivex.subjects.PublishSubject
import androidx.core.content.ContextCompat

class PermissionManager private constructor() : ContextHolder() {

    companion object {
        private val instance: Lazy<PermissionManager> = lazy { PermissionManager() }

        fun getInstance(): PermissionManager {
            return instance.value
        }

        fun get(): PermissionManager {
            return getInstance()
        }

        /**
         * The arrays are shared and mutable, so changing an element changes it for every caller.
         */
        val storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val audioCameraPermissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
        val audioPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)
        val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        val phoneStatePermissions = arrayOf(Manifest.permission.READ_PHONE_STATE)
        val accountPermissions = arrayOf(Manifest.permission.GET_ACCOUNTS)
    }

    /**
     * Public, so any caller can both subscribe and emit. Subscribers miss events sent before they
     * subscribed.
     */
    val events = PublishSubject.create<PermissionRequest>()

    fun hasCameraPermission(): Boolean {
        return hasAll(cameraPermissions)
    }

    fun hasAudioPermission(): Boolean {
        return hasAll(audioPermissions)
    }

    fun hasLocationPermission(): Boolean {
        return hasAll(locationPermissions)
    }

    fun hasStoragePermission(): Boolean {
        // Same content as storagePermissions, built as a new array on each call.
        return hasAll(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    /**
     * Returns false at the first missing permission. An empty array returns true.
     */
    fun hasAll(permissions: Array<String>): Boolean {
        for (perm in permissions) {
            if (DeviceInfo.isAndroid11OrLater() && (perm == Manifest.permission.READ_EXTERNAL_STORAGE || perm == Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Storage counts as granted only when the user has allowed all-files access.
                if (!Environment.isExternalStorageManager()) {
                    return false
                }
                continue
            }

            if (ContextCompat.checkSelfPermission(GlobalApplication.getAppContext(), perm) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Returns true if permission appears among permissions. An empty vararg gives false.
     */
    fun containsPermission(permission: String, vararg permissions: String): Boolean {
        for (perm in permissions) {
            if (perm == permission) {
                return true
            }
        }
        return false
    }

    class PermissionRequest(val code: Int, val permissions: Array<String>) {}

    fun emitRequest(permissions: Array<String>) {
        // Code 0 marks a request rather than a result.
        events.onNext(PermissionRequest(0, permissions))
    }


    fun emitResult(permissions: Array<String>, result: Boolean) {
        // 1 means granted, 2 means denied.
        val event = if (result)
            PermissionRequest(1, permissions)
        else
            PermissionRequest(2, permissions)
        events.onNext(event)
    }


}
