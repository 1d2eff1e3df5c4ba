/*
 * Permission checks of the engine's helpers.
 */
package com.lanritra.engine.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public class Permissions {

    /**
     * True when every one of the given permissions is granted to this process.
     */
    public boolean isAllGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
