/*
 * Reports a permission request's outcome: onGranted, or onDenied with the denied names.
 */
package app.callback;

import java.util.List;

public interface PermissionCallback {
    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
