// Replacement for XXPermissions (not served): the answer to XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all (allGranted) of the requested permissions are granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** These permissions were refused; doNotAskAgain: only system settings can grant them now. */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
