/*
 * Describes a component that requests runtime permissions for a request code and reports the
 * outcome through PermissionListener, with one callback for denial and one for a grant.
 */
package me.melrenor.quick.h5panel.util;

import android.support.annotation.NonNull;

public interface PermissionsContract {
    interface PermissionListener{
        /**
         * Permission denied
         * @param requestCode 请求码
         */
        void onPermissionsDenied(int requestCode);

        /**
         * Permission granted
         * @param requestCode 请求码
         */
        void onPermissionsGranted(int requestCode);
    }

    void doRequestPermissions(@NonNull String[] permissions,
                              int requestCode, PermissionListener listener);
}
