/*
 * Single-method callback that receives one boolean result named allGranted.
 */
package app.permission;

public interface PermissionCallback {
    void onClick(boolean allGranted);
}
