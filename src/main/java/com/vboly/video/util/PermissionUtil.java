/*
 * Checks runtime permissions for an activity and starts the system request when any is missing.
 */
package com.vboly.video.util;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionUtil {
    /**
     * True when every permission is granted; else asks for all of them, in the order given, and
     * returns false. The answer comes to the activity's onRequestPermissionsResult.
     */
    public static boolean checkPermissions(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // The whole array is requested, including permissions already granted, under the
                // fixed request code 1. An empty array skips the loop and returns true.
                activity.requestPermissions(permissions, 1);
                return false;
            }
        }
        return true;
    }
}
